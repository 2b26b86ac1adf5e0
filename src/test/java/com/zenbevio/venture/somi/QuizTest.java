/*
 * Drives the quiz through Robolectric from quizstart to quizque to quizscore. quizstart loads the
 * questions into two shared Glob lists. quizque pages through the pager list and opens an
 * interstitial between steps. quizscore reports the score that the answers keep under the
 * "currect" key in SharedPrefs. The Glob lists and that key are state shared by all three screens,
 * so each test runs them in that order. The helpers reach pages and option rows through the
 * ViewPager2's inner RecyclerView and answer each interstitial with a result.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenbevio.venture.somi.Ads.InterstitialAdActivity;
import com.zenbevio.venture.somi.Utils.Glob;
import com.zenbevio.venture.somi.Utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The quiz, quizstart -> quizque -> quizscore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuizTest {

    @Before
    public void setUp() {
        Sys.start();
        // With two questions per ad, the four questions become six pager entries: q1, q2, ad, q3,
        // q4, ad. That is why loadQuiz(6) is used and why the pager list holds nulls at 2 and 5.
        Glob.adCountInCategory = 2;
    }

    @After
    public void tearDown() throws Exception {
        // Some tests overwrite quiz nodes with setDb, and later tests expect the default questions
        // again.
        Sys.resetDb();
    }

    @Test
    public void startAnswerAllAndScore() throws Exception {
        // A leftover score of 3 is seeded so the next assertion proves that loading the quiz
        // resets it to 0.
        new SharedPrefs(Sys.context()).putLong("currect", 3);
        quizstart start = loadQuiz(6);
        assertEquals(0, currect());
        // questionArrayList_ holds only the four questions, while questionArrayList is the pager
        // list, where null entries mark ad pages.
        assertEquals(4, Glob.questionArrayList_.size());
        assertNull(Glob.questionArrayList.get(2));
        assertNull(Glob.questionArrayList.get(5));
        assertEquals("Which service stores files?", Glob.questionArrayList.get(1).getQuestion());

        // Start opens quizque and then the interstitial, in that order, and finishes itself.
        start.findViewById(R.id.img_start).performClick();
        assertEquals(Arrays.asList(quizque.class.getName(), InterstitialAdActivity.class.getName()), Sys.screens(start));
        assertTrue(start.isFinishing());

        quizque que = Robolectric.buildActivity(quizque.class).setup().get();
        // pages: q1 q2 ad q3 q4 ad; the third question is answered wrong
        int[] pick = {0, 1, -1, 0, 3, -1};
        // Only pages 0 to 4 are walked here. The last ad page, 5, is handled separately because
        // its next button ends the quiz instead of paging.
        for (int i = 0; i < 5; i++) {
            assertEquals(i, pager(que).getCurrentItem());
            // A negative pick marks an ad page, which has no options to tap.
            if (pick[i] >= 0) {
                option(que, i, pick[i]).performClick();
            }
            View next = page(que, i).findViewById(R.id.img_next);
            assertEquals(View.VISIBLE, next.getVisibility());
            // Each next click starts the interstitial for a result. ok() answers RESULT_OK so the
            // pager moves and the index check at the top of the loop holds on the next round.
            next.performClick();
            ok(que);
        }
        assertEquals(5, pager(que).getCurrentItem());
        assertFalse(que.isFinishing());
        // Next on the final page opens the interstitial and then quizscore, and finishes quizque.
        page(que, 5).findViewById(R.id.img_next).performClick();
        assertEquals(Arrays.asList(InterstitialAdActivity.class.getName(), quizscore.class.getName()), Sys.screens(que));
        assertTrue(que.isFinishing());

        quizscore score = Robolectric.buildActivity(quizscore.class).setup().get();
        assertEquals("Your Score 3 out of 4", ((TextView) score.findViewById(R.id.txt_score)).getText().toString());
        ProgressBar bar = score.findViewById(R.id.progressBar);
        // The bar's max is the four questions, not the six pager entries.
        assertEquals(4, bar.getMax());
        assertEquals(3, bar.getProgress());
    }

    @Test
    public void startWaitsForTheQuestions() {
        // With the quiz node null no questions load, so loadQuiz(-1) skips the wait and the start
        // button has nothing to open.
        Sys.setDb("smiquiz", null);
        quizstart start = loadQuiz(-1);
        start.findViewById(R.id.img_start).performClick();
        assertEquals(Arrays.asList(), Sys.screens(start));
        assertFalse(start.isFinishing());
    }

    @Test
    public void badChildEndsLoadingAndLeavesTheLaterQuestionsOut() {
        // Overwrites the answer of the question at index 2 with a value the loader's catch
        // rejects.
        Sys.setDb("smiquiz/2/Ans", "third");
        // -1 because the pager list never fills; the wait below watches questionArrayList_
        // instead.
        loadQuiz(-1);
        // one callback fills the list: the questions after the bad one never come
        assertTrue(Sys.waitFor(() -> Glob.questionArrayList_.size() == 2));
        assertEquals("Which service stores files?", Glob.questionArrayList_.get(1).getQuestion());
        // the catch also skips the interleaving, so the pager list stays empty
        assertEquals(0, Glob.questionArrayList.size());
    }

    @Test
    public void answersCountOnlyTheFirstTapAndTheLastRightAnswerEndsTheQuiz() throws Exception {
        // With no ads between questions, the pager list is exactly the four questions, so pages 0
        // to 3 are all questions.
        Glob.adCountInCategory = 0;
        loadQuiz(4);
        quizque que = Robolectric.buildActivity(quizque.class).setup().get();
        View next = page(que, 0).findViewById(R.id.img_next);
        // Next stays hidden until an option is tapped.
        assertEquals(View.GONE, next.getVisibility());

        // wrong first: red row, the right answer shown; a later right tap is ignored
        option(que, 0, 2).performClick();
        option(que, 0, 0).performClick();
        // The score stays 0 because only the first tap counts, and it was wrong.
        assertEquals(0, currect());
        assertEquals(color(R.color.colorFalse), background(option(que, 0, 2)));
        assertEquals(color(R.color.white), background(option(que, 0, 0)));
        assertEquals(View.VISIBLE, page(que, 0).findViewById(R.id.ll_currect_ans).getVisibility());
        assertEquals("Twitter", ((TextView) page(que, 0).findViewById(R.id.txt_currect_ans)).getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());

        // next waits for RESULT_OK from the interstitial
        next.performClick();
        ShadowActivity.IntentForResult ad = shadowOf(que).getNextStartedActivityForResult();
        assertEquals(InterstitialAdActivity.class.getName(), ad.intent.getComponent().getClassName());
        // A cancelled result must not move the pager; only RESULT_OK does, which the page index of
        // 0 below confirms.
        shadowOf(que).receiveResult(ad.intent, Activity.RESULT_CANCELED, new Intent());
        Sys.started(que);
        Sys.idle(1000);
        assertEquals(0, pager(que).getCurrentItem());
        next.performClick();
        ok(que);
        assertEquals(1, pager(que).getCurrentItem());

        // right: green row, one point, no answer line; a second tap adds nothing
        option(que, 1, 1).performClick();
        option(que, 1, 1).performClick();
        assertEquals(1, currect());
        assertEquals(color(R.color.colorTrue), background(option(que, 1, 1)));
        assertEquals(View.GONE, page(que, 1).findViewById(R.id.ll_currect_ans).getVisibility());

        // Jumps to the last question without a next tap, so no interstitial is started.
        pager(que).setCurrentItem(3, false);
        Sys.idle(1000);
        assertEquals(Arrays.asList(), Sys.screens(que));
        // A right answer on the last question scores the second point and opens quizscore
        // directly, with no interstitial and no next tap.
        option(que, 3, 3).performClick();
        assertEquals(2, currect());
        assertEquals(Arrays.asList(quizscore.class.getName()), Sys.screens(que));
        assertTrue(que.isFinishing());
    }

    @Test
    public void backStaysAndHomeMenuLeavesTheQuiz() throws Exception {
        loadQuiz(6);
        quizque que = Robolectric.buildActivity(quizque.class).setup().get();
        // Idling lets the pages bind before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Back is swallowed on the question screen; only the home menu item leaves it, opening
        // startview.
        que.onBackPressed();
        assertFalse(que.isFinishing());
        assertEquals(Arrays.asList(), Sys.screens(que));
        shadowOf(que).clickMenuItem(R.id.all_home);
        assertEquals(Arrays.asList(startview.class.getName()), Sys.screens(que));
        assertTrue(que.isFinishing());
    }

    @Test
    public void scoreBackDoesNothingAndRestartOpensQuizstart() throws Exception {
        quizstart start = loadQuiz(6);
        // Back on quizstart goes to startview.
        start.onBackPressed();
        assertEquals(Arrays.asList(startview.class.getName()), Sys.screens(start));

        quizscore score = Robolectric.buildActivity(quizscore.class).setup().get();
        // The score is 0 because loading quizstart reset "currect" and nothing was answered; the 4
        // comes from the loaded questions.
        assertEquals("Your Score 0 out of 4", ((TextView) score.findViewById(R.id.txt_score)).getText().toString());
        score.onBackPressed();
        assertFalse(score.isFinishing());
        assertEquals(Arrays.asList(), Sys.screens(score));

        score.findViewById(R.id.restart).performClick();
        // Restart opens quizstart and then the interstitial, and finishes the score screen.
        assertEquals(Arrays.asList(quizstart.class.getName(), InterstitialAdActivity.class.getName()), Sys.screens(score));
        assertTrue(score.isFinishing());
    }

    /** Builds quizstart and, for size >= 0, waits until the pager list holds size entries. */
    private static quizstart loadQuiz(int size) {
        quizstart start = Robolectric.buildActivity(quizstart.class).setup().get();
        if (size >= 0) {
            // assertTrue fails the test if waitFor gives up before the pager list reaches size
            // entries.
            assertTrue(Sys.waitFor(() -> Glob.questionArrayList.size() == size));
        }
        return start;
    }

    private static long currect() {
        // The -1 default tells a missing key apart from a real score of 0.
        return new SharedPrefs(Sys.context()).getLong("currect", -1);
    }

    private static ViewPager2 pager(quizque que) {
        return que.findViewById(R.id.viewpager_quiz);
    }

    private static View page(quizque que, int i) {
        // Idling first lets ViewPager2 lay out and bind the current page; otherwise the view
        // holder for page i can be null.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2 holds its pages in a RecyclerView that is its first child.
        RecyclerView rv = (RecyclerView) pager(que).getChildAt(0);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View option(quizque que, int i, int k) {
        // Options are rows of a nested RecyclerView, and k indexes the option within page i.
        RecyclerView rv = page(que, i).findViewById(R.id.rv_option);
        return rv.findViewHolderForAdapterPosition(k).itemView;
    }

    /** Answers the interstitial started for a result with RESULT_OK and lets the pager move. */
    private static void ok(quizque que) throws Exception {
        // The latest activity started for a result must be the interstitial, so a next click that
        // opened anything else fails here.
        ShadowActivity.IntentForResult ad = shadowOf(que).getNextStartedActivityForResult();
        assertEquals(InterstitialAdActivity.class.getName(), ad.intent.getComponent().getClassName());
        shadowOf(que).receiveResult(ad.intent, Activity.RESULT_OK, new Intent());
        Sys.started(que);
        // Idling lets the pager finish moving to its new page before the caller checks it.
        Sys.idle(1000);
    }


    private static int color(int id) {
        return ContextCompat.getColor(Sys.context(), id);
    }

    private static int background(View v) {
        // The cast relies on option rows having plain colour backgrounds, as the right, wrong and
        // white rows do.
        return ((ColorDrawable) v.getBackground()).getColor();
    }
}
