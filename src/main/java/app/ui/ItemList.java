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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SerializationUtil;

import com.alvalia.styletxplus.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fragment that shows one saved list, read from the "aaa" preferences under the key passed in
 * "parram1"; "parram2" picks a linear or grid layout.
 */
public class ItemList extends androidx.fragment.app.v_2 {
    public ArrayList items;
    public String key;
    public int columnMode;
    public ConstraintLayout doneLayout;
    public SharedPreferences prefs;
    public boolean isLoaded = false;
    public RecyclerView recyclerView;
    public final SlotAdapter swipeCallback = new SlotAdapter(this);

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        // Both arguments are required; the key is used as the preferences key when the view is
        // created.
        this.key = u.getString("parram1");
        this.columnMode = u.getInt("parram2");
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        prefs = g().getSharedPreferences("aaa", 0);
        try {
            // A missing key falls back to an empty serialized list. If deserialization fails,
            // items keeps its previous value, which may be null.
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

        // columnMode 0 gives a vertical list, and any other value gives a grid.
        if (columnMode == 0) {
            i();
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
        } else {
            i();
            recyclerView.setLayoutManager(new GridLayoutManager());
        }
        k1.k_2 dividerItemDecoration = new k1.k_2(i());
        Drawable drawable = i().getResources().getDrawable(R.drawable.sk_line_divider);
        // The divider decoration rejects a null drawable, so this fails early with the same
        // message.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.a = drawable;
        recyclerView.i(dividerItemDecoration);

        // attach the swipe helper driven by swipeCallback to the list, detaching it from any previous one
        k1.x_2 touchHelper = new k1.x_2(swipeCallback);
        RecyclerView target = recyclerView;
        RecyclerView attached = touchHelper.r;
        // Reattaching to the same RecyclerView does nothing, so listeners and decorations are
        // never added twice.
        if (attached != target) {
            k1.t_2 touchListener = touchHelper.A;
            if (attached != null) {
                // Detaching from the old list removes its decoration and its touch listener, and
                // clears an intercepting listener that still points at it.
                attached.c0(touchHelper);
                RecyclerView previous = touchHelper.r;
                previous.F.remove(touchListener);
                if (previous.G == touchListener) {
                    previous.G = null;
                }
                ArrayList listeners = com.alvalia.styletxplus.R;
                if (listeners != null) {
                    listeners.remove(touchHelper);
                }
                ArrayList animations = touchHelper.p;
                // Every pending recover animation is cancelled before the list is cleared, so none
                // can finish on a detached view.
                for (int i = animations.size() - 1; i >= 0; i--) {
                    k1.u_2 animation = (k1.u_2) animations.get(0);
                    animation.g.cancel();
                    touchHelper.m.getClass();
                    k1.w_2.a(animation.e);
                }
                animations.clear();
                touchHelper.w = null;
                touchHelper.x = -1;
                // The velocity tracker is recycled and set to null so it cannot be reused after
                // recycling.
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                k1.v_2 gestureListener = touchHelper.z;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.z = null;
                }
                if (touchHelper.y != null) {
                    touchHelper.y = null;
                }
            }
            touchHelper.r = target;
            if (target != null) {
                Resources resources = target.getResources();
                // Swipe escape velocities and touch slop come from the new list's resources, so
                // they follow its display density.
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                // Registers the helper as a decoration and adds the touch listener, then creates
                // the gesture detector on the new list's context.
                touchHelper.r.i(touchHelper);
                touchHelper.r.F.add(touchListener);
                RecyclerView current = touchHelper.r;
                if (com.alvalia.styletxplus.R == null) {
                    com.alvalia.styletxplus.R = new ArrayList<>();
                }
                com.alvalia.styletxplus.R.add(touchHelper);
                touchHelper.z = new k1.v_2(touchHelper);
                Context context = touchHelper.r.getContext();
                k1.v_2 gestureListener = touchHelper.z;
                touchHelper.y = new e.a1_2(context, gestureListener);
            }
        }
        // Done and Cancel share the adapter with their listeners, which clear or reload it.
        done.setOnClickListener(new ClearClickListener(this,adapter));
        cancel.setOnClickListener(new ReloadClickListener(this,adapter));
        return v;
    }

    
}
