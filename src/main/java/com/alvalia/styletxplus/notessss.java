/*
 * Edits one note kept in a preferences file: the launching intent supplies a position and an array
 * of note keys, onCreate loads the matching text into the editor, and onPause writes the edited
 * text back under the same key. Four buttons and a toggle group pass this activity, with an action
 * code, to listener objects that work on its public fields. A usage count in a second preferences
 * file is cleared once its stored expiry time has passed and then limits whether onResume
 * schedules a delayed runnable. When an interstitial ad is loaded it is shown before copying or
 * leaving, with a callback object taking over.
 */
package com.alvalia.styletxplus;

import app.ui.AdLaunchRunnable;
import app.ui.GravityToggleListener;
import app.ui.MultiCallbackHandler;
import app.ui.NotesActionListener;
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

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButtonToggleGroup;

import base.BaseActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import rating.RateHelper;

import settings.ExpiryStore;


public class notessss extends BaseActivity {
    public static final int defaultFlag = 0;
    public String[] noteKeys;
    public int notePosition;
    public int noteCount;
    public ClipboardManager clipboard;
    public MenuItem checkedItem;
    public int counter = 0;
    public EditText noteEditText;
    public SharedPreferences notesPrefs;
    public SharedPreferences prefs;
    public SharedPreferences.Editor notesEditor;
    public SharedPreferences.Editor prefsEditor;
    public InterstitialAd interstitialAd;
    public boolean autoSaveEnabled = true;
    public Handler mainHandler;
    public AdLaunchRunnable adLaunchRunnable;
    public int resumeCount = 0;
    public int delayCount = 0;
    /**
     * Registered while the field is initialised, because the Activity Result API requires
     * launchers to be registered before the activity reaches the started state.
     */
    public final ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new MultiCallbackHandler(this)
            );
    public final void copyText(String inputText) {
        ClipData clip = ClipData.newPlainText("Text", inputText);
        // clipboard is only assigned in onCreate, so this must not run before it.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "\n  Text Copied  \n", Toast.LENGTH_LONG).show();
    }
    public final void copyTextWithAd(String inputText, boolean displayToast) {
        if (interstitialAd != null) {
            // With an ad present, the text and flag go to the callback object instead of being
            // copied here.
            if(displayToast)
            Toast.makeText(this, "\n  Text will be  \nCopied after\nShowing Ads\n", Toast.LENGTH_LONG).show();
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask2(this,displayToast,inputText,11));
            interstitialAd.show(this);
        } else {
            // Without an ad, text is copied only when displayToast is true; a false flag copies
            // nothing.
            if(displayToast)copyText(inputText);
        }
    }
    @Override
    public final void onBackPressed() {
        Intent mIntent = new Intent();
        mIntent.putExtra("aaa", notePosition);
        // The result and position extra are set before any ad is shown, so they are already in
        // place whichever path finishes the activity.
        setResult(123, mIntent);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new UsageCounterTask(this,11));
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_101_notessss);
            setSupportActionBar(findViewById(R.id.toolbar));
            prefs = getSharedPreferences("myp",MODE_PRIVATE);
            prefsEditor = prefs.edit();
            notesPrefs = getSharedPreferences("notsss", MODE_PRIVATE);
            notesEditor = notesPrefs.edit();
            noteEditText = findViewById(R.id.editText);
            Intent i = getIntent();
            // Both extras are required: a missing extras bundle or key array throws here.
            notePosition = i.getExtras().getInt("pos");
            noteKeys = i.getExtras().getStringArray("llss");
            // Example: with 5 keys, position 0 reads index 4 and position 4 reads index 0; a
            // position outside 0 to length minus 1 throws an index exception.
            noteCount = noteKeys.length;
            // The position counts back from the end of the key list.
            String kk = noteKeys[noteCount - notePosition - 1];
            final String sss = notesPrefs.getString(kk, "");
            // The placeholder text of an empty note is shown as an empty field.
            if (sss.equals("\u200CEmpty\u200C Note\u200C")) noteEditText.setText("");
            else noteEditText.setText(sss);
            noteEditText.requestFocus();
            // Reset the usage count once its expiry time has passed.
            long memory = prefs.getLong("Expireddate", 0);
            long currentDate = System.currentTimeMillis();
            // A missing expiry key defaults to 0, which is never later than now, so the count is
            // reset on every start until an expiry time is stored.
            if(memory<=currentDate)
            {
                prefsEditor.putInt("count",0);
                prefsEditor.putLong("Expireddate", 0);
                prefsEditor.apply();
            }
            // Read after the possible reset so onResume sees 0 once the expiry has passed.
            resumeCount = prefs.getInt("count", 0);
            TextView buttCPPP = findViewById(R.id.buttCPPP);
            TextView buttSRRR = findViewById(R.id.buttSRRR);
            TextView buttPaste = findViewById(R.id.buttPaste);
            TextView buttSave = findViewById(R.id.buttSave);
            clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            buttCPPP.setOnClickListener(new NotesActionListener(this,0));
            buttSRRR.setOnClickListener(new NotesActionListener(this,1));
            buttPaste.setOnClickListener(new NotesActionListener(this,2));
            buttSave.setOnClickListener(new NotesActionListener(this,3));
    MaterialButtonToggleGroup toggleGroup = findViewById(R.id.toggleButton23);
    toggleGroup.addOnButtonCheckedListener(new GravityToggleListener(this, 1));
    mainHandler = new Handler(Looper.getMainLooper());
    // The handler and runnable are created last; onResume and onPause rely on both being set.
    adLaunchRunnable = new AdLaunchRunnable(6,this);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // This local value of 1 shadows the field of the same name, so with no saved choice the
        // first item is checked.
        int defaultFlag = 1;
        int savedIndex = prefs.getInt("iidd", defaultFlag);
        // Only saved values 1, 2 and 3 are mapped, matching the indexes stored under the same key
        // in onOptionsItemSelected.
        switch (savedIndex) {
            case 1:
                checkedItem = menu.findItem(R.id.ittt);
                break;
            case 2:
                checkedItem = menu.findItem(R.id.ittt2);
                break;
            case 3:
                checkedItem = menu.findItem(R.id.ittt3);
                break;
        }checkedItem.setChecked(true);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences.Editor editor = prefsEditor;
        int id = item.getItemId();
        if (id == R.id.privecy) {
            Uri uri = Uri.parse("https://studio.example/p/privacy-policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else if (id == R.id.ittt){ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,  item, true, editor, "iidd", 1);
        }
        else if (id == R.id.ittt2) {ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_YES,  item, true, editor, "iidd", 2);
        }
        else if (id == R.id.ittt3) {ExpiryStore.setChoice(AppCompatDelegate.MODE_NIGHT_NO,  item, true, editor, "iidd", 3);}
        else if(id == R.id.mmen_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Download app");
            intent.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.alvalia.styletxplus");
            startActivity(Intent.createChooser(intent, "Share App's Link With:"));
        }
        else if (id == R.id.mmen_copyl) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.alvalia.styletxplus");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT)
                    .show();
        }
        else if(id == R.id.mmen_down)
        {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=sample-studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
        else if(id == R.id.mmen_rate)RateHelper.show(this, false);
        // Every branch falls through to the superclass call, whose return value is passed back.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onPause() {
        // Uses the same reversed index as onCreate, so the text is saved under the key it was
        // loaded from.
        int p = noteCount - notePosition - 1;
        String k = noteKeys[p];
        String newValue = noteEditText.getText().toString();
        notesEditor.putString(k, newValue);
        // apply writes asynchronously, so the activity does not wait on disk while pausing.
        notesEditor.apply();
        super.onPause();
        // Removing the pending runnable stops it from firing while the activity is not in the
        // foreground; onResume posts it again.
        mainHandler.removeCallbacks(adLaunchRunnable);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // resumeCount is read once in onCreate, so changes to the stored count made afterwards
        // have no effect here until the activity is recreated.
        if (autoSaveEnabled && resumeCount < 4) {
            mainHandler.postDelayed(adLaunchRunnable, 4013);
        }
    }
}
