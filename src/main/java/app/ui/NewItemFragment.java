package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvalia.styletxplus.R;

/**
 * Last pager page, with a single button for adding a new board.
 */
public class NewItemFragment extends androidx.fragment.app.v_2 {
    public static final int DEFAULT_POSITION =0;


    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_new, container, false);
        // The click handler gets this fragment, and 13 selects its action.
        view.findViewById(R.id.addrembutton).setOnClickListener(new com.google.android.material.datepicker.n_2(13,this));
        return view;
    }
}
