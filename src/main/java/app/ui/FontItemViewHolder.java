/*
 * Row holder for the font list that ties a title view and an options view to one popup menu
 * inflated from R.menu.popupdelcopy. Tapping the options view, tapping the title and long-pressing
 * the title all go through that menu or its item listener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;
import com.alvalia.styletxplus.notessss;

public final class FontItemViewHolder extends RecyclerView.ViewHolder {

    public final FontListAdapter adapter;
    public final TextView titleView;
    public int position = 0;
    public final Intent intent;

    public FontItemViewHolder(FontListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Built once per holder from the adapter's context, so every bind of this row reuses the
        // same Intent object.
        intent = new Intent(adapter.context, notessss.class);
        view.getContext();
        titleView = view.findViewById(R.id.tttext);
        TextView optionsView = view.findViewById(R.id.textViewOptions);

        PopupMenu popupMenu = new PopupMenu(adapter.context, optionsView);
        popupMenu.inflate(R.menu.popupdelcopy);

        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        optionsView.setOnClickListener(new PopupClickListener(this, popupMenu));

        // A plain tap on the title acts as if the menu4 item had been chosen: a fresh
        // PopupMenuItemListener handles that item, and the menu is never opened.
        titleView.setOnClickListener(v -> new PopupMenuItemListener(this).onMenuItemClick(popupMenu.getMenu().findItem(R.id.menu4)));
        titleView.setOnLongClickListener(new NoteLongClickListener(this, popupMenu));
    }
}
