/*
 * On click, starts an animation on an image view and sets the given layout as the content of the
 * shared dialog in DialogState. DialogState.dialog must therefore exist before any click.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.DialogState;

public final class ScreenSwitchListener implements View.OnClickListener {

    public final int mode;
    public final ImageView imageView;
    public final Animation animation;
    public final ConstraintLayout layout;

    public ScreenSwitchListener(ImageView view, Animation anim, ConstraintLayout layout, int mode) {
        this.mode = mode;
        imageView = view;
        animation = anim;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        start_animation();
    }

    /**
     * The animation is started first and the layout swap follows in the same call.
     */
    private void start_animation() {
        imageView.startAnimation(animation);
        DialogState.dialog.setContentView(layout);
    }
}
