package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Long-click listener for {@link Main_9_chhar}; starts the mode's runnable on the main
 * thread after a short delay.
 */
public final class LongClickHandler implements View.OnLongClickListener {

	public final Main_9_chhar activity;

	public final int mode;

	public LongClickHandler(Main_9_chhar activity, int mode) {

		this.mode = mode;

		this.activity = activity;

	}

	/**
	 * Returns true, so the long press is consumed and no ordinary click follows it.
	 */
	@Override
	public final boolean onLongClick(View view) {
		switch (mode) {
			case 0:
				// Each press replaces handlerr. A runnable posted through an earlier handler still
				// runs on the main looper.
				activity.repeatHandler = new Handler(Looper.getMainLooper());
				// The 100 ms delay lets the long-press event finish before longPressRunnable
				// starts.
				activity.repeatHandler.postDelayed(activity.rightRepeat, 100);
				return true;
			// Every mode other than 0 starts backn_end instead.
			default:
				activity.repeatHandler = new Handler(Looper.getMainLooper());
				activity.repeatHandler.postDelayed(activity.backspaceRepeat, 100);
				return true;
		}
	}

}
