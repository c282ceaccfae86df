/*
 * Reacts to full-screen interstitial events from the Google Mobile Ads SDK for the same twelve
 * activity classes that AdLoadCallback serves: kind 0 to 10 names one class each, and every other
 * value takes the notessss branch. A click raises two counters on the host, one whose value is
 * stored under "count" and one that decides whether 5 replaces it. It then stages that value and
 * an expiry in the host's SharedPreferences editor and applies them together. Showing an ad drops
 * the host's reference to it, and both a dismissal and a failed show end the host with finish().
 * Every branch casts the stored activity unchecked, so kind and class must agree.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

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

import settings.ExpiryStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

/**
 * Ad callbacks shared by the app's activities; {@code kind} selects the activity.
 * Records the usage count and expiry time, clears the ad, or finishes the activity.
 */
public final class UsageCounterTask extends FullScreenContentCallback {

	/**
	 * Branch selector shared by all four callbacks; a value that does not match the activity's
	 * class makes the cast in that branch throw ClassCastException.
	 */
	public final int kind;

	/**
	 * The host whose public fields the callbacks read and write directly.
	 */
	public final AppCompatActivity activity;

	/**
	 * Stores both values without checking that they match.
	 */
	public UsageCounterTask(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The first counter is pre-incremented and written under "count"; the second only decides
	 * whether 5 replaces that value. Example: with the first counter at 2 and the second at 0, one
	 * click stores 3, while a second click raises the first counter to 4 but stores 5. A first
	 * counter of 9 would likewise be stored as 5 on a second click.
	 */
	@Override
	public final void onAdClicked() {
		switch (kind) {

			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) activity;
				// Pre-increment keeps the field and x equal, so the stored value is the count
				// after this click.
				int x = ++activity0.adCount;
				activity0.sessionClickCount++;
				// A SharedPreferences editor keeps the last put per key, so the putInt below
				// overrides this one within the same batch.
				activity0.prefsEditor.putInt("count", x);
				// ExpiryStore receives a 300-minute span, the current wall-clock time and the key
				// "Expireddate"; it gets the same editor, so anything it stages waits for apply()
				// below.
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity0.prefsEditor,"Expireddate");
				// after more than one use in this session the stored count is forced to 5
				if(activity0.sessionClickCount > 1){
					activity0.prefsEditor.putInt("count", 5);
				}
				// apply() makes all staged values visible in memory at once and writes them to
				// disk asynchronously, so this callback does not block on storage.
				activity0.prefsEditor.apply();
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) activity;
				int x1 = ++activity1.adCount;
				activity1.sessionClickCount++;
				activity1.prefsEditor.putInt("count", x1);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity1.prefsEditor,"Expireddate");
				if(activity1.sessionClickCount > 1){
					activity1.prefsEditor.putInt("count", 5);
				}
				activity1.prefsEditor.apply();
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) activity;
				int count = ++activity2.adCount;
				// Main_2_decor, Main_3_big, Main_4_flip, Main_6_ascii and Main_7_nicklist keep the
				// session counter in pendingIndex, pendingCount or launchCount.
				activity2.pendingIndex++;
				// Main_2_decor, Main_3_big and Main_4_flip stage values through prefEditor2
				// instead of prefsEditor.
				activity2.prefEditor2.putInt("count", count);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity2.prefEditor2,"Expireddate");
				if(activity2.pendingIndex > 1){
					activity2.prefEditor2.putInt("count", 5);
				}
				activity2.prefEditor2.apply();
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) activity;
				int countt = ++activity3.adCount;
				activity3.pendingIndex++;
				activity3.prefEditor2.putInt("count", countt);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity3.prefEditor2,"Expireddate");
				if(activity3.pendingIndex > 1){
					activity3.prefEditor2.putInt("count", 5);
				}
				activity3.prefEditor2.apply();
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) activity;
				int counttt = ++activity4.adCount;
				activity4.pendingIndex++;
				activity4.prefEditor2.putInt("count", counttt);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity4.prefEditor2,"Expireddate");
				if(activity4.pendingIndex > 1){
					activity4.prefEditor2.putInt("count", 5);
				}
				activity4.prefEditor2.apply();
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) activity;
				int counttttt = ++activity5.adCount;
				// Main_5_repeat keeps its second counter in selectedStyle, which also drives the
				// threshold test below.
				activity5.selectedStyle++;
				activity5.prefsEditor.putInt("count", counttttt);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity5.prefsEditor,"Expireddate");
				if(activity5.selectedStyle > 1){
					activity5.prefsEditor.putInt("count", 5);
				}
				activity5.prefsEditor.apply();
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) activity;
				int countttttt = ++activity6.adCount;
				activity6.pendingCount++;
				activity6.prefsEditor.putInt("count", countttttt);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity6.prefsEditor,"Expireddate");
				if(activity6.pendingCount > 1){
					activity6.prefsEditor.putInt("count", 5);
				}
				activity6.prefsEditor.apply();
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) activity;
				int countttttt_ = ++activity7.adCount;
				activity7.launchCount++;
				activity7.prefsEditor.putInt("count", countttttt_);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity7.prefsEditor,"Expireddate");
				if(activity7.launchCount > 1){
					activity7.prefsEditor.putInt("count", 5);
				}
				activity7.prefsEditor.apply();
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) activity;
				// Main_7_nickname and Main_8_pragraph count in count and stage through editor.
				int countttttt__ = ++activity8.count;
				activity8.sessionClickCount++;
				activity8.editor.putInt("count", countttttt__);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity8.editor,"Expireddate");
				if(activity8.sessionClickCount > 1){
					activity8.editor.putInt("count", 5);
				}
				activity8.editor.apply();
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) activity;
				int countttttt___ = ++activity9.count;
				activity9.sessionClickCount++;
				activity9.editor.putInt("count", countttttt___);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity9.editor,"Expireddate");
				if(activity9.sessionClickCount > 1){
					activity9.editor.putInt("count", 5);
				}
				activity9.editor.apply();
				break;

			case 10:
				final Main_9_chhar activity1010 = (Main_9_chhar) activity;
				int xxxx = ++activity1010.adCount;
				// Main_9_chhar keeps its session counter in sessionClickCount.
				activity1010.sessionClickCount++;
				activity1010.settingsEditor.putInt("count", xxxx);
				// The alias refers to settingsEditor itself, so the expiry is staged in the same
				// batch as the count.
				SharedPreferences.Editor editor1010 = activity1010.settingsEditor;
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), editor1010,"Expireddate");
				if(activity1010.sessionClickCount > 1){
					activity1010.settingsEditor.putInt("count", 5);
				}
				// Count, expiry and any override all share this one apply() on settingsEditor.
				activity1010.settingsEditor.apply();
				break;

			// Kinds outside 0 to 10 fall here and are cast to notessss.
			default:
				final notessss activity1111 = (notessss) activity;
				// notessss keeps the stored counter in resumeCount.
				int types = ++activity1111.resumeCount;
				// notessss keeps its session counter in delayCount.
				activity1111.delayCount++;
				activity1111.prefsEditor.putInt("count", types);
				ExpiryStore.putExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity1111.prefsEditor,"Expireddate");
				// With delayCount at 2 or more, the value taken from resumeCount is replaced by 5.
				if(activity1111.delayCount > 1){
					activity1111.prefsEditor.putInt("count", 5);
				}
				activity1111.prefsEditor.apply();
		}
	}

	/**
	 * Runs once the ad is on screen; after the host's field is cleared, a later show attempt finds
	 * null instead of an ad that has already been displayed. Kinds 5 to 7 use adInterstitial, the
	 * rest interstitialAd.
	 */
	@Override
	public final void onAdShowedFullScreenContent() {
		switch (kind) {

			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) activity;
				activity0.interstitialAd = null;
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) activity;
				activity1.interstitialAd = null;
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) activity;
				activity2.interstitialAd = null;
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) activity;
				activity3.interstitialAd = null;
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) activity;
				activity4.interstitialAd = null;
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) activity;
				activity5.adInterstitial = null;
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) activity;
				activity6.adInterstitial = null;
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) activity;
				activity7.adInterstitial = null;
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) activity;
				activity8.interstitialAd = null;
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) activity;
				activity9.interstitialAd = null;
				break;

			case 10:
				final Main_9_chhar activity1010 = (Main_9_chhar) activity;
				activity1010.interstitialAd = null;
				break;

			default:
				final notessss activity1111 = (notessss) activity;
				activity1111.interstitialAd = null;
		}
	}

	/**
	 * Ends the host after the user closes the ad; with the failure callback below, a show attempt
	 * that reaches either callback finishes the activity.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		switch (kind) {

			// finish() only requests the activity's end; the system then runs its teardown
			// lifecycle callbacks.
			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) activity;
				activity0.finish();
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) activity;
				activity1.finish();
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) activity;
				activity2.finish();
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) activity;
				activity3.finish();
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) activity;
				activity4.finish();
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) activity;
				activity5.finish();
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) activity;
				activity6.finish();
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) activity;
				activity7.finish();
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) activity;
				activity8.finish();
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) activity;
				activity9.finish();
				break;

			case 10:
				final Main_9_chhar activity1010 = (Main_9_chhar) activity;
				activity1010.finish();
				break;

			default:
				final notessss activity1111 = (notessss) activity;
				activity1111.finish();
		}
	}

	/**
	 * A show failure also finishes the host and leaves the ad field as it was, because only the
	 * showed callback clears it.
	 */
	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		switch (kind) {

			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) activity;
				activity0.finish();
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) activity;
				activity1.finish();
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) activity;
				activity2.finish();
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) activity;
				activity3.finish();
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) activity;
				activity4.finish();
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) activity;
				activity5.finish();
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) activity;
				activity6.finish();
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) activity;
				activity7.finish();
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) activity;
				activity8.finish();
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) activity;
				activity9.finish();
				break;

			case 10:
				final Main_9_chhar activity1010 = (Main_9_chhar) activity;
				activity1010.finish();
				break;

			// Same fallback to notessss as in the other callbacks.
			default:
				final notessss activity1111 = (notessss) activity;
				activity1111.finish();
		}
	}

}
