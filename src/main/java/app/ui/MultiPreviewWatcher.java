package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_4_flip;

/**
 * Writes the flip screen's input three ways: reversed into the first field, each letter turned
 * upside down into the second, and both (the text as it reads with the phone turned round) into
 * the third.
 */
public final class MultiPreviewWatcher implements TextWatcher {
    /** Letters, digits and signs, and at the same place in FLIPPED how each looks upside down. */
    public static final String PLAIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,'\"?!()[]{}<>_&;";
    /**
     * This must match PLAIN character for character, because flip pairs them by index; one
     * insertion would shift every later sign onto the wrong partner.
     */
    public static final String FLIPPED = "ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz∀ᗺƆᗡƎℲ⅁HIſʞ˥WNOԀΌᴚS⊥∩ΛMX⅄Z0ƖᄅƐㄣϛ9ㄥ86˙',„¿¡)(][}{><‾⅋؛";

    public final Main_4_flip activity;
    public final EditText reversed;
    public final EditText upsideDown;
    public final EditText both;
    public final int mode;

    public MultiPreviewWatcher(Main_4_flip activity, EditText reversed, EditText upsideDown, EditText both, int mode) {
        this.activity = activity;
        this.reversed = reversed;
        this.upsideDown = upsideDown;
        this.both = both;
        this.mode = mode;
    }

    public static String flip(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int i = PLAIN.indexOf(c);
            // Characters missing from PLAIN, spaces among them, are copied unchanged. Surrogate
            // halves are copied unchanged too, so emoji stay whole.
            out.append(i < 0 ? c : FLIPPED.charAt(i));
        }
        return out.toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The input field is read in full rather than s, so all three outputs always follow its
        // whole current text.
        String text = activity.inputText.getText().toString();
        // StringBuilder.reverse keeps surrogate pairs together, so emoji survive the reversal.
        String backwards = new StringBuilder(text).reverse().toString();
        reversed.setText(backwards);
        upsideDown.setText(flip(text));
        // Reversing first and then flipping each letter gives the turned-round reading: "ab"
        // becomes "ba", then "qɐ".
        both.setText(flip(backwards));
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
