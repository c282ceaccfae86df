/*
 * Lets the user drag vertically to resize the activity's editText. On touch-down, the Y position
 * is stored in the activity's textScale. Each later event adds the distance from that stored point
 * to the layout height and reapplies the params. Growing is allowed only while the height is below
 * pageIndex, and shrinking only while it is above 200.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvalia.styletxplus.Main_9_chhar;

public final class ResizeTouchListener implements View.OnTouchListener {

    public final Main_9_chhar activity;
    public final ViewGroup.LayoutParams params;

    public ResizeTouchListener(Main_9_chhar activity, ViewGroup.LayoutParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Main_9_chhar activity = this.activity;
        ViewGroup.LayoutParams params = (this.params);
        float height = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.textScale = height;
        } else {
            float num = height - activity.textScale;
            // The bound is checked before the change is added: for example, a move of -30 at a
            // height of 210 passes the check and sets the height to 180.
            if ((num > (float) 0 && activity.pageIndex > params.height) || (num < (float) 0 && params.height > 200)) {
                params.height = params.height + (int) num;
                activity.editText.setLayoutParams(params);

            }
        }
        return true;
    }
}
