/*
 * Exercises the repeater, the bios and art pages and the nickname list through their views, the
 * clipboard, the share chooser and the "notsss" preferences. The repeater builds its output on a
 * worker thread. Its tests therefore poll the output view in real time while draining the main
 * looper, and each case waits for a known good output before changing one input. The art page and
 * the nickname list are checked against their JSON resource and string array, and rows are
 * scrolled into place before their views are used.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RawDataFragment;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Text repeater (Main_5_repeat), bios and art pages (Main_6_ascii) and the nickname list (Main_7_nicklist). */
@RunWith(RobolectricTestRunner.class)
public class RepeatAsciiNicklistTest {

    /**
     * Runs 50 ms of main-looper tasks, enough for the text watchers and posted updates set off by
     * the last input change.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The repeater builds on a worker thread: wait until the output shows the expected text. */
    private static String output(Main_5_repeat a, String expected) throws InterruptedException {
        TextView out = a.findViewById(R.id.outputtt);
        // Polls up to 500 times with a real 20 ms sleep, about ten seconds, because the worker
        // runs in real time while its result is posted to the paused main looper. On timeout it
        // returns the last text so the assert shows what was there.
        for (int i = 0; i < 500 && !expected.equals(out.getText().toString()); i++) {
            Thread.sleep(20);
            settle();
        }
        return out.getText().toString();
    }

    /**
     * The arguments set the line switch, the shape spinner position and the count, wave and
     * spacing fields. The input text is set last, and settle lets the build it triggers start.
     */
    private static Main_5_repeat repeater(String text, String count, String wave, String spacing, int shape, boolean lines) {
        Main_5_repeat a = Robolectric.buildActivity(Main_5_repeat.class).setup().get();
        ((Switch) a.findViewById(R.id.switchLine)).setChecked(lines);
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(shape);
        ((EditText) a.findViewById(R.id.countee)).setText(count);
        ((EditText) a.findViewById(R.id.countee2)).setText(wave);
        ((EditText) a.findViewById(R.id.countee3)).setText(spacing);
        ((EditText) a.findViewById(R.id.editTextinput)).setText(text);
        settle();
        return a;
    }

