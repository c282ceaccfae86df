/*
 * Holds one result row of a CategoryAdapter list. It finds the row's title and subtitle views and
 * wires the copy and share buttons to TextActionClickListener modes 0 and 1, each keeping this
 * holder to read the row at click time.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final CategoryAdapter adapter;
    public final TextView subtitleView;
    public ResultViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.getContext();
        titleView = (TextView) view.findViewById(R.id.tttext);
        subtitleView = (TextView) view.findViewById(R.id.textView2);
        TextView copyButton = (TextView) view.findViewById(R.id.buttCPPP);
        TextView shareButton = (TextView) view.findViewById(R.id.buttSRRR);
        copyButton.setOnClickListener(new TextActionClickListener(this, 0));
        shareButton.setOnClickListener(new TextActionClickListener(this, 1));
    }
}
