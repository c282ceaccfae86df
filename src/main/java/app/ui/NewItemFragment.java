/*
 * Shows the page for adding a new category and hooks its button to CategoryDialogClickListener
 * mode 13, passing this fragment. onCreate only calls the superclass, and onCreateView inflates
 * the layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvalia.styletxplus.R;

public class NewItemFragment extends Fragment {
    public static final int DEFAULT_POSITION =0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new, container, false);
        view.findViewById(R.id.addrembutton).setOnClickListener(new CategoryDialogClickListener(13,this));
        return view;
    }
}
