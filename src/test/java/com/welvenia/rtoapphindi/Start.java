/*
 * Launches the app in Robolectric the way a device would. launch() asks the package manager for
 * the launcher intent, loads the activity class it names and runs it through setup. The start test
 * prints the application, the activity and the title, then the text of every TextView in view
 * order. main runs this class's tests through JUnitCore, so the launch can be run without an IDE
 * test runner.
 */
package com.welvenia.rtoapphindi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does: the manifest's launcher activity, with MyApp, and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // The exit status is 0 when every test passed and 1 otherwise.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Class.forName throws ClassNotFoundException if the named class cannot be loaded, and
        // asSubclass throws ClassCastException if it is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println(activity.getApplication().getClass().getSimpleName() + " / "
                + activity.getClass().getSimpleName() + " / " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk: each TextView, including subclasses such as Button, is printed, and other
     * ViewGroups are searched child by child in order.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