    private static String clip() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /**
     * Returns the text carried in the share chooser's inner intent, and fails if the started
     * activity is not a chooser.
     */
    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static View row(RecyclerView list, int position) {
        settle();
        // Scrolling and idling bind the row at that position. An off-screen row has no view
        // holder, and the lookup would give null.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that returns the first EditText under v, or null when there is none. It
     * reaches the dialog's field without knowing its id.
     */
    private static EditText editIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = editIn(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void repeaterShapesTheLinesAndCopiesSharesAndClears() throws Exception {
        // Text "ab", 3 repeats, wave 2, spacing 1 and shape 3 with line breaks give three lines,
        // with only the middle one indented by two spaces.
        Main_5_repeat a = repeater("ab", "3", "2", "1", 3, true);
        assertEquals("ab\n  ab\nab\n", output(a, "ab\n  ab\nab\n"));
        a.findViewById(R.id.buttCPPP0).performClick();
        assertEquals("ab\n  ab\nab\n", clip());
        a.findViewById(R.id.buttSRRR0).performClick();
        assertEquals("ab\n  ab\nab\n", shared(a));
        // Clearing empties the input. The output then falls back to the sample held in love,
        // repeated with the same shape.
        a.findViewById(R.id.butdell).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.editTextinput)).getText().toString());
        String love = "❤LOVE\uD83D\uDC99";
        assertEquals(love + "\n  " + love + "\n" + love + "\n", output(a, love + "\n  " + love + "\n" + love + "\n"));
    }

    @Test
    public void repeaterNumbersEachRepeatAndOtherShapes() throws Exception {
        // Each #n# becomes the number of its repeat, so four repeats give x1 to x4. With wave 1
        // and spacing 2, the lines alternate between no indent and two spaces.
        Main_5_repeat a = repeater("x#n#", "4", "1", "2", 5, true);
        assertEquals("x1\n  x2\nx3\n  x4\n", output(a, "x1\n  x2\nx3\n  x4\n"));
        ((EditText) a.findViewById(R.id.countee2)).setText("2");
        ((EditText) a.findViewById(R.id.countee3)).setText("1");
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        settle();
        // Shape 2 with wave 2 and spacing 1 gives indents of 0, 3, 6 and then 3 spaces over the
        // four lines.
        assertEquals("x1\n   x2\n      x3\n   x4\n", output(a, "x1\n   x2\n      x3\n   x4\n"));
        ((Switch) a.findViewById(R.id.switchLine)).setChecked(false);
        settle();
        // With the switch off, the repeats are joined on one line and a single newline ends the
        // output.
        assertEquals("x1x2x3x4\n", output(a, "x1x2x3x4\n"));
    }

    @Test
    public void repeaterRejectsBadNumbersAndHugeOutput() throws Exception {
        Main_5_repeat a = repeater("ab", "3", "2", "1", 0, false);
        // Parallel arrays give each field, its bad value and the value that restores it. Count
        // rejects empty, 0 and 10000, while wave and spacing reject 0 and 1000.
        int[] fields = {R.id.countee, R.id.countee, R.id.countee, R.id.countee2, R.id.countee2, R.id.countee3, R.id.countee3};
        String[] bad = {"", "0", "10000", "0", "1000", "0", "1000"};
        String[] good = {"3", "3", "3", "2", "2", "1", "1"};
        for (int i = 0; i < bad.length; i++) {
            // Each round first waits for the good output, so the "Wrong Input" seen next comes
            // from this bad value and not from the round before.
            assertEquals("ababab\n", output(a, "ababab\n"));
            ((EditText) a.findViewById(fields[i])).setText(bad[i]);
            // The bad value is the assert message, so a failure names its case.
            assertEquals(bad[i], "Wrong Input", output(a, "Wrong Input"));
            ((EditText) a.findViewById(fields[i])).setText(good[i]);
        }
        ((EditText) a.findViewById(R.id.editTextinput)).setText("abcdefghijk");
        // 11 letters times 3 repeats is 33 characters, which is still accepted.
        assertEquals("abcdefghijkabcdefghijkabcdefghijk\n", output(a, "abcdefghijkabcdefghijkabcdefghijk\n"));
        assertFalse(a.loadingDialog.isShowing());
        ((EditText) a.findViewById(R.id.countee)).setText("9999");
        // There is no idling after setText, so the loading dialog must open at once from the input
        // change, before the worker finishes.
        assertTrue(a.loadingDialog.isShowing());
        // 11 letters times 9999 repeats gives "Too Long", and the loading dialog closes again.
        assertEquals("Too Long", output(a, "Too Long"));
        assertFalse(a.loadingDialog.isShowing());
        // Wide waves on many lines: the padding alone would pass a million characters.
        ((EditText) a.findViewById(R.id.countee)).setText("3");
        ((EditText) a.findViewById(R.id.editTextinput)).setText("ab");
        // Count and text first go back to a small case, so the next "Too Long" comes from the
        // line, wave and spacing settings alone.
        assertEquals("ababab\n", output(a, "ababab\n"));
        ((Switch) a.findViewById(R.id.switchLine)).setChecked(true);
        ((EditText) a.findViewById(R.id.countee2)).setText("50");
        ((EditText) a.findViewById(R.id.countee3)).setText("40");
        ((EditText) a.findViewById(R.id.countee)).setText("1000");
        // 1000 lines of "ab" with wave 50 and spacing 40 are rejected, though the repeated text
        // alone is only 2000 characters.
        assertEquals("Too Long", output(a, "Too Long"));
    }

    @Test
    public void artPageListsItsJsonAndRowsCopyShareEditAndAddToNotes() throws Exception {
        Main_6_ascii a = Robolectric.buildActivity(Main_6_ascii.class).setup().get();
        settle();
        // The art screen's first page is found by its fragment tag "f0". readRawResource(0) gives
        // that page's JSON array text, and the list must show one row per entry.
        RawDataFragment page = (RawDataFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        JSONArray bios = new JSONArray(page.readRawResource(0));
        assertTrue(bios.length() > 3);
        assertEquals(bios.length(), page.recyclerView.getAdapter().getItemCount());
        // Row 0 must show the first JSON string, and its copy and share buttons must pass on
        // exactly that string.
        View first = row(page.recyclerView, 0);
        assertEquals(bios.getString(0), ((TextView) first.findViewById(R.id.tttext)).getText().toString());
        first.findViewById(R.id.buttCPPP).performClick();
        assertEquals(bios.getString(0), clip());
        first.findViewById(R.id.buttSRRR).performClick();
        assertEquals(bios.getString(0), shared(a));

        // Tapping the text opens a dialog prefilled with the row's text. The positive button
        // copies the edited text, and the neutral button closes the dialog.
        first.findViewById(R.id.tttext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText edit = editIn(dialog.getWindow().getDecorView());
        assertEquals(bios.getString(0), edit.getText().toString());
        edit.setText("edited bio");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("edited bio", clip());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertFalse(dialog.isShowing());

        SharedPreferences notes = a.getSharedPreferences("notsss", Context.MODE_PRIVATE);
        // With no notes stored, adding saves the row's text under 11111 in the same store the
        // notes list reads.
        first.findViewById(R.id.buttSRRR2).performClick();
        assertEquals(bios.getString(0), notes.getString("11111", null));
        assertEquals("Added to Notes / Favourite", ShadowToast.getTextOfLatestToast());
        // A note under 11120 is written directly, so the next add must land one key above the
        // highest, at 11121, and leave 11120 untouched.
        notes.edit().putString("11120", "older").commit();
        View second = row(page.recyclerView, 1);
        second.findViewById(R.id.buttSRRR2).performClick();
        assertEquals(bios.getString(1), notes.getString("11121", null));
        assertEquals("older", notes.getString("11120", null));
    }

    @Test
    public void nicknameRowsCopyAndShare() {
        // The nickname list shows the nicknames string array, one row per entry, with copy and
        // share buttons on each row.
        Main_7_nicklist a = Robolectric.buildActivity(Main_7_nicklist.class).setup().get();
        String[] nicks = a.getResources().getStringArray(R.array.nicknames);
        RecyclerView list = a.findViewById(R.id.recycle_view_FF);
        assertEquals(nicks.length, list.getAdapter().getItemCount());
        View third = row(list, 2);
        assertEquals(nicks[2], ((TextView) third.findViewById(R.id.tttext)).getText().toString());
        third.findViewById(R.id.buttCPPP).performClick();
        assertEquals(nicks[2], clip());
        third.findViewById(R.id.buttSRRR).performClick();
        assertEquals(nicks[2], shared(a));
    }
}
