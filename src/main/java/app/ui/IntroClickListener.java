/*
 * Drives the intro screen's buttons by changing introActivity.pageIndex and calling showPage. It
 * ends the intro by writing "introo" as false through the preferences editor, applying it and
 * finishing the activity. Next stops at page 6 and Previous stops at page 0.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.alvalia.styletxplus.introActivity;

/**
 * Intro buttons: mode 0 is Next, 12 is Previous and any other mode is Skip.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final int mode;
    public final introActivity activity;
    public final SharedPreferences.Editor editor;

    public IntroClickListener(introActivity activity, SharedPreferences.Editor editor, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view)
    {
        int mode = this.mode;
        SharedPreferences.Editor sharedPreferencesEditor = this.editor;
        introActivity activity = this.activity;
        switch (mode)
        {
            case 0 :
                // Example: on page 5, Next moves to page 6, and the check below relabels the
                // button Get Started. Another Next on page 6 saves the flag and finishes.
                if (activity.pageIndex != 6)
                {
                    activity.pageIndex = activity.pageIndex + 1;
                    activity.showPage();
                }
                else
                {
                    sharedPreferencesEditor.putBoolean("introo", false);
                    // apply stores the change in memory at once and writes it to disk in the
                    // background, so the flag is set before the screen closes.
                    sharedPreferencesEditor.apply();
                    activity.finish();
                }
                // This is checked after the move, so the label changes as soon as page 6 is
                // reached, not one click later.
                if (activity.pageIndex == 6)
                {
                    activity.nnnxxt.setText("Get Started");
                }
                return;
            case 12 :
                // Previous: back one page; the label reads Next again once off the last page.
                if (activity.pageIndex > 0)
                {
                    activity.pageIndex = activity.pageIndex - 1;
                    activity.showPage();
                    activity.nnnxxt.setText("Next");
                }
                return;
            // Skip saves the same flag as finishing from page 6, and it closes the intro at once
            // from any page.
            default :
                int defaultMode = introActivity.DEFAULT_MODE;
                activity.getClass();
                sharedPreferencesEditor.putBoolean("introo",false);
                sharedPreferencesEditor.apply();
                activity.finish();
                return;
        }
    }
}
