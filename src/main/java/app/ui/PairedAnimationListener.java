/*
 * Animation listener that starts four more animations when the animation it watches ends: one on
 * each of two layouts and two images, all supplied at construction. Start and repeat events are
 * ignored, so the chain fires only on end, and it fires again each time the watched animation
 * ends.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PairedAnimationListener implements Animation.AnimationListener {

    public final LinearLayout firstLayout;
    public final Animation firstAnim;
    public final ImageView firstImage;
    public final Animation firstImageAnim;
    public final ImageView secondImage;
    public final Animation secondAnim;
    public final LinearLayout secondLayout;
    public final Animation secondLayoutAnim;

    public PairedAnimationListener(LinearLayout firstLayout, Animation firstAnim, ImageView firstImage,
                                   Animation firstImageAnim, ImageView secondImage, Animation secondAnim,
                                   LinearLayout secondLayout, Animation secondLayoutAnim) {
        this.firstLayout = (firstLayout);
        this.firstAnim = (firstAnim);
        this.firstImage = (firstImage);
        this.firstImageAnim = (firstImageAnim);
        this.secondImage = (secondImage);
        this.secondAnim = (secondAnim);
        this.secondLayout = (secondLayout);
        this.secondLayoutAnim = (secondLayoutAnim);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        LinearLayout layout1 = this.firstLayout;
        layout1.startAnimation(firstAnim);

        ImageView top = this.firstImage;
        top.startAnimation(firstImageAnim);

        ImageView bottom = this.secondImage;
        // secondAnim drives the second image. The second layout uses secondLayoutAnim, so the two
        // second-side animations are not interchangeable.
        bottom.startAnimation(secondAnim);

        LinearLayout layout2 = this.secondLayout;
        layout2.startAnimation(secondLayoutAnim);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
