/*
 * Robolectric tests of the launcher screen. Each test starts the app through Start.launch, so it
 * exercises whatever activity the manifest launches. The tests tap home buttons and check which
 * activity starts, and what the first row of the laws and RTO-code dialogs shows. They also check
 * MemUtils' heap figures. The tap test shows the timing of ConstantIntAd.showFullAd: the first tap
 * opens at once, and the second opens only after queued main-thread work runs.
 */
package com.welvenia.rtoapphindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Activity home;

    @Before
    public void launch() throws Exception {
        // ConstantIntAd.count is static, so it is set before every launch to keep one test's taps
        // from changing when another test's screens open.
        ConstantIntAd.count = 1;
        home = Start.launch();
    }

    @Test
    public void launcherIsOptionActivityWithMyApp() {
        assertTrue(home instanceof OptionActivity);
        assertTrue(home.getApplication() instanceof MyApp);
    }

    @Test
    public void secondTapOpensAfterTheInterstitial() {
        // The first tap starts TestActivity immediately and finishes the home screen.
        home.findViewById(R.id.btnTest).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        home.findViewById(R.id.btnTest).performClick();
        // The second tap starts nothing until the main looper runs its queued work, and only then
        // does TestActivity start.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TestActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private View firstRow(int button) {
        home.findViewById(button).performClick();
        // getLatestDialog returns the dialog the tap just showed; getView(0) builds its first row
        // without attaching it to a window.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void offencesShowOffenceAndFineApart() {
        View row = firstRow(R.id.btnLaws);
        assertEquals("बिना लाइसेंस वाहन चलाना", ((TextView) row.findViewById(R.id.tvOffence)).getText().toString());
        assertEquals("₹5000", ((TextView) row.findViewById(R.id.tvFine)).getText().toString());
    }

    @Test
    public void rtoCodesRenderTheirHtml() {
        View row = firstRow(R.id.btnRtoCodes);
        assertEquals("दिल्ली (मॉल रोड)", ((TextView) row.findViewById(R.id.tvRtoNames)).getText().toString());
        assertEquals("DL-01", ((TextView) row.findViewById(R.id.tvCodes)).getText().toString());
    }

    @Test
    public void memUtilsGiveTheHeapInMegabytes() {
        // megabytesAvailable is expected to be maxMemory divided by 1048576 (1024 × 1024), so a
        // heap of 268435456 bytes gives 256.0.
        assertEquals(Runtime.getRuntime().maxMemory() / 1048576f, MemUtils.megabytesAvailable(), 0.001);
        assertTrue(MemUtils.megabytesFree() <= MemUtils.megabytesAvailable());
    }
}
