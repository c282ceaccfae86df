/*
 * Shows a row's popup menu on tap after storing the row's adapter position in the holder, which
 * the menu item handler reads to find its target row.
 */
package app.ui;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupClickListener implements View.OnClickListener {
   public final FontItemViewHolder owner;
   public final PopupMenu menu;

   public PopupClickListener(FontItemViewHolder owner, PopupMenu menu) {
      this.owner = owner;
      this.menu = menu;
   }

   @Override
   public void onClick(View v) {
      this.owner.position = this.owner.getPosition();
      this.menu.show();
   }
}
