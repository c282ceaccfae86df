/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a grid of home buttons, a theme
 * menu, and pop-up dialogs driven by flags and counters in the "myp" SharedPreferences. onCreate
 * loads those prefs, stores a first-launch deadline, starts the Firebase topic subscriptions and a
 * Firestore query, shows any message passed in the launch Intent, and wires the clickable views.
 * Across the class, each click wiring passes HoneMenuListener a different code from 0 to 24.
 * onPause counts pauses, and onResume uses that count to choose a video or promo dialog. Back
 * presses always go through showExitDialog instead of closing the screen.
 */
package com.alvalia.styletxplus;

import app.ui.ActivityDataListener;
import app.ui.AdsInitListener;
import app.ui.DialogColorListener2;
import app.ui.DialogDismissListener;
import app.ui.HoneMenuListener;
import app.ui.LinkClickListener;
import app.ui.PreferenceDismissListener;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import callbacks.CountryTopicListener;

import androidx.appcompat.app.AlertDialog;
import base.BaseActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;



import queries.UsersQueryListener;

import rating.RateHelper;


import java.util.concurrent.TimeUnit;



/**
 * prefs, prefsEditor, drawerLayout and progressDialog stay null until onCreate assigns them.
 * onResume and onCreateOptionsMenu depend on Android running onCreate first.
 */
