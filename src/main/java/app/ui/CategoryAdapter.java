/*
 * Supplies RecyclerView rows from a string-array resource of templates. The two-argument
 * constructor loads the decorations and gives every row view type 0, while the three-argument one
 * loads the paragraphs, where templates with Ѡ get type 2 and the rest type 1. onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder fills it with Љ replaced by the shared
 * model's text and the row's one-based number. Edit rows keep their input caches and watchers on
 * the holder and renew them on each bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

import model.TextModel;

/**
 * The decoration list (two-argument form) and the paragraph list (form with a kind). Each row is a
 * template whose Љ takes the model text; paragraph templates with Ѡ and Ѥ are letters whose two
 * inputs fill those places.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context owner;
    public final TextModel model;
    public final String[] templates;
    /**
     * True only in the paragraph form. getItemViewType reads it, so decoration rows never become
     * edit rows.
     */
    public final boolean paragraph;

    public CategoryAdapter(Context owner, TextModel model) {
        this.owner = owner;
        this.model = model;
        this.templates = owner.getResources().getStringArray(R.array.decorations);
        this.paragraph = false;
    }

    /**
     * kind is never read; only which constructor is called matters.
     */
    public CategoryAdapter(Context owner, TextModel model, int kind) {
        this.owner = owner;
        this.model = model;
        this.templates = owner.getResources().getStringArray(R.array.paragraphs);
        this.paragraph = true;
    }

    @Override
    public final int getItemCount() {
        return templates.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, a paragraph template containing Ѡ gives 2 and one without it gives 1; a
        // decoration template gives 0 even if it contains Ѡ.
        return !paragraph ? 0 : templates[position].contains("Ѡ") ? 2 : 1;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new ItemHolder(this, inflater.inflate(R.layout.adapter_decor, parent, false));
            case 1:
                return new ResultViewHolder(this, inflater.inflate(R.layout.adapter_paragraph, parent, false));
            // Type 2 lands here, and so would any other unknown type.
            default:
                return new EditHolder(this, inflater.inflate(R.layout.adapter_paragraph_edit, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String template = templates[position];
        // Numbers are one-based: position 0 shows "1".
        String number = String.valueOf(position + 1);
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).editText.setText(template.replace("Љ", model.text));
            ((ItemHolder) holder).textView.setText(number);
        } else if (holder instanceof ResultViewHolder) {
            ((ResultViewHolder) holder).titleView.setText(template.replace("Љ", model.text));
            ((ResultViewHolder) holder).subtitleView.setText(number);
        } else {
            // The watchers of the row's previous template give way to two for this one.
            EditHolder row = (EditHolder) holder;
            row.firstEdit.removeTextChangedListener(row.firstWatcher);
            row.secondEdit.removeTextChangedListener(row.secondWatcher);
            // What is already typed in both inputs is kept across recycling, so a reused row
            // previews its old inputs against the new template.
            row.cachedText = row.firstEdit.getText().toString();
            row.cachedTitle = row.secondEdit.getText().toString();
            row.cachedValue = model.text;
            row.firstWatcher = new TemplateTextWatcher(row, template, 0);
            row.secondWatcher = new TemplateTextWatcher(row, template, 1);
            row.firstEdit.addTextChangedListener(row.firstWatcher);
            row.secondEdit.addTextChangedListener(row.secondWatcher);
            // Ѡ and Ѥ are replaced before Љ. With inputs "Ann" and "Bob", the template "Dear Ѡ, Љ
            // from Ѥ" shows "Dear Ann, <model text> from Bob".
            row.titleView.setText(template.replace("Ѡ", row.cachedText).replace("Ѥ", row.cachedTitle).replace("Љ", row.cachedValue));
        }
    }
}
