/*
 * Lists FontAdapter's entries in a vertical RecyclerView with a fast-scroll thumb that does not
 * auto-hide, and carries the same ad handling as the other screens. The stored "count" is reset
 * when its expiry has passed, the banner loads while the count is under 4, a delayed ad launch is
 * posted on resume and removed on pause, and a held interstitial is shown on copy-with-ad or back
 * press.
 */
package com.alvalia.styletxplus;

import me.zhanghai.android.fastscroll.DefaultAnimationHelper;
import app.ui.AdLaunchRunnable;
import app.ui.FontAdapter;
import app.ui.IdWrapper;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

public class Main_7_nicklist extends AppCompatActivity {
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Checked in onResume together with adCount; when false, no delayed launch is posted.
     */
    public boolean adsEnabled = true;
    public Handler handler;
    //** Admob
    public InterstitialAd adInterstitial;
    public int pendingCount = 0;
    /**
     * Copy of the stored "count"; 4 or more stops both the banner load and the delayed launch.
     */
    public int adCount = 0;
    public ClipboardManager clipboard;
    public AdLaunchRunnable adRunnable;
    public int launchCount = 0;
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                    }
                }
            }
    );

    public void copyText(String text) {
        ClipData clip = ClipData.newPlainText("Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * With an interstitial held, oshow only decides the warning toast, and the text with 7 goes to
     * the UsageCounterTask2 callback; with none, oshow true copies at once and false does nothing.
     */
    public void copyTextWithAd(String text, boolean oshow) {
        if (adInterstitial != null) {
            if (oshow) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask2(this, oshow, text, 7));
            adInterstitial.show(this);
        } else if (oshow) {
            copyText(text);
        }
    }


    /**
     * With an interstitial held, it is shown with a UsageCounterTask callback and nothing finishes
     * here; otherwise back finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.adInterstitial != null) {
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask(this, 7));
            adInterstitial.show(this);
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7_nicklist);
        prefs = getSharedPreferences("myp", 0);
        prefsEditor = prefs.edit();
        RecyclerView ff_recyclerView = (RecyclerView) findViewById(R.id.recycle_view_FF);
        ff_recyclerView.setAdapter(new FontAdapter(this));
        // Vertical and not reversed, so the first adapter item sits at the top.
        ff_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final FastScrollerBuilder fastScrollerBuilder = new FastScrollerBuilder(ff_recyclerView);
        DefaultAnimationHelper animationHelper = new DefaultAnimationHelper(ff_recyclerView);
        // With auto-hide off, the scrollbar stays visible instead of fading when scrolling stops.
        animationHelper.setScrollbarAutoHideEnabled(false);
        fastScrollerBuilder.setAnimationHelper(animationHelper);
        fastScrollerBuilder.useMd2Style();
        // Supplies the text shown in the popup beside the thumb while dragging.
        fastScrollerBuilder.setPopupTextProvider(new IdWrapper(0));
        // build attaches the configured scroller to the RecyclerView; the settings above must be
        // made before this call.
        fastScrollerBuilder.build();

        // A missing expiry reads as 0, so unless a future expiry is stored, the count is reset to
        // 0 and the expiry cleared.
        if (prefs.getLong("Expireddate", 0) <= System.currentTimeMillis()) {
            prefsEditor.putInt("count", 0); // counter 0
            prefsEditor.putLong("Expireddate", 0);
            prefsEditor.apply();
        }
        BaseAdView mAdView = (AdView) findViewById(R.id.adView2);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // apply has already updated the in-memory values, so this read sees any reset just made.
        adCount = prefs.getInt("count", 0); // admob
        if (adCount < 4)
            mAdView.loadAd(adRequest); // admob

        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 10, mAdView));
        handler = new Handler(Looper.getMainLooper());
        // Built once with 3 and this activity; onResume posts it and onPause removes it.
        adRunnable = new AdLaunchRunnable(3, this);

        // Fetched last in onCreate; copyText depends on it being set.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending launch so it cannot fire while the screen is hidden.
        handler.removeCallbacks(adRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adsEnabled && adCount < 4) {
            // Posts one launch 4013 ms after each resume; a pause within that delay removes it.
            handler.postDelayed(adRunnable, 4013);
        }
    }
}
