/*
 * Receives the events of an interstitial ad shown from one of twelve screens, with kind choosing
 * which activity class the stored activity is cast to. When the ad is dismissed or fails to show,
 * it runs the screen's copy method on text if shouldCopy is set. When the ad appears, it clears
 * the screen's ad reference. On a click it copies likewise, then raises the screen's ad total and
 * a second click counter, puts "count" and an "Expireddate" entry through ExpiryStore into the
 * screen's editor, and applies them; from the second click on, "count" is forced to 5.
 */
package app.ui;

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
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

public final class UsageCounterTask2 extends FullScreenContentCallback {
    /**
     * 0 Main_11_emoji, 1 Main_1_style, 2 Main_2_decor, 3 Main_3_big, 4 Main_4_flip, 5
     * Main_5_repeat, 6 Main_6_ascii, 7 Main_7_nicklist, 8 Main_7_nickname, 9 Main_8_pragraph, 10
     * Main_9_chhar, any other value notessss. The activity must match, or every callback throws
     * ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;
    public final String text;
    /**
     * When false, no callback copies anything, but the click bookkeeping in onAdClicked still
     * runs.
     */
    public final boolean shouldCopy;

    /**
     * Arguments come in a different order from the fields: activity, copy flag, text, then kind.
     */
    public UsageCounterTask2(AppCompatActivity act, boolean boo, String str, int methodInt) {
        super();
        this.kind = methodInt;
        this.activity = act;
        this.shouldCopy = boo;
        this.text = str;
    }

