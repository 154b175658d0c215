/*
 * Wraps the balloon overlay layout, whose root is itself a BalloonAnchorOverlayView, so the
 * binding exposes that one view as both root and overlayView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

import balloon.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class BalloonOverlayBinding implements ViewBinding {
    public final BalloonAnchorOverlayView overlayView;
    private final BalloonAnchorOverlayView rootView;

    private BalloonOverlayBinding(BalloonAnchorOverlayView rootView, BalloonAnchorOverlayView overlayView) {
        this.rootView = rootView;
        this.overlayView = overlayView;
    }

    @Override
    public BalloonAnchorOverlayView getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, then adds the view to parent by hand when attachToParent is true, which
     * needs a non-null parent.
     */
    public static BalloonOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.balloonOverlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Performs no child lookups. A null root throws NullPointerException naming rootView, and a
     * root of any other type fails the cast with ClassCastException.
     */
    public static BalloonOverlayBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        BalloonAnchorOverlayView overlay = (BalloonAnchorOverlayView) rootView;
        return new BalloonOverlayBinding(overlay, overlay);
    }
}
