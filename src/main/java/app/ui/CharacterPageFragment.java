package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;
import com.alvalia.styletxplus.introActivity;

/**
 * One CharBoard page: a grid of character keys for tab "parram1" (group); for the alphabet tab,
 * "parram2" (subgroup) picks the row of letters.
 */
public class CharacterPageFragment extends Fragment {
    public int group;
    public int subgroup;
    public int count;
    public String[][] rowChars = CharSets.ALPHABETS;
    public String[][] groupChars = CharSets.GROUPS;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments. A missing key reads as 0:
        // the alphabet tab's first row.
        this.group = requireArguments().getInt("parram1");
        this.subgroup = requireArguments().getInt("parram2");
        // count comes from the same array keyAt reads, so every position below count is valid.
        this.count = group == 0 ? rowChars[subgroup].length : groupChars[group].length;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_frgmnt2, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.ccRecyclerr);
        // The Blank tab's keys show character names, so it gets 2 wide columns; every other tab
        // gets 6.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), group == 16 ? 2 : 6));
        recyclerView.setAdapter(new PickerAdapter(0, this));
        // The intro scrolls its sample pages itself: it finds them in its cache by tab.
        if (getActivity() instanceof introActivity) {
            ((introActivity) getActivity()).cache.put(group, recyclerView);
        }
        return view;
    }

    /** The character of the key at position, as typed into the editor. */
    public final String keyAt(int position) {
        return group == 0 ? rowChars[subgroup][position] : groupChars[group][position];
    }
}
