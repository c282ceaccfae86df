/*
 * Takes the category key from the spinner, reads that key's list from the activity's board
 * preferences, adds the input text and writes the list back. Each key stores its list as one
 * serialized string, and a missing key starts from an empty list. After the write it reloads the
 * boards, dismisses the dialog and schedules a refresh.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;

import java.io.IOException;
import java.util.ArrayList;

import util.SerializationUtil;

/**
 * Submit of "Add to Your Board": appends the text to the chosen category, saves it and shows it
 * on the board.
 */
public final class AddCategoryClickListener implements View.OnClickListener {
    public final Main_9_chhar activity;
    public final Spinner spinner;
    public final EditText input;
    public final AlertDialog dialog;

    public AddCategoryClickListener(Main_9_chhar activity, Spinner spinner, EditText input, AlertDialog dialog) {
        this.activity = activity;
        this.spinner = spinner;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String key = (String) spinner.getSelectedItem();
        try {
            // If reading or serializing fails, the catch only prints the stack trace and nothing
            // is written, but the reload, dismiss and refresh below still run.
            ArrayList items = (ArrayList) SerializationUtil.deserialize(
                    activity.boardPrefs.getString(key, SerializationUtil.serialize(new ArrayList())));
            items.add(String.valueOf(input.getText()));
            activity.boardPrefs.edit().putString(key, SerializationUtil.serialize(items)).apply();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        activity.reloadBoards();
        dialog.dismiss();
        activity.scheduleRefresh();
    }
}
