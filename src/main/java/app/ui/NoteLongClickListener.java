/*
 * Opens a row's popup menu on long press after storing the row's adapter position in the holder,
 * which the menu handler reads. Returning true consumes the press.
 */
package app.ui;

import android.view.View;
import android.widget.PopupMenu;

public final class NoteLongClickListener implements View.OnLongClickListener {
   public final FontItemViewHolder owner;
   public final PopupMenu menu;

   public NoteLongClickListener(FontItemViewHolder owner, PopupMenu menu) {
      this.owner = owner;
      this.menu = menu;
   }

   @Override
   public final boolean onLongClick(View view) {
      FontItemViewHolder owner = this.owner;
      owner.position = owner.getPosition();
      menu.show();
      return true;
   }
}
