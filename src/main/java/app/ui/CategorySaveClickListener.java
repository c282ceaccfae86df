/*
 * Acts on the category dialog's OK according to the checked radio button. radioButton2 removes the
 * spinner's key from the board preferences; any other choice adds a key built from the typed name,
 * holding an empty serialized list. Each refusal shows a toast and returns with the dialog still
 * open. After a change it reloads the boards, dismisses the dialog, and then either reopens the
 * add-to-board dialog or schedules a refresh.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import java.io.IOException;
import java.util.ArrayList;

import util.SerializationUtil;

/**
 * OK of "ADD or Remove Category": removes the chosen category (the check box confirms that its
 * items go too; "Clipboard" stays) or adds a new empty one, then refreshes the board.
 */
public final class CategorySaveClickListener implements View.OnClickListener {
    public final Main_9_chhar activity;
    public final RadioGroup radioGroup;
    public final Spinner spinner;
    public final CheckBox checkBox;
    public final boolean returnToAdd;
    public final AlertDialog dialog;
    public final EditText input;

    public CategorySaveClickListener(Main_9_chhar activity, RadioGroup radioGroup, Spinner spinner, CheckBox checkBox,
                                     boolean returnToAdd, AlertDialog dialog, EditText input) {
        this.activity = activity;
        this.radioGroup = radioGroup;
        this.spinner = spinner;
        this.checkBox = checkBox;
        this.returnToAdd = returnToAdd;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            String key = (String) spinner.getSelectedItem();
            // The check is against the exact key "Clipboard", which has no zero-width prefix.
            if ("Clipboard".equals(key)) {
                Toast.makeText(activity, "Clipboard can't be removed", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!checkBox.isChecked()) {
                Toast.makeText(activity, "Tick the box to confirm", Toast.LENGTH_SHORT).show();
                return;
            }
            // Removing the key drops the category and its whole stored list in one step.
            activity.boardPrefs.edit().remove(key).apply();
        } else {
            String name = input.getText().toString().trim();
            // The zero-width space sorts new categories after "Clipboard", as in onCreate.
            String key = "\u200b" + name;
            // The name is rejected if it is empty after trimming or if its prefixed key already
            // exists. For example, " Work " becomes the zero-width space plus "Work", and a second
            // "Work" is then refused.
            if (name.isEmpty() || activity.boardPrefs.contains(key)) {
                Toast.makeText(activity, "Enter a new category name", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                activity.boardPrefs.edit().putString(key, SerializationUtil.serialize(new ArrayList())).apply();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        activity.reloadBoards();
        dialog.dismiss();
        if (returnToAdd) {
            activity.showAddToBoardDialog();
        } else {
            activity.scheduleRefresh();
        }
    }
}
