/*
 * Builds a text-styling screen. The main field and three extra fields (smb1 to smb3, each paired
 * with a spinner) feed a preview list, and the screen also runs a banner ad, an optional
 * interstitial and an options menu. onCreate wires every listener and opens the "myp" preferences,
 * whose prefs and editor fields are then shared by onPause, the menu methods and the ad checks.
 * The input is restored from "charr7" in onCreate and written back in onPause. The "count" value
 * read in onCreate gates both the banner load and the delayed adRunnable that onResume posts and
 * onPause cancels.
 */
package com.alvalia.styletxplus;

import app.ui.AdLaunchRunnable;
import app.ui.ClipboardClickListener;
import app.ui.PreviewWatcher;
import app.ui.SpinnerSelectionListener;
import app.ui.StyleFragment;
import app.ui.TextChangeWatcher;
import app.ui.UsageCounterTask;
import app.ui.UsageCounterTask2;

import settings.ExpiryStore;
import base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.activity.result.ActivityResultLauncher;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.e_2;
import com.google.android.gms.ads.AdView;

import model.PreviewText;

public class Main_7_nickname extends BaseActivity {
    /**
     * Posted to handler in onResume and removed in onPause, so a pending run does not fire after
     * the screen leaves the foreground.
     */
    public AdLaunchRunnable adRunnable;
    public MenuItem checkedItem;
    /**
     * When non-null, copyTextWithAds and onBackPressed show it before acting. When null, they copy
     * or finish directly.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7_nikname);
        SharedPreferences prefs = getSharedPreferences("myp", Context.MODE_PRIVATE);
        // prefs and editor must be set first because the text restore, the expiry check and the
        // menu all go through them.
        this.prefs = prefs;
        this.editor = prefs.edit();
        // This preview object is handed to the adapter below, and it starts with this sample
        // string.
        this.previewText.text = "Sample Text";
        this.recyclerView = findViewById(R.id.recycle_view_FF);
        // The same adapter instance is also given to the TextChangeWatcher on adedText1 further
        // down.
        StyleFragment styleFragment = new StyleFragment(this, this.previewText, false);
        this.recyclerView.setAdapter(styleFragment);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        EditText adedText1 = findViewById(R.id.adedText1);
        EditText smb1 = findViewById(R.id.smb1);
        EditText smb2 = findViewById(R.id.smb2);
        EditText smb3 = findViewById(R.id.smb3);
        this.editText = findViewById(R.id.edit_text_FF);
        // The watcher is attached before setText, so restoring the saved text also passes through
        // it as an edit would. The last argument (0 here, 1 to 3 for smb1 to smb3) differs for
        // each field sharing this watcher class.
        this.editText.addTextChangedListener(new PreviewWatcher(this, adedText1, smb1, smb2, smb3, 0));
        // Restores the input that onPause saved under "charr7". An absent key gives an empty
        // field.
        this.editText.setText(this.prefs.getString("charr7", ""));
        // Places the cursor after the restored text.
        this.editText.setSelection(this.editText.length());

        smb1.addTextChangedListener(new PreviewWatcher(this, adedText1, smb1, smb2, smb3, 1));
        smb2.addTextChangedListener(new PreviewWatcher(this, adedText1, smb1, smb2, smb3, 2));
        smb3.addTextChangedListener(new PreviewWatcher(this, adedText1, smb1, smb2, smb3, 3));
        Spinner s1 = findViewById(R.id.spinner1);
        Spinner s2 = findViewById(R.id.spinner2);
        Spinner s3 = findViewById(R.id.spinner3);
        // Each spinner starts on index 1. Its listener receives the matching smb field and an
        // index from 0 to 2.
        s1.setSelection(1);
        s2.setSelection(1);
        s3.setSelection(1);
        s1.setOnItemSelectedListener(new SpinnerSelectionListener(this, smb1, s1, 0));
        s2.setOnItemSelectedListener(new SpinnerSelectionListener(this, smb2, s2, 1));
        s3.setOnItemSelectedListener(new SpinnerSelectionListener(this, smb3, s3, 2));
        TextView buttSRRR1 = findViewById(R.id.buttSRRR1);
        TextView buttCPPP1 = findViewById(R.id.buttCPPP1);
        // The three clickable views share one listener class, told apart by the codes 0, 1 and 2.
        buttCPPP1.setOnClickListener(new ClipboardClickListener(this, 0));
        buttSRRR1.setOnClickListener(new ClipboardClickListener(this, 1));
        adedText1.addTextChangedListener(new TextChangeWatcher(this, adedText1, styleFragment));
        TextView butdell = findViewById(R.id.butdell);
        butdell.setOnClickListener(new ClipboardClickListener(this, 2));
        // Reset the ad counter once the stored expiry time has passed
        if (this.prefs.getLong("Expireddate", 0L) <= System.currentTimeMillis()) {
            this.editor.putInt("count", 0);
            this.editor.putLong("Expireddate", 0L);
            this.editor.apply();
        }
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // count is read only here in this class, and onResume reuses this value.
        this.count = this.prefs.getInt("count", 0);
        // With count from 0 to 3 the banner loads. At 4 or more it stays unloaded, though its
        // listener is still attached.
        if ((this.count < 4))
            mAdView.loadAd(adRequest);
        mAdView.setAdListener(new e_2(this, 11, mAdView));
        // The handler uses the main looper, so adRunnable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.adRunnable = new AdLaunchRunnable(4, this);
        this.clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    public final ActivityResultLauncher<Intent> shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistryCallback(28, this));

    public final void copyText(String str) {
        ClipData clip = ClipData.newPlainText("Text", str);
        this.clipboard.setPrimaryClip(clip);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, "\n  Text Copied  \n", 1).show();
    }

    /**
     * With an interstitial loaded, the copy is deferred to the full-screen callback, which
     * receives copy and str. Otherwise the text is copied at once only if copy is true, and with
     * copy false nothing happens.
     */
    public final void copyTextWithAds(String str, boolean copy) {
        if (this.interstitialAd != null) {
            if (copy) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", 1).show();
            }
            this.interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this, copy, str, 8));
            this.interstitialAd.show(this);
        } else if (copy) {
            copyText(str);
        }
    }

    @Override
    public final void onBackPressed() {
        // An available interstitial is shown first and its callback takes over. Without one, the
        // activity finishes straight away.
        if (this.interstitialAd != null) {
            this.interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this, 8));
            this.interstitialAd.show(this);
        } else {
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // The stored choice 1, 2 or 3 picks the menu item to check. With no stored value, the
        // default 1 checks ittt.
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
        if (id == R.id.privecy) {
            String url = "https://blog.example/p/privacy-policy.html";
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id != R.id.ittt && id != R.id.ittt2 && id != R.id.ittt3) {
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
        } else if (id == R.id.ittt) {
            // Each theme item passes a night-mode constant and the same number, 1 to 3, that
            // onCreateOptionsMenu reads back from "iidd" to choose the checked item.
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, menuItem, true, this.editor, "iidd", 1);
        } else if (id == R.id.ittt2) {
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES, menuItem, true, this.editor, "iidd", 2);
        } else {
            ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO, menuItem, true, this.editor, "iidd", 3);
        }
        // Every branch falls through to the superclass call, whose result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // String.valueOf turns the Editable into plain text, stored under the key that onCreate
        // reads back.
        String saveText = String.valueOf(this.editText.getText());
        this.editor.putString("charr7", saveText);
        this.editor.apply();
        // Cancels the ad launch that onResume posted, if it has not run yet.
        this.handler.removeCallbacks(this.adRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.showAds) {
            if (this.count < 4) {
                // 0x0fad is 4013 ms. The post is skipped when showAds is false or count has
                // reached 4.
                this.handler.postDelayed(this.adRunnable, 0x0fad);
            }
        }
    }

    /**
     * Mirrors the "count" preference as it was read in onCreate.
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
    public String sampleText = "Sample Text";
    public final PreviewText previewText = new PreviewText();
    public ClipboardManager clipboard;
    public SharedPreferences.Editor editor;
}
