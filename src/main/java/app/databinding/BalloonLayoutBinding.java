/*
 * Binds the balloon layout's views to typed fields. inflate builds the view tree from
 * LayoutIds.balloonLayout and passes it to bind. bind looks up five child views by ID and fails
 * fast if any is absent. Callers then reach each part of the balloon through the public final
 * fields, while the root FrameLayout itself fills both the root and the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import balloon.ScanBinding;
import balloon.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalloonLayoutBinding implements ViewBinding {
    public final ImageView balloonIcon;
    public final RadiusLayout balloonRadiusLayout;
    public final VectorTextView balloonText;
    public final FrameLayout arrowFrame;
    public final FrameLayout container;
    public final FrameLayout contentFrame;
    private final FrameLayout rootView;

    private BalloonLayoutBinding(FrameLayout rootView, FrameLayout container, ImageView balloonIcon,
                                 RadiusLayout balloonRadiusLayout, FrameLayout contentFrame,
                                 VectorTextView balloonText, FrameLayout arrowFrame) {
        this.rootView = rootView;
        this.container = container;
        this.balloonIcon = balloonIcon;
        this.balloonRadiusLayout = balloonRadiusLayout;
        this.contentFrame = contentFrame;
        this.balloonText = balloonText;
        this.arrowFrame = arrowFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached, so its layout params come from parent, then added by hand
     * when attachToParent is true. parent must be non-null in that case, since addView is called
     * on it directly.
     */
    public static BalloonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.balloonLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks views up in a fixed order (icon, radius layout, content frame, text, arrow frame) and
     * stops at the first one not found. id always holds the ID of the last lookup, so the
     * exception names exactly the missing view: if the icon is found but the radius layout is not,
     * the message carries the radius layout's resource name. rootView must be a FrameLayout or the
     * cast throws.
     */
    public static BalloonLayoutBinding bind(View rootView) {
        FrameLayout rootLayout = (FrameLayout) rootView;
        int id = ScanBinding.balloonIcon;
        ImageView balloonIcon = ViewBindings.findChildViewById(rootView, id);
        if (balloonIcon != null) {
            id = ScanBinding.balloonRadiusLayout;
            RadiusLayout balloonRadiusLayout = ViewBindings.findChildViewById(rootView, id);
            if (balloonRadiusLayout != null) {
                id = ScanBinding.contentFrame;
                FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                if (contentFrame != null) {
                    id = ScanBinding.balloonText;
                    VectorTextView balloonText = ViewBindings.findChildViewById(rootView, id);
                    if (balloonText != null) {
                        id = ScanBinding.arrowFrame;
                        FrameLayout arrowFrame = ViewBindings.findChildViewById(rootView, id);
                        if (arrowFrame != null) {
                            // The root is passed twice because the container field refers to the
                            // root view itself.
                            return new BalloonLayoutBinding(rootLayout, rootLayout,
                                    balloonIcon, balloonRadiusLayout, contentFrame, balloonText, arrowFrame);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
