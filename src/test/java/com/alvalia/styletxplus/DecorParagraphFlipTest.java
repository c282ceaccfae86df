/*
 * Robolectric tests for three text screens: decorations, paragraphs and flipped text. Each test
 * types into the screen's input and runs the main looper. It then reads RecyclerView rows or fixed
 * output views and compares them with string-array templates whose "Љ" marker is swapped for the
 * input. Copy and share buttons are checked through the clipboard and the chooser intent the
 * activity starts. The last test destroys and rebuilds each screen to check that the typed draft
 * comes back.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Decorations (Main_2_decor), paragraphs (Main_8_pragraph) and flipped text (Main_4_flip). */
@RunWith(RobolectricTestRunner.class)
public class DecorParagraphFlipTest {
    /**
     * Default text of the paragraph screen: before anything is typed, and after the clear button,
     * its rows show the templates filled with this text.
     */
    private static final String LOREM = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat.";

    private static void settle() {
        // Robolectric pauses the main looper, so this runs posted work, including tasks due within
        // the next 100 ms. Without it, reactions to typing or scrolling would not be visible yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View root, int id) {
        // Works for EditText inputs as well as plain outputs, since EditText is a TextView; a
        // wrong id fails here with a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        // Typed text only counts once the screen's text listeners and any posted updates have run,
        // so every typed value is followed by a settle.
        settle();
    }

