/*
 * Activity screen with a single input field whose edits reach a RecyclerView adapter through a
 * text watcher, plus a one-time notice dialog, a banner ad, an optional interstitial ad and a menu
 * of theme, rating and sharing actions. onCreate restores the text saved under "charr3" in the
 * "myp" preferences, shows the notice while "masschuti" is true, resets the ad counter once the
 * stored expiry has passed, and reads that counter to decide whether to load the banner. onResume
 * posts a delayed refresh task while the counter is under 4 and autoRefreshEnabled holds; onPause
 * saves the text and removes the task. Copying goes through copyTextWithAd, which defers to the
 * interstitial when one is held.
 */
package com.alvalia.styletxplus;

import app.ui.DialogClickListener;
import app.ui.DialogColorListener2;
import app.ui.DialogDismissListener;
import app.ui.PreviewTextWatcher;
import app.ui.SectionFragment;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.AdView;
import app.ui.AdLaunchRunnable;
import app.ui.ClipboardClickListener;

import base.BaseActivity;

import rating.RateHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import settings.ExpiryStore;
import callbacks.RegistryCallback;


import data.TextModel;

/**
 * <p>BIG
 */
public class Main_3_big extends BaseActivity {


    /**
     * Not assigned in this file, so it stays null until set from outside; back navigation and
     * copying take their direct paths while it is null.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public EditText inputText;

    /**
     * Shared with the adapter built in onCreate, which receives it after its text is set to
     * "Sample Text".
     */
    public final TextModel model = new TextModel();

    public ClipboardManager clipboardManager;


    public RecyclerView recyclerView;

    public static final int STYLE_DEFAULT = 0;

    /**
     * Registered in the constructor because AndroidX only accepts result registrations before the
     * activity is started; registering later in a callback would throw.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;

    public Main_3_big() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistryCallback(23, this));
    }

    /**
     * A single editor reused by onCreate, onPause and the theme items; each write made in this
     * file is followed by apply, which persists asynchronously.
     */
    public SharedPreferences.Editor prefEditor2;

    public Handler handler;
    /**
     * Posted in onResume and cancelled in onPause, so it only runs while the screen is in the
     * foreground.
     */
    public AdLaunchRunnable refreshTask;

