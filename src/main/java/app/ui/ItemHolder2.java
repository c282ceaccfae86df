/*
 * Holds one row of a StyleFragment list: a title, a subtitle, and copy and share buttons wired to
 * ShareClickListener2 modes 0 and 1. The listeners keep this holder, so at click time they read
 * the title text shown then and reach the screen through the adapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class ItemHolder2 extends RecyclerView.ViewHolder {
    public final StyleFragment adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemHolder2(StyleFragment adapter, View view) {
        super(view);
        this.adapter = adapter;
        View titleItem = view.findViewById(R.id.tttext);
        this.titleView = (TextView) titleItem;
        View subtitleItem = view.findViewById(R.id.textView2);
        this.subtitleView = (TextView) subtitleItem;
        TextView copyButton = (TextView) view.findViewById(R.id.buttCPPP);

        TextView shareButton = (TextView) view.findViewById(R.id.buttSRRR);

        copyButton.setOnClickListener(new ShareClickListener2(this, 0));
        shareButton.setOnClickListener(new ShareClickListener2(this, 1));
    }
}