    /**
     * Runs the copy that was held back while the ad was up; kinds 2 to 4 call copyToClipboard, the
     * others copyText.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                if (this.shouldCopy) {
                    ((Main_11_emoji) this.activity).copyText(this.text);
                }
                break;
            case 1:
                if (this.shouldCopy) {
                    ((Main_1_style) this.activity).copyText(this.text);
                }
                break;
            case 2:
                if (this.shouldCopy) {
                    ((Main_2_decor) this.activity).copyToClipboard(this.text);
                }
                break;
            case 3:
                if (this.shouldCopy) {
                    ((Main_3_big) this.activity).copyToClipboard(this.text);
                }
                break;
            case 4:
                if (this.shouldCopy) {
                    ((Main_4_flip) this.activity).copyToClipboard(this.text);
                }
                break;
            case 5:
                if (this.shouldCopy) {
                    ((Main_5_repeat) this.activity).copyText(this.text);
                }
                break;
            case 6:
                if (this.shouldCopy) {
                    ((Main_6_ascii) this.activity).copyText(this.text);
                }
                break;
            case 7:
                if (this.shouldCopy) {
                    ((Main_7_nicklist) this.activity).copyText(this.text);
                }
                break;
            case 8:
                if (this.shouldCopy) {
                    ((Main_7_nickname) this.activity).copyText(this.text);
                }
                break;
            case 9:
                if (this.shouldCopy) {
                    ((Main_8_pragraph) this.activity).copyText(this.text);
                }
                break;
            case 10:
                if (this.shouldCopy) {
                    ((Main_9_chhar) this.activity).copyText(this.text);
                }
                break;
            default:
                if (this.shouldCopy) {
                    ((notessss) this.activity).copyText(this.text);
                }
                break;
        }
    }

    /**
     * Does the same as dismissal, so the text is still copied when the ad cannot be shown; the
     * AdError is not examined.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                if (this.shouldCopy) {
                    ((Main_11_emoji) this.activity).copyText(this.text);
                }
                break;
            case 1:
                if (this.shouldCopy) {
                    ((Main_1_style) this.activity).copyText(this.text);
                }
                break;
            case 2:
                if (this.shouldCopy) {
                    ((Main_2_decor) this.activity).copyToClipboard(this.text);
                }
                break;
            case 3:
                if (this.shouldCopy) {
                    ((Main_3_big) this.activity).copyToClipboard(this.text);
                }
                break;
            case 4:
                if (this.shouldCopy) {
                    ((Main_4_flip) this.activity).copyToClipboard(this.text);
                }
                break;
            case 5:
                if (this.shouldCopy) {
                    ((Main_5_repeat) this.activity).copyText(this.text);
                }
                break;
            case 6:
                if (this.shouldCopy) {
                    ((Main_6_ascii) this.activity).copyText(this.text);
                }
                break;
            case 7:
                if (this.shouldCopy) {
                    ((Main_7_nicklist) this.activity).copyText(this.text);
                }
                break;
            case 8:
                if (this.shouldCopy) {
                    ((Main_7_nickname) this.activity).copyText(this.text);
                }
                break;
            case 9:
                if (this.shouldCopy) {
                    ((Main_8_pragraph) this.activity).copyText(this.text);
                }
                break;
            case 10:
                if (this.shouldCopy) {
                    ((Main_9_chhar) this.activity).copyText(this.text);
                }
                break;
            default:
                if (this.shouldCopy) {
                    ((notessss) this.activity).copyText(this.text);
                }
                break;
        }
    }

    /**
     * Drops the screen's ad reference as soon as the ad is displayed; kinds 5 to 7 name the field
     * adInterstitial, the others interstitialAd. No text is copied here.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((Main_11_emoji) this.activity).interstitialAd = null;
                break;
            case 1:
                ((Main_1_style) this.activity).interstitialAd = null;
                break;
            case 2:
                ((Main_2_decor) this.activity).interstitialAd = null;
                break;
            case 3:
                ((Main_3_big) this.activity).interstitialAd = null;
                break;
            case 4:
                ((Main_4_flip) this.activity).interstitialAd = null;
                break;
            case 5:
                ((Main_5_repeat) this.activity).adInterstitial = null;
                break;
            case 6:
                ((Main_6_ascii) this.activity).adInterstitial = null;
                break;
            case 7:
                ((Main_7_nicklist) this.activity).adInterstitial = null;
                break;
            case 8:
                ((Main_7_nickname) this.activity).interstitialAd = null;
                break;
            case 9:
                ((Main_8_pragraph) this.activity).interstitialAd = null;
                break;
            case 10:
                ((Main_9_chhar) this.activity).interstitialAd = null;
                break;
            default:
                ((notessss) this.activity).interstitialAd = null;
                break;
        }
    }

    /**
     * The copy step matches dismissal; what follows is per-screen bookkeeping that differs only in
     * field names, and each case returns at the end so no other case runs.
     */
    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                if (this.shouldCopy) {
                    ((Main_11_emoji) this.activity).copyText(this.text);
                }
                Main_11_emoji main_11_emoji = (Main_11_emoji) this.activity;
                // adCount is the running total stored under "count"; sessionClickCount is the
                // separate counter that decides the override below.
                main_11_emoji.adCount = main_11_emoji.adCount + 1;
                main_11_emoji.sessionClickCount++;
                // Put first so the later putInt for the same key can replace it before apply().
                main_11_emoji.prefsEditor.putInt("count", main_11_emoji.adCount);
                // Every click records "Expireddate" through ExpiryStore with 300 minutes and the
                // current time; the stored form is up to ExpiryStore.
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_11_emoji.prefsEditor, "Expireddate");
                // From the second run onward the stored "count" is overwritten with 5, e.g.
                // adCount 3 with sessionClickCount 2 stores 5, not 3.
                if (main_11_emoji.sessionClickCount > 1) {
                    main_11_emoji.prefsEditor.putInt("count", 5);
                }
                // The count and expiry reach storage only here; leaving the case before this call
                // would lose both writes.
                main_11_emoji.prefsEditor.apply();
                return;
            case 1:
                if (this.shouldCopy) {
                    ((Main_1_style) this.activity).copyText(this.text);
                }
                Main_1_style main_1_style = (Main_1_style) this.activity;
                // First click with adCount 0 and sessionClickCount 0: both become 1, "count" is
                // stored as 1, and 1 > 1 is false, so no override.
                main_1_style.adCount = main_1_style.adCount + 1;
                main_1_style.sessionClickCount++;
                main_1_style.prefsEditor.putInt("count", main_1_style.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_1_style.prefsEditor, "Expireddate");
                if (main_1_style.sessionClickCount > 1) {
                    main_1_style.prefsEditor.putInt("count", 5);
                }
                main_1_style.prefsEditor.apply();
                return;
            case 2:
                if (this.shouldCopy) {
                    ((Main_2_decor) this.activity).copyToClipboard(this.text);
                }
                Main_2_decor main_2_decor = (Main_2_decor) this.activity;
                main_2_decor.adCount = main_2_decor.adCount + 1;
                // Screens 2 to 4 track runs in pendingIndex rather than sessionClickCount; the rule is
                // the same.
                main_2_decor.pendingIndex++;
                // This screen writes through prefEditor2, as do kinds 3 and 4.
                main_2_decor.prefEditor2.putInt("count", main_2_decor.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_2_decor.prefEditor2, "Expireddate");
                if (main_2_decor.pendingIndex > 1) {
                    main_2_decor.prefEditor2.putInt("count", 5);
                }
                // Same single apply() per click as the other cases.
                main_2_decor.prefEditor2.apply();
                return;
            case 3:
                if (this.shouldCopy) {
                    ((Main_3_big) this.activity).copyToClipboard(this.text);
                }
                Main_3_big main_3_big = (Main_3_big) this.activity;
                main_3_big.adCount = main_3_big.adCount + 1;
                main_3_big.pendingIndex++;
                main_3_big.prefEditor2.putInt("count", main_3_big.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_3_big.prefEditor2, "Expireddate");
                if (main_3_big.pendingIndex > 1) {
                    main_3_big.prefEditor2.putInt("count", 5);
                }
                main_3_big.prefEditor2.apply();
                return;
            case 4:
                if (this.shouldCopy) {
                    ((Main_4_flip) this.activity).copyToClipboard(this.text);
                }
                Main_4_flip main_4_flip = (Main_4_flip) this.activity;
                main_4_flip.adCount = main_4_flip.adCount + 1;
                main_4_flip.pendingIndex++;
                main_4_flip.prefEditor2.putInt("count", main_4_flip.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_4_flip.prefEditor2, "Expireddate");
                if (main_4_flip.pendingIndex > 1) {
                    main_4_flip.prefEditor2.putInt("count", 5);
                }
                main_4_flip.prefEditor2.apply();
                return;
            case 5:
                if (this.shouldCopy) {
                    ((Main_5_repeat) this.activity).copyText(this.text);
                }
                Main_5_repeat main_5_repeat = (Main_5_repeat) this.activity;
                main_5_repeat.adCount = main_5_repeat.adCount + 1;
                // Main_5_repeat counts clicks in selectedStyle; the override applies once it
                // passes 1.
                main_5_repeat.selectedStyle++;
                main_5_repeat.prefsEditor.putInt("count", main_5_repeat.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_5_repeat.prefsEditor, "Expireddate");
                if (main_5_repeat.selectedStyle > 1) {
                    main_5_repeat.prefsEditor.putInt("count", 5);
                }
                main_5_repeat.prefsEditor.apply();
                return;
            case 6:
                if (this.shouldCopy) {
                    ((Main_6_ascii) this.activity).copyText(this.text);
                }
                Main_6_ascii main_6_ascii = (Main_6_ascii) this.activity;
                main_6_ascii.adCount = main_6_ascii.adCount + 1;
                // Main_6_ascii counts clicks in pendingCount.
                main_6_ascii.pendingCount++;
                main_6_ascii.prefsEditor.putInt("count", main_6_ascii.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_6_ascii.prefsEditor, "Expireddate");
                if (main_6_ascii.pendingCount > 1) {
                    main_6_ascii.prefsEditor.putInt("count", 5);
                }
                main_6_ascii.prefsEditor.apply();
                return;
            case 7:
                if (this.shouldCopy) {
                    ((Main_7_nicklist) this.activity).copyText(this.text);
                }
                Main_7_nicklist main_7_nicklist = (Main_7_nicklist) this.activity;
                main_7_nicklist.adCount = main_7_nicklist.adCount + 1;
                // Main_7_nicklist counts clicks in launchCount.
                main_7_nicklist.launchCount++;
                main_7_nicklist.prefsEditor.putInt("count", main_7_nicklist.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_7_nicklist.prefsEditor, "Expireddate");
                if (main_7_nicklist.launchCount > 1) {
                    main_7_nicklist.prefsEditor.putInt("count", 5);
                }
                main_7_nicklist.prefsEditor.apply();
                return;
            case 8:
                if (this.shouldCopy) {
                    ((Main_7_nickname) this.activity).copyText(this.text);
                }
                Main_7_nickname main_7_nickname = (Main_7_nickname) this.activity;
                // Main_7_nickname and Main_8_pragraph keep the total in count and write through
                // editor.
                main_7_nickname.count = main_7_nickname.count + 1;
                main_7_nickname.sessionClickCount++;
                main_7_nickname.editor.putInt("count", main_7_nickname.count);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_7_nickname.editor, "Expireddate");
                if (main_7_nickname.sessionClickCount > 1) {
                    main_7_nickname.editor.putInt("count", 5);
                }
                main_7_nickname.editor.apply();
                return;
            case 9:
                if (this.shouldCopy) {
                    ((Main_8_pragraph) this.activity).copyText(this.text);
                }
                Main_8_pragraph main_8_pragraph = (Main_8_pragraph) this.activity;
                main_8_pragraph.count = main_8_pragraph.count + 1;
                main_8_pragraph.sessionClickCount++;
                main_8_pragraph.editor.putInt("count", main_8_pragraph.count);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_8_pragraph.editor, "Expireddate");
                if (main_8_pragraph.sessionClickCount > 1) {
                    main_8_pragraph.editor.putInt("count", 5);
                }
                main_8_pragraph.editor.apply();
                return;
            case 10:
                if (this.shouldCopy) {
                    ((Main_9_chhar) this.activity).copyText(this.text);
                }
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.activity;
                main_9_chhar.adCount = main_9_chhar.adCount + 1;
                main_9_chhar.sessionClickCount++;
                // Main_9_chhar writes through settingsEditor.
                main_9_chhar.settingsEditor.putInt("count", main_9_chhar.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), main_9_chhar.settingsEditor, "Expireddate");
                if (main_9_chhar.sessionClickCount > 1) {
                    main_9_chhar.settingsEditor.putInt("count", 5);
                }
                main_9_chhar.settingsEditor.apply();
                return;
            default:
                if (this.shouldCopy) {
                    ((notessss) this.activity).copyText(this.text);
                }
                notessss notesssss = (notessss) this.activity;
                // notessss keeps the total in resumeCount and counts clicks in delayCount.
                // Example: resumeCount 4 and delayCount 1 become 5 and 2, so "count" is put as 5
                // and then overwritten with 5 again.
                notesssss.resumeCount = notesssss.resumeCount + 1;
                notesssss.delayCount++;
                notesssss.prefsEditor.putInt("count", notesssss.resumeCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), notesssss.prefsEditor, "Expireddate");
                if (notesssss.delayCount > 1) {
                    notesssss.prefsEditor.putInt("count", 5);
                }
                notesssss.prefsEditor.apply();
                return;
        }
    }
}
