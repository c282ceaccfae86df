/*
 * Reacts to a smiley rating by swapping the content of the shared dialog held in DialogState. A
 * rating of 4 or 5 plays four entry animations and shows mainLayout, but only when
 * DialogState.armed is already true. Any lower rating, or no rating at all, switches back to
 * introLayout and replays the logo animation from R.anim.hnmove. The armed flag is static on
 * DialogState, so its value carries across every handler instance.
 */
package app.ui;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvalia.styletxplus.R;
import com.hsalf.smileyrating.SmileyRating;

import dialog.DialogState;

public final class IntroTransitionHandler implements SmileyRating.OnSmileySelectedListener {

    public final ConstraintLayout mainLayout;
    public final ConstraintLayout introLayout;
    public final ImageView logoImage;
    public final Activity activity;

    public final LinearLayout topLayout;
    public final Animation topAnim;
    public final ImageView topImage;
    public final Animation topImageAnim;
    public final ImageView bottomImage;
    public final Animation bottomImageAnim;
    public final LinearLayout bottomLayout;
    public final Animation bottomLayoutAnim;

    public IntroTransitionHandler(LinearLayout topLayout, Animation topAnim, ImageView topImage,
                                  Animation topImageAnim, ImageView bottomImage, Animation bottomImageAnim,
                                  LinearLayout bottomLayout, Animation bottomLayoutAnim,
                                  ConstraintLayout mainLayout, ConstraintLayout introLayout, ImageView logoImage,
                                  Activity activity) {
        this.topLayout = (topLayout);
        this.topAnim = (topAnim);
        this.topImage = (topImage);
        this.topImageAnim = (topImageAnim);
        this.bottomImage = (bottomImage);
        this.bottomImageAnim = (bottomImageAnim);
        this.bottomLayout = (bottomLayout);
        this.bottomLayoutAnim = (bottomLayoutAnim);
        this.mainLayout = (mainLayout);
        this.introLayout = (introLayout);
        this.logoImage = (logoImage);
        this.activity = (activity);
    }

    @Override
    public final void onSmileySelected(SmileyRating.Type smiley) {
        // NONE is mapped to -1 without calling getRating, so clearing the selection lands in the
        // lower branch just like a low rating.
        int pageNumber = SmileyRating.Type.NONE == smiley
                ? -1
                : smiley.getRating();
        // Only ratings above 3 move forward: a rating of 4 passes, while a rating of 3 takes the
        // intro branch.
        if (pageNumber > 3) {
            // the first selection only arms the transition
            if (DialogState.armed) {
                topLayout.startAnimation(topAnim);
                topImage.startAnimation(topImageAnim);
                bottomImage.startAnimation(bottomImageAnim);
                bottomLayout.startAnimation(bottomLayoutAnim);
                DialogState.dialog.setContentView(mainLayout);
            } else {
                // Sets the flag and returns without animating, so the next rating of 4 or more
                // performs the switch. A low rating in between does not reset the flag.
                DialogState.armed = true;
            }
        } else {
            DialogState.dialog.setContentView(introLayout);
            Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.hnmove);
            logoImage.startAnimation(anim);
        }
    }
}
