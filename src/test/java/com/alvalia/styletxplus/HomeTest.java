/*
 * Robolectric tests for the home screen HoneActivity. Each test builds it with an intent and runs
 * the main looper. It then drives clicks, menu items, back presses and pause/resume cycles, and
 * checks started intents, dialogs, toasts, the clipboard and flags in the "myp" preferences.
 * Remote inputs are a Firestore document that the screen reads for promo settings and the
 * FirebaseMessaging topics collection; both are reset before every test. The rating dialog is
 * reached through RateHelper and read back from DialogState.dialog. MyService's push handling is
 * checked through its log output.
 */
package com.alvalia.styletxplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import rating.RateHelper;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.hsalf.smileyrating.SmileyRating;

import dialog.DialogState;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Home screen (HoneActivity): screen buttons, menu, drawer, exit dialogs, rating dialog, cards, push and topics. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * One application context serves preferences, clipboard and telephony, so values the activity
     * writes are seen here.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // The tests preset flags in this file and read back what the activity stores, so the name
        // has to match the one the activity uses.
        return app.getSharedPreferences("myp", Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Unlike idleFor, this runs only tasks already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<HoneActivity> start(Intent intent) {
        // Idling after setup lets work posted during startup, such as dialogs, run before the test
        // inspects the screen.
        ActivityController<HoneActivity> c = Robolectric.buildActivity(HoneActivity.class, intent).setup();
        idle();
        return c;
    }

    private HoneActivity home() {
        return start(new Intent()).get();
    }

    private Intent next() {
        // The application shadow records starts from any context, dialogs included; each call
        // removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Dialog latest() {
        // Dialogs are remembered across activities in a test until ShadowDialog.reset is called.
        return ShadowDialog.getLatestDialog();
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void promo(Map<String, Object> doc) {
        // Writes the "users/default" document whose fields (promoEnabled, promoForced, promoHtml,
        // linkUrl) the home screen reads.
        FirebaseFirestore.getInstance().collection("users").document("default").set(doc);
    }

    @Before
    public void setUp() {
        // With "introo" false the intro screen is not started first; only the intro test sets it
        // true.
        prefs().edit().putBoolean("introo", false).commit();
        // Starting each test with no topics and an empty promo document keeps results from leaking
        // between tests.
        FirebaseMessaging.getInstance().topics.clear();
        promo(new HashMap<>());
    }

    @Test
    public void screenButtonsOpenTheirScreensBehindTheLoadingDialog() {
        ActivityController<HoneActivity> c = start(new Intent());
        HoneActivity a = c.get();
        // Parallel arrays: clicking ids[i] must start screens[i], twelve pairs in all.
        int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
                R.id.button7, R.id.button7t, R.id.button8, R.id.button0c, R.id.button10, R.id.button11};
        Class<?>[] screens = {Main_1_style.class, Main_2_decor.class, Main_3_big.class, Main_4_flip.class,
                Main_5_repeat.class, Main_6_ascii.class, Main_7_nickname.class, Main_7_nicklist.class,
                Main_8_pragraph.class, Main_9_chhar.class, Main_10_note.class, Main_11_emoji.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            // Every screen button shows the loading dialog before starting its screen.
            assertTrue(a.progressDialog.isShowing());
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        c.pause().resume();
        // Coming back to the home screen dismisses the loading dialog.
        assertFalse(a.progressDialog.isShowing());
        a.findViewById(R.id.buttonad).performClick();
        assertTrue(next().getDataString().contains("play.google.com"));
    }

    @Test
    public void optionsMenuSetsNightModeAndCopiesSharesRates() {
        HoneActivity a = home();
        // ittt3 sets night mode off and stores 3 under "iidd"; a fresh home screen reads "iidd" to
        // check the matching item, while ittt stores 1 and follows the system.
        shadowOf(a).clickMenuItem(R.id.ittt3);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(3, prefs().getInt("iidd", 0));
        HoneActivity b = home();
        assertTrue(((Toolbar) b.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ittt3).isChecked());
        shadowOf(b).clickMenuItem(R.id.ittt);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, prefs().getInt("iidd", 0));

        shadowOf(b).clickMenuItem(R.id.mmen_copyl);
        assertTrue(clip().contains("play.google.com/store/apps/details"));
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
        shadowOf(b).clickMenuItem(R.id.mmen_share);
        // Sharing goes through a chooser, so the text is read from the wrapped EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        shadowOf(b).clickMenuItem(R.id.mmen_rate);
        // The rate item opens the rating dialog but leaves the home screen running.
        assertTrue(DialogState.dialog.isShowing());
        assertFalse(b.isFinishing());
    }

    @Test
    public void drawerHasToggleAndItsItemsRunTheMenuActions() {
        HoneActivity a = home();
        assertTrue(a.drawerToggle.isDrawerIndicatorEnabled());
        // Opened without animation so the drawer is open at once; its copy item gives the same
        // toast as the options menu.
        a.drawerLayout.openDrawer(GravityCompat.START, false);
        NavigationView nav = a.findViewById(R.id.navmenu);
        nav.getMenu().performIdentifierAction(R.id.mmen_copyl, 0);
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsOtherAppsUntilDaypassThenAlternatesWithRating() {
        HoneActivity a = home();
        // Until "daypass" is set, every back press shows the other-apps dialog, the one holding
        // constraintLayout4.
        a.onBackPressed();
        assertTrue(latest().findViewById(R.id.constraintLayout4) != null);
        a.onBackPressed();
        assertTrue(latest().findViewById(R.id.constraintLayout4) != null);

        prefs().edit().putBoolean("daypass", true).commit();
        // With "daypass" set, back presses alternate: first the rating dialog, then the other-apps
        // dialog.
        a.onBackPressed();
        assertTrue(latest() == DialogState.dialog && latest().findViewById(R.id.smileyRating) != null);
        a.onBackPressed();
        Dialog other = latest();
        assertTrue(other.findViewById(R.id.constraintLayout4) != null);
        // bbbnnn03 in the other-apps dialog stores "ddExit" as false and closes the home screen.
        other.findViewById(R.id.bbbnnn03).performClick();
        assertFalse(prefs().getBoolean("ddExit", true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithoutRatingOrOtherAppsAsksToClose() {
        // With both exit dialogs turned off, back falls through to a plain AlertDialog with share,
        // cancel and close buttons.
        prefs().edit().putBoolean("ddExit", false).putBoolean("rtExit", false).commit();
        HoneActivity a = home();
        a.onBackPressed();
        AlertDialog d = (AlertDialog) latest();
        assertEquals("Share this app!", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals(a.getResources().getColor(R.color.niceblue), d.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(next().getParcelableExtra(Intent.EXTRA_INTENT) != null);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void ratingDialogGoodRatingLeadsToStorePage() {
        HoneActivity a = home();
        FirebaseMessaging.getInstance().topics.add("rrraatting");
        RateHelper.show(a, false);
        Dialog d = DialogState.dialog;
        SmileyRating smiley = d.findViewById(R.id.smileyRating);
        // After two clicks on the fifth face the dialog swaps its faces for the rateNow view.
        smiley.getChildAt(4).performClick();
        smiley.getChildAt(4).performClick();
        View rate = d.findViewById(R.id.rateNow);
        assertTrue(rate != null && d.findViewById(R.id.smileyRating) == null);
        d.findViewById(R.id.rateBack).performClick();
        assertTrue(d.findViewById(R.id.smileyRating) != null);
        // Choosing the fourth face and tapping rateNow shows a wait toast. After idling, the
        // "rrraatting" topic is gone, the store page opens and the dialog closes, while the home
        // screen keeps running.
        smiley.getChildAt(3).performClick();
        rate.performClick();
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(FirebaseMessaging.getInstance().topics.contains("rrraatting"));
        assertTrue(next().getDataString().contains("play.google.com/store/apps/details"));
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void ratingDialogLowRatingSendsFeedbackAndExitCloseFinishes() {
        HoneActivity a = home();
        // The true argument opens the exit variant, where rateLater also finishes the home screen.
        RateHelper.show(a, true);
        Dialog d = DialogState.dialog;
        SmileyRating smiley = d.findViewById(R.id.smileyRating);
        d.findViewById(R.id.rateFeedback).performClick();
        // With no face chosen the feedback subject ends after the dash; choosing the first face
        // appends "Terrible".
        assertEquals("Feedback of Profonts - ", ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        smiley.getChildAt(0).performClick();
        // A low rating keeps the faces in place instead of switching to the rate-now view.
        assertTrue(d.findViewById(R.id.smileyRating) != null);
        d.findViewById(R.id.rateFeedback).performClick();
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback of Profonts - Terrible", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        d.findViewById(R.id.rateLater).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoCardOnSecondReturn() {
        ActivityController<HoneActivity> c = start(new Intent());
        // The first return shows no card; the second return shows the video card with view4.
        c.pause().resume();
        assertNull(latest());
        c.pause().resume();
        Dialog card = latest();
        assertTrue(card.isShowing() && card.findViewById(R.id.view4) != null);
        card.findViewById(R.id.view4).performClick();
        assertTrue(next().getDataString().startsWith("https://www.youtube.com/watch?v="));
        // bbbnnn03 stores "yyy" as false and dismisses the card.
        card.findViewById(R.id.bbbnnn03).performClick();
        assertFalse(prefs().getBoolean("yyy", true));
        assertFalse(card.isShowing());
    }

    @Test
    public void promoFromFirestoreShowsOnlyWhenEnabled() {
        Map<String, Object> doc = new HashMap<>();
        doc.put("promoEnabled", false);
        doc.put("linkUrl", "https://promo.example/app");
        promo(doc);
        HoneActivity off = home();
        // A disabled promo shows no card at start, yet linkUrl is still read into the activity's
        // field.
        assertNull(latest());
        assertEquals("https://promo.example/app", off.linkUrl);

        doc.put("promoEnabled", true);
        doc.put("promoHtml", "<b>New</b>");
        promo(doc);
        home();
        Dialog card = latest();
        assertTrue(card.isShowing() && card.findViewById(R.id.view7) != null);
        // An enabled promo shows its card at start, with bbbnnn02 hidden; view7 opens linkUrl.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.bbbnnn02).getVisibility());
        card.findViewById(R.id.view7).performClick();
        assertEquals("https://promo.example/app", next().getDataString());

        doc.put("promoForced", true);
        promo(doc);
        // A forced promo with "yyy3" false shows no card at start; the reset clears the earlier
        // card so the null check sees only this start.
        prefs().edit().putBoolean("yyy3", false).commit();
        ShadowDialog.reset();
        home();
        assertNull(latest());
    }

    @Test
    public void promoCardOnReturnShowsOnceAndCanBeTurnedOff() {
        Map<String, Object> doc = new HashMap<>();
        doc.put("promoEnabled", true);
        doc.put("promoForced", true);
        promo(doc);
        // "yyy" false is the value the video card's off button stores, so only the promo card
        // remains for the return below.
        prefs().edit().putBoolean("yyy3", false).putBoolean("yyy", false).commit();
        ActivityController<HoneActivity> c = start(new Intent());
        assertNull(latest());
        c.pause().resume();
        Dialog card = latest();
        assertTrue(card.isShowing() && card.findViewById(R.id.view7) != null);
        card.findViewById(R.id.bbbnnn02).performClick();
        assertFalse(card.isShowing());
        // Later returns show no new card while promoShown stays set; clearing it lets the card
        // come back, and its bbbnnn03 stores "yyy2" as false.
        c.pause().resume();
        c.pause().resume();
        assertTrue(latest() == card);
        c.get().promoShown = false;
        c.pause().resume();
        latest().findViewById(R.id.bbbnnn03).performClick();
        assertFalse(prefs().getBoolean("yyy2", true));
    }

    @Test
    public void notificationExtrasShowMessageOrRatingOrOpenLink() {
        // "ttt" with "mmm" shows an AlertDialog whose neutral button copies the message.
        Intent msg = new Intent().putExtra("ttt", "News").putExtra("mmm", "Hello there");
        start(msg);
        AlertDialog d = (AlertDialog) latest();
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("Hello there", clip());

        // Adding "lll" renames the neutral button "Check It" and makes the positive button open
        // the link.
        start(new Intent().putExtra("ttt", "News").putExtra("mmm", "m").putExtra("lll", "https://link.example/"));
        d = (AlertDialog) latest();
        assertEquals("Check It", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://link.example/", next().getDataString());

        // The title "rrtt" opens the rating dialog instead of a message.
        start(new Intent().putExtra("ttt", "rrtt"));
        assertTrue(latest() == DialogState.dialog);

        // A link with no title opens directly.
        start(new Intent().putExtra("lll", "https://only.example/"));
        assertEquals("https://only.example/", next().getDataString());
    }

    @Test
    public void introRunsFirstAndTopicsFollowTheTwoHourMarkAndCountry() {
        prefs().edit().putBoolean("introo", true).commit();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso("fr");
        home();
        assertEquals(introActivity.class.getName(), next().getComponent().getClassName());
        // The stored "daymillis" lies about two hours ahead: 2 h is 7,200,000 ms, and the check
        // allows for a lower margin of 7,000,000 ms.
        assertTrue(prefs().getLong("daymillis", 0) > System.currentTimeMillis() + 7_000_000);
        assertFalse(FirebaseMessaging.getInstance().topics.contains("rrraatting"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("xxxxxxxxxx"));
        // The network country is stored under "cooontry", and the "xxxxxxxxxx" topic is
        // subscribed.
        assertEquals("fr", prefs().getString("cooontry", ""));

        FirebaseMessaging.getInstance().topics.clear();
        // Once "daymillis" has passed, startup sets "daypass" and subscribes "rrraatting", and the
        // country topic is not among the topics.
        prefs().edit().putLong("daymillis", System.currentTimeMillis() - 1).commit();
        home();
        assertTrue(prefs().getBoolean("daypass", false));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("rrraatting"));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("fr"));
    }

    @Test
    public void pushMessageIsLogged() {
        Bundle b = new Bundle();
        b.putString("from", "/topics/fr");
        b.putString("gcm.notification.body", "Body text");
        // The RemoteMessage is built straight from a Bundle and handed to onMessageReceived, with
        // no delivery through the messaging service.
        Robolectric.buildService(MyService.class).create().get().onMessageReceived(new RemoteMessage(b));
        boolean logged = false;
        // Scans every entry under the service's log tag, since other lines may be logged before or
        // after the body line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("taaaaaaGsbscr")) {
            logged |= item.msg.equals("Message Notification Body: Body text");
        }
        assertTrue(logged);
    }
}
