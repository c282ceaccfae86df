/*
 * Delivers the Google Mobile Ads load result for an interstitial to one of twelve activity
 * classes, chosen by kind: 0 to 10 each name one class, and any other value falls to notessss. The
 * callback works only through public fields of the host. A successful load stores the ad and sets
 * one flag to false. A failure clears the ad, adds 50010 ms to a per-activity counter and posts a
 * runnable on that activity's handler after the new total. DeferredActionRunnable, for example,
 * passes kind 10 together with a Main_9_chhar.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_5_repeat;
import com.alvalia.styletxplus.Main_6_ascii;
import com.alvalia.styletxplus.Main_7_nicklist;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;
import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.notessss;

/**
 * Interstitial ad load callback shared by the app's activities; {@code kind} selects the
 * activity whose ad state is updated. On failure the next load is retried with a longer delay.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The activity being served; each branch casts it to the class its kind names, so a mismatched
     * pair throws ClassCastException on the first callback.
     */
    public final AppCompatActivity host;

    /**
     * Selects the branch and therefore the cast; values outside 0 to 10 are read as notessss.
     */
    public final int kind;

    /**
     * Stores both arguments without checks; the pairing of kind and host is not tested until a
     * callback runs its cast.
     */
    public AdLoadCallback(AppCompatActivity host, int kind) {

        this.kind = kind;

        this.host = host;

    }

    /**
     * Retry delays only grow here: this class never lowers the counter, so each failure waits
     * 50010 ms longer than the one before.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Every branch does the same three steps. Only the activity class differs, and for kinds 5
        // to 7 the field name, which is adInterstitial.
        switch (kind) {

            // Kinds 0 and 1 retry copyTask and count failures in counter.
            case 0: {
                final Main_11_emoji activity = (Main_11_emoji) host;
                activity.interstitialAd = null;
                // The counter doubles as the delay in milliseconds: starting from 0, the first
                // failure waits 50010 ms, the second 100020 ms, the third 150030 ms.
                activity.counter += 50010;
                activity.handler.postDelayed(activity.copyTask, activity.counter);
            }
            break;

            case 1: {
                final Main_1_style activity = (Main_1_style) host;
                activity.interstitialAd = null;
                activity.counter += 50010;
                activity.handler.postDelayed(activity.copyTask, activity.counter);
            }
            break;

            case 2: {
                final Main_2_decor activity = (Main_2_decor) host;
                activity.interstitialAd = null;
                // Main_2_decor, Main_3_big and Main_4_flip use clickCount as the delay counter and
                // refreshTask as the posted runnable.
                activity.clickCount += 50010;
                activity.handler.postDelayed(activity.refreshTask, activity.clickCount);
            }
            break;

            case 3: {
                final Main_3_big activity = (Main_3_big) host;
                activity.interstitialAd = null;
                activity.clickCount += 50010;
                activity.handler.postDelayed(activity.refreshTask, activity.clickCount);
            }
            break;

            case 4: {
                final Main_4_flip activity = (Main_4_flip) host;
                activity.interstitialAd = null;
                activity.clickCount += 50010;
                activity.handler.postDelayed(activity.refreshTask, activity.clickCount);
            }
            break;

            case 5: {
                final Main_5_repeat activity = (Main_5_repeat) host;
                activity.adInterstitial = null;
                // Main_5_repeat and Main_7_nicklist keep the delay in pendingCount, while
                // Main_6_ascii uses launchCount.
                activity.pendingCount += 50010;
                activity.handler.postDelayed(activity.adRunnable, activity.pendingCount);
            }
            break;

            case 6: {
                final Main_6_ascii activity = (Main_6_ascii) host;
                activity.adInterstitial = null;
                activity.launchCount += 50010;
                activity.handler.postDelayed(activity.adRunnable, activity.launchCount);
            }
            break;

            case 7: {
                final Main_7_nicklist activity = (Main_7_nicklist) host;
                activity.adInterstitial = null;
                activity.pendingCount += 50010;
                activity.handler.postDelayed(activity.adRunnable, activity.pendingCount);
            }
            break;

            case 8: {
                final Main_7_nickname activity = (Main_7_nickname) host;
                activity.interstitialAd = null;
                // Main_7_nickname and Main_8_pragraph keep the delay in adCount.
                activity.adCount += 50010;
                activity.handler.postDelayed(activity.adRunnable, activity.adCount);
            }
            break;

            case 9: {
                final Main_8_pragraph activity = (Main_8_pragraph) host;
                activity.interstitialAd = null;
                activity.adCount += 50010;
                activity.handler.postDelayed(activity.adRunnable, activity.adCount);
            }
            break;

            case 10: {
                final Main_9_chhar activity = (Main_9_chhar) host;
                activity.interstitialAd = null;
                activity.tapCount += 50010;
                // Main_9_chhar posts on adHandler rather than on a field named handler.
                activity.adHandler.postDelayed(activity.adRunnable, activity.tapCount);
            }
            break;

            // Any kind other than 0 to 10 lands here, and notessss posts adLaunchRunnable on
            // mainHandler.
            default: {
                final notessss activity = (notessss) host;
                activity.interstitialAd = null;
                activity.counter += 50010;
                activity.mainHandler.postDelayed(activity.adLaunchRunnable, activity.counter);
            }
        }

    }

	/**
	 * A successful load stores the ad in the host's field and sets one boolean to false; the
	 * flag's name varies by activity: copyPending, autoRefreshEnabled, resumeAdsEnabled,
	 * adsEnabled, showAds or autoSaveEnabled.
	 */
	@Override
	public final void onAdLoaded(InterstitialAd ad) {
		switch (kind) {

			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) host;
				activity0.interstitialAd = ad;
				activity0.copyPending = false;
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) host;
				activity1.interstitialAd = ad;
				activity1.copyPending = false;
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) host;
				activity2.interstitialAd = ad;
				activity2.autoRefreshEnabled = false;
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) host;
				activity3.interstitialAd = ad;
				activity3.autoRefreshEnabled = false;
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) host;
				activity4.interstitialAd = ad;
				activity4.autoRefreshEnabled = false;
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) host;
				activity5.adInterstitial = ad;
				activity5.resumeAdsEnabled = false;
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) host;
				activity6.adInterstitial = ad;
				activity6.adsEnabled = false;
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) host;
				activity7.adInterstitial = ad;
				activity7.adsEnabled = false;
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) host;
				activity8.interstitialAd = ad;
				activity8.showAds = false;
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) host;
				activity9.interstitialAd = ad;
				activity9.showAds = false;
				break;

			case 10:
				final Main_9_chhar activity10 = (Main_9_chhar) host;
				activity10.interstitialAd = ad;
				activity10.showAds = false;
				break;

			// As on the failure path, unknown kinds are cast to notessss.
			default:
				final notessss activity11 = (notessss) host;
				activity11.interstitialAd = ad;
				activity11.autoSaveEnabled = false;
		}
	}

}
