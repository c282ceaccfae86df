/*
 * A fragment that shows a saved list of items from the "aaa" shared preferences, stored under the
 * key passed as argument "parram1". It uses one column when "parram2" is 0 and a four-column grid
 * for any other value. onCreate reads both arguments, so they must be set before the fragment is
 * created. onCreateView loads the list, builds a PickerAdapter, adds a divider and a swipe helper,
 * and wires the Done and Cancel buttons.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import util.SerializationUtil;

import com.alvalia.styletxplus.R;

import java.io.IOException;
import java.util.ArrayList;

public class ItemList extends Fragment {
    public ArrayList items;
    public String key;
    public int columnMode;
    public ConstraintLayout doneLayout;
    public SharedPreferences prefs;
    public boolean isLoaded = false;
    public RecyclerView recyclerView;
    /**
     * Created once with the fragment and attached again to each new RecyclerView that onCreateView
     * builds.
     */
    public final SlotAdapter swipeCallback = new SlotAdapter(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.key = requireArguments().getString("parram1");
        this.columnMode = requireArguments().getInt("parram2");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = requireActivity().getSharedPreferences("aaa", Context.MODE_PRIVATE);
        try {
            // A missing key falls back to a serialized empty list, so a first visit gives an empty
            // ArrayList. If deserializing throws, items keeps its earlier value, which is null on
            // the first load.
            items=(ArrayList) SerializationUtil.deserialize(prefs.getString(key,SerializationUtil.serialize(new ArrayList())));
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        View v = inflater.inflate(R.layout.f_frgmnt2, container, false);
        recyclerView = v.findViewById(R.id.ccRecyclerr);
        doneLayout=v.findViewById(R.id.DoneLayout);
        Button done= v.findViewById(R.id.Done);
        Button cancel= v.findViewById(R.id.Cancel);

        PickerAdapter adapter=new PickerAdapter(1,this);
        recyclerView.setAdapter(adapter);

        // Example: 10 items in the grid fill three rows of 4, 4 and 2. In the single column they
        // take 10 rows.
        if (columnMode == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = requireContext().getResources().getDrawable(R.drawable.sk_line_divider);
        // DividerItemDecoration rejects a null drawable, so a missing drawable stops view creation
        // here with the same message.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // attach the swipe helper driven by swipeCallback to the list, detaching it from any previous one
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        // Both handlers get the fragment and the adapter, so Done and Cancel can work on the saved
        // list and the list on screen.
        done.setOnClickListener(new ClearClickListener(this,adapter));
        cancel.setOnClickListener(new ReloadClickListener(this,adapter));
        return v;
    }

    
}