public class HoneActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Double ratingScore;
    public ProgressDialog progressDialog;
    /**
     * Counts onPause calls since creation. onResume reads it after the increment, so the first
     * return to this screen sees 1, the second sees 2, and so on. The very first onResume,
     * straight after onCreate, sees 0.
     */
    public int pauseCount = 0;
    public MenuItem selectedItem;
    /**
     * Starts false, so neither promo dialog appears until something sets it to true. promoHtml is
     * the page loaded into the promo WebView.
     */
    public boolean promoEnabled = false;
    public boolean promoShown = false;
    /**
     * When true, the promo dialogs can be cancelled and showPromoDialog wires its second and third
     * options. When false, those two options are hidden.
     */
    public boolean promoForced = false;
    public String promoHtml = "";
    public String videoDescription;
    /**
     * Inserted into a YouTube thumbnail URL in onResume's video dialog, with videoDescription as
     * the caption.
     */
    public String youtubeVideoId = "MAd-japD6Ow&t";
    public String fallbackText = "";
    public String linkUrl = "";

    /**
     * Picks one of three dialogs from the "rtExit", "ddExit", "www" and "daypass" flags, and flips
     * "www" so the first two alternate. Example with daypass and both exit flags true: a stored
     * www of true gives the rating prompt and stores false. The next press then shows the
     * other-apps dialog and stores true again.
     */
    public final void showExitDialog() {

        boolean rtExit = prefs.getBoolean("rtExit", true);
        boolean ddExit = prefs.getBoolean("ddExit", true);
        boolean www = prefs.getBoolean("www", true);

        // Before the day pass, or with rtExit off, www is forced false so the rating branch is
        // skipped.
        if(!prefs.getBoolean("daypass", false) || !rtExit)
            www = false;

        // This runs after the check above, so with ddExit off www becomes true even before the
        // pass. rtExit then decides between the rating prompt and the confirmation dialog; with
        // both exit flags off, only the confirmation dialog can show.
        if(!ddExit)
            www = true;


        if(rtExit && www)
        {
            prefsEditor.putBoolean("www", false);
            prefsEditor.apply();

            RateHelper.show(this, true);
        }
        else if(ddExit && !www)
        {
            prefsEditor.putBoolean("www", true);
            prefsEditor.apply();
            // Other-apps dialog: the container and its three options take codes 17 to 20.
            View v = (ConstraintLayout) getLayoutInflater().inflate(R.layout.otherapp,null);
            ConstraintLayout otherAppsLayout = (ConstraintLayout) v.findViewById(R.id.constraintLayout4);
            TextView option1 = (TextView) v.findViewById(R.id.bbbnnn01);
            TextView option2 = (TextView) v.findViewById(R.id.bbbnnn02);
            TextView option3 = (TextView) v.findViewById(R.id.bbbnnn03);
            otherAppsLayout.setOnClickListener(new HoneMenuListener(this, 17));
            option1.setOnClickListener(new HoneMenuListener(this, 18));
            option2.setOnClickListener(new HoneMenuListener(this, 19));
            option3.setOnClickListener(new HoneMenuListener(this, 20));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            builder.setCancelable(true);
            builder.create().show();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setNegativeButton("No", null);
            builder.setPositiveButton("Yes", null);
            builder.setNeutralButton("Share this app!", null);
            builder.setCancelable(true);
            builder.setTitle("Confirmation");
            builder.setMessage("\nDo You want to close the app?\n");
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogColorListener2(this, dialog, 0));
            dialog.show();
            // getButton returns the buttons only after show(); -1 is BUTTON_POSITIVE and -3 is
            // BUTTON_NEUTRAL. A listener set directly on the button view replaces AlertDialog's
            // own handling, so these taps do not dismiss the dialog by themselves. "No" keeps its
            // null listener and dismisses normally.
            dialog.getButton(-1).setOnClickListener(new HoneMenuListener(this, 21));
            dialog.getButton(-3).setOnClickListener(new HoneMenuListener(this, 22));
        }
    }

    /**
     * The condition reduces to promoEnabled plus either "not forced" or "yyy3" still true. A
     * forced promo with yyy3 false shows nothing, and an unforced promo ignores yyy3. This dialog
     * uses codes 23 and 24 and dismiss code 2.
     */
    public final void showPromoDialog()
    {
        boolean yyy3Enabled = prefs.getBoolean("yyy3", true);
        if((!promoForced || (promoForced && yyy3Enabled)) && promoEnabled) {
            View v = (ConstraintLayout) getLayoutInflater().inflate(R.layout.tttalrt, null);
            WebView promoWebView = (WebView) v.findViewById(R.id.webView);
            View promoClose = (View) v.findViewById(R.id.view7);
            TextView option1 = (TextView) v.findViewById(R.id.bbbnnn01);
            TextView option2 = (TextView) v.findViewById(R.id.bbbnnn02);
            TextView option3 = (TextView) v.findViewById(R.id.bbbnnn03);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            // An unforced promo ignores back presses and taps outside the dialog.
            builder.setCancelable(promoForced);
            AlertDialog dialog = builder.create();
            dialog.show();
            promoWebView.loadData(promoHtml, "text/html; charset=utf-8", "UTF-8");
            promoClose.setOnClickListener(new HoneMenuListener(this, 23));
            option1.setOnClickListener(new HoneMenuListener(this, 24));
            if (promoForced) {
                option2.setOnClickListener(new DialogDismissListener(dialog, 2));
                option3.setOnClickListener(new PreferenceDismissListener(this, dialog, 2));
            } else {
                // INVISIBLE, unlike GONE, keeps the space of the two hidden options in the layout.
                option2.setVisibility(View.INVISIBLE);
                option3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Does not call super, so back never finishes the activity directly.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hone);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);                   // Setting toolbar as the ActionBar

        navigationView = findViewById(R.id.navmenu);
        drawerLayout=findViewById(R.id.drawer);
        drawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);         // Setting Drawer Toggle
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle indicator with the current state of the start drawer
        drawerToggle.syncState();

        prefs = getSharedPreferences("myp", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        long dayMillis = prefs.getLong("daymillis", -1);

        if(dayMillis == -1) {
            // On first launch, stores a deadline of now plus 7,200,000 ms (two hours). Later
            // launches keep that stored value.
            dayMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2);
            prefsEditor.putLong("daymillis", dayMillis);
            prefsEditor.apply();

        }

        // Read before the update below, so the launch that first grants the pass still counts as
        // "no pass" for the intro check.
        boolean pass = prefs.getBoolean("daypass", false);


        // Grants daypass on the first launch after the deadline. Because the flag is stored, the
        // subscription below runs only on that launch.
        if(!pass && dayMillis < System.currentTimeMillis())
        {
            prefsEditor.putBoolean("daypass", true);
            prefsEditor.apply();

            // Subscribe to the topic once the messaging token task completes
            FirebaseMessaging.getInstance().subscribeToTopic("rrraatting");

        }

        if (prefs.getBoolean("introo", true) && !pass)
        {
            // 9 is past 1, 2, 3 and 5, the counts onResume checks, and this class only ever
            // increases pauseCount. So the video and promo dialogs stay off for this instance once
            // the intro opens.
            pauseCount = 9;
            Intent i = new Intent(HoneActivity.this, introActivity.class);
            startActivity(i);
            overridePendingTransition(0,0);
        }

        final String coont = prefs.getString("cooontry", "");
        String coonnt = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkCountryIso();

        // A stored country that differs from the network's ISO code triggers both subscriptions.
        // This class never writes "cooontry" itself.
        if(!coont.equals(coonnt)){

            // Subscribe to the reset topic and the country topic
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic("xxxxxxxxxx");

            messaging.subscribeToTopic(coonnt).addOnCompleteListener(new CountryTopicListener(this, 10, coonnt));

        }

        FirebaseFirestore firestore;
        firestore = FirebaseFirestore.getInstance();

        // Fetches the whole "users" collection asynchronously, so onCreate does not wait. The
        // result goes to UsersQueryListener with the network country and the Firestore instance.
        firestore.collection("users").get().addOnCompleteListener(new UsersQueryListener(this, coonnt, firestore, 9));

        Bundle bb = getIntent().getExtras();
        if (bb != null ) {

            String title = bb.getString("ttt");
            final String message = bb.getString("mmm");
            final String link = bb.getString("lll");
            if(title != null) {
                // The title "rrtt" acts as a command rather than text: it opens the rating prompt
                // and ignores the message and link.
                if(title.equals("rrtt"))
                    RateHelper.show(this,false);
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HoneActivity.this);
                    builder.setPositiveButton("OK", null);
                    builder.setNeutralButton("Copy Text", null);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    final AlertDialog messageDialog = builder.create();
                    messageDialog.show();
                    // With a link, the neutral button is relabelled and both it and OK open the
                    // link through LinkClickListener mode 0. Without a link, the neutral button
                    // gets the message text with mode 1.
                    if (link != null) {
                        messageDialog.getButton(-3).setText("Check It");
                        LinkClickListener linkClickListener = new LinkClickListener(HoneActivity.this, link, 0);
                        messageDialog.getButton(-3).setOnClickListener(linkClickListener);
                        messageDialog.getButton(-1).setOnClickListener(linkClickListener);
                    }
                    else
                        messageDialog.getButton(-3).setOnClickListener(new LinkClickListener(HoneActivity.this, message, 1));
                }
            }
            else if( link != null) {
                Uri uri = Uri.parse(link);
                Intent myintent = new Intent("android.intent.action.VIEW", uri);
                startActivity(myintent);
            }
        }

        MobileAds.initialize(this, new AdsInitListener());


        // Dismissed on every onResume, so a loading dialog shown before leaving this screen is
        // gone on return.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("loading");


        navigationView.setNavigationItemSelectedListener(new ActivityDataListener(this));
        ConstraintLayout b1 = (ConstraintLayout) findViewById(R.id.button1);
        ConstraintLayout b2 = (ConstraintLayout) findViewById(R.id.button2);
        ConstraintLayout b3 = (ConstraintLayout) findViewById(R.id.button3);
        ConstraintLayout b4 = (ConstraintLayout) findViewById(R.id.button4);
        ConstraintLayout b5 = (ConstraintLayout) findViewById(R.id.button5);
        ConstraintLayout b6 = (ConstraintLayout) findViewById(R.id.button6);
        ConstraintLayout b7 = (ConstraintLayout) findViewById(R.id.button7);
        ConstraintLayout b7t = (ConstraintLayout) findViewById(R.id.button7t);
        ConstraintLayout b8 = (ConstraintLayout) findViewById(R.id.button8);
        ConstraintLayout b0c = (ConstraintLayout) findViewById(R.id.button0c);
        ConstraintLayout b10 = (ConstraintLayout) findViewById(R.id.button10);
        ConstraintLayout b11 = (ConstraintLayout) findViewById(R.id.button11);
        ConstraintLayout bad = (ConstraintLayout) findViewById(R.id.buttonad);

        // Home buttons take codes 10 to 14 and 2 to 9. No code is reused anywhere in this class,
        // so a new view needs a code not listed here.
        b1.setOnClickListener(new HoneMenuListener(this, 10));
        b2.setOnClickListener(new HoneMenuListener(this, 11));
        b3.setOnClickListener(new HoneMenuListener(this, 12));
        b4.setOnClickListener(new HoneMenuListener(this, 13));
        b5.setOnClickListener(new HoneMenuListener(this, 14));
        b6.setOnClickListener(new HoneMenuListener(this, 2));
        b7.setOnClickListener(new HoneMenuListener(this, 3));
        b7t.setOnClickListener(new HoneMenuListener(this, 4));
        b8.setOnClickListener(new HoneMenuListener(this, 5));
        b0c.setOnClickListener(new HoneMenuListener(this, 6));
        b10.setOnClickListener(new HoneMenuListener(this, 7));
        b11.setOnClickListener(new HoneMenuListener(this, 8));
        bad.setOnClickListener(new HoneMenuListener(this, 9));

    }

    /**
     * Reapplies the theme from "iidd" each time the menu is built and checks the matching item. 1,
     * the default, follows the system, 2 forces night and 3 forces day; onOptionsItemSelected
     * writes the same values.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu){

        getMenuInflater().inflate(R.menu.mainmenu00,menu);

        int themeId = prefs.getInt("iidd", 1);
        switch (themeId)
        {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                selectedItem = menu.findItem(R.id.ittt);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                selectedItem = menu.findItem(R.id.ittt2);
                break;
            case 3:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                selectedItem = menu.findItem(R.id.ittt3);
                break;
        }

        selectedItem.setChecked(true);

        return true;
    }

    /**
     * Theme items apply their mode and store their code (1 to 3) in "iidd". The other items open a
     * page, copy the store link, show the rating prompt or share. Every case still returns super's
     * result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.ittt:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                item.setChecked(true);
                prefsEditor.putInt("iidd", 1);
                prefsEditor.apply();
                break;
            case R.id.ittt2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                item.setChecked(true);
                prefsEditor.putInt("iidd", 2);
                prefsEditor.apply();
                break;
            case R.id.ittt3:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                item.setChecked(true);
                prefsEditor.putInt("iidd", 3);
                prefsEditor.apply();
                break;
            case R.id.privecy:
                Uri privacyUri = Uri.parse("https://privacy-policy.example/p/privacy-policy.html");
                Intent intent = new Intent("android.intent.action.VIEW", privacyUri);
                startActivity(intent);
                break;
            case R.id.mmen_copyl:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Link", "https://play.google.com/store/apps/details?id=com.example.styletxplus");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Link Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mmen_down:
                Uri developerUri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
                Intent myintent = new Intent("android.intent.action.VIEW", developerUri);
                startActivity(myintent);
                break;
            case R.id.mmen_rate:
                RateHelper.show(HoneActivity.this,false);
                break;
            case R.id.mmen_share:
                // The local variable named Intent shadows the class name, so the constants below
                // must be fully qualified.
                Intent Intent = new Intent(android.content.Intent.ACTION_SEND);
                Intent.setType("text/plain");
                Intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download app");
                String ShareSub = "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.styletxplus";
                Intent.putExtra(android.content.Intent.EXTRA_TEXT, ShareSub);
                startActivity(Intent.createChooser(Intent, "Share App's Link With:"));
                break;



        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: the first return after a pause sees 1 and may show the promo; the second sees 2 and
     * may show the video. The third sees 3, which repeats the promo only if promoShown is still
     * false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        progressDialog.dismiss();
        drawerLayout.closeDrawers();

        // The video dialog shows only at count 2 and while "yyy" is true. It uses codes 0 and 1
        // and dismiss code 0.
        if (pauseCount == 2 && prefs.getBoolean("yyy", true))
        {
            View v = (ConstraintLayout) getLayoutInflater().inflate(R.layout.ytttalrt,null);
            View pad = (View)v.findViewById(R.id.view4);
            WebView ytWv = (WebView) v.findViewById(R.id.webView);
            TextView bayt = (TextView) v.findViewById(R.id.bbbnnn01);
            TextView pi = (TextView) v.findViewById(R.id.bbbnnn02);
            TextView deletenn = (TextView) v.findViewById(R.id.bbbnnn03);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            // A height of 56vw on a 100vw width gives about 16:9 (100 × 9 / 16 = 56.25). The
            // caption sits on a gradient that fades from 80% black to transparent.
            ytWv.loadData("<html><head><style> *{margin:0; padding:0;} " +
                    " .ii{height: 56vw; width: 100vw; background-size: 100vw; background-image: url(\"https://img.youtube.com/vi/" +
                    youtubeVideoId + "/maxresdefault.jpg\");} .pp{ padding: 1vw 2vw 3vw 4vw; color: rgba(255,255,255,1); background: linear-gradient(rgba(0,0,0,.8), rgba(0,0,0,0));} " +
                    "</style></head> <body> <div class=\"ii\"><p class=\"pp\">" + videoDescription + "</p></div></body></html>", "text/html; charset=utf-8", "UTF-8");
            pad.setOnClickListener(new HoneMenuListener(HoneActivity.this, 0));
            bayt.setOnClickListener(new HoneMenuListener(HoneActivity.this, 1));
            pi.setOnClickListener(new DialogDismissListener(dialog, 0));
            deletenn.setOnClickListener(new PreferenceDismissListener(this, dialog, 0));
        }



        // The promo shows at counts 1, 3 or 5, only while "yyy2" and promoEnabled hold, and at
        // most once per instance. It uses codes 15 and 16 and dismiss code 1.
        if ((pauseCount == 1 || pauseCount == 3 || pauseCount == 5) && !promoShown && prefs.getBoolean("yyy2", true) && promoEnabled)
        {
            View v = (ConstraintLayout) getLayoutInflater().inflate(R.layout.tttalrt,null);
            WebView promoWebView = (WebView) v.findViewById(R.id.webView);
            View promoClose = (View)v.findViewById(R.id.view7);
            TextView bayt = (TextView) v.findViewById(R.id.bbbnnn01);
            TextView pi = (TextView) v.findViewById(R.id.bbbnnn02);
            TextView deletenn = (TextView) v.findViewById(R.id.bbbnnn03);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            builder.setCancelable(promoForced);
            AlertDialog dialog = builder.create();
            dialog.show();
            promoWebView.loadData(promoHtml, "text/html; charset=utf-8", "UTF-8");
            // Set right after showing, so later resumes at count 3 or 5 skip the promo.
            promoShown = true;
            promoClose.setOnClickListener(new HoneMenuListener(HoneActivity.this, 15));
            bayt.setOnClickListener(new HoneMenuListener(HoneActivity.this, 16));
            pi.setOnClickListener(new DialogDismissListener(dialog, 1));
            deletenn.setOnClickListener(new PreferenceDismissListener(this, dialog, 1));
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        pauseCount ++;
    }





}
