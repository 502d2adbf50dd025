/*
 * Reports heap sizes in megabytes: the VM's maximum heap, and that maximum minus the heap already
 * claimed.
 */
package com.welvenia.rtoapphindi;

public class MemUtils {

    public static final float BYTES_IN_MB = 1024*1024;

    public static float megabytesFree(){
        return megabytesAvailable()- Runtime.getRuntime().totalMemory()/BYTES_IN_MB;
    }

    public static float megabytesAvailable(){
        return Runtime.getRuntime().maxMemory()/BYTES_IN_MB;
    }
}
