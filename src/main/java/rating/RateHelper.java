/*
 * Builds a two-screen rating dialog from one inflated layout, wires every button and the smiley
 * picker to listener objects, and shows it. The dialog is stored in the shared DialogState.dialog
 * before it is shown, so other listeners can dismiss it later. Both screens, the logo and the four
 * animations are handed to the listeners that move between the screens.
 */
package rating;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.IntroTransitionHandler;
import app.ui.PairedAnimationListener;
import app.ui.RateDialogListener;
import app.ui.ScreenSwitchListener;
import app.ui.SwitchClickListener;

import com.alvalia.styletxplus.R;
import com.hsalf.smileyrating.SmileyRating;

import dialog.DialogState;

/**
 * The rating dialog: a smiley choice (introLayout); a rating above 3 switches to "rate us" (mainLayout). With
 * finishOnClose its close buttons finish the activity, otherwise they close the dialog.
 */
public final class RateHelper {

    // Feedback subjects, indexed by the smiley's rating 1..5; 0, with no smiley picked, names none.
    private static final String[] FEEDBACK = {"", "Terrible", "Bad", "Okay", "Good", "Great"};

    public static void show(Activity activity, boolean finishOnClose) {
        // Inflating with a null parent yields a detached tree whose two screen layouts are then
        // looked up by id.
        ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.ratedialog, null);
        ConstraintLayout introLayout = root.findViewById(R.id.introLayout);
        ConstraintLayout mainLayout = root.findViewById(R.id.mainLayout);
        // Both screens are detached from the inflated root here, because a view that still has a
        // parent cannot become a dialog's content view.
        root.removeAllViews();
        ImageView logo = introLayout.findViewById(R.id.logo);
        SmileyRating smileyRating = introLayout.findViewById(R.id.smileyRating);
        LinearLayout topLayout = mainLayout.findViewById(R.id.topLayout);
        ImageView topImage = mainLayout.findViewById(R.id.topImage);
        ImageView bottomImage = mainLayout.findViewById(R.id.bottomImage);
        LinearLayout bottomLayout = mainLayout.findViewById(R.id.bottomLayout);
        // Each view gets its own Animation instance, because an Animation keeps its own timing
        // state and one instance would tie the views together.
        Animation topAnim = AnimationUtils.loadAnimation(activity, R.anim.hnmove);
        Animation topImageAnim = AnimationUtils.loadAnimation(activity, R.anim.hnmove);
        Animation bottomImageAnim = AnimationUtils.loadAnimation(activity, R.anim.hnmove);
        Animation bottomLayoutAnim = AnimationUtils.loadAnimation(activity, R.anim.hnmove);

        Dialog dialog = new Dialog(activity);
        // The dialog is published before it is shown so the close and store listeners can reach
        // it; armed is reset for each new dialog.
        DialogState.dialog = dialog;
        DialogState.armed = false;
        // The intro screen shows first; the main screen is only held by the listeners until they
        // switch to it.
        dialog.setContentView(introLayout);

        Animation logoAnim = AnimationUtils.loadAnimation(activity, R.anim.hnmove);
        // The logo's animation listener receives the four main-screen views, each paired with its
        // own animation.
        logoAnim.setAnimationListener(new PairedAnimationListener(topLayout, topAnim, topImage, topImageAnim,
                bottomImage, bottomImageAnim, bottomLayout, bottomLayoutAnim));
        logo.startAnimation(logoAnim);
        smileyRating.setSmileySelectedListener(new IntroTransitionHandler(topLayout, topAnim, topImage, topImageAnim,
                bottomImage, bottomImageAnim, bottomLayout, bottomLayoutAnim, mainLayout, introLayout, logo, activity));

        // The feedback button gets the FEEDBACK array together with the smiley view, so the
        // current rating can index a subject.
        introLayout.findViewById(R.id.rateFeedback).setOnClickListener(new SwitchClickListener(FEEDBACK, smileyRating, activity, 3));
        // rateLater and rateNoThanks use the same listener with finishOnClose and differ only in
        // the last argument, 0 or 1.
        introLayout.findViewById(R.id.rateLater).setOnClickListener(new RateDialogListener(finishOnClose, activity, 0));
        mainLayout.findViewById(R.id.rateNow).setOnClickListener(new RateDialogListener(activity, finishOnClose));
        // rateBack gets a freshly loaded logo animation, separate from the intro's logoAnim.
        mainLayout.findViewById(R.id.rateBack).setOnClickListener(new ScreenSwitchListener(logo,
                AnimationUtils.loadAnimation(activity, R.anim.hnmove), introLayout, 0));
        mainLayout.findViewById(R.id.rateNoThanks).setOnClickListener(new RateDialogListener(finishOnClose, activity, 1));
        dialog.show();
    }
}
