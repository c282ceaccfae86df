/*
 * Binds one RecyclerView row: it keeps two text views and hooks two more views of the layout to
 * ShareClickListener in mode 0 and mode 1, passing this holder.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final SectionFragment adapter;

    public final TextView titleView;

    public final TextView subtitleView;


    public ItemViewHolder(SectionFragment adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;

        itemView.getContext();

        titleView = itemView.findViewById(R.id.tttext);

        subtitleView = itemView.findViewById(R.id.textView2);


				// Both IDs must be present in the row layout, or setOnClickListener meets null.
				TextView b1= itemView.findViewById(R.id.buttCPPP);
        		TextView b2= itemView.findViewById(R.id.buttSRRR);

        		b1.setOnClickListener(new ShareClickListener(this, 0));
        		b2.setOnClickListener(new ShareClickListener(this, 1));
    }

}
