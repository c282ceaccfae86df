/*
 * Lets the user type a line of text and previews it as a horizontal row of styled variants, with
 * copying gated by an interstitial ad. onCreate restores the typed text from the "charr11"
 * preference and onPause saves it back. A text watcher passes each edit to the SectionFragment
 * adapter. copyTextWithAd shows the interstitial first when one is held, and otherwise copies at
 * once. On every resume a delayed AdLaunchRunnable is posted while copyPending is true and fewer
 * than four ads are counted. It is removed on pause, so it runs only if the screen stays in the
 * foreground for the whole delay.
 */
package com.alvalia.styletxplus;

import app.ui.UsageCounterTask2;
import app.ui.PreviewTextWatcher;
import app.ui.SectionFragment;
import app.ui.UsageCounterTask;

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
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.RegistryCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdView;
import app.ui.ClipboardClickListener;

import base.BaseActivity;

import rating.RateHelper;

import app.ui.AdLaunchRunnable;

import model.TextModel;

import settings.ExpiryStore;

public class Main_11_emoji extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final TextModel textModel = new TextModel();
    public RecyclerView recyclerView;
    public EditText editText;
    public ClipboardManager clipboard;
    /**
     * Null means no interstitial is held; copyTextWithAd and onBackPressed both branch on this.
     */
    public InterstitialAd interstitialAd;
    public int counter = 0,adCount=0,sessionClickCount=0;
    public Handler handler;
    public AdLaunchRunnable copyTask;
    /**
     * While true, each onResume schedules copyTask; every new instance starts with it true.
     */
    public boolean copyPending=true;

    public MenuItem selectedMenuItem;
    public final ActivityResultLauncher<Intent> launcher;

    public Main_11_emoji() {
        this.launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RegistryCallback(20, this));
    }

    /**
     * Depends on the clipboard field, which onCreate assigns as its last step, so this may only
     * run after onCreate has finished.
     */
    public final void copyText(String txt) {
        ClipData clip = ClipData.newPlainText("Text", txt);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }

    /**
     * With an ad held, the warning toast appears only when text will be copied, and both the flag
     * and the text go to the UsageCounterTask2 callback. Without an ad, willCopy true copies at
     * once and false does nothing.
     */
    public final void copyTextWithAd(String txt,boolean willCopy) {
        if (interstitialAd != null) {
            if (willCopy) {
                Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            }
            // The callback is attached before show so it covers this display; this screen passes 0
            // where Main_1_style passes 1.
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this,willCopy,txt,0));
            interstitialAd.show(Main_11_emoji.this);
        } else {
            if (willCopy) {
                copyText(txt);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd!=null){
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this,0));
            interstitialAd.show(this);
        }else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11_emoji);
        prefs = getSharedPreferences("myp", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        textModel.text = "Text";
        recyclerView = findViewById(R.id.recycle_view_FF);
        SectionFragment st = new SectionFragment(this, textModel);
        recyclerView.setAdapter(st);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Keeps up to 24 off-screen item views bound, so scrolling back across the row does not
        // rebind them.
        recyclerView.setItemViewCacheSize(24);
        editText = findViewById(R.id.edit_text_FF);
        // The watcher is added before setText, so restoring the saved text also runs it and fills
        // the previews.
        editText.addTextChangedListener(new PreviewTextWatcher(this,st,0));
        editText.setText(prefs.getString("charr11", ""));
        // Moves the cursor after the restored text; an empty saved value puts it at 0.
        editText.setSelection(editText.length());
        TextView textView = findViewById(R.id.butdell);
        // Same listener class as in Main_1_style, built here with 4 instead of 5.
        textView.setOnClickListener(new ClipboardClickListener(4,this));

        // Reset the stored ad count once its expiry time has passed
        if (prefs.getLong("Expireddate", 0) <= System.currentTimeMillis()) {
            // Same expiry reset as the other screens: a missing or past expiry clears "count" to 0
            // so the banner below can load.
            prefsEditor.putInt("count", 0);
            prefsEditor.putLong("Expireddate", 0);
            prefsEditor.apply();
        }

        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Read once here. onResume compares against this cached value, so later changes to "count"
        // go unseen until the activity is created again.
        adCount = prefs.getInt("count", 0);
        if (adCount < 4) mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 3, mAdView));

        // Built on the main looper, so copyTask runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.copyTask=new AdLaunchRunnable(26,this);
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // An absent choice defaults to 1 and ticks ittt.
        int savedChoice = prefs.getInt("iidd", 1);

        switch (savedChoice) {
            case 3:
                selectedMenuItem = menu.findItem(R.id.ittt3);
                break;
            case 2:
                selectedMenuItem = menu.findItem(R.id.ittt2);
                break;
            case 1:
                selectedMenuItem = menu.findItem(R.id.ittt);
                break;
        }
        selectedMenuItem.setChecked(true);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        SharedPreferences.Editor editor = prefsEditor;
        int id = item.getItemId();
        if (id == R.id.privecy) {
            Uri uri = Uri.parse("https://policy.example/p/privacy-policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        } else if (id == R.id.ittt) {
            // Stores 1, 2 or 3 under "iidd", matching the cases read in onCreateOptionsMenu.
            ExpiryStore.setChoice(-1, item, true, editor, "iidd", 1);

        } else if (id == R.id.ittt2) {
            ExpiryStore.setChoice(2, item, true, editor, "iidd", 2);

        } else if (id == R.id.ittt3) {
            ExpiryStore.setChoice(1, item, true, editor, "iidd", 3);

        } else if (id == R.id.mmen_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
            intent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.fancytext");
            startActivity(Intent.createChooser(intent, "Share App's Link With:"));

        } else if (id == R.id.mmen_rate) {
            RateHelper.show(this, false);

        } else if (id == R.id.mmen_copyl) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.fancytext");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();

        } else if (id == R.id.mmen_down) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=exampledev");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
        // Every branch, and any id none of them matches, ends here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (copyPending && adCount<4) {
        // The delay is 4100 - 87 = 4013 ms after each resume.
        handler.postDelayed(copyTask,4100-87);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saved on every pause so the next onCreate restores it; apply writes in the background.
        String s=String.valueOf(editText.getText());
        prefsEditor.putString("charr11",s);
        prefsEditor.apply();
        // Cancels a copyTask that is still waiting, so leaving within about four seconds stops it
        // from running; the next onResume posts it again.
        handler.removeCallbacks(copyTask);
    }
}
