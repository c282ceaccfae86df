/*
 * Activity screen where one input field feeds three derived text fields through a single watcher,
 * with copy and share buttons for each field, a banner ad, an optional interstitial ad and a menu
 * of theme, rating and sharing actions. onCreate restores the text saved under "charr4" in the
 * "myp" preferences, wires six button listeners that each pair a field with an action code, resets
 * the ad counter once the stored expiry has passed, and loads the banner while the counter is
 * under 4. onResume posts a delayed refresh task under the same limit and onPause saves the text
 * and removes it. Shared text goes out through the result launcher rather than plain
 * startActivity.
 */
package com.alvalia.styletxplus;

import app.ui.AdLaunchRunnable;
import app.ui.InputClickListener;
import app.ui.MultiPreviewWatcher;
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

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.ads.AdRequest;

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

/**
 * <p>Class FliP
 */
public class Main_4_flip extends BaseActivity {

    /**
     * Not assigned in this file; while it is null, back navigation finishes directly and
     * copyTextWithAd copies directly.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public EditText inputText;

    public ClipboardManager clipboardManager;


    /**
     * Registered in the constructor because AndroidX requires registration before the activity
     * starts; shareText launches through it, so share results reach RegistryCallback(24, this).
     */
    public final ActivityResultLauncher<Intent> launcher;

