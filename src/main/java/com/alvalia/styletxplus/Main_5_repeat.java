/*
 * Lets the user enter text, a count, two further numeric limits, a spinner choice and a by-line
 * switch, and feeds them to a pattern task that also holds the output view. onCreate wires all six
 * inputs to one shared TextPatternRunnable on a single-thread executor, so passes of the task run
 * one at a time off the UI thread, and hands the task a main-looper handler for getting back to
 * the UI. The typed text is saved under "charr5" in onPause and restored in onCreate. A stored
 * "count" and "Expireddate" in the "myp" preferences decide whether the banner loads and whether a
 * delayed ad launch is posted on each resume. When an interstitial is held, it is shown on
 * copy-with-ad and on back press.
 */
package com.alvalia.styletxplus;

import rating.RateHelper;
import app.ui.AdLaunchRunnable;
import app.ui.CountingTextWatcher;
import app.ui.RepeatToggleListener;
import app.ui.SpinnerSelectionListener;
import app.ui.TextPatternRunnable;
import app.ui.TextShareClickListener;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;
import settings.ExpiryStore;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.ClipboardClickListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Main_5_repeat extends BaseActivity {
    public int pendingCount = 0;
    public String lastText;
    public ProgressDialog loadingDialog;
    public ClipboardManager clipboard;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Checked in onResume together with adCount; when false, no delayed ad launch is posted.
     */
    public boolean resumeAdsEnabled = true;
    public int pageSize = 50;
    /**
     * Main-looper handler used only for adRunnable; it is a separate instance from the handler
     * given to the pattern task, so removeCallbacks here never touches the task's posts.
     */
    public Handler handler;
    /**
     * Single-thread executor created in onCreate, shared by every input listener and shut down in
     * onDestroy.
     */
    public ExecutorService service;
    public EditText inputText;
    public int lastCount;
    //** menu
    public MenuItem selectedMenuItem;
    /**
     * Copy of the stored "count" taken in onCreate after the expiry check; at 4 or more the banner
     * is not loaded and onResume posts nothing. Example: a stored 3 loads the banner, a stored 4
     * skips both.
     */
    public int adCount = 0;
    public AdLaunchRunnable adRunnable;
    /**
     * Registering in a field initializer keeps registration ahead of the activity reaching
     * STARTED, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncherHolder = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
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
    //** Admob

    public InterstitialAd adInterstitial;

    public int selectedStyle = 0;

    /**
     * Replaces the primary clip with the text under the label "Text" and confirms with a long
     * toast; it needs onCreate to have run, because the clipboard field is set there.
     */
    public void copyText(String text) {
        ClipData clip = ClipData.newPlainText("Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * With an interstitial held, oshow only decides whether the warning toast appears; the text,
     * oshow and 5 go to the UsageCounterTask2 callback set before show, so anything done after the
     * ad is that callback's work. With no interstitial, oshow true copies at once and oshow false
     * does nothing.
     */
    public void copyTextWithAd(String text, boolean oshow) {
        if (adInterstitial != null) {
            if (oshow) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask2(this, oshow, text, 5));
            adInterstitial.show(this);
        } else if (oshow) {
            copyText(text);
        }
    }


    /**
     * When an interstitial is held, it is shown with a UsageCounterTask callback and the activity
     * is not finished here; only with no interstitial does back finish the screen directly.
     */
    @Override
    public void onBackPressed() {
        if (this.adInterstitial != null) {
            adInterstitial.setFullScreenContentCallback(new UsageCounterTask(this, 5));
            adInterstitial.show(this);
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5_repeat);
        // Mode 0 is MODE_PRIVATE; "myp" is the same file the other activities here open for
        // "count", "Expireddate" and "iidd".
        prefs = getSharedPreferences("myp", 0);
        // One editor is kept for the activity's lifetime and reused by onPause, the expiry reset
        // and the menu handlers.
        prefsEditor = prefs.edit();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading");
        inputText = (EditText) findViewById(R.id.editTextinput);
        TextView outputText = (TextView) findViewById(R.id.outputtt);
        Switch byLine = (Switch) findViewById(R.id.switchLine);
        Spinner repSpinner = (Spinner) findViewById(R.id.spinner);
        EditText countEditText = (EditText) findViewById(R.id.countee);
        EditText maxchar = (EditText) findViewById(R.id.countee2);
        EditText folderchar = (EditText) findViewById(R.id.countee3);
        // With one thread, submitted passes queue and run strictly in order, so two passes of the
        // same task never overlap.
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.service = service;
        Handler handler = new Handler(Looper.getMainLooper());
        // The task gets both limit fields, the spinner, the switch, the main-looper handler and
        // the output view, and is submitted once right away so a first pass runs before any
        // listener fires.
        TextPatternRunnable task = new TextPatternRunnable(
                this, maxchar, folderchar, repSpinner, byLine, handler, outputText);
        service.execute(task);
        // The watcher is attached before the saved text is restored, so setText below fires it and
        // the restored text takes the same path as a typed edit.
        inputText.addTextChangedListener(new CountingTextWatcher(this, service, task, 0));
        // Falls back to an empty string on first launch; onPause writes this key.
        inputText.setText(prefs.getString("charr5", ""));
        // Moves the caret after the restored text instead of leaving it at position 0.
        inputText.setSelection(inputText.length());
        // Indices 0 to 3 tell the shared watcher class which field changed; the spinner listener
        // is also given 3.
        countEditText.addTextChangedListener(new CountingTextWatcher(this, service, task, 1));
        maxchar.addTextChangedListener(new CountingTextWatcher(this, service, task, 2));
        folderchar.addTextChangedListener(new CountingTextWatcher(this, service, task, 3));
        repSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, service, task, 3));
        byLine.setOnCheckedChangeListener(new RepeatToggleListener(this, service, task));
        TextView cpp = (TextView) findViewById(R.id.buttCPPP0);
        TextView cpr = (TextView) findViewById(R.id.buttSRRR0);
        // Both buttons act on the output view; modes 0 and 1 select between the listener's two
        // behaviours.
        cpp.setOnClickListener(new TextShareClickListener(this, outputText, 0));
        cpr.setOnClickListener(new TextShareClickListener(this, outputText, 1));
        TextView dell = (TextView) findViewById(R.id.butdell);
        dell.setOnClickListener(new ClipboardClickListener(9, this));

        // A missing expiry reads as 0, which is never later than now, so without a stored future
        // expiry the count is reset on every launch. Example: an expiry one second in the past
        // gives count 0 and expiry 0, while a future expiry keeps the stored count.
        if (prefs.getLong("Expireddate", 0) <= System.currentTimeMillis()) {
            prefsEditor.putInt("count", 0); // counter 0
            prefsEditor.putLong("Expireddate", 0);
            // apply updates the in-memory preferences at once, so the getInt below already sees
            // the reset count.
            prefsEditor.apply();
        }

        BaseAdView mAdView = (AdView) findViewById(R.id.adView2);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adCount = prefs.getInt("count", 0);
        if (adCount < 4)
            mAdView.loadAd(adRequest); // admob
        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 8, mAdView));

        // Must exist before onResume posts adRunnable; onCreate completes before the first
        // onResume.
        this.handler = new Handler(Looper.getMainLooper());
        // Built once with 1 and this activity, then posted in onResume and removed in onPause.
        adRunnable = new AdLaunchRunnable(1, this);

        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Reads the night-mode choice stored by onOptionsItemSelected, 1 when nothing was saved,
        // and checks the matching item: 1 follows the system, 2 forces night, 3 forces day.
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
        // The three theme items pass a night-mode constant and the index 1, 2 or 3 under "iidd" to
        // ExpiryStore.setChoice; these are the indices onCreateOptionsMenu reads back to check an
        // item.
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
            // Shares a text/plain message with the app's store link through a chooser.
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
            // Copies the app's store link under the label "Link" and confirms with a short toast.
            case R.id.mmen_copyl:
                ClipboardManager clipboard2 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.styletxplus");
                clipboard2.setPrimaryClip(clip);
                Toast.makeText(Main_5_repeat.this, "Link Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.privecy:
                Uri uri2 = Uri.parse("https://developer.example/p/privacy-policy.html");
                Intent i2 = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(i2);
                break;
        }
        // Every id, handled or not, ends at the superclass, whose result is what this method
        // returns.
        return super.onOptionsItemSelected(item_sel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // String.valueOf turns the Editable into plain text; saving in onPause, which runs before
        // the activity can be stopped or destroyed, keeps the text for the next onCreate.
        String txt = String.valueOf(inputText.getText());
        prefsEditor.putString("charr5", txt);
        prefsEditor.apply();
        // Cancels a pending ad launch so it cannot fire while the screen is not in front; onResume
        // posts a fresh one.
        handler.removeCallbacks(adRunnable);
    }

    /**
     * shutdown lets a pass already submitted run to its end but accepts no new submissions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rebuild thread ends with the screen, so a recreated screen leaves none behind.
        service.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts one launch 4013 ms later; a pause before that delay removes it, and
        // the next resume starts the wait over.
        if (resumeAdsEnabled && adCount < 4) {
            handler.postDelayed(adRunnable, 4013);
        }
    }
}
