/*
 * Shows the saved notes as a vertical list, and adds the shared options menu and a banner ad. On
 * creation it reads every key of the "notsss" preferences file and sorts the keys. If the file is
 * empty, it writes a single welcome note. It then passes the count and keys to the NoteData object
 * that the adapter is built with. One notes editor is shared between that seeding step and the add
 * button's listener. The "myp" file holds the ad counter with its expiry time, and also the menu
 * choice under "iidd", which onCreateOptionsMenu reads back to tick one item.
 */
package com.alvalia.styletxplus;

import app.ui.DialogClickListener;
import app.ui.FontListAdapter;
import app.ui.NoteData;
import app.ui.SnapScrollListener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseActivity;
import app.widget.GestureHelper;

import rating.RateHelper;

import settings.ExpiryStore;

import java.util.Arrays;
import java.util.Set;

public class Main_10_note extends BaseActivity {
    public SharedPreferences prefs,notesPrefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Kept in ascending String order, not numeric order, so a key "11111" sorts before a key "2".
     */
    public String[] noteKeys;
    public RecyclerView recyclerView;
    public FontListAdapter adapter;
    public MenuItem selectedMenuItem;
    /**
     * Registered in the constructor because the AndroidX result API requires registration before
     * the activity reaches STARTED; the GestureHelper instance receives every returned result.
     */
    public final ActivityResultLauncher<Intent> launcher;
    public int noteCount,clickCount=0,sessionClickCount=0;
    public final NoteData noteData=new NoteData();

    public Main_10_note() {
        this.launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new GestureHelper(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_10_note);
        prefs = getSharedPreferences("myp", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        notesPrefs=getSharedPreferences("notsss",0);
        // getAll returns every entry in the file, so any key stored there counts as a note
        // whatever its value type.
        Set<String> keySet = notesPrefs.getAll().keySet();
        noteKeys =keySet.toArray(new String[0]);
        Arrays.sort(noteKeys);
        noteCount = noteKeys.length;

        SharedPreferences.Editor notesEditor=notesPrefs.edit();
        // An empty file gets one note under key "11111". Because apply writes asynchronously, the
        // key array is rebuilt by hand rather than read back from the file.
        if(noteCount==0){
            notesEditor.putString("11111","\uD835\uDDEA\uD835\uDDF2\uD835\uDDF9\uD835\uDDF0\uD835\uDDFC\uD835\uDDFA\uD835\uDDF2 \uD835\uDE01\uD835\uDDFC \uD835\uDDE1\uD835\uDDFC\uD835\uDE01\uD835\uDDF2\uD835\uDE00!\n" +
                    "\u2605 \uD835\uDC7B\uD835\uDC82\uD835\uDC91 \uD835\uDC95\uD835\uDC90 \uD835\uDC86\uD835\uDC85\uD835\uDC8A\uD835\uDC95.\n" +
                    "\u2605 \uD835\uDC6A\uD835\uDC8D\uD835\uDC8A\uD835\uDC84\uD835\uDC8C \u22EE  \uD835\uDC87\uD835\uDC90\uD835\uDC93 \uD835\uDC6B\uD835\uDC86\uD835\uDC8D\uD835\uDC86\uD835\uDC95\uD835\uDC8A\uD835\uDC8F\uD835\uDC88 \uD835\uDC90\uD835\uDC91\uD835\uDC95\uD835\uDC8A\uD835\uDC90\uD835\uDC8F\n" +
                    "\u2605 \uD835\uDC7B\uD835\uDC82\uD835\uDC91 + \uD835\uDC83\uD835\uDC96\uD835\uDC95\uD835\uDC95\uD835\uDC90\uD835\uDC8F \uD835\uDC95\uD835\uDC90 \uD835\uDC82\uD835\uDC85\uD835\uDC85 \uD835\uDC8F\uD835\uDC86\uD835\uDC98 \uD835\uDC8F\uD835\uDC90\uD835\uDC95\uD835\uDC86");
            notesEditor.apply();
            noteKeys =new String[]{"11111"};
            noteCount=noteKeys.length;
        }

        // Filled in before the adapter below is constructed with this same noteData object.
        noteData.q=noteCount;
        noteData.r=noteKeys;

        recyclerView=findViewById(R.id.recycle_view_FF);
        adapter=new FontListAdapter(this,notesPrefs,noteData, launcher);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The observer holds the layout manager, so adapter change events can act on the list's
        // scroll position.
        adapter.registerAdapterDataObserver(new SnapScrollListener(layoutManager));

        FloatingActionButton floatingActionButton=findViewById(R.id.floatingActionButton);
        // The add button gets the same notesEditor instance that the seeding step used.
        floatingActionButton.setOnClickListener(new DialogClickListener(this,notesEditor,0));

        // Reset the stored ad count once its expiry time has passed
        if (prefs.getLong("Expireddate",0)<=System.currentTimeMillis()){
            // A missing expiry reads as 0, so it counts as passed. The count is cleared and the
            // expiry stays 0, and this repeats on every creation until some other code stores a
            // future time.
            prefsEditor.putInt("count",0);
            prefsEditor.putLong("Expireddate", 0);
            prefsEditor.apply();
        }

        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is requested only for counts 0 to 3; a stored count of 4 leaves it unloaded,
        // though the listener below is still attached.
        clickCount = prefs.getInt("count",0);
        if (clickCount<4) mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.ads.mediation.e_2(this, 2, mAdView));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu00, menu);
        // Defaults to 1 when nothing is stored, so on first run the ittt item is ticked.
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
        // Each branch handles one menu id; every path, including ids that match no branch, ends in
        // the superclass call below.
        if (id == R.id.privecy) {
            Uri uri = Uri.parse("https://policy.example/p/privacy-policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        } else if (id == R.id.ittt) {
            // The three choice items pass -1, 2 and 1 as the first argument and store 1, 2 and 3
            // under "iidd", the values onCreateOptionsMenu maps back to ittt, ittt2 and ittt3.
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
            RateHelper.show(this,false);

        } else if (id == R.id.mmen_copyl) {
            // The clipboard service is fetched here because this activity keeps no clipboard
            // field.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.fancytext");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();

        } else if (id == R.id.mmen_down) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=exampledev");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }
}