    public int clickCount = 0;
    public boolean autoRefreshEnabled = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_3_big);

        prefs = getSharedPreferences("myp", 0);
        prefEditor2 = prefs.edit();

        model.text = "Sample Text";
        recyclerView = findViewById(R.id.recycle_view_FF);

        SectionFragment adapter = new SectionFragment(this, model, 0);
        recyclerView.setAdapter(adapter);
        // Built with the application context rather than the activity.
        recyclerView.setLayoutManager((new LinearLayoutManager(getApplicationContext())));

        inputText = findViewById(R.id.edit_text_FF);

        // Added before the setText below, so the restored text is run through the watcher and the
        // list is filled as soon as the screen appears.
        PreviewTextWatcher watcher = new PreviewTextWatcher(this, adapter, 3);
        inputText.addTextChangedListener(watcher);

        inputText.setText(prefs.getString("charr3", ""));
        // Moves the cursor to the end of the restored text; an empty saved value gives position 0.
        inputText.setSelection(inputText.length());


        // Defaults to true, so the notice appears on a fresh install and on every launch until
        // false is stored under "masschuti".
        if (prefs.getBoolean("masschuti", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Null listeners still make the builder create both buttons; the real handlers are
            // attached after show below.
            builder.setPositiveButton("OK", null);
            builder.setNeutralButton("Don't show again", null);
            builder.setCancelable(true);
            builder.setTitle("Attention!");
            builder.setMessage("Art previews are shown in smaller text size and lower line spacing for better understanding. Actual size is Larger than the Preview.");

            AlertDialog dialog = builder.create();
            // Set before show so the listener runs when the dialog first appears.
            dialog.setOnShowListener(new DialogColorListener2(this, dialog, 1));
            dialog.show();

            // getButton returns null until the dialog has been shown, which is why these lookups
            // come after show; a listener set on the button this way replaces the default
            // dismiss-on-click behaviour.
            Button button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button1.setOnClickListener(new DialogDismissListener(dialog, 3));

            Button button2 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            button2.setOnClickListener(new DialogClickListener(this, dialog, 1));
        }


        View vvv = findViewById(R.id.vvrrtt);
        vvv.setOnClickListener(new ClipboardClickListener(7, this));

        //schedule expire
        long expireDate = prefs.getLong("Expireddate", 0);
        // An absent key reads as 0, which is never later than the current time, so the reset also
        // runs on every launch until a future expiry date is stored.
        if (expireDate <= System.currentTimeMillis()) {
            prefEditor2.putInt("count", 0);
            prefEditor2.putLong("Expireddate", 0);
            // Applied before the counter is read below; apply updates the in-memory preferences
            // immediately, so the following getInt already sees 0 after a reset.
            prefEditor2.apply();
        }

        //schedule ad
        AdView adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Stored in the field so onResume uses the same snapshot; a count of 2 loads the banner,
        // while 4 skips both the banner and the scheduled refresh.
        adCount = prefs.getInt("count", 0);
        if (adCount < 4) adView.loadAd(adRequest);

        adView.setAdListener(new e_2(this, 6, adView));

        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main thread's looper, so the refresh task runs on the UI thread.
        handler = new Handler(mainLooper);

        refreshTask = new AdLaunchRunnable(29, this);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    public MenuItem menuItem;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Absent preference reads as 1; the values 1 to 3 select which theme item is shown as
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

            // Each theme item passes its AppCompatDelegate night mode plus the "iidd" key and the
            // number that onCreateOptionsMenu maps back to this item.
            case R.id.ittt -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, item, true, ed, "iidd", 1);
            case R.id.ittt2 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, item, true, ed, "iidd", 2);
            case R.id.ittt3 -> ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, item, true, ed, "iidd", 3);

            case R.id.mmen_rate -> RateHelper.show(Main_3_big.this, false);
            case R.id.mmen_share -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.fancytext");

                // Wrapping in a chooser makes the system offer the picker each time instead of a
                // remembered default app.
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


        // Every handled item still reaches the base implementation, so the return value is
        // whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        // When an interstitial is held the ad is shown with a UsageCounterTask callback and this
        // method does not finish the activity; otherwise it closes immediately.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 3));
            interstitialAd.show(Main_3_big.this);
        } else {
            finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();


        // Saved on every pause so the text survives process death; onCreate reads the same
        // "charr3" key back.
        String ss1 = String.valueOf(inputText.getText());
        prefEditor2.putString("charr3", ss1);
        prefEditor2.apply();

        // Removing the pending task here keeps it from running while paused and keeps each
        // onResume from stacking another delayed post.
        handler.removeCallbacks(refreshTask);

    }

    /**
     * Only assigned here from the stored "count" in onCreate; onResume compares against this
     * snapshot without rereading the preference.
     */
    public int adCount = 0;

    @Override
    public final void onResume() {
        super.onResume();
        if (autoRefreshEnabled && (adCount < 4)) {
            // First refresh fires 4013 ms after the screen resumes, provided the counter is below
            // 4 and auto refresh is enabled.
            handler.postDelayed(refreshTask, 4013);
        }
    }

    /**
     * Depends on the manager obtained at the end of onCreate, so calls before onCreate completes
     * would find it null.
     */
    public final void copyToClipboard(String s) {
        ClipData clipData = ClipData.newPlainText("Text", s);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * If an interstitial is held, the text and flag go to a UsageCounterTask2 callback and the ad
     * is shown; with none, the text is copied right away only when showToast is true, and a false
     * flag copies nothing.
     */
    public final void copyTextWithAd(String text, boolean showToast) {
        if (interstitialAd != null) {
            if (showToast) {
                // Told before the ad shows that copying is deferred; this branch performs no copy
                // itself.
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this, showToast, text, 3));
            interstitialAd.show(Main_3_big.this);
        } else if (showToast) {
            copyToClipboard(text);
        }
    }

    public int pendingIndex = 0;
}
