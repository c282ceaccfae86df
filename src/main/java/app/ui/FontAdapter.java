/*
 * Loads the nicknames string array once in the constructor and binds it by position, so each row
 * shows the nickname and its one-based index (row 0 shows "1"). The item count is the array's
 * length. Every row uses the same nicklist layout, held by a ShareItemHolder that is given this
 * adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.Main_7_nicklist;
import com.alvalia.styletxplus.R;

/**
 * The ready-made nickname list; each row shows a nickname and its number in the list.
 */
public final class FontAdapter extends RecyclerView.Adapter<ShareItemHolder> {
    public final Main_7_nicklist context;
    public final String[] nicknames;

    public FontAdapter(Main_7_nicklist context) {
        this.context = context;
        this.nicknames = context.getResources().getStringArray(R.array.nicknames);
    }

    @Override
    public final int getItemCount() {
        return nicknames.length;
    }

    @NonNull
    @Override
    public final ShareItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_nicklist, parent, false);
        return new ShareItemHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ShareItemHolder holder, int position) {
        holder.text.setText(nicknames[position]);
        holder.detailText.setText((position + 1) + "");
    }
}
