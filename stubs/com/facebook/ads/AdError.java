// Stand-in for the Facebook Audience Network SDK, whose build fails here: no ads are fetched.
package com.facebook.ads;

public class AdError {
}
