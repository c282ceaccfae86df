/*
 * Robolectric tests of the ad gate. They write "count" and "Expireddate" into the "myp"
 * preferences, open activities and check whether the banner and interstitial appear. Clicks on the
 * banner or interstitial raise the count and move the expiry. settle advances the main looper's
 * clock so delayed ad loads run, and editor opens the notessss editor on one saved note.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banner and interstitial flow of every screen, and the cap on counted ad clicks. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Advancing the paused looper clock runs every task posted within ms; 4100 covers the 4013 ms
     * interstitial delay.
     */
    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SharedPreferences myp() {
        return app.getSharedPreferences("myp", Context.MODE_PRIVATE);
    }

    private void store(int count, long expiresIn) {
        // commit writes synchronously, so the activity built next reads these values.
        myp().edit().putInt("count", count).putLong("Expireddate", System.currentTimeMillis() + expiresIn).commit();
    }

    private notessss editor() {
        // The note is saved under key "11111"; the intent opens position 0 of a key list holding
        // only that key.
        app.getSharedPreferences("notsss", Context.MODE_PRIVATE).edit().putString("11111", "note").commit();
        Intent i = new Intent(app, notessss.class).putExtra("pos", 0).putExtra("llss", new String[]{"11111"});
        return Robolectric.buildActivity(notessss.class, i).setup().get();
    }

    private static boolean bannerLoaded(Activity a) {
        // A positive minimum height is used as the sign that the banner loaded.
        return a.<AdView>findViewById(R.id.adView2).getMinimumHeight() > 0;
    }

    @Test
    public void capStopsBannerAndInterstitialAtFourUntilExpiry() {
        // Count 3 with an hour left is below the cap, so both ads appear.
        store(3, 3_600_000);
        assertTrue(bannerLoaded(Robolectric.buildActivity(Main_10_note.class).setup().get()));
        notessss n = editor();
        settle(4100);
        assertNotNull(n.interstitialAd);

        // Count 4 before expiry suppresses both the banner and the interstitial.
        store(4, 3_600_000);
        assertEquals(false, bannerLoaded(Robolectric.buildActivity(Main_10_note.class).setup().get()));
        n = editor();
        settle(4100);
        assertNull(n.interstitialAd);

        // An expiry one second in the past lifts the cap, and opening a screen resets the count to
        // 0.
        store(4, -1000);
        assertTrue(bannerLoaded(Robolectric.buildActivity(Main_10_note.class).setup().get()));
        assertEquals(0, myp().getInt("count", -1));
    }

    /** Every screen with a banner counts a click; a second click in one visit hides it and stores 5. */
    @Test
    public void secondBannerClickInOneVisitHidesItOnEveryScreen() {
        Class<?>[] screens = {Main_10_note.class, Main_11_emoji.class, Main_1_style.class, Main_2_decor.class,
                Main_3_big.class, Main_4_flip.class, Main_5_repeat.class, Main_6_ascii.class, Main_7_nicklist.class,
                Main_7_nickname.class, Main_8_pragraph.class, Main_9_chhar.class};
        for (Class<?> s : screens) {
            // Each screen starts again from count 2 with an hour left, so the two clicks below
            // give 3, then 5.
            store(2, 3_600_000);
            Activity a = Robolectric.buildActivity(s.asSubclass(Activity.class)).setup().get();
            AdView banner = a.findViewById(R.id.adView2);
            banner.getAdListener().onAdClicked();
            assertEquals(s.getSimpleName(), 3, myp().getInt("count", 0));
            long expiry = myp().getLong("Expireddate", 0) - System.currentTimeMillis();
            // The first click sets the expiry to 300 minutes from now; the one-minute lower bound
            // allows for elapsed time.
            assertTrue(s.getSimpleName(), expiry > 299 * 60_000L && expiry <= 300 * 60_000L);
            assertEquals(View.VISIBLE, banner.getVisibility());
            banner.getAdListener().onAdClicked();
            assertEquals(s.getSimpleName(), 5, myp().getInt("count", 0));
            assertEquals(s.getSimpleName(), View.GONE, banner.getVisibility());
        }
    }

    /** Every screen loads an interstitial 4013 ms after it shows; its clicks count with the banner's; back shows it, then leaves. */
    @Test
    public void interstitialLoadsCountsAndLeavesOnEveryScreen() throws Exception {
        Class<?>[] screens = {Main_11_emoji.class, Main_1_style.class, Main_2_decor.class, Main_3_big.class,
                Main_4_flip.class, Main_5_repeat.class, Main_6_ascii.class, Main_7_nicklist.class,
                Main_7_nickname.class, Main_8_pragraph.class, Main_9_chhar.class};
        // The loop index is also passed as the kind argument of both counter tasks.
        for (int kind = 0; kind < screens.length; kind++) {
            String name = screens[kind].getSimpleName();
            store(2, 3_600_000);
            androidx.appcompat.app.AppCompatActivity a = (androidx.appcompat.app.AppCompatActivity)
                    Robolectric.buildActivity(screens[kind].asSubclass(Activity.class)).setup().get();
            // The field name differs between screens, so reflection tries interstitialAd, then
            // adInterstitial; getField only finds public fields.
            java.lang.reflect.Field ad;
            try {
                ad = screens[kind].getField("interstitialAd");
            } catch (NoSuchFieldException e) {
                ad = screens[kind].getField("adInterstitial");
            }
            assertNull(name, ad.get(a));
            settle(4100);
            assertNotNull(name, ad.get(a));
            new UsageCounterTask(a, kind).onAdClicked();
            assertEquals(name, 3, myp().getInt("count", 0));
            // A click through the second counter task, in the same visit, takes the count from 3
            // to 5.
            new UsageCounterTask2(a, false, null, kind).onAdClicked();
            assertEquals(name, 5, myp().getInt("count", 0));
            // Back shows the loaded interstitial and finishes the screen, leaving its field null.
            a.onBackPressed();
            assertTrue(name, a.isFinishing());
            assertNull(name, ad.get(a));
        }
    }

    @Test
    public void copyWaitsForTheAdAndBackLeavesAfterIt() {
        // Count 0 keeps both ads allowed throughout.
        store(0, 3_600_000);
        notessss n = editor();
        // Before the interstitial loads, copy writes to the clipboard at once.
        n.findViewById(R.id.buttCPPP).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("note", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The clip is cleared so the next assertion proves that the second copy wrote it.
        cm.clearPrimaryClip();
        settle(4100);
        assertNotNull(n.interstitialAd);
        ((EditText) n.findViewById(R.id.editText)).setText("after ad");
        // With the ad loaded, copy still writes the new text and uses up the ad, whose field
        // becomes null.
        n.findViewById(R.id.buttCPPP).performClick();
        assertEquals("after ad", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(n.interstitialAd);

        n = editor();
        settle(4100);
        n.onBackPressed();
        assertTrue(n.isFinishing());
        // Leaving the editor after the ad sets result code 123.
        assertEquals(123, shadowOf(n).getResultCode());

        // a click on the ad counts as on the banner, and a second one in the visit stores 5
        new UsageCounterTask(n, 11).onAdClicked();
        // Starting from the stored 0, the first click gives 1.
        assertEquals(1, myp().getInt("count", 0));
        new UsageCounterTask(n, 11).onAdClicked();
        assertEquals(5, myp().getInt("count", 0));
    }
}
