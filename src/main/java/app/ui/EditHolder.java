/*
 * Holds the views of one row in a CategoryAdapter list: two edit fields, a title text, and copy
 * and share buttons. The constructor finds each view by id. It hooks the copy button to
 * ActionClickListener mode 0 and the share button to mode 1, and both keep this holder so a click
 * reads the title as it is then.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class EditHolder extends RecyclerView.ViewHolder {
    public final EditText firstEdit;
    public final TextView titleView;
    public final EditText secondEdit;
    /**
     * ActionClickListener reaches the owning screen through this adapter's owner.
     */
    public final CategoryAdapter adapter;
    /** What the template's Ѡ, Ѥ and Љ take: the two inputs and the model text (see TemplateTextWatcher). */
    public String cachedText, cachedTitle, cachedValue;
    /**
     * The constructor leaves these null; they are set elsewhere.
     */
    public TemplateTextWatcher firstWatcher, secondWatcher;

    public EditHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.firstEdit = view.findViewById(R.id.edddd1);
        this.secondEdit = view.findViewById(R.id.edddd2);
        View titleItem = view.findViewById(R.id.tttext);
        this.titleView = (TextView) titleItem;
        TextView copyButton = (TextView) view.findViewById(R.id.buttCPPP);

        TextView shareButton = (TextView) view.findViewById(R.id.buttSRRR);

        copyButton.setOnClickListener(new ActionClickListener(this, 0));
        shareButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
