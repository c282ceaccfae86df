// Stand-in for androidx.appcompat.graphics.drawable.DrawableWrapperCompat of appcompat 1.6 (not served: appcompat
// 1.3.1 is): the fast scroller (me.zhanghai.android.fastscroll 1.2.0) extends it. It is 1.3.1's DrawableWrapper.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableWrapperCompat extends DrawableWrapper {
    public DrawableWrapperCompat(Drawable drawable) {
        super(drawable);
    }
}
