/*
 * One click handler for the home screen's buttons, where the action number fixed at construction
 * decides what a click does. Some actions open an external web or store page with ACTION_VIEW.
 * Others show the activity's progress dialog and then open one of the app's feature screens. One
 * action sends a share intent, and the rest close the activity, one of them after clearing a saved
 * flag. The activity's youtubeVideoId, linkUrl, progressDialog and prefsEditor must be set before
 * any click that uses them arrives.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alvalia.styletxplus.HoneActivity;
import com.alvalia.styletxplus.Main_10_note;
import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_5_repeat;
import com.alvalia.styletxplus.Main_6_ascii;
import com.alvalia.styletxplus.Main_7_nicklist;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;
import com.alvalia.styletxplus.Main_9_chhar;

public final class HoneMenuListener implements View.OnClickListener {

    public final int action;
    public final HoneActivity activity;

    public HoneMenuListener(HoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HoneActivity activity = (HoneActivity) this.activity;
        int action = (this.action);
        switch (action) {
            case 0:
                // Appends the activity's video id to the watch URL, so an id of abc opens the page
                // with v=abc; a null id would be concatenated as the text null.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + activity.youtubeVideoId)));
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UCexamplechannel")));
                break;
            case 2:
                Intent intent = new Intent(activity, Main_6_ascii.class);
                // The progress dialog is shown before the new screen starts. The same
                // show-then-start order is used by every case that opens an in-app screen: cases 2
                // to 8 open Main_6_ascii through Main_11_emoji, and cases 10 to 14 open
                // Main_1_style through Main_5_repeat.
                activity.progressDialog.show();
                activity.startActivity(intent);
                break;
            case 3:
                Intent intent2 = new Intent(activity, Main_7_nickname.class);
                activity.progressDialog.show();
                activity.startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(activity, Main_7_nicklist.class);
                activity.progressDialog.show();
                activity.startActivity(intent3);
                break;
            case 5:
                Intent intent4 = new Intent(activity, Main_8_pragraph.class);
                activity.progressDialog.show();
                activity.startActivity(intent4);
                break;
            case 6:
                Intent intent5 = new Intent(activity, Main_9_chhar.class);
                activity.progressDialog.show();
                activity.startActivity(intent5);
                break;
            case 7:
                Intent intent6 = new Intent(activity, Main_10_note.class);
                activity.progressDialog.show();
                activity.startActivity(intent6);
                break;
            case 8:
                Intent intent7 = new Intent(activity, Main_11_emoji.class);
                activity.progressDialog.show();
                activity.startActivity(intent7);
                break;
            case 9:
                // Cases 9, 17 and 18 open fixed store pages. Cases 17 and 18 lead to the same
                // page.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.quotesplus")));
                break;
            case 10:
                Intent intent8 = new Intent(activity, Main_1_style.class);
                activity.progressDialog.show();
                activity.startActivity(intent8);
                break;
            case 11:
                Intent intent9 = new Intent(activity, Main_2_decor.class);
                activity.progressDialog.show();
                activity.startActivity(intent9);
                break;
            case 12:
                Intent intent10 = new Intent(activity, Main_3_big.class);
                activity.progressDialog.show();
                activity.startActivity(intent10);
                break;
            case 13:
                Intent intent11 = new Intent(activity, Main_4_flip.class);
                activity.progressDialog.show();
                activity.startActivity(intent11);
                break;
            case 14:
                Intent intent12 = new Intent(activity, Main_5_repeat.class);
                activity.progressDialog.show();
                activity.startActivity(intent12);
                break;
            case 15:
                // Cases 15, 16 and 23 and the default all parse linkUrl, so that field must hold a
                // URL string before any of these clicks.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.linkUrl)));
                break;
            case 16:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.linkUrl)));
                break;
            case 17:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.charboard")));
                break;
            case 18:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.charboard")));
                break;
            case 19:
                // Cases 19 and 21 only finish the activity and touch no saved state.
                activity.finish();
                break;
            case 20:
                // Stores ddExit as false and calls apply before finishing. Because apply queues
                // the write asynchronously, the flag is still saved even though the activity
                // closes right after.
                activity.prefsEditor.putBoolean("ddExit", false);
                activity.prefsEditor.apply();
                activity.finish();
                break;
            case 21:
                activity.finish();
                break;
            case 22:
                // Builds a plain-text share with a fixed subject and message and wraps it in a
                // chooser, so the user picks the receiving app on every share instead of a
                // remembered default.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                share.putExtra(Intent.EXTRA_TEXT, "Download ProFonts - Fancy Text App from Play Store: https://play.google.com/store/apps/details?id=com.example.styletxplus");
                activity.startActivity(Intent.createChooser(share, "Share App's Link With:"));
                break;
            case 23:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.linkUrl));
                activity.startActivity(i);
                break;
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.linkUrl)));
                break;
        }
    }
}
