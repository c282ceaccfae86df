/*
 * Robolectric tests of the Main_9_chhar editor, run on a tall 400x1600 dp screen so lists lay out
 * many rows. Each action is followed by settle, which runs 300 ms of posted main-looper work. page
 * switches a ViewPager2 and takes the list from the page's fragment, cell scrolls a list so a row
 * is bound before reading it, and board reads a saved list from the "aaa" preferences through
 * SerializationUtil. A test builds its own activity, except the restart test, which also uses a
 * second one.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.SerializationUtil;

/** The character editor (Main_9_chhar): CharBoard keys, find/replace, undo, Your Board and its categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CharBoardTest {

    private static void settle() {
        // 300 ms of looper time runs the tasks the app posts after an action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static Main_9_chhar open() {
        Main_9_chhar a = Robolectric.buildActivity(Main_9_chhar.class).setup().get();
        settle();
        return a;
    }

    private static void click(Main_9_chhar a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static EditText box(Main_9_chhar a, String text, int start, int end) {
        EditText e = a.findViewById(R.id.editText);
        e.setText(text);
        // The selection is set after setText, so it must lie within the new text.
        e.setSelection(start, end);
        return e;
    }

    /** The list of a page of a pager in a's fragment manager (ViewPager2 tags its pages "f" + position). */
    private static RecyclerView page(Main_9_chhar a, androidx.viewpager2.widget.ViewPager2 pager, int position) {
        // Switching without smooth scrolling lets settle create the page fragment at once.
        pager.setCurrentItem(position, false);
        settle();
        return a.getSupportFragmentManager().findFragmentByTag("f" + position).requireView()
                .findViewById(R.id.ccRecyclerr);
    }

    private static TextView cell(RecyclerView list, int position, int id) {
        // The row only has a holder after the list scrolls to it and settles; otherwise the lookup
        // returns null.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static AlertDialog dialog() {
        // The cast assumes the latest dialog is an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static ArrayList board(String key) throws Exception {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("aaa", Context.MODE_PRIVATE);
        // A missing key gives null, which deserialize cannot read.
        return (ArrayList) SerializationUtil.deserialize(p.getString(key, null));
    }

    @Test
    public void keysFromTwoTabsTypeAtTheCursor() {
        Main_9_chhar a = open();
        EditText e = box(a, "ac", 1, 1);
        cell(page(a, a.charPager, 0), 1, R.id.keyButton).performClick();   // alphabet: "B"
        cell(page(a, a.charPager, 5), 0, R.id.keyButton).performClick();   // Greek: capital alpha
        // Each key inserts at the cursor and moves it after the insert: "a" + "B" + "Α" + "c",
        // with the cursor at 3.
        assertEquals("aBΑc", e.getText().toString());
        assertEquals(3, e.getSelectionStart());
        // Blank tab: the key shows the name and types the character itself.
        TextView blank = cell(page(a, a.charPager, 16), 1, R.id.keyButton);
        assertEquals("SPACE", blank.getText().toString());
        blank.performClick();
        // The space is typed at the cursor, 3, right after the alpha.
        assertEquals("aBΑ c", e.getText().toString());
    }

    @Test
    public void findHighlightsStepsAndReplaces() {
        Main_9_chhar a = open();
        EditText e = box(a, "one two one two one", 0, 0);
        click(a, R.id.buttonfinder);
        assertEquals(View.VISIBLE, a.findViewById(R.id.Layout0R).getVisibility());
        ((EditText) a.findViewById(R.id.findtextt)).setText("one");
        settle();
        // In "one two one two one", "one" starts at 0, 8 and 16, and each match gets one highlight
        // span.
        assertEquals(Arrays.asList(0, 8, 16), a.matchPositions);
        assertEquals(3, e.getText().getSpans(0, e.length(), BackgroundColorSpan.class).length);
        click(a, R.id.findnext);
        click(a, R.id.findnext);
        // The first step selects the match at 0 and the second the one at 8, so the selection is
        // 8..11.
        assertEquals(8, e.getSelectionStart());
        assertEquals(11, e.getSelectionEnd());
        click(a, R.id.findprs);
        assertEquals(0, e.getSelectionStart());
        ((EditText) a.findViewById(R.id.replacewth)).setText("1");
        click(a, R.id.replbut);
        // Replace changes only the selected match, at 0.
        assertEquals("1 two one two one", e.getText().toString());
        click(a, R.id.replall);
        // Replace-all changes the two matches that remain.
        assertEquals("1 two 1 two 1", e.getText().toString());
        // The only match, selected by hand before any was stepped to, is replaced.
        e.setText("solo");
        ((EditText) a.findViewById(R.id.findtextt)).setText("solo");
        settle();
        // Focus comes before the selection so that replace acts on this hand-made selection.
        e.requestFocus();
        e.setSelection(0, 4);
        click(a, R.id.replbut);
        assertEquals("1", e.getText().toString());
        ((EditText) a.findViewById(R.id.findtextt)).setText("zzz");
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.notfound).getVisibility());
        click(a, R.id.findclos);
        assertEquals(View.GONE, a.findViewById(R.id.Layout0R).getVisibility());
        // Closing the finder hides its bar and removes every highlight span.
        assertEquals(0, e.getText().getSpans(0, e.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void undoThenRedo() {
        Main_9_chhar a = open();
        // Two inserts make two undo steps.
        a.insertText("ab");
        a.insertText("c");
        EditText e = a.findViewById(R.id.editText);
        click(a, R.id.buttonUND);
        assertEquals("ab", e.getText().toString());
        click(a, R.id.buttonUND);
        assertEquals("", e.getText().toString());
        click(a, R.id.buttonUND);
        // An undo with nothing left to undo leaves the text unchanged.
        assertEquals("", e.getText().toString());
        click(a, R.id.buttonRDO);
        click(a, R.id.buttonRDO);
        assertEquals("abc", e.getText().toString());
        // Two redos restore "abc", with the cursor after the last insert.
        assertEquals(3, e.getSelectionStart());
    }

    @Test
    public void backspaceDeletesSelectionOrOneCharacter() {
        Main_9_chhar a = open();
        EditText e = box(a, "abcdef", 1, 4);
        click(a, R.id.buttonBCK);
        // A selection of 1..4 deletes "bcd" and leaves the cursor at 1.
        assertEquals("aef", e.getText().toString());
        click(a, R.id.buttonBCK);
        assertEquals("ef", e.getText().toString());
        click(a, R.id.buttonBCK);
        // With the cursor at 0, backspace has nothing to delete.
        assertEquals("ef", e.getText().toString());
    }

    @Test
    public void boardItemAddedInDialogIsSavedAndListed() throws Exception {
        Main_9_chhar a = open();
        click(a, R.id.textViewCC);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tabholder2).getVisibility());
        RecyclerView list = page(a, a.boardPager, 0);
        cell(list, 5, R.id.keyButton).performClick();                         // "Add" after 4 help lines
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.editTextdgg)).setText("Hello");
        ok(d);
        // The new item is stored at index 4, after the four help lines.
        assertEquals("Hello", board("Clipboard").get(4));
        assertEquals("Hello", cell(list, 4, R.id.keyButton1).getText().toString());
        // A tap on a board item types it.
        EditText e = box(a, "", 0, 0);
        cell(list, 4, R.id.keyButton1).performClick();
        assertEquals("Hello", e.getText().toString());
        // From the toolbar: the editor's text goes to the chosen category.
        click(a, R.id.SDDadd);
        d = dialog();
        ((Spinner) d.findViewById(R.id.spinner)).setSelection(1);
        ok(d);
        assertEquals("Hello", board("\u200bCategory 1").get(10));
        assertEquals("Hello", cell(page(a, a.boardPager, 1), 10, R.id.keyButton1).getText().toString());
    }

    @Test
    public void reorderThenDonePersistsAndCancelReloads() throws Exception {
        Main_9_chhar a = open();
        click(a, R.id.textViewCC);
        RecyclerView list = page(a, a.boardPager, 1);
        cell(list, 10, R.id.keyButton).performClick();                        // "edit"
        settle();
        ItemList f = (ItemList) a.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(f.isLoaded);
        assertEquals(View.VISIBLE, f.doneLayout.getVisibility());
        // A direct move from 0 to 2 turns A,B,C,D into B,C,A,D.
        f.swipeCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        f.requireView().findViewById(R.id.Done).performClick();
        assertEquals(Arrays.asList("B", "C", "A", "D"), board("\u200bCategory 1").subList(0, 4));
        // Done saves the new order and leaves edit mode.
        assertFalse(f.isLoaded);
        cell(list, 10, R.id.keyButton).performClick();
        cell(list, 0, R.id.Xbtn).performClick();
        // Removing row 0 (B) puts C first, in memory only.
        assertEquals("C", f.items.get(0));
        f.requireView().findViewById(R.id.Cancel).performClick();
        // Cancel reloads the saved list, so B is first again.
        assertEquals("B", f.items.get(0));
    }

    @Test
    public void categoriesAreAddedAndRemoved() {
        Main_9_chhar a = open();
        click(a, R.id.textViewCC);
        a.boardPager.setCurrentItem(3, false);
        settle();
        a.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.addrembutton).performClick();
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.editTextdgg)).setText("Fav");
        ok(d);
        // Adding a category raises the tab count from 4 to 5.
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.ttab2)).getTabCount());
        assertTrue(a.boardPrefs.contains("\u200bFav"));
        a.showCategoryDialog(false);
        d = dialog();
        ((RadioButton) d.findViewById(R.id.radioButton2)).setChecked(true);
        ((Spinner) d.findViewById(R.id.spinner)).setSelection(0);             // Clipboard stays
        ((CheckBox) d.findViewById(R.id.checkBox)).setChecked(true);
        ok(d);
        // Even with the box ticked, Clipboard at position 0 is kept.
        assertTrue(a.boardPrefs.contains("Clipboard"));
        ((Spinner) d.findViewById(R.id.spinner)).setSelection(3);
        ((CheckBox) d.findViewById(R.id.checkBox)).setChecked(false);
        ok(d);
        // An unticked box blocks the removal and shows this toast.
        assertEquals("Tick the box to confirm", ShadowToast.getTextOfLatestToast());
        ((CheckBox) d.findViewById(R.id.checkBox)).setChecked(true);
        ok(d);
        // With the box ticked, Fav at spinner position 3 is removed and the tabs go back to 4.
        assertFalse(a.boardPrefs.contains("\u200bFav"));
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.ttab2)).getTabCount());
    }

    @Test
    public void draftSizeAndAlignmentSurviveARestart() {
        // The controller is kept so this instance can be fully destroyed before a new one is
        // opened.
        ActivityController<Main_9_chhar> c = Robolectric.buildActivity(Main_9_chhar.class).setup();
        Main_9_chhar a = c.get();
        settle();
        a.insertText("draft");
        click(a, R.id.TXsize);
        AlertDialog d = dialog();
        // The picker is found by walking the dialog's views, not by id.
        NumberPicker picker = findPicker(d.getWindow().getDecorView());
        picker.setValue(30);
        ok(d);
        click(a, R.id.butt001);
        c.pause().stop().destroy();
        Main_9_chhar b = open();
        EditText e = b.findViewById(R.id.editText);
        assertEquals("draft", e.getText().toString());
        assertEquals(30, b.textSize);
        // The butt001 click is checked here through the reopened editor's horizontal gravity.
        assertEquals(Gravity.CENTER_HORIZONTAL, e.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    /**
     * Depth-first walk that returns the first NumberPicker found, or null if there is none.
     */
    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                NumberPicker p = findPicker(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
