/*
 * Text watcher for one of three input fields that together fill a template shown in the holder's
 * titleView. Mode 0 stores the text in cachedText, mode 1 in cachedTitle, and any other mode in
 * cachedValue. Because the three watchers share one EditHolder, each preview uses the latest value
 * from all three fields.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class TemplateTextWatcher implements TextWatcher {

    public final int mode;
    public final EditHolder editor;
    public final String template;

    public TemplateTextWatcher(EditHolder editText, String template, int mode) {
        this.mode = mode;
        editor = editText;
        this.template = template;
    }

    @Override
    public final void afterTextChanged(Editable s) { }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int index, int before, int count) {
        EditHolder editor = this.editor;
        String template = this.template;
        switch (mode) {
            case 0:
                String str = s.toString();
                editor.cachedText = (str);
                if (!str.isEmpty()) {
                    // Replaces every occurrence of each of the three placeholder characters: with
                    // text a, title b and value c, each placeholder becomes a, b or c in turn.
                    // replace rejects null, so the other two caches must already hold strings.
                    editor.titleView.setText(template
                            .replace("Ѡ", editor.cachedText)
                            .replace("Ѥ", editor.cachedTitle)
                            .replace("Љ", editor.cachedValue));
                }
                break;
            case 1:
                String str2 = s.toString();
                editor.cachedTitle = (str2);
                if (!str2.isEmpty()) {
                    editor.titleView.setText(template
                            .replace("Ѡ", editor.cachedText)
                            .replace("Ѥ", editor.cachedTitle)
                            .replace("Љ", editor.cachedValue));
                }
                break;
                default:
                    String str3 = s.toString();
                    editor.cachedValue = (str3);
                    if (!str3.isEmpty()) {
                    editor.titleView.setText(template
                            .replace("Ѡ", editor.cachedText)
                            .replace("Ѥ", editor.cachedTitle)
                            .replace("Љ", editor.cachedValue));
                }
                break;
        }
    }
}
