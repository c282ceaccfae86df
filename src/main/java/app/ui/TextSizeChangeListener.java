/*
 * Applies the size chosen on a NumberPicker to Main_9_chhar's editor, saves it under "tttxsize"
 * through the settings editor and keeps it in textSize. setTextSize with one argument takes scaled
 * pixels.
 */
package app.ui;

import android.widget.NumberPicker;

import com.alvalia.styletxplus.Main_9_chhar;

public final class TextSizeChangeListener implements NumberPicker.OnValueChangeListener {
    public final Main_9_chhar owner;

    public TextSizeChangeListener(Main_9_chhar activity) {
        this.owner = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        owner.editText.setTextSize(newVal);
        owner.settingsEditor.putInt("tttxsize", newVal);
        owner.settingsEditor.apply();
        owner.textSize = newVal;
    }
}
