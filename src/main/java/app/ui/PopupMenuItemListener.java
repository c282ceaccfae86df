/*
 * Runs the popup menu actions for a font list row: delete the saved entry, copy or share the row's
 * text, or open a screen for the row through the adapter's result launcher. Delete and the screen
 * launch both rely on the sorted key array kept in fontData matching the stored preferences.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.alvalia.styletxplus.R;

import java.util.Arrays;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
   public final FontItemViewHolder owner;

   public PopupMenuItemListener(FontItemViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (item.getItemId()) {
         case R.id.menu1: {
            this.owner.adapter.notifyItemRemoved(this.owner.position);
            FontListAdapter adapter = this.owner.adapter;
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // The list shows the keys in reverse order, so the position is mapped back.
            int i = adapter.fontData.q - this.owner.position - 1;
            editor.remove(((String[])adapter.fontData.r)[i]);
            editor.apply();
            // After the removal, the keys are reloaded and sorted so later position mappings see
            // the shorter array.
            adapter.fontNames = adapter.prefs.getAll().keySet().toArray(new String[0]);
            Arrays.sort(adapter.fontNames);
            i = adapter.fontNames.length;
            adapter.fontData.r = adapter.fontNames;
            adapter.fontData.q = i;
            return true;
         }
         case R.id.menu2: {
            ((ClipboardManager)this.owner.adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"Text", (CharSequence)("" + this.owner.titleView.getText())));
            Toast.makeText(this.owner.adapter.context, "Text Copied", 0).show();
            return true;
         }
         case R.id.menu3: {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", ("" + this.owner.titleView.getText()));
            this.owner.adapter.context.startActivity(Intent.createChooser(intent, "Share Text With:"));
            return true;
         }
         case R.id.menu4: {
            // Unlike delete, this reads the row position afresh instead of using the one stored
            // when the menu opened.
            this.owner.intent.putExtra("pos", this.owner.getPosition());
            this.owner.intent.putExtra("llss", (String[])this.owner.adapter.fontData.r);
            this.owner.adapter.selectionCallback.launch(this.owner.intent);
            return true;
         }
      }

      // Unhandled item ids return false so the click is not consumed here.
      return false;
   }
}
