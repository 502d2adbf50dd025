/*
 * Robolectric tests that open screens one at a time and compare what they show with the data
 * behind them. They cover the procedure text and its link, the sign list against the bank, and the
 * question list against the database plus its ad rows. They also cover the pass mark on Result and
 * Result staying open when offline. Each test builds its own activity, so none depends on
 * another's state.
 */
package com.welvenia.rtoapphindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void procedureShowsTappableLinkAndUpLeadsHome() {
        Procedure procedure = Robolectric.setupActivity(Procedure.class);
        TextView link = procedure.findViewById(R.id.link);
        assertTrue(link.getText().toString().startsWith("लर्नर लाइसेंस की प्रक्रिया"));
        // The test checks the first URLSpan's target and that LinkMovementMethod is set, since a
        // span without it is displayed but ignores taps.
        URLSpan[] urls = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals("https://parivahan.gov.in", urls[0].getURL());
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        Toolbar toolbar = procedure.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child; clicking every such child presses it
        // without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(OptionActivity.class.getName(),
                shadowOf(procedure).getNextStartedActivity().getComponent().getClassName());
        assertTrue(procedure.isFinishing());
    }

    @Test
    public void signQuestionsListTheBank() {
        RecycleActivity activity = Robolectric.setupActivity(RecycleActivity.class);
        ArrayList<QuestionConstructor> bank = QuestionConstructor.readBank(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(bank.size(), adapter.getItemCount());
        // Positions 0 and 4 require a bank of at least five items. The photo check works for
        // either kind of row: GONE for an empty name, VISIBLE otherwise.
        for (int position : new int[]{0, 4}) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, position);
            QuestionConstructor q = bank.get(position);
            assertEquals(q.getQuestion(), text(holder.itemView, R.id.tvQuestion));
            assertEquals("1. " + q.getOption1(), text(holder.itemView, R.id.tvOption1));
            assertEquals("सही उत्तर : " + q.getCorrectans(), text(holder.itemView, R.id.tvCorrect));
            assertEquals(q.getPhoto().isEmpty() ? View.GONE : View.VISIBLE,
                    holder.itemView.findViewById(R.id.ivPhoto).getVisibility());
        }
    }

    @Test
    public void questionListHoldsEveryRowAndTheLoadedAd() {
        QuestionActivity activity = Robolectric.setupActivity(QuestionActivity.class);
        assertEquals("प्रशन", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ListView list = activity.findViewById(R.id.firstListView);
        // A DatabaseHandler on the activity context opens the same questions.db that the screen
        // reads; its rows must number as many as the bank entries.
        ArrayList<QuestionConst> rows = new DatabaseHandler(activity).getAllQuestions();
        assertEquals(QuestionConstructor.readBank(activity).size(), rows.size());
        // The list holds one row per question plus three ad rows at positions 2, 6 and 12, which
        // alone have view type 1; with 20 questions, for instance, getCount is 23.
        assertEquals(rows.size() + 3, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            assertEquals(i == 2 || i == 6 || i == 12 ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
        View question = list.getAdapter().getView(0, null, list);
        // endsWith lets the row put a prefix before the question and the answer text.
        assertTrue(text(question, R.id.tvQuestion).endsWith(rows.get(0).getQuestion()));
        assertTrue(text(question, R.id.tvAnswer).endsWith(rows.get(0).getAnswer()));
        View ad = list.getAdapter().getView(2, null, list);
        // The expected button text is read from a new NativeAd instead of being written out, and
        // the AdChoices container must hold exactly one child.
        assertEquals(new NativeAd(activity, "").getAdCallToAction(), text(ad, R.id.btnCTA));
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.adChoicesContainer)).getChildCount());
    }

    private static Result result(int score) {
        // Builds Result with only a score extra and runs it through setup.
        return Robolectric.buildActivity(Result.class, new Intent().putExtra("score", score)).setup().get();
    }

    @Test
    public void resultPassesAtNine() {
        // A score of 9 passes and 8 fails, so the pass mark is 9 of the 15 questions.
        assertEquals("बधाई हो, आपने परीक्षा में उत्तीर्ण किया है", text(result(9).getWindow().getDecorView(), R.id.tvResult));
        assertEquals("आप असफल हुए", text(result(8).getWindow().getDecorView(), R.id.tvResult));
    }

    @Test
    public void resultStaysWhenTheAdFailsOffline() {
        // Clearing the active network info makes the device look offline before Result is created.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Result result = result(8);
        // Running queued main-thread work lets any deferred ad callback happen first; Result must
        // still neither finish nor start another screen.
        shadowOf(result.getMainLooper()).idle();
        assertFalse(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
