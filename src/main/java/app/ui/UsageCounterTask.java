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

import java.util.concurrent.TimeUnit;

/**
 * Ad callbacks shared by the app's activities; {@code kind} selects the activity.
 * Records the usage count and expiry time, clears the ad, or finishes the activity.
 */
public final class UsageCounterTask extends d8.SerializationUtil {

	/**
	 * Same mapping as AdLoadCallback: 0 to 10 name a specific activity, and anything else is
	 * notessss.
	 */
	public final int kind;

	public final AppCompatActivity activity;

	public UsageCounterTask(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Increments the stored use count, sets an expiry 300 minutes after now, and writes both with
	 * one apply.
	 */
	@Override
	public final void recordUsage() {
		switch (kind) {

			case 0:
				final Main_11_emoji activity0 = (Main_11_emoji) activity;
				// The pre-increment stores the new total. If count was 2, then 3 is written.
				int x = ++activity0.count;
				// Per-instance use counter, separate from the persisted count. It decides the
				// override below.
				activity0.x++;
				activity0.editor.putInt("count", x);
				// The expiry is written into the same editor, so it is saved by the same apply as
				// the count.
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity0.editor,"Expireddate");
				// after more than one use in this session the stored count is forced to 5
				if(activity0.x > 1){
					activity0.editor.putInt("count", 5);
				}
				// apply writes asynchronously and reports no failure. The count put last before
				// this line wins.
				activity0.editor.apply();
				break;

			case 1:
				final Main_1_style activity1 = (Main_1_style) activity;
				int x1 = ++activity1.count;
				activity1.x++;
				activity1.editor.putInt("count", x1);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity1.editor,"Expireddate");
				if(activity1.x > 1){
					activity1.editor.putInt("count", 5);
				}
				activity1.editor.apply();
				break;

			case 2:
				final Main_2_decor activity2 = (Main_2_decor) activity;
				int count = ++activity2.count;
				// Main_2_decor, Main_3_big, Main_4_flip, Main_6_ascii and Main_7_nicklist keep the
				// session counter in xx, not x.
				activity2.xx++;
				activity2.editor.putInt("count", count);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity2.editor,"Expireddate");
				if(activity2.xx > 1){
					activity2.editor.putInt("count", 5);
				}
				activity2.editor.apply();
				break;

			case 3:
				final Main_3_big activity3 = (Main_3_big) activity;
				int countt = ++activity3.count;
				activity3.xx++;
				activity3.editor.putInt("count", countt);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity3.editor,"Expireddate");
				if(activity3.xx > 1){
					activity3.editor.putInt("count", 5);
				}
				activity3.editor.apply();
				break;

			case 4:
				final Main_4_flip activity4 = (Main_4_flip) activity;
				int counttt = ++activity4.count;
				activity4.xx++;
				activity4.editor.putInt("count", counttt);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity4.editor,"Expireddate");
				if(activity4.xx > 1){
					activity4.editor.putInt("count", 5);
				}
				activity4.editor.apply();
				break;

			case 5:
				final Main_5_repeat activity5 = (Main_5_repeat) activity;
				int counttttt = ++activity5.count;
				activity5.x++;
				activity5.editor.putInt("count", counttttt);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity5.editor,"Expireddate");
				if(activity5.x > 1){
					activity5.editor.putInt("count", 5);
				}
				activity5.editor.apply();
				break;

			case 6:
				final Main_6_ascii activity6 = (Main_6_ascii) activity;
				int countttttt = ++activity6.count;
				activity6.xx++;
				activity6.editor.putInt("count", countttttt);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity6.editor,"Expireddate");
				if(activity6.xx > 1){
					activity6.editor.putInt("count", 5);
				}
				activity6.editor.apply();
				break;

			case 7:
				final Main_7_nicklist activity7 = (Main_7_nicklist) activity;
				int countttttt_ = ++activity7.count;
				activity7.xx++;
				activity7.editor.putInt("count", countttttt_);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity7.editor,"Expireddate");
				if(activity7.xx > 1){
					activity7.editor.putInt("count", 5);
				}
				activity7.editor.apply();
				break;

			case 8:
				final Main_7_nickname activity8 = (Main_7_nickname) activity;
				int countttttt__ = ++activity8.count;
				activity8.x++;
				activity8.editor.putInt("count", countttttt__);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity8.editor,"Expireddate");
				if(activity8.x > 1){
					activity8.editor.putInt("count", 5);
				}
				activity8.editor.apply();
				break;

			case 9:
				final Main_8_pragraph activity9 = (Main_8_pragraph) activity;
				int countttttt___ = ++activity9.count;
				activity9.x++;
				activity9.editor.putInt("count", countttttt___);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity9.editor,"Expireddate");
				if(activity9.x > 1){
					activity9.editor.putInt("count", 5);
				}
				activity9.editor.apply();
				break;

			case 10:
				final Main_9_chhar activity1010 = (Main_9_chhar) activity;
				int xxxx = ++activity1010.count;
				// Main_9_chhar keeps its session counter in xxxxxx.
				activity1010.xxxxxx++;
				activity1010.editor.putInt("count", xxxx);
				SharedPreferences.Editor editor1010 = activity1010.editor;
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), editor1010,"Expireddate");
				if(activity1010.xxxxxx > 1){
					activity1010.editor.putInt("count", 5);
				}
				activity1010.editor.apply();
				break;

			default:
				final notessss activity1111 = (notessss) activity;
				int types = ++activity1111.count;
				// notessss keeps its session counter in xxxxdd.
				activity1111.xxxxdd++;
				activity1111.editor.putInt("count", types);
				a0.ExpiryStore.storeExpiry(TimeUnit.MINUTES, 300, System.currentTimeMillis(), activity1111.editor,"Expireddate");
				if(activity1111.xxxxdd > 1){
					activity1111.editor.putInt("count", 5);
				}
				activity1111.editor.apply();
		}
	}

	/**
	 * Drops the activity's reference to the shown ad, so it cannot be shown twice.
	 */
	@Override
	public final void clearAd() {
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
				activity7.interstitialAd = null;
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
	 * onStopped and onDestroyed both close the activity.
	 */
	@Override
	public final void onStopped() {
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

			default:
				final notessss activity1111 = (notessss) activity;
				activity1111.finish();
		}
	}

	@Override
	public final void onDestroyed() {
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

			default:
				final notessss activity1111 = (notessss) activity;
				activity1111.finish();
		}
	}

}