    private static View row(Activity a, int position) {
        // Settling first applies adapter updates queued by earlier typing, so the row is bound
        // with the current text.
        settle();
        RecyclerView list = a.findViewById(R.id.recycle_view_FF);
        // Rows off screen have no view holder; scrolling and settling lays out the target row,
        // otherwise the lookup below returns null.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String clip() {
        // Reads item 0 of the primary clip; if nothing was copied the clip is null and the test
        // fails here.
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /** The text sent by the share chooser the activity last started. */
    private static String shared(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself rides inside the chooser as EXTRA_INTENT; its EXTRA_TEXT is what
        // the user would send.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void decorRowsWrapTheTypedTextAndCopyAndShareIt() {
        Main_2_decor a = Robolectric.buildActivity(Main_2_decor.class).setup().get();
        String[] templates = a.getResources().getStringArray(R.array.decorations);
        type(a, R.id.edit_text_FF, "Hi");
        View first = row(a, 0);
        // Each row fills its template by swapping "Љ" for the input. The assertNotEquals proves
        // the first template adds decoration around "Hi", not just the bare text.
        assertEquals(templates[0].replace("Љ", "Hi"), text(first, R.id.tttext));
        assertNotEquals("Hi", text(first, R.id.tttext));
        View last = row(a, templates.length - 1);
        String framed = text(last, R.id.tttext);
        // The last decoration puts the text on its own line indented by three spaces, e.g. "...\n
        // Hi\n...".
        assertTrue(framed.contains("\n   Hi\n"));
        last.findViewById(R.id.buttCPPP).performClick();
        assertEquals(framed, clip());
        last.findViewById(R.id.buttSRRR).performClick();
        assertEquals(framed, shared(a));
    }

    @Test
    public void decorFallsBackToTextWhenEmptyAndClearEmptiesTheInput() {
        Main_2_decor a = Robolectric.buildActivity(Main_2_decor.class).setup().get();
        String first = a.getResources().getStringArray(R.array.decorations)[0];
        // A lone space counts as no input, so the rows fall back to the word "Text" in place of
        // the marker.
        type(a, R.id.edit_text_FF, " ");
        assertEquals(first.replace("Љ", "Text"), text(row(a, 0), R.id.tttext));
        type(a, R.id.edit_text_FF, "Gone");
        a.findViewById(R.id.butdell).performClick();
        assertEquals("", text(a.getWindow().getDecorView(), R.id.edit_text_FF));
        // After clearing, the rows show the same fallback as for blank input.
        assertEquals(first.replace("Љ", "Text"), text(row(a, 0), R.id.tttext));
    }

    @Test
    public void paragraphRowsStyleTheTextAndLettersTakeTheirTwoInputs() {
        Main_8_pragraph a = Robolectric.buildActivity(Main_8_pragraph.class).setup().get();
        String[] templates = a.getResources().getStringArray(R.array.paragraphs);
        assertEquals(templates[0].replace("Љ", LOREM), text(row(a, 0), R.id.tttext));
        type(a, R.id.edit_text_FF, "See you soon.");
        View styled = row(a, 0);
        assertEquals(templates[0].replace("Љ", "See you soon."), text(styled, R.id.tttext));
        styled.findViewById(R.id.buttCPPP).performClick();
        assertEquals(text(styled, R.id.tttext), clip());

        int p = 0;
        while (!templates[p].contains("Ѡ")) p++;
        View letter = row(a, p);
        String template = templates[p].replace("Љ", "See you soon.");
        // The letter row fills three markers: "Љ" from the main input, then "Ѡ" and "Ѥ" from its
        // own two inputs, which default to "Friend" and "Me".
        assertEquals(template.replace("Ѡ", "Friend").replace("Ѥ", "Me"), text(letter, R.id.tttext));
        ((TextView) letter.findViewById(R.id.edddd1)).setText("Ann");
        ((TextView) letter.findViewById(R.id.edddd2)).setText("Bob");
        String filled = template.replace("Ѡ", "Ann").replace("Ѥ", "Bob");
        // Asserted without settling, so the row's preview updates as each of its inputs is set.
        assertEquals(filled, text(letter, R.id.tttext));
        // An emptied input keeps the last preview.
        ((TextView) letter.findViewById(R.id.edddd2)).setText("");
        assertEquals(filled, text(letter, R.id.tttext));
        letter.findViewById(R.id.buttCPPP).performClick();
        assertEquals(filled, clip());
        letter.findViewById(R.id.buttSRRR).performClick();
        assertEquals(filled, shared(a));

        a.findViewById(R.id.butdell).performClick();
        // The clear button brings the paragraph rows back to the LOREM default.
        assertEquals(templates[0].replace("Љ", LOREM), text(row(a, 0), R.id.tttext));
    }

    @Test
    public void flipWritesReversedUpsideDownAndBoth() {
        Main_4_flip a = Robolectric.buildActivity(Main_4_flip.class).setup().get();
        type(a, R.id.editTextfliprevers, "Hello");
        // The three outputs for "Hello": adedTex0 reverses the order ("olleH"), adedText1 flips
        // the letters in place ("Hǝllo"), and tttext does both ("ollǝH"); in this input only "e"
        // changes form.
        assertEquals("olleH", text(a.getWindow().getDecorView(), R.id.adedTex0));
        assertEquals("Hǝllo", text(a.getWindow().getDecorView(), R.id.adedText1));
        assertEquals("ollǝH", text(a.getWindow().getDecorView(), R.id.tttext));
        // Each output has its own copy and share buttons: buttCPPP0 copies the reversed text,
        // buttCPPP the combined one, and buttSRRR1 shares the flipped one.
        a.findViewById(R.id.buttCPPP0).performClick();
        assertEquals("olleH", clip());
        a.findViewById(R.id.buttCPPP).performClick();
        assertEquals("ollǝH", clip());
        a.findViewById(R.id.buttSRRR1).performClick();
        assertEquals("Hǝllo", shared(a));

        // Capitals, digits and signs turn too; what has no upside-down form stays.
        type(a, R.id.editTextfliprevers, "Yes 2 (ok)! é");
        // Traced: reversing "Yes 2 (ok)! é" puts "é" first and "Y" last. "!" turns to "¡", "2" to
        // "ᄅ", "Y" to "⅄", "e" to "ǝ" and "k" to "ʞ", while the brackets are mirrored so "(ok)"
        // reads "(ʞo)"; "é", "s" and "o" stay as they are.
        assertEquals("é ¡(ʞo) ᄅ sǝ⅄", text(a.getWindow().getDecorView(), R.id.tttext));

        a.findViewById(R.id.butdell).performClick();
        assertEquals("", text(a.getWindow().getDecorView(), R.id.editTextfliprevers));
        // Clearing empties the combined output as well as the input.
        assertEquals("", text(a.getWindow().getDecorView(), R.id.tttext));
    }

    @Test
    public void draftsComeBackOnTheNextVisit() {
        Class<?>[] screens = {Main_2_decor.class, Main_8_pragraph.class, Main_4_flip.class};
        // Parallel to screens: inputs[i] is the field typed into on screens[i].
        int[] inputs = {R.id.edit_text_FF, R.id.edit_text_FF, R.id.editTextfliprevers};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
            type(c.get(), inputs[i], "Draft " + i);
            // Full teardown with no saved Bundle passed to the rebuilt activity, so the draft
            // cannot come from instance state and must outlive the destroyed instance.
            c.pause().stop().destroy();
            Activity again = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals("Draft " + i, text(again.getWindow().getDecorView(), inputs[i]));
        }
        Activity flip = Robolectric.buildActivity(Main_4_flip.class).setup().get();
        // The flip screen also runs its output on a restored draft: "Draft 2", from the loop's
        // last pass, shows reversed and flipped.
        assertEquals("ᄅ ʇɟɐɹᗡ", text(flip.getWindow().getDecorView(), R.id.tttext));
    }
}
