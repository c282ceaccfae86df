/*
 * Click handler shared by two screens, with `kind` choosing the action and the meaning of `extra`.
 * Kind 0 adds an empty note on the notes screen: it writes a new preference key, re-reads and
 * sorts all keys, then updates the note data and the adapter. Any other kind clears the
 * "masschuti" flag on the big-text screen and closes the dialog passed as `extra`. The caller must
 * pair `target` and `extra` with the right kind, or the casts fail.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alvalia.styletxplus.Main_10_note;
import com.alvalia.styletxplus.Main_3_big;

import java.util.Arrays;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;
    public final Object extra;

    public DialogClickListener(AppCompatActivity target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                Main_10_note main_10_note = (Main_10_note) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;
                NoteData noteData = main_10_note.noteData;
                int count = noteData.q;
                // new note key follows the last existing key, starting after 11110
                int lastKey = 11110;
                if (count != 0) {
                    // `noteData.r` holds the sorted keys and `q` their count, so the last entry is
                    // the largest key. For example, keys "11111" and "11112" give count 2, lastKey
                    // 11112 and a new key "11113".
                    lastKey = Integer.parseInt(((String[]) noteData.r)[count - 1]);
                }
                editor.putString(String.valueOf(lastKey + 1), "\u200cEmpty\u200c Note\u200c");
                editor.apply();
                // `apply()` updates the in-memory preferences at once, so `getAll()` already
                // includes the new key. Keys are sorted as strings.
                main_10_note.noteKeys = (String[]) main_10_note.notesPrefs.getAll().keySet().toArray(new String[0]);
                Arrays.sort(main_10_note.noteKeys);
                noteData.q++;
                noteData.r = main_10_note.noteKeys;
                // Only position 0 is reported as inserted.
                main_10_note.adapter.notifyItemInserted(0);
                return;
            default:
                Main_3_big main_3_big = (Main_3_big) target;
                AlertDialog dialog = (AlertDialog) extra;
                main_3_big.prefEditor2.putBoolean("masschuti", false);
                main_3_big.prefEditor2.apply();
                dialog.dismiss();
                return;
        }
    }
}
