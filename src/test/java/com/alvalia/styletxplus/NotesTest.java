/*
 * Checks the notes list and the note editor through their views, the "notsss" preferences that
 * hold the notes, and the activity results passed between the two screens. Each note is stored
 * under a numeric string key. The list shows keys from highest to lowest and adds a new note under
 * the key one above the highest. The list opens the editor for a result, passing the row position
 * and the key array, and the editor returns result code 123, after which the list refreshes. The
 * helpers force layouts and idle the main looper because rows only exist after a layout pass.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The notes list (Main_10_note) and the note editor (notessss). */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * The text a newly added note holds. The editor shows it as an empty field.
     */
    private static final String EMPTY = "\u200cEmpty\u200c Note\u200c";
    private final Context app = RuntimeEnvironment.getApplication();

    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SharedPreferences notes() {
        return app.getSharedPreferences("notsss", Context.MODE_PRIVATE);
    }

    /**
     * Builds and resumes the list, then runs 50 ms of main-looper tasks so its loading and first
     * render are done.
     */
    private static Main_10_note list() {
        Main_10_note a = Robolectric.buildActivity(Main_10_note.class).setup().get();
        settle(50);
        return a;
    }

    private static RecyclerView.ViewHolder row(Main_10_note a, int i) {
        RecyclerView rv = a.findViewById(R.id.recycle_view_FF);
        // Measures and lays out the list at a fixed 1080 by 1920 so its view holders exist.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String text(Main_10_note a, int i) {
        return ((TextView) row(a, i).itemView.findViewById(R.id.tttext)).getText().toString();
    }

    private static String clip(Context c) {
        ClipData d = ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Gives null when nothing has been copied, so an assert reports a plain mismatch instead
        // of a NullPointerException.
        return d == null ? null : d.getItemAt(0).getText().toString();
    }

    @Test
    public void firstStartWritesTheWelcomeNote() {
        // With an empty store, the list writes one welcome note under 11111 and shows that exact
        // text in its only row.
        Main_10_note a = list();
        assertEquals(1, a.adapter.getItemCount());
        assertTrue(notes().getString("11111", "").startsWith("\uD835\uDDEA\uD835\uDDF2"));
        assertEquals(notes().getString("11111", ""), text(a, 0));
    }

    @Test
    public void listsNotesNewestFirstAndAddsAtTheTop() {
        // The keys go in out of order so the list must sort by key, giving three, two, one from
        // the top, instead of keeping insertion order.
        notes().edit().putString("11111", "one").putString("11113", "three").putString("11112", "two").commit();
        Main_10_note a = list();
        assertEquals("three", text(a, 0));
        assertEquals("one", text(a, 2));
        // The add button stores the placeholder under 11114, one past the highest key 11113, and
        // puts it at the top.
        a.findViewById(R.id.floatingActionButton).performClick();
        settle(50);
        assertEquals(EMPTY, notes().getString("11114", null));
        assertEquals(4, a.adapter.getItemCount());
        assertEquals(EMPTY, text(a, 0));
        assertEquals("three", text(a, 1));
    }

    @Test
    public void popupCopiesSharesAndDeletes() {
        notes().edit().putString("11111", "alpha").putString("11112", "beta").commit();
        Main_10_note a = list();
        // Row 0 is "beta" because 11112 is the highest key, so every menu action below works on
        // beta.
        row(a, 0).itemView.findViewById(R.id.textViewOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // One listener, taken from the latest popup, serves all three items because they all
        // belong to the same row's menu.
        PopupMenu.OnMenuItemClickListener l = shadowOf(popup).getOnMenuItemClickListener();
        l.onMenuItemClick(popup.getMenu().findItem(R.id.menu2));
        assertEquals("beta", clip(a));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        l.onMenuItemClick(popup.getMenu().findItem(R.id.menu3));
        Intent share = shadowOf(a).getNextStartedActivity();
        // Sharing wraps the text in a chooser intent, so the text is read from the inner intent's
        // extra.
        assertEquals("beta", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Deleting removes key 11112 from storage as well as its row, leaving alpha alone at
        // position 0.
        l.onMenuItemClick(popup.getMenu().findItem(R.id.menu1));
        settle(50);
        assertFalse(notes().contains("11112"));
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("alpha", text(a, 0));
    }

    @Test
    public void editingANoteShowsTheNewTextInTheList() {
        notes().edit().putString("11111", "old").putString("11112", EMPTY).commit();
        Main_10_note a = list();
        // Row 1 is "old" under 11111 because the placeholder under 11112 sorts above it. The
        // editor request carries that row position.
        row(a, 1).itemView.findViewById(R.id.tttext).performClick();
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(1, open.getIntExtra("pos", -1));
        ActivityController<notessss> c = Robolectric.buildActivity(notessss.class, open).setup();
        EditText edit = c.get().findViewById(R.id.editText);
        assertEquals("old", edit.getText().toString());
        edit.setText("new text");
        // Back saves and finishes with code 123. The stored text is only checked after the editor
        // is torn down, so saving at any point up to teardown passes.
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        assertEquals(123, shadowOf(c.get()).getResultCode());
        c.pause().stop().destroy();
        assertEquals("new text", notes().getString("11111", null));
        // The editor's result is delivered to the list by hand, then 300 ms of clock lets the list
        // reload and rebind row 1.
        shadowOf(a).receiveResult(open, 123, shadowOf(c.get()).getResultIntent());
        settle(300);
        assertEquals("new text", text(a, 1));

        // the placeholder of an empty note is shown as an empty field
        row(a, 0).itemView.findViewById(R.id.tttext).performClick();
        c = Robolectric.buildActivity(notessss.class, shadowOf(a).getNextStartedActivityForResult().intent).setup();
        assertEquals("", ((EditText) c.get().findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void editorPastesCopiesCentresAndSaves() {
        notes().edit().putString("11111", "hello world").commit();
        // Builds the request the list would send: the row position and the array of note keys,
        // here only 11111.
        Intent i = new Intent(app, notessss.class).putExtra("pos", 0).putExtra("llss", new String[]{"11111"});
        notessss n = Robolectric.buildActivity(notessss.class, i).setup().get();
        EditText edit = n.findViewById(R.id.editText);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "big "));
        // Selection 6 to 11 spans "world", so pasting "big " replaces it and leaves "hello big ".
        edit.setSelection(6, 11);
        n.findViewById(R.id.buttPaste).performClick();
        assertEquals("hello big ", edit.getText().toString());
        // Copy takes the whole field, not just a selection.
        n.findViewById(R.id.buttCPPP).performClick();
        assertEquals("hello big ", clip(app));
        MaterialButtonToggleGroup g = n.findViewById(R.id.toggleButton23);
        g.getChildAt(0).performClick();
        // The mask keeps only the horizontal part of the gravity. A second press of the same
        // toggle returns the field to left.
        assertEquals(Gravity.CENTER_HORIZONTAL, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        g.getChildAt(0).performClick();
        assertEquals(Gravity.LEFT, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        n.findViewById(R.id.buttSave).performClick();
        assertTrue(n.isFinishing());
        assertEquals(123, shadowOf(n).getResultCode());
        // The result extra "aaa" carries back the position passed in "pos", here 0.
        assertEquals(0, shadowOf(n).getResultIntent().getIntExtra("aaa", -1));
    }
}
