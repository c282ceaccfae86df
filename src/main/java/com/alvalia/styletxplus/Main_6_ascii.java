/*
 * Shows a ViewPager2 of pages with tabs labelled from a seven-entry list, plus the same menu, ad
 * and clipboard handling as the other text screens. onCreate sets the toolbar as the action bar,
 * binds MainPagerAdapter to the pager and then attaches a TabLayoutMediator. It then runs the
 * expiry reset on the stored "count", loads the banner while that count is under 4 and prepares an
 * ad launch that is posted on resume and cancelled on pause. copyText relies on the clipboard
 * fetched at the end of onCreate, and shareText relies on the launcher registered at construction.
 */
package com.alvalia.styletxplus;

import rating.RateHelper;
import app.ui.AdLaunchRunnable;
import app.ui.MainPagerAdapter;
import app.ui.StringBindingCallback;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;
import settings.ExpiryStore;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Main_6_ascii extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public int launchCount = 0;
    /**
     * Checked in onResume together with adCount; when false, no delayed ad launch is posted.
     */
    public boolean adsEnabled = true;
    //** menu
    public MenuItem selectedMenuItem;
    //** Admob
    public InterstitialAd adInterstitial;
    public ViewPager2 viewPager;
    /**
     * Copy of the stored "count" after the expiry check; at 4 or more neither the banner load nor
     * the delayed launch happens.
     */
    public int adCount = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Main-looper handler created in onCreate and used only to post and remove adRunnable.
     */
    public Handler handler;
    public AdLaunchRunnable adRunnable;
    public ClipboardManager clipboard;
    public int pendingCount = 0;

    public void copyText(String text) {
        ClipData clip = ClipData.newPlainText("Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    // [START share a text]
    public final ActivityResultLauncher<Intent> shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK is inspected, so a cancelled chooser passes through the
                    // callback without effect.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                    }
                }
            }
    );

    /**
     * Wraps a text/plain ACTION_SEND in a chooser titled "Share Text With:" and starts it through
     * shareLauncher, so its result arrives in the registered callback.
     */
    public void shareText(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent shareIntent2 = Intent.createChooser(shareIntent, "Share Text With:");
        shareLauncher.launch(shareIntent2);
    }


    /**
     * With an interstitial held, oshow only decides the warning toast, and the text with 6 goes to
     * the UsageCounterTask2 callback; with none, oshow true copies at once and false does nothing.
     */
    public void copyTextWithAd(String text, boolean oshow) {
        if (adInterstitial != null) {
            if (oshow) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask2(this, oshow, text, 6));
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
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask(this, 6));
            adInterstitial.show(this);
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_6_ascii);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar gives onCreateOptionsMenu a bar to place its
        // items in.
        setSupportActionBar(toolbar);
        prefs = getSharedPreferences("myp", 0);
        prefsEditor = prefs.edit();
        viewPager = (ViewPager2) findViewById(R.id.vvpgrCht);
        MainPagerAdapter adapter = new MainPagerAdapter(this, this, 2);
        // The adapter must be set before the mediator attaches, because attach reads the pager's
        // adapter and throws if there is none.
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.ttab);
        // TabLayoutMediator creates one tab per adapter item and hands each tab and position to
        // the callback, which receives these seven labels.
        String[] titles = new String[]{"Stylish FB Bio", " Emoji Art", " Emoji Art 2", "ASCII Art 1", "ASCII Art 2", "ASCII Art 3",
                "ASCII Art 4"};
        new TabLayoutMediator(
                tabLayout,
                viewPager,
                new StringBindingCallback(0, titles)).attach();
        // A missing expiry reads as 0, which is never later than now, so the count is reset to 0
        // unless a future expiry is stored.
        if (prefs.getLong("Expireddate", 0) <= System.currentTimeMillis()) {
            prefsEditor.putInt("count", 0); // counter 0
            prefsEditor.putLong("Expireddate", 0);
            prefsEditor.apply();
        }
        BaseAdView mAdView = (AdView) findViewById(R.id.adView2);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // apply has already updated the in-memory values, so this read sees any reset just made.
        adCount = prefs.getInt("count", 0);
        if (adCount < 4)
            mAdView.loadAd(adRequest); // admob
        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 9, mAdView));
        handler = new Handler(Looper.getMainLooper());
        // Built once with 2 and this activity; onResume posts it and onPause removes it.
        adRunnable = new AdLaunchRunnable(2, this);


        // Fetched last in onCreate; copyText depends on it being set.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Reads "iidd", 1 when unset, and checks the matching theme item: 1 system, 2 night, 3
        // day.
        int selected_id = prefs.getInt("iidd", 1);
        switch (selected_id) {
            case 1:
                selectedMenuItem = menu.findItem(R.id.ittt);
                break;
            case 2:
                selectedMenuItem = menu.findItem(R.id.ittt2);
                break;
            case 3:
                selectedMenuItem = menu.findItem(R.id.ittt3);
                break;
        }
        selectedMenuItem.setChecked(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item_sel) {
        // Handle item selection
        int id = item_sel.getItemId();
        // Theme items hand a night-mode constant and the index 1 to 3 for "iidd" to
        // ExpiryStore.setChoice; the rest share, rate, open links or copy the store link.
        switch (id) {
            case R.id.ittt:
                ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, item_sel, true, prefsEditor, "iidd", 1);
                break;
            case R.id.ittt2:
                ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, item_sel, true, prefsEditor, "iidd", 2);
                break;
            case R.id.ittt3:
                ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, item_sel, true, prefsEditor, "iidd", 3);
                break;
            case R.id.mmen_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: " + "https://play.google.com/store/apps/details?id=com.example.styletxplus");
                startActivity(Intent.createChooser(shareIntent, "Share App's Link With:"));
                break;
            case R.id.mmen_rate:
                RateHelper.show(this, false);
                break;
            case R.id.mmen_down:
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                break;
            case R.id.mmen_copyl:
                ClipboardManager clipboard2 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.styletxplus");
                clipboard2.setPrimaryClip(clip);
                Toast.makeText(Main_6_ascii.this, "Link Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.privecy:
                Uri uri2 = Uri.parse("https://developer.example/p/privacy-policy.html");
                Intent i2 = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(i2);
                break;
        }
        // Every id, handled or not, ends at the superclass, whose result is returned.
        return super.onOptionsItemSelected(item_sel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the repeat screen, nothing is saved here; the only step is cancelling the pending
        // ad launch.
        handler.removeCallbacks(adRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts one launch 4013 ms after each resume; a pause within that delay removes it.
        if (adsEnabled && adCount < 4) {
            handler.postDelayed(adRunnable, 4013);
        }
    }
}
