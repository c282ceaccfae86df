/*
 * Activity screen with a single input field whose edits reach a RecyclerView adapter through a
 * text watcher; it also manages a banner ad, an optional interstitial ad, and a menu of theme,
 * rating and sharing actions. The typed text is restored from the "myp" preferences in onCreate
 * and saved back under "charr2" on each onPause. An ad counter read from "count" in onCreate
 * decides whether the banner loads and whether onResume posts the delayed refresh task, which
 * onPause removes again. Copy requests go through copyTextWithAd, which shows the interstitial
 * when one is held and otherwise copies directly.
 */
package com.alvalia.styletxplus;

import app.ui.CategoryAdapter;
import app.ui.PreviewTextWatcher;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AdLaunchRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.AdView;
import app.ui.ClipboardClickListener;

import base.BaseActivity;

import rating.RateHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import settings.ExpiryStore;
import callbacks.RegistryCallback;

import data.TextModel;

/**
 * <p>Class DECORATION
 */
public class Main_2_decor extends BaseActivity {

    /**
     * Never assigned in this file, so it stays null until set from outside; onBackPressed and
     * copyTextWithAd both branch on whether it is null.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public EditText inputText;

    /**
     * Handed to the adapter in onCreate, after its text has been set to "Text".
     */
    public final TextModel model = new TextModel();

    public ClipboardManager clipboardManager;


    public RecyclerView recyclerView;

    public static final int STYLE_DEFAULT = 0;

    /**
     * Final and registered in the constructor because AndroidX requires result launchers to be
     * registered before the activity is started; registering later would throw.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;

    public Main_2_decor() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistryCallback(22, this));
    }

    /**
     * One editor kept for the activity's lifetime and reused by onCreate, onPause and the theme
     * menu items; every write made in this file is followed by apply.
     */
    public SharedPreferences.Editor prefEditor2;

    public Handler handler;
    /**
     * Posted by onResume and removed by onPause, so it can only fire while the screen is in the
     * foreground.
     */
    public AdLaunchRunnable refreshTask;

    public int clickCount = 0;
    public boolean autoRefreshEnabled = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_2_decor);

        prefs = getSharedPreferences("myp", 0);
        prefEditor2 = prefs.edit();

        model.text = "Text";
        recyclerView = findViewById(R.id.recycle_view_FF);

        CategoryAdapter adapter = new CategoryAdapter(this, model);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager((new LinearLayoutManager(this)));

        inputText = findViewById(R.id.edit_text_FF);

        // Attached before the setText below, so restoring the saved text also passes through the
        // watcher and fills the list on first display.
        PreviewTextWatcher watcher = new PreviewTextWatcher(this, adapter, 2);
        inputText.addTextChangedListener(watcher);

        inputText.setText(prefs.getString("charr2", ""));
        // Puts the cursor after the restored text; for a saved "abc" the selection index becomes
        // 3.
        inputText.setSelection(inputText.length());

        TextView cc = findViewById(R.id.butdell);
        cc.setOnClickListener(new ClipboardClickListener(6, this));

        // A missing key yields 0, which is never later than the current time, so the counter is
        // reset on every launch until a future expiry date is stored.
        long expireDate = prefs.getLong("Expireddate", 0);
        if (expireDate <= System.currentTimeMillis()) {
            // The reset runs before the count is read below; apply updates the in-memory
            // preferences at once, so the getInt that follows already sees 0.
            prefEditor2.putInt("count", 0);
            prefEditor2.putLong("Expireddate", 0);
            prefEditor2.apply();
        }

        AdView adView = findViewById(R.id.adView2);
        AdRequest adReq = new AdRequest.Builder().build();
        // Kept in the field so onResume applies the same limit later; with a stored count of 3 the
        // banner loads and the refresh is scheduled, with 4 or more neither happens.
        adCount = prefs.getInt("count", 0);
        if (adCount < 4) adView.loadAd(adReq);

        adView.setAdListener(new e_2(this, 5, adView));

        // Bound to the main looper, so the refresh task runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        refreshTask = new AdLaunchRunnable(28, this);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }


    public MenuItem menuItem;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Defaults to 1 when the preference is absent; values 1, 2 and 3 select the three theme
        // items below.
        int id = prefs.getInt("iidd", 1);
        switch (id) {
            case 1 -> menuItem = menu.findItem(R.id.ittt);
            case 2 -> menuItem = menu.findItem(R.id.ittt2);
            case 3 -> menuItem = menu.findItem(R.id.ittt3);
        }
        menuItem.setChecked(true);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences.Editor ed = prefEditor2;
        switch (item.getItemId()) {

            // Each theme item passes an AppCompatDelegate night mode together with the "iidd" key
            // and the number that onCreateOptionsMenu maps back to this same item.
            case R.id.ittt -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, item, true, ed, "iidd", 1);
            case R.id.ittt2 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, item, true, ed, "iidd", 2);
            case R.id.ittt3 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, item, true, ed, "iidd", 3);

            case R.id.mmen_rate -> RateHelper.show(Main_2_decor.this, false);
            case R.id.mmen_share -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.fancytext");

                // The chooser makes the system show the app picker each time instead of using a
                // remembered default.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share App's Link With:");
                startActivity(shareIntent);
            }

            case R.id.mmen_down -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(browserIntent);
            }
            case R.id.mmen_copyl -> {
                ClipboardManager clipboardManager3 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=" + "com.example.fancytext");
                clipboardManager3.setPrimaryClip(cd);
                Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();
            }
            case R.id.privecy -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fancytext.example/p/privacy-policy.html"));
                startActivity(browserIntent);
            }
        }


        // Every branch falls through to here, so the result is whatever the base class reports,
        // even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        // With an interstitial held, the ad is shown with a UsageCounterTask callback and finish
        // is not called here; without one the activity closes at once.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 2));
            interstitialAd.show(Main_2_decor.this);
        } else {
            finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();


        // Saved on every pause so the text survives the activity being destroyed; onCreate reads
        // it back from the same "charr2" key.
        String ss1 = String.valueOf(inputText.getText());
        prefEditor2.putString("charr2", ss1);
        prefEditor2.apply();

        // Cancels a pending refresh so it cannot fire while paused, and so the post in the next
        // onResume does not queue a second copy.
        handler.removeCallbacks(refreshTask);

    }

    /**
     * Assigned in this file only from the stored "count" in onCreate; onResume does not reread the
     * preference.
     */
    public int adCount = 0;

    @Override
    public final void onResume() {
        super.onResume();
        if (autoRefreshEnabled && (adCount < 4)) {
            // The refresh first runs 4013 ms after resuming, and only while autoRefreshEnabled is
            // true and the counter is below 4.
            handler.postDelayed(refreshTask, 4013);
        }
    }

    /**
     * Uses the manager fetched at the end of onCreate, so it must not be called before onCreate
     * has finished.
     */
    public final void copyToClipboard(String s) {
        ClipData clipData = ClipData.newPlainText("Text", s);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * With an interstitial held, the text and flag are handed to a UsageCounterTask2 callback and
     * the ad is shown; with none, the text is copied directly only when showToast is true, and a
     * false flag leaves the clipboard unchanged.
     */
    public final void copyTextWithAd(String text, boolean showToast) {
        if (interstitialAd != null) {
            if (showToast) {
                // Warns before the ad appears that the copy is deferred; this branch does not copy
                // anything itself.
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this, showToast, text, 2));
            interstitialAd.show(Main_2_decor.this);
        } else if (showToast) {
            copyToClipboard(text);
        }
    }

    public int pendingIndex = 0;
}
