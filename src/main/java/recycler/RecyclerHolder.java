package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder, under the name that some rows give RecyclerView.ViewHolder. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null; RecyclerView.ViewHolder throws IllegalArgumentException for null.
     */
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
