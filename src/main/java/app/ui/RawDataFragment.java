/*
 * Fragment that loads one of seven bundled JSON raw files and shows it in a RecyclerView with a
 * fast scroller; the integer argument parram1 picks which file. onCreate reads and parses the file
 * into jsonItems and stores its length in itemCount. onViewCreated then builds the list and hands
 * the fragment to NotesAdapter. When the host is introActivity, it also stores the RecyclerView in
 * that activity's cache under the same index. The argument must be present when the fragment is
 * created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.DefaultAnimationHelper;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;
import com.alvalia.styletxplus.R;
import com.alvalia.styletxplus.introActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class RawDataFragment extends Fragment {

    /**
     * The parram1 argument indexes this array, so valid values run from 0 to 6. The order matters
     * because the cached list views use the same index as their key.
     */
    public final int[] rawResources = new int[] {
            R.raw.data_bio,
            R.raw.data_emo,
            R.raw.data_emo2,
            R.raw.data_sci1,
            R.raw.data_sci2,
            R.raw.data_sci3,
            R.raw.data_sci4,

    };
    public JSONArray jsonItems; // Parsed JSON array from a raw resource file
    /**
     * resourceIndex starts at 0 but is always overwritten from the arguments in onCreate.
     */
    public int itemCount, resourceIndex = 0;

    public RecyclerView recyclerView;

    /**
     * resourceId is a position in rawResources, not a resource id. The file is read line by line
     * and the lines are joined with no separator, which suits JSON because line breaks between
     * tokens are only whitespace.
     */
    public final String readRawResource(int resourceId) throws IOException{
        BufferedReader reader = null;
        StringBuilder jsonBuilder = new StringBuilder();
        InputStream jsonStream = null;
        try {
            jsonStream = requireContext().getResources().openRawResource(rawResources
                    [resourceId]);
            reader = new BufferedReader(new InputStreamReader(jsonStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                jsonBuilder.append(line);
            }
        } finally {
            // Closing the stream in finally releases it even when reading throws, and the
            // exception still propagates to onCreate.
            if (jsonStream != null) {
                jsonStream.close();
            }
        }
        return new String(jsonBuilder);
    }

        @Override
    public final void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requireArguments throws if the fragment has no arguments; a missing parram1 key
            // reads as 0, which selects the first file.
            resourceIndex = requireArguments().getInt("parram1");
            String json;
            try {
                json = readRawResource(resourceIndex);
                this.jsonItems = new JSONArray(json);
            } catch (JSONException | IOException ignored) { }

            itemCount = jsonItems.length();
        }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ascii_frgmnt, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recycle_view_FF);
        if (getActivity() instanceof introActivity){
            introActivity activity = (introActivity) getActivity();
            // Stored under the raw-file index, so the host's cache keys each list by the same
            // number as the file it shows.
            activity.cache.put(resourceIndex, recyclerView);
        }
        NotesAdapter adapter = new NotesAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FastScrollerBuilder scrollBuilder = new FastScrollerBuilder(recyclerView);
        DefaultAnimationHelper scrollAnimation = new DefaultAnimationHelper(recyclerView);
        scrollAnimation.setScrollbarAutoHideEnabled(false);
        // Auto-hide is turned off before the helper is attached, so the scrollbar stays visible
        // while the list is idle.
        scrollBuilder.setAnimationHelper(scrollAnimation);
        scrollBuilder.useMd2Style();
        scrollBuilder.setPopupTextProvider(new IdWrapper(1));
        scrollBuilder.build();

    }
}
