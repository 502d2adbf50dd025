/*
 * Robolectric tests of the test flow. answerAll drives TestActivity through all QUESTIONS
 * questions and returns the intent it started. It either clicks the option whose text equals the
 * correct answer or leaves every option unchecked. The right-answer test carries that intent into
 * Result and then on to Result_Card. The unanswered test checks the score and the first recorded
 * answer, and the last test checks MyApp's bitmap handling.
 */
package com.welvenia.rtoapphindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestFlowTest {
    private static Intent answerAll(boolean right) {
        TestActivity test = Robolectric.setupActivity(TestActivity.class);
        for (int i = 0; i < TestActivity.QUESTIONS; i++) {
            if (right) {
                // Reading test.options and test.questions works because both fields are
                // package-private and this test shares their package.
                for (RadioButton option : test.options) {
                    if (option.getText().equals(test.questions.get(i).getCorrectans())) {
                        option.performClick();
                    }
                }
            }
            // Next is tapped even with nothing checked, so a false run records an empty answer for
            // every question.
            test.findViewById(R.id.btnNext).performClick();
        }
        assertTrue(test.isFinishing());
        return shadowOf(test).getNextStartedActivity();
    }

    @Test
    public void rightAnswersPassAndReachTheReview() {
        Intent toResult = answerAll(true);
        // Fifteen correct answers give a score of 15, which passes.
        assertEquals(15, toResult.getIntExtra("score", -1));
        Result result = Robolectric.buildActivity(Result.class, toResult).setup().get();
        assertEquals("बधाई हो, आपने परीक्षा में उत्तीर्ण किया है",
                ((TextView) result.findViewById(R.id.tvResult)).getText().toString());
        result.findViewById(R.id.btnViewResult).performClick();
        Intent toCard = shadowOf(result).getNextStartedActivity();
        assertEquals(Result_Card.class.getName(), toCard.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(Result_Card.class, toCard).setup().get()
                .findViewById(R.id.firstListView);
        assertEquals(15, list.getCount());
        // Row 3 is the fourth question, so its number reads प्रश्न 4; with every answer correct,
        // the given and correct answers are the same string.
        View row = list.getAdapter().getView(3, null, list);
        String correct = toResult.getStringArrayListExtra("Correct").get(3);
        assertEquals("प्रश्न 4", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("आपका उत्तर : " + correct, ((TextView) row.findViewById(R.id.tvMyAnswer)).getText().toString());
        assertEquals("सही उत्तर : " + correct, ((TextView) row.findViewById(R.id.tvCorrect)).getText().toString());
    }

    @Test
    public void noChosenOptionScoresZero() {
        Intent toResult = answerAll(false);
        assertEquals(0, toResult.getIntExtra("score", -1));
        assertEquals("", toResult.getStringArrayListExtra("myanswer").get(0));
        // An unanswered question gets R.drawable.wrong as its mark.
        assertEquals(R.drawable.wrong, (int) toResult.getIntegerArrayListExtra("Image").get(0));
    }

    @Test
    public void onlyTheNewestPhotoKeepsItsBitmap() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        ImageView first = new ImageView(app), second = new ImageView(app);
        // Small 4 × 4 bitmaps are enough to observe recycling.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        app.setImage(first, bitmap);
        app.setImage(second, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Setting the second image recycles the first bitmap and leaves the first view's drawable
        // without a bitmap, while the second view keeps its own.
        assertTrue(bitmap.isRecycled());
        assertNull(((BitmapDrawable) first.getDrawable()).getBitmap());
        assertNotNull(second.getDrawable());
    }
}
