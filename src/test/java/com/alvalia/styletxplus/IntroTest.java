/*
 * Drives the intro tour under Robolectric by clicking its Next, Previous and Skip buttons and by
 * stepping its frame animation one tick at a time on the paused main looper. The tests read and
 * write the activity's package-visible state (frameIndex, pageIndex, frameData, handler, tickTask)
 * directly, so renaming any of those breaks them. Each test gets a fresh activity from setUp. The
 * "introo" key in the "myp" preferences records whether the tour was completed or skipped.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The intro tour: its frames, its buttons and the "introo" flag. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private introActivity intro;

    @Before
    public void setUp() {
        intro = Robolectric.buildActivity(introActivity.class).setup().get();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due in that span, so
     * scrolls and layouts can finish.
     */
    private void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the intro has played one more frame. */
    private void nextFrame() {
        // Runs queued tasks one at a time, each jump moving the clock to that task's time, until
        // frameIndex changes. If the tour stops ticking, this loop never ends.
        int frame = intro.frameIndex;
        while (intro.frameIndex == frame) shadowOf(Looper.getMainLooper()).runToNextTask();
    }

    /**
     * Idling after the click runs the tasks the click posts, so the page change has happened
     * before the test reads any view.
     */
    private void click(int id) {
        intro.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) intro.findViewById(id)).getText().toString();
    }

    /**
     * Removing the pending tick first stops the old scheduled frame from firing next to the new
     * one, so the next tick plays exactly the given frame.
     */
    private void jumpToFrame(int frame) {
        intro.handler.removeCallbacks(intro.tickTask);
        intro.frameIndex = frame;
        intro.scheduleFrame();
    }

    /**
     * A missing key reads as true, so true means the tour has not yet stored its done mark, which
     * is false.
     */
    private boolean introFlag() {
        return intro.getSharedPreferences("myp", Context.MODE_PRIVATE).getBoolean("introo", true);
    }

    @Test
    public void tickPlaysTheRepeatPageAndWraps() {
        // Two Next clicks move from page index 0 to 2, which shows as "3/7".
        click(R.id.nnxxtt);
        click(R.id.nnxxtt);
        assertEquals("3/7", text(R.id.nunbbber));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.repeateer).getVisibility());
        // Each frame of this page holds, at index 2, the text the output must show after it plays.
        Object[][] page = intro.frameData[2];
        for (Object[] frame : page) {
            nextFrame();
            assertEquals(frame[2], text(R.id.outputtt));
        }
        // After the last frame the page starts again from its first one.
        assertEquals(0, intro.frameIndex);
        nextFrame();
        assertEquals(page[0][2], text(R.id.outputtt));
    }

    @Test
    public void tickSelectsTabsScrollsSwapsListsAndRefreshesText() {
        // Page 0: frame 0 selects tab 1 and the pager follows; frames 2 and 3 scroll that tab's list.
        nextFrame();
        assertEquals(1, intro.ynshslvt.getSelectedTabPosition());
        assertEquals(1, intro.rrvvpager.getCurrentItem());
        nextFrame();
        nextFrame();
        nextFrame();
        // The scroll from frames 2 and 3 takes clock time, and one second lets it finish before
        // the visible position is read.
        waitMs(1000);
        // The tab's list comes from the cache, so reccyc must be the very instance stored for tab
        // 1.
        assertSame(intro.cache.get(1), intro.reccyc);
        assertTrue(((LinearLayoutManager) intro.reccyc.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Page 3: frame 12 swaps the fonts list for the nickname list.
        for (int i = 0; i < 3; i++) click(R.id.nnxxtt);
        // The adapter is kept so the swap at frame 12 can be proven by identity, not by content.
        RecyclerView.Adapter fonts = intro.rgrcv.getAdapter();
        jumpToFrame(12);
        nextFrame();
        assertNotSame(fonts, intro.rgrcv.getAdapter());
        // Page 5: frame 5 writes the text into the page's model too.
        click(R.id.nnxxtt);
        click(R.id.nnxxtt);
        jumpToFrame(5);
        nextFrame();
        assertEquals("Sample\nText", text(R.id.editText));
        assertEquals("Sample\nText", intro.model.text);
    }

    @Test
    public void nextThroughAllPagesGetsStartedAndStoresTheFlag() {
        // Six Next clicks reach page 7. The flag is still unset there, and only the Get Started
        // click stores it and closes the tour.
        for (int i = 0; i < 6; i++) click(R.id.nnxxtt);
        assertEquals("7/7", text(R.id.nunbbber));
        assertEquals("Get Started", text(R.id.nnxxtt));
        assertTrue(introFlag());
        click(R.id.nnxxtt);
        assertFalse(introFlag());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void previousGoesBackAndRestoresNext() {
        // Previous on the first page keeps pageIndex at 0 instead of going below it.
        click(R.id.pprrvvs);
        assertEquals(0, intro.pageIndex);
        for (int i = 0; i < 6; i++) click(R.id.nnxxtt);
        // Stepping back from the last page must change the button label from "Get Started" back to
        // "Next".
        click(R.id.pprrvvs);
        assertEquals("6/7", text(R.id.nunbbber));
        assertEquals("Next", text(R.id.nnxxtt));
        assertFalse(intro.isFinishing());
    }

    @Test
    public void skipStoresTheFlagAndBackOnlyHints() {
        // Back only shows a hint toast. It neither finishes the tour nor stores the flag.
        intro.onBackPressed();
        assertEquals("Click on Next", ShadowToast.getTextOfLatestToast());
        assertFalse(intro.isFinishing());
        click(R.id.skipp);
        assertFalse(introFlag());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void copyAndShareOnTheTourRowsDoNothing() {
        // Three Next clicks reach page index 3, whose list shows font rows. The 100 ms wait lets
        // the list lay them out before row 0 is fetched.
        for (int i = 0; i < 3; i++) click(R.id.nnxxtt);
        waitMs(100);
        View row = intro.rgrcv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.buttCPPP).performClick();
        row.findViewById(R.id.buttSRRR).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(intro.isFinishing());
        // Neither button may start an activity such as a share chooser, and the tour must stay
        // open.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }
}
