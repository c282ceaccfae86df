/*
 * Checks the font, nickname, emoji and big-text screens, each of which turns the typed text into a
 * list of styled rows in recycle_view_FF. The tests type into edit_text_FF and idle the main
 * looper 100 ms so the rows rebuild. They then scroll to a row, compare its text, press its copy
 * and share buttons, and read the clipboard and the share chooser. Expected styled strings are
 * built from code points with cps. Some tests restart an activity to check that a draft or a
 * preference outlasts it.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Fonts (Main_1_style), nickname (Main_7_nickname), emoji (Main_11_emoji) and big text (Main_3_big). */
@RunWith(RobolectricTestRunner.class)
public class StyleNickEmojiBigTest {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * One overload reads a view under a given root, such as a row. The other reads under an
     * activity's whole window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Setting the text fires the screen's watcher, and settle gives the list time to rebind before
     * any row is read.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        settle();
    }

    /**
     * Scrolling and then idling binds the row at that position. Without it, an off-screen row has
     * no view holder.
     */
    private static View row(Activity a, int position) {
        settle();
        RecyclerView list = a.findViewById(R.id.recycle_view_FF);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String clip() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Each code point above 0xFFFF becomes a surrogate pair, so it takes two chars in the result.
     */
    private static String cps(int... codePoints) {
        return new String(codePoints, 0, codePoints.length);
    }

    @Test
    public void styleRowsShowTheTypedTextInEachFontAndCopyAndShareIt() {
        Main_1_style a = Robolectric.buildActivity(Main_1_style.class).setup().get();
        // Before anything is typed, row 0 shows a styled sample. Its first three code points take
        // six chars, so substring(0, 6) compares exactly those.
        assertEquals(cps(0x1D412, 0x1D41A, 0x1D426), text(row(a, 0), R.id.tttext).substring(0, 6));
        type(a, R.id.edit_text_FF, "Abc 123");
        // bold, with astral letters and digits
        assertEquals(cps(0x1D400, 0x1D41B, 0x1D41C, ' ', 0x1D7CF, 0x1D7D0, 0x1D7D1), text(row(a, 0), R.id.tttext));
        // script has no digits of its own
        assertEquals(cps(0x1D49C, 0x1D4B7, 0x1D4B8, ' ') + "123", text(row(a, 3), R.id.tttext));
        // Row 13 uses full-width forms but keeps the space as a plain space.
        assertEquals("Ａｂｃ １２３", text(row(a, 13), R.id.tttext));
        View struck = row(a, 23);
        // Row 23 puts U+0336 after every character, the space included, so "Abc 123" grows from 7
        // to 14 chars.
        assertEquals("A\u0336b\u0336c\u0336 \u03361\u03362\u03363\u0336", text(struck, R.id.tttext));
        struck.findViewById(R.id.buttCPPP).performClick();
        assertEquals(text(struck, R.id.tttext), clip());
        struck.findViewById(R.id.buttSRRR).performClick();
        assertEquals(text(struck, R.id.tttext), shared(a));
    }

    @Test
    public void styleCopyWaitsForALoadedAdThenCopies() {
        Main_1_style a = Robolectric.buildActivity(Main_1_style.class).setup().get();
        type(a, R.id.edit_text_FF, "ad");
        // 4.1 seconds of clock lets the interstitial load, which the next assert requires before
        // copying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertTrue(a.interstitialAd != null);
        View first = row(a, 0);
        // With an ad loaded, copy clears interstitialAd and still puts the row text on the
        // clipboard.
        first.findViewById(R.id.buttCPPP).performClick();
        settle();
        assertEquals(text(first, R.id.tttext), clip());
        assertNull(a.interstitialAd);
    }

    @Test
    public void clearEmptiesTheInputAndTheDraftSurvivesARestart() {
        ActivityController<Main_1_style> c = Robolectric.buildActivity(Main_1_style.class).setup();
        type(c.get(), R.id.edit_text_FF, "kept");
        // Clearing empties the field, and row 23 falls back to "Sample Text" once its marks are
        // stripped.
        c.get().findViewById(R.id.butdell).performClick();
        assertEquals("", text(c.get(), R.id.edit_text_FF));
        assertEquals("Sample Text", plain(row(c.get(), 23)));
        type(c.get(), R.id.edit_text_FF, "kept");
        // The draft is typed again before teardown, and a fresh instance must restore it into both
        // the field and the rows.
        c.pause().stop().destroy();
        Main_1_style again = Robolectric.buildActivity(Main_1_style.class).setup().get();
        assertEquals("kept", text(again, R.id.edit_text_FF));
        assertEquals("kept", plain(row(again, 23)));

        // The emoji screen keeps its own draft the same way.
        ActivityController<Main_11_emoji> e = Robolectric.buildActivity(Main_11_emoji.class).setup();
        type(e.get(), R.id.edit_text_FF, "emo");
        e.pause().stop().destroy();
        assertEquals("emo", text(Robolectric.buildActivity(Main_11_emoji.class).setup().get(), R.id.edit_text_FF));
    }

    /** The struck-through row with its marks taken off. */
    private static String plain(View struckRow) {
        return text(struckRow, R.id.tttext).replace("\u0336", "");
    }

    @Test
    public void nicknameJoinsTheSpinnerSymbolsAndTheTextAndShowsItInEveryFont() {
        Main_7_nickname a = Robolectric.buildActivity(Main_7_nickname.class).setup().get();
        settle();
        // The three arrays feed the start, middle and end symbols. The expected nick uses index 1
        // of each, the selection the screen starts with.
        String[] start = a.getResources().getStringArray(R.array.nick_symbols1);
        String[] between = a.getResources().getStringArray(R.array.nick_symbols2);
        String[] end = a.getResources().getStringArray(R.array.nick_symbols3);
        type(a, R.id.edit_text_FF, "my nick");
        // The space between words becomes the middle symbol, so "my nick" becomes start, "my",
        // middle, "nick", end.
        String nick = start[1] + "my" + between[1] + "nick" + end[1];
        assertEquals(nick, text(a, R.id.adedText1));
        View bold = row(a, 0);
        // The bold row styles the letters and keeps the start symbol as it is.
        assertTrue(text(bold, R.id.tttext).startsWith(start[1] + cps(0x1D426, 0x1D432)));
        // buttCPPP1 copies the plain joined nick, whereas a row's copy button copies that row's
        // styled form.
        a.findViewById(R.id.buttCPPP1).performClick();
        assertEquals(nick, clip());
        bold.findViewById(R.id.buttCPPP).performClick();
        assertEquals(text(bold, R.id.tttext), clip());
        bold.findViewById(R.id.buttSRRR).performClick();
        assertEquals(text(bold, R.id.tttext), shared(a));
        a.findViewById(R.id.butdell).performClick();
        // After clearing, the preview falls back to "Sample Text", joined the same way.
        assertEquals(start[1] + "Sample" + between[1] + "Text" + end[1], text(a, R.id.adedText1));
    }

    @Test
    public void emojiCardsDecorateTheTextAndCopyAndShareIt() {
        Main_11_emoji a = Robolectric.buildActivity(Main_11_emoji.class).setup().get();
        type(a, R.id.edit_text_FF, "Hi");
        View card = row(a, 3);
        // Row 3 puts the heart between letters, but not before the first or after the last.
        assertEquals("H💖i", text(card, R.id.tttext));
        card.findViewById(R.id.buttCPPP).performClick();
        assertEquals("H💖i", clip());
        card.findViewById(R.id.buttSRRR).performClick();
        assertEquals("H💖i", shared(a));
        // Input that is only a space counts as empty, so the row decorates the fallback "Text".
        type(a, R.id.edit_text_FF, " ");
        assertEquals("T💖e💖x💖t", text(row(a, 3), R.id.tttext));
        type(a, R.id.edit_text_FF, "Hi");
        a.findViewById(R.id.butdell).performClick();
        assertEquals("", text(a, R.id.edit_text_FF));
        assertEquals("T💖e💖x💖t", text(row(a, 3), R.id.tttext));
    }

    @Test
    public void bigRowsDrawTheGlyphsSideBySideAndTheNoticeStopsAfterDontShowAgain() {
        // The notice dialog opens on start, before anything is typed.
        Main_3_big a = Robolectric.buildActivity(Main_3_big.class).setup().get();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        type(a, R.id.edit_text_FF, "AB");
        View hash = row(a, 6);
        // Each glyph is 5 rows high. "A" and "B" are 5 columns wide and joined by one "." column,
        // so each line is 5 + 1 + 5 = 11 chars.
        assertEquals(".###..####.\n#...#.#...#\n#####.####.\n#...#.#...#\n#...#.####.", text(hash, R.id.tttext));
        hash.findViewById(R.id.buttCPPP).performClick();
        assertEquals(text(hash, R.id.tttext), clip());
        hash.findViewById(R.id.buttSRRR).performClick();
        assertEquals(text(hash, R.id.tttext), shared(a));
        type(a, R.id.edit_text_FF, "i\n-");
        // A newline in the input starts a new block below, with an empty line between. "i" and "-"
        // are each 3 columns wide.
        assertEquals("###\n.#.\n.#.\n.#.\n###\n\n...\n...\n###\n...\n...", text(row(a, 6), R.id.tttext));
        a.findViewById(R.id.vvrrtt).performClick();
        assertEquals("", text(a, R.id.edit_text_FF));

        // The positive button only dismisses, so the notice shows again on the next start.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(notice.isShowing());
        Robolectric.buildActivity(Main_3_big.class).setup();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != notice && again.isShowing());
        // The neutral button stores "masschuti" as false. After that, a third start opens no
        // dialog and the latest dialog stays the same.
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(again.isShowing());
        assertFalse(a.getSharedPreferences("myp", Context.MODE_PRIVATE).getBoolean("masschuti", true));
        Robolectric.buildActivity(Main_3_big.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }
}
