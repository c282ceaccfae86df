/*
 * Builds a paragraph-styling screen in which one input field feeds a CategoryAdapter list that
 * starts from a long placeholder paragraph. onCreate opens the "myp" preferences, wires the
 * watcher and the clear button, and sets up the banner ad and the handler. onPause saves the input
 * under "charr8" and cancels the delayed adRunnable that onResume posts while "count" is below 4.
 * shareText sends text through a chooser registered with shareLauncher. copyTextWithAds and
 * onBackPressed route through an interstitial when one is set.
 */
package com.alvalia.styletxplus;

import app.ui.AdLaunchRunnable;
import app.ui.CategoryAdapter;
import app.ui.PreviewTextWatcher;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import settings.ExpiryStore;
import base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import rating.RateHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import callbacks.RegistryCallback;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.AdView;
import app.ui.ClipboardClickListener;

import model.PreviewText;

public class Main_8_pragraph extends BaseActivity {
    public AdLaunchRunnable adRunnable;
    public MenuItem checkedItem;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_8_paragraph);
        // The editor is derived from prefs, and both must exist before the restore and the expiry
        // check below.
        this.prefs = getSharedPreferences("myp", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        // The preview starts with this placeholder paragraph, and sampleText is later set to the
        // same string.
        this.previewText.text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat.";
        // The adapter is built around previewText and is also handed to the text watcher, which
        // connects input changes to the list.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, this.previewText, 0);
        this.recyclerView = findViewById(R.id.recycle_view_FF);
        this.recyclerView.setAdapter(categoryAdapter);
        RecyclerView recyclerView = this.recyclerView;
        getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.sampleText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec viverra eget risus eget scelerisque. Aliquam erat volutpat.";
        this.editText = findViewById(R.id.edit_text_FF);
        // Attached before setText, so the restored text reaches the watcher as well.
        this.editText.addTextChangedListener(new PreviewTextWatcher(this, categoryAdapter, 4));
        // An empty string is used when "charr8" has never been saved.
        this.editText.setText(this.prefs.getString("charr8", ""));
        this.editText.setSelection(this.editText.length());
        TextView butdell = findViewById(R.id.butdell);
        // This listener constructor takes the code first and the activity second, the reverse of
        // the order used on the nickname screen.
        butdell.setOnClickListener(new ClipboardClickListener(10, this));
        // Reset the ad counter once the stored expiry time has passed
        if (this.prefs.getLong("Expireddate", 0L) <= System.currentTimeMillis()) {
            this.editor.putInt("count", 0);
            this.editor.putLong("Expireddate", 0L);
            this.editor.apply();
        }
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.count = this.prefs.getInt("count", 0);
        // The banner loads only while count is below 4, using the value just read after any reset.
        if ((this.count < 4))
            mAdView.loadAd(adRequest);
        mAdView.setAdListener(new e_2(this, 12, mAdView));
        this.handler = new Handler(Looper.getMainLooper());
        // Built once here. onResume posts it and onPause removes it.
        this.adRunnable = new AdLaunchRunnable(5, this);
        this.clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    /**
     * Must be registered during construction, before the activity starts, which the field
     * initializer guarantees.
     */
    public final ActivityResultLauncher<Intent> shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistryCallback(29, this));

    public final void copyText(String str) {
        ClipData clip = ClipData.newPlainText("Text", str);
        this.clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", 1).show();
    }

    /**
     * Uses shareLauncher rather than startActivity, so the chooser's result is delivered to the
     * RegistryCallback registered above.
     */
    public final void shareText(String str) {
        Intent i = new Intent("android.intent.action.SEND");
        i.setType("text/plain");
        i.putExtra("android.intent.extra.TEXT", str);
        Intent share = Intent.createChooser(i, "Share Text With:");
        this.shareLauncher.launch(share);
    }

    /**
     * With an interstitial set, copying waits for its full-screen callback, which receives copy
     * and str. Without one, the text is copied immediately only when copy is true.
     */
    public final void copyTextWithAds(String str, boolean copy) {
        if (this.interstitialAd != null) {
            if (copy) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", 1).show();
            }
            this.interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this, copy, str, 9));
            this.interstitialAd.show(this);
        } else if (copy) {
            copyText(str);
        }
    }

    @Override
    public final void onBackPressed() {
        // Shows the interstitial and leaves the next step to its callback. Otherwise the activity
        // closes at once.
        if (this.interstitialAd != null) {
            this.interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 9));
            this.interstitialAd.show(this);
        } else {
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Values 1, 2 and 3 map to the three theme items, and 1 is the default when nothing is
        // stored.
        int selected = this.prefs.getInt("iidd", 1);
        switch (selected) {
            case 1:
                this.checkedItem = menu.findItem(R.id.ittt);
                break;
            case 2:
                this.checkedItem = menu.findItem(R.id.ittt2);
                break;
            case 3:
                this.checkedItem = menu.findItem(R.id.ittt3);
                break;
        }
        this.checkedItem.setChecked(true);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The checks run in this order: the privacy link, then the three theme items, then the
        // remaining actions. An unmatched id reaches default, so only the superclass call runs.
        if (id == R.id.privecy) {
            String url = "https://blog.example/p/privacy-policy.html";
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        else if (id == R.id.ittt) {
            // The number passed last matches the value that onCreateOptionsMenu reads from "iidd"
            // to check this item.
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, menuItem, true, this.editor, "iidd", 1);
        } else if (id == R.id.ittt2) {
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, menuItem, true, this.editor, "iidd", 2);
        } else if (id == R.id.ittt3) {
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, menuItem, true, this.editor, "iidd", 3);
        } else {
            switch (id) {
                case R.id.mmen_share:
                    final Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Download app");
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.styletxplus");
                    startActivity(Intent.createChooser(shareIntent, "Share App's Link With:"));
                    break;
                case R.id.mmen_rate:
                    RateHelper.show(this, false);
                    break;
                case R.id.mmen_down:
                    final String link = "https://play.google.com/store/apps/developer?id=exampledev";
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(link));
                    startActivity(i);
                    break;
                case R.id.mmen_copyl:
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.styletxplus");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The text is saved under the same key that onCreate restores from.
        String saveText = String.valueOf(this.editText.getText());
        this.editor.putString("charr8", saveText);
        this.editor.apply();
        // Prevents the delayed ad launch from running while the screen is paused.
        this.handler.removeCallbacks(this.adRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.showAds) {
            if (this.count < 4) {
                // Runs after 4013 ms (0x0fad) only while showAds is true and count is below 4.
                this.handler.postDelayed(this.adRunnable, 0x0fad);
            }
        }
    }

    /**
     * Holds the "count" preference as read in onCreate, and onResume compares it against 4.
     */
    public int count = 0;
    public static final int MAX_SHOWN_ADS = 0;
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public Handler handler;
    public int adCount = 0;
    public int sessionClickCount = 0;
    public boolean showAds = true;
    public EditText editText;
    public String sampleText;
    public final PreviewText previewText = new PreviewText();
    public ClipboardManager clipboard;
    public SharedPreferences.Editor editor;
}
