/*
 * Translates gesture detector callbacks into SwipeListener calls: a single tap reports onTap(0)
 * and any fling reports onSwipe("a"), whatever its direction or speed. Other gestures are ignored,
 * and a null listener turns every callback into a no-op.
 */
package app.scan;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

    private final SwipeListener listener;

    public SwipeGestureListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // This return value only feeds the detector's onTouchEvent result, which handleTouch
        // ignores because it always returns true.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        if (listener != null) {
            listener.onTap(0);
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e2");
        if (listener != null) {
            listener.onSwipe("a");
        }
        return false;
    }
}
