/*
 * Runs one of four click actions picked by action, with target, view and extra carrying that
 * action's objects under different casts. Action 0 toggles a shift-held selection mode in the
 * editor, and action 1 applies and saves a text size taken from a picker. Action 2 appends a typed
 * item to a saved list and persists it. Any other action opens an email chooser whose subject
 * carries a rating label. A mismatch between action and argument types shows up as a
 * ClassCastException on click.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.hsalf.smileyrating.SmileyRating;
import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import android.app.Dialog;
import util.SerializationUtil;

import java.io.IOException;

// Handles four different click behaviors using 'action'
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Cast per action: the editor activity for 0 and 1, the list adapter for 2, and a label array
     * for the rest.
     */
    public final Object target;
    /**
     * Holds the default text colours for 0, the dialog to close for 1 and 2, and the launching
     * activity for the rest.
     */
    public final Object extra;
    public final int action;
    public final View view;

    public SwitchClickListener(Object target, View view, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Case 0: Toggle keyboard selection mode
            case 0: {
                Main_9_chhar activity = (Main_9_chhar) this.target;
                TextView button = (TextView) this.view;
                ColorStateList defaultTextColors = (ColorStateList) this.extra;

                // clipboardEnabled being true means selection mode is off, so this branch turns it
                // on and then flips the flag to false.
                if (activity.clipboardEnabled) {
                    Toast.makeText(activity.getApplicationContext(), "Selection Mode ON\n Press Arrow Keys (<,>) to Select", 0).show();
                    // With shift held on the input connection, later arrow key events extend the
                    // selection, as the toast tells the user.
                    activity.inputConnection.sendKeyEvent(new KeyEvent(0, 59)); // Shift Down
                    button.setTextColor(activity.getResources().getColor(R.color.niceblue));
                    activity.clipboardEnabled = false;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Selection Mode OFF", 0).show();
                    activity.inputConnection.sendKeyEvent(new KeyEvent(1, 59)); // Shift Up
                    // Restores the colours captured before the blue highlight was applied.
                    button.setTextColor(defaultTextColors);
                    activity.clipboardEnabled = true;
                }
                break;
            }
            // Case 1: Apply font size settings
            case 1: {
                Main_9_chhar activity = (Main_9_chhar) this.target;
                NumberPicker picker = (NumberPicker) this.view;
                Dialog dialog = (Dialog) this.extra;

                // Apply the selected value from the picker to the EditText
                activity.textSize = picker.getValue();
                activity.editText.setTextSize(activity.textSize);

                // Save the new size
                activity.settingsEditor.putInt("tttxsize", activity.textSize);
                activity.settingsEditor.apply();

                // Close the picker dialog
                dialog.dismiss();
                break;
            }
            // Case 2: Add new item to the saved list
            case 2: {
                PickerAdapter adapter = (PickerAdapter) this.target;
                EditText editText = (EditText) this.view;
                Dialog dialog = (Dialog) this.extra;

                SavedItemsFragment owner = (SavedItemsFragment) adapter.owner;

                // Add the new item to the list
                owner.items.add(String.valueOf(editText.getText()));

                // Notify adapter of insertion
                int newItemIndex = owner.items.size();
                adapter.notifyItemInserted(newItemIndex - 1);

                // Only a list not in isLoaded mode is written to SharedPreferences, serialized
                // whole under the fragment's key.
                if (!owner.isLoaded) {
                    SharedPreferences.Editor editor = owner.prefs.edit();
                    try {
                        // Save updated list to SharedPreferences
                        editor.putString(((SavedItemsFragment) adapter.owner).key,
                                SerializationUtil.serialize(((SavedItemsFragment) adapter.owner).items));
                    } catch (IOException e) {
                        // On a serialization error the key is left unwritten, apply() below still
                        // runs, and the new item stays only in memory.
                        e.printStackTrace();
                    }
                    editor.apply();
                }

                // Runs whether or not the list was saved, before the dialog closes.
                adapter.refreshChars();

                dialog.dismiss();
                break;
            }
            // Default: Start feedback email intent
            default: {
                // Indexed by the smiley's rating, so no smiley selected takes 0, as -1 in the
                // lookup throws ArrayIndexOutOfBoundsException.
                String[] feedbackOptions = (String[]) this.target;
                SmileyRating smileyRating = (SmileyRating) this.view;
                Activity context = (Activity) this.extra;

                Intent intent = new Intent("android.intent.action.SENDTO");
                // A SENDTO intent with a mailto: URI limits the choice to email apps.
                intent.setData(Uri.parse("mailto:"));

                String[] recipients = new String[]{"feedback@mail.example", "feedback@mail.example", "feedback@mail.example"};
                intent.putExtra("android.intent.extra.EMAIL", recipients);

                StringBuilder subjectBuilder = new StringBuilder();
                subjectBuilder.append("Feedback of Profonts - ");

                SmileyRating.Type selectedSmiley = smileyRating.getSelectedSmiley();
                int optionIndex;
                if (SmileyRating.Type.NONE == selectedSmiley) {
                    optionIndex = 0;
                } else {
                    // The rating indexes the label array directly, so the array needs an entry for
                    // every rating the widget can return.
                    optionIndex = selectedSmiley.getRating();
                }

                subjectBuilder.append(feedbackOptions[optionIndex]);
                intent.putExtra("android.intent.extra.SUBJECT", subjectBuilder.toString());

                // A chooser titled Email us with.. is shown, so the user picks the mail app on
                // each send.
                context.startActivity(Intent.createChooser(intent, "Email us with.."));
                break;
            }
        }
    }
}
