package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the inset dialog content on to the dialog; a released touch
 * there is handed over as ACTION_OUTSIDE.
 */
public class DialogTouchOutsideListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int top;
    private final int left;
    private final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        this.left = padding.left;
        this.top = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Looked up on every event, so the bounds follow layout changes; a missing content view
        // makes this throw.
        View contentContainer = view.findViewById(android.R.id.content);
        // The padding offsets are added to the content view's own position within the touched
        // view.
        int left = this.left + contentContainer.getLeft();
        int right = left + contentContainer.getWidth();
        int top = this.top + contentContainer.getTop();
        int bottom = top + contentContainer.getHeight();

        RectF contentRect = new RectF(left, top, right, bottom);
        if (contentRect.contains(event.getX(), event.getY())) {
            // touch is inside the dialog content rectangle
            return false;
        } else {
            // touch is outside the dialog content rectangle
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // Only a release is relabelled; down and move events reach the dialog with their own
            // action.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            view.performClick();
            // The result of the dialog decides whether this touch counts as consumed; the obtained
            // copy is never recycled here.
            return dialog.onTouchEvent(outsideEvent);
        }
    }
}