    public Main_4_flip() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistryCallback(24, this));
    }


    /**
     * One editor reused for the expiry reset, the saved text and the theme choice; each write made
     * in this file is followed by apply.
     */
    public SharedPreferences.Editor prefEditor2;

    public Handler handler;
    /**
     * Posted by onResume and cancelled by onPause, so it runs only while the screen is in the
     * foreground.
     */
    public AdLaunchRunnable refreshTask;

    public int clickCount = 0;
    public boolean autoRefreshEnabled = true;


    public static final int defaultStyle = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_4_flip);


        prefs = getSharedPreferences("myp", 0);
        prefEditor2 = prefs.edit();

        // Three output fields; the watcher below writes into them and the copy and share buttons
        // read from them.
        EditText textView0 = findViewById(R.id.adedTex0);
        EditText textView1 = findViewById(R.id.adedText1);
        EditText textView2 = findViewById(R.id.tttext);

        inputText = findViewById(R.id.editTextfliprevers);

        // Attached before the saved text is restored, so the three output fields are filled from
        // the restored input on first display.
        inputText.addTextChangedListener(new MultiPreviewWatcher(this, textView0, textView1, textView2, 2));

        inputText.setText(prefs.getString("charr4", ""));
        // Cursor goes to the end of the restored text; for a saved "hello" the selection index is
        // 5.
        inputText.setSelection(inputText.length());

        TextView buCop = findViewById(R.id.buttCPPP);
        TextView buCop0 = findViewById(R.id.buttCPPP0);
        TextView buCop1 = findViewById(R.id.buttCPPP1);

        TextView busShared = findViewById(R.id.buttSRRR);
        TextView busShared0 = findViewById(R.id.buttSRRR0);
        TextView busShared1 = findViewById(R.id.buttSRRR1);

        // Copy buttons use codes 0, 1 and 2 and share buttons 3, 4 and 5; the unsuffixed buttons
        // pair with the third field (tttext), the "0" and "1" buttons with the first two.
        buCop0.setOnClickListener(new InputClickListener(this, textView0, 0));
        buCop1.setOnClickListener(new InputClickListener(this, textView1, 1));
        buCop.setOnClickListener(new InputClickListener(this, textView2, 2));

        busShared0.setOnClickListener(new InputClickListener(this, textView0, 3));
        busShared1.setOnClickListener(new InputClickListener(this, textView1, 4));
        busShared.setOnClickListener(new InputClickListener(this, textView2, 5));

        TextView dellt = findViewById(R.id.butdell);
        dellt.setOnClickListener(new ClipboardClickListener(8, this));


        //schedule expire
        long expireDate = prefs.getLong("Expireddate", 0);
        // A missing key reads as 0, which is never later than the current time, so the counter is
        // reset on each launch until a future expiry is stored.
        if (expireDate <= System.currentTimeMillis()) {
            prefEditor2.putInt("count", 0);
            prefEditor2.putLong("Expireddate", 0);
            // Done before the counter is read below; apply updates the in-memory preferences at
            // once, so the getInt sees the reset value.
            prefEditor2.apply();
        }

        //schedule ad
        AdView adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Kept as a field so onResume applies the same limit; a stored count of 1 loads the banner
        // and allows the refresh, a count of 4 blocks both.
        adCount = prefs.getInt("count", 0);
        if (adCount < 4) adView.loadAd(adRequest);

        adView.setAdListener(new e_2(this, 7, adView));

        // Main-looper handler, so the refresh task executes on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        refreshTask = new AdLaunchRunnable(0, this);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }



    public MenuItem menuItem;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Absent preference reads as 1; values 1 to 3 choose which theme item is marked as
        // checked.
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

            // Each theme item passes its AppCompatDelegate night mode with the "iidd" key and the
            // number that onCreateOptionsMenu maps back to this same item.
            case R.id.ittt -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, item, true, ed, "iidd", 1);
            case R.id.ittt2 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, item, true, ed, "iidd", 2);
            case R.id.ittt3 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, item, true, ed, "iidd", 3);

            case R.id.mmen_rate -> RateHelper.show(Main_4_flip.this, false);
            case R.id.mmen_share -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.fancytext");

                // The chooser forces the app picker to appear every time instead of a remembered
                // default.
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


        // All handled items still fall through, so the returned value comes from the base
        // implementation.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onBackPressed() {

        // With an interstitial held, the ad is shown with a UsageCounterTask callback and finish
        // is not called here; otherwise the activity closes immediately.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 4));
            interstitialAd.show(Main_4_flip.this);
        } else {
            finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();


        // Saved on each pause so the text survives the activity being destroyed; onCreate restores
        // it from the same "charr4" key.
        String ss1 = String.valueOf(inputText.getText());
        prefEditor2.putString("charr4", ss1);
        prefEditor2.apply();

        // Cancelling here prevents a paused screen from running the task and keeps repeated
        // resumes from queuing duplicate posts.
        handler.removeCallbacks(refreshTask);

    }

    /**
     * Set in this file only from the stored "count" during onCreate; onResume reuses this value
     * without rereading preferences.
     */
    public int adCount = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh is delayed 4013 ms after resuming and skipped once the counter reaches 4 or
        // auto refresh is disabled.
        if (autoRefreshEnabled && (adCount < 4)) {
            handler.postDelayed(refreshTask, 4013);
        }
    }

    /**
     * Uses the manager fetched at the end of onCreate, so it must not run before onCreate
     * finishes.
     */
    public final void copyToClipboard(String s) {
        ClipData clipData = ClipData.newPlainText("Text", s);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * Unlike the share menu item, which calls startActivity, this goes through the registered
     * launcher so the chooser's result is delivered to the activity's result callback.
     */
    public final void shareText(String s) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share Text With:");
        launcher.launch(shareIntent);

    }

    /**
     * With an interstitial held, the text and flag are passed to a UsageCounterTask2 callback and
     * the ad is shown; without one, the text is copied immediately only when showToast is true, so
     * a false flag leaves the clipboard as it was.
     */
    public final void copyTextWithAd(String text, boolean showToast) {
        if (interstitialAd != null) {
            if (showToast) {
                // Announces before the ad that copying is deferred; this branch itself copies
                // nothing.
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this, showToast, text, 4));
            interstitialAd.show(Main_4_flip.this);
        } else if (showToast) {
            copyToClipboard(text);
        }
    }

    public int pendingIndex = 0;
}
