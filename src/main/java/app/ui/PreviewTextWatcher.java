/*
 * Live-preview watcher shared by five screens, with `kind` choosing the screen. On each text
 * change it reads the screen's input field itself, ignoring the arguments. It stores the text in
 * that screen's model and calls `notifyDataSetChanged` so every preview row redraws. For kinds
 * 0–3, an empty input or a single space is replaced by a placeholder, so previews never go blank.
 * The adapter passed in must be the type its kind casts to: SectionFragment for kinds 0 and 3,
 * StyleFragment for kind 1, and CategoryAdapter for kind 2 and the default.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_8_pragraph;

import model.TextModel;

public final class PreviewTextWatcher implements TextWatcher {
    public final int kind;
    public final AppCompatActivity target;
    public final RecyclerView.Adapter adapter;

    public PreviewTextWatcher(AppCompatActivity target, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    /**
     * The interface requires all three callbacks. Only `onTextChanged` acts.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                Main_11_emoji main_11_emoji = (Main_11_emoji) target;
                String emojiText = main_11_emoji.editText.getText().toString();
                // Only "" and exactly " " count as blank. Two spaces, for example, pass through
                // unchanged.
                if (emojiText.isEmpty() || emojiText.equals(" ")) {
                    emojiText = "Text";
                }
                TextModel textModel = main_11_emoji.textModel;
                textModel.text = emojiText;
                ((SectionFragment) adapter).notifyDataSetChanged();
                return;
            case 1:
                Main_1_style main_1_style = (Main_1_style) target;
                String styleText = main_1_style.editText.getText().toString();
                if (styleText.isEmpty() || styleText.equals(" ")) {
                    styleText = "Sample Text";
                }
                main_1_style.textModel.text = styleText;
                ((StyleFragment) adapter).notifyDataSetChanged();
                return;
            case 2:
                Main_2_decor main_2_decor = (Main_2_decor) target;
                String decorText = main_2_decor.inputText.getText().toString();
                if (decorText.isEmpty() || decorText.equals(" ")) {
                    decorText = "Text";
                }
                TextModel decorModel = main_2_decor.model;
                decorModel.text = decorText;
                ((CategoryAdapter) adapter).notifyDataSetChanged();
                return;
            case 3:
                Main_3_big main_3_big = (Main_3_big) target;
                String bigText = main_3_big.inputText.getText().toString();
                if (bigText.isEmpty() || bigText.equals(" ")) {
                    bigText = "Sample Text";
                }
                main_3_big.model.text = bigText;
                ((SectionFragment) adapter).notifyDataSetChanged();
                return;
            default:
                Main_8_pragraph main_8_pragraph = (Main_8_pragraph) target;
                String paragraphText = main_8_pragraph.editText.getText().toString();
                main_8_pragraph.sampleText = paragraphText;
                // The paragraph screen keeps the text in `sampleText` first and falls back to a
                // longer placeholder. It then copies the result into `previewText`.
                if (paragraphText.isEmpty() || main_8_pragraph.sampleText.equals(" ")) {
                    main_8_pragraph.sampleText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat.";
                }
                main_8_pragraph.previewText.text = main_8_pragraph.sampleText;
                ((CategoryAdapter) adapter).notifyDataSetChanged();
                return;
        }
    }
}
