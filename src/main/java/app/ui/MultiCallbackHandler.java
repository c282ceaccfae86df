/*
 * Adapts one target object to several callback roles: touch handling for a FastScroller, owner
 * lookup for a component container, and activity results for a notessss screen. Each role casts
 * target to the type it needs. An instance must therefore be used only in the role that matches
 * its target, or the cast throws ClassCastException. The touch path turns down, move, up and
 * cancel events into thumb dragging on the scroller.
 */
package app.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.components.ComponentContainer;

import com.alvalia.styletxplus.notessss;

import provider.OwnerProvider;
import scroll.FastScroller;

public final class MultiCallbackHandler implements ActivityResultCallback, OwnerProvider {
   public final Object target;

   public MultiCallbackHandler(int kind, Object target) {
      this.target = target;
   }

   public MultiCallbackHandler(Object target) {
      this.target = target;
   }

   /**
    * Returns true only while a drag is in progress, so events are consumed during drags and passed
    * on otherwise; a disabled scroller always yields false.
    */
   public boolean handleTouch(Object o) {
      FastScroller scroller = (FastScroller)this.target;
      MotionEvent event = (MotionEvent)o;
      boolean enabled = scroller.enabled;
      boolean handled = false;
      if (enabled) {
         float x = event.getX();
         float y = event.getY();
         Rect bounds = scroller.getBounds();
         int action = event.getAction();
         View thumb = scroller.thumbView;
         // Actions: 0 down, 1 up, 2 move, 3 cancel.
         if (action != 0) {
            if (action != 1) {
               if (action == 2) {
                  // A drag that did not start on a visible thumb begins only after the finger
                  // moves more than touchSlop vertically from a down point inside the track.
                  if (!scroller.dragging && scroller.isInside(scroller.trackView, scroller.downX, scroller.downY) && Math.abs(y - scroller.downY) > scroller.touchSlop) {
                     if (scroller.isInside(thumb, scroller.downX, scroller.downY)) {
                        scroller.dragStartY = scroller.lastY;
                        scroller.dragStartOffset = scroller.thumbOffset;
                     } else {
                        scroller.dragStartY = y;
                        // Jumps the thumb so its centre sits under the finger. With y 300,
                        // bounds.top 100 and thumbHeight 40 the offset becomes 180, and the
                        // dragging step below then adds y minus dragStartY, which is 0 on this
                        // event.
                        scroller.setThumbOffset(scroller.dragStartOffset = (int)(y - bounds.top - scroller.thumbHeight / 2.0F));
                     }
                     scroller.setDragging(true);
                  }
                  if (scroller.dragging) {
                     scroller.setThumbOffset(scroller.dragStartOffset + (int)(y - scroller.dragStartY));
                  }
               } else if (action == 3) {
                  scroller.setDragging(false);
               }
            } else {
               scroller.setDragging(false);
            }
         } else {
            scroller.downX = x;
            scroller.downY = y;
            if (thumb.getAlpha() > 0.0F && scroller.isInside(thumb, x, y)) {
               scroller.dragStartY = y;
               scroller.dragStartOffset = scroller.thumbOffset;
               scroller.setDragging(true);
            }
         }
         scroller.lastY = y;
         handled = scroller.dragging;
      }
      return handled;
   }

   @Override
   public Object getOwner(ComponentContainer container) {
      return this.target;
   }

   @Override
   public void onActivityResult(Object o) {
      notessss activity = (notessss)this.target;
      int flag = notessss.defaultFlag;
      activity.copyTextWithAd(null, false);
   }
}
