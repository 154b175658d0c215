/*
 * Binds a request-meeting layout whose RelativeLayout root holds an arrow image, a calendar image
 * and a text view. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind resolves arrow, calendarIcon and requestMeetingText in that
 * order and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class RequestMeetingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final TextView requestMeetingText;

    private RequestMeetingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView arrow,
            @NonNull ImageView calendarIcon,
            @NonNull TextView requestMeetingText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.calendarIcon = calendarIcon;
        this.requestMeetingText = requestMeetingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static RequestMeetingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent supply layout params while the attach step
        // stays under this method's control.
        View root = inflater.inflate(R.layout.layout_chat_request_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestMeetingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // On the first null lookup, control leaves the block with id set to that view's id. For
        // example, a layout without calendarIcon ends with id equal to R.id.calendarIcon, after
        // the arrow lookup has already succeeded.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.calendarIcon;
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.requestMeetingText;
            TextView requestMeetingText = ViewBindings.findChildViewById(rootView, id);
            if (requestMeetingText == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only once all three children are found.
            return new RequestMeetingBinding((RelativeLayout) rootView, arrow, calendarIcon,
                    requestMeetingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
