package app.ui;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

/**
 * Deferred actions for {@link Main_9_chhar}: mode {@code 0} loads the interstitial ad,
 * any other mode hides the soft keyboard of the editor.
 */
public final class DeferredActionRunnable implements Runnable {

	public final Main_9_chhar activity;

	public final int mode;

	public DeferredActionRunnable(Main_9_chhar activity, int mode) {

		this.mode = mode;

		this.activity = activity;

	}

	@Override
	public final void run() {
		// Only mode 0 loads an ad. Every other value hides the keyboard.
		switch (mode) {

			case 0:
					AdRequest adRequest = new AdRequest.Builder().build();
					// Kind 10 in AdLoadCallback is the Main_9_chhar branch. The two must stay in
					// step, or the callback casts the activity to the wrong class.
					InterstitialAd.load(activity.getApplicationContext(),
								  activity.getString(R.string.int9char), adRequest, new AdLoadCallback(activity, 10));

				break;

			default:
                    // The token comes from editText, so the keyboard is hidden only for that
                    // view's window.
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
		}
	}

}
