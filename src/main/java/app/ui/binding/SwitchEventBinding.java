/*
 * Binds an event-switching screen whose LinearLayout root holds a toolbar with title and close
 * controls, a search field with a clear button and progress bar, a RecyclerView list, an
 * empty-search message and a nested no-connection section. inflate creates the layout and passes
 * the root to bind, which resolves every required child by id in a fixed order. The no-connection
 * view is found as a plain View and wrapped by NoConnectionBinding.bind, so the views inside it
 * are resolved by that class. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class SwitchEventBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout close control, distinct from toolbarCloseBtn, which is an ImageView under a
     * separate id.
     */
    @NonNull
    public final LinearLayout closeBtn;

    @NonNull
    public final RecyclerView communityOverlayJoinedLv;

    /**
     * Separate from progressBar; each progress bar is resolved under its own id.
     */
    @NonNull
    public final ProgressBar communityOverlaySearchPb;

    /**
     * Both this FrameLayout and the TextView below are required, so a layout carrying only one of
     * them fails to bind.
     */
    @NonNull
    public final FrameLayout dialogFragmentCommunityFilterNoSearchFl;

    @NonNull
    public final TextView dialogFragmentCommunityFilterNoSearchTv;

    @NonNull
    public final FrameLayout eventListContainer;

    /**
     * A nested binding rather than the raw view: the container found under the
     * noConnectionContainer id is passed to NoConnectionBinding.bind, and only the result is
     * stored.
     */
    @NonNull
    public final NoConnectionBinding noConnectionContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarContainer;

    /**
     * FrameLayout under the searchClearButton id; the ImageView under searchClearButtonBtn is
     * stored separately.
     */
    @NonNull
    public final FrameLayout searchClearButton;

    @NonNull
    public final ImageView searchClearButtonBtn;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toolbarCloseBtn;

    @NonNull
    public final FrameLayout toolbarContainer;

    private SwitchEventBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout closeBtn,
            @NonNull RecyclerView communityOverlayJoinedLv,
            @NonNull ProgressBar communityOverlaySearchPb,
            @NonNull FrameLayout dialogFragmentCommunityFilterNoSearchFl,
            @NonNull TextView dialogFragmentCommunityFilterNoSearchTv,
            @NonNull FrameLayout eventListContainer,
            @NonNull NoConnectionBinding noConnectionContainer,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout progressBarContainer,
            @NonNull FrameLayout searchClearButton,
            @NonNull ImageView searchClearButtonBtn,
            @NonNull RelativeLayout searchContainer,
            @NonNull EditText searchEt,
            @NonNull TextView title,
            @NonNull ImageView toolbarCloseBtn,
            @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.communityOverlayJoinedLv = communityOverlayJoinedLv;
        this.communityOverlaySearchPb = communityOverlaySearchPb;
        this.dialogFragmentCommunityFilterNoSearchFl = dialogFragmentCommunityFilterNoSearchFl;
        this.dialogFragmentCommunityFilterNoSearchTv = dialogFragmentCommunityFilterNoSearchTv;
        this.eventListContainer = eventListContainer;
        this.noConnectionContainer = noConnectionContainer;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.searchClearButton = searchClearButton;
        this.searchClearButtonBtn = searchClearButtonBtn;
        this.searchContainer = searchContainer;
        this.searchEt = searchEt;
        this.title = title;
        this.toolbarCloseBtn = toolbarCloseBtn;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is attached through
     * parent.addView.
     */
    @NonNull
    public static SwitchEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached through addView below, so
        // it is added at most once.
        View root = inflater.inflate(R.layout.fragment_switch_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchEventBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in this order: closeBtn, the list, the search progress bar, the no-search
        // frame and text, the event container, the no-connection section, progressBar,
        // progressBarContainer, the clear button and its image, the search container, the search
        // field, title, the toolbar close image, the toolbar container. id keeps the last
        // attempted id, so on failure the message names the first absent view in this order.
        missingId: {
            id = R.id.closeBtn;
            LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.communityOverlayJoinedLv;
            RecyclerView communityOverlayJoinedLv = ViewBindings.findChildViewById(rootView, id);
            if (communityOverlayJoinedLv == null) {
                break missingId;
            }

            id = R.id.communityOverlaySearchPb;
            ProgressBar communityOverlaySearchPb = ViewBindings.findChildViewById(rootView, id);
            if (communityOverlaySearchPb == null) {
                break missingId;
            }

            id = R.id.dialogFragmentCommunityFilterNoSearchFl;
            FrameLayout dialogFragmentCommunityFilterNoSearchFl = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentCommunityFilterNoSearchFl == null) {
                break missingId;
            }

            id = R.id.dialogFragmentCommunityFilterNoSearchTv;
            TextView dialogFragmentCommunityFilterNoSearchTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentCommunityFilterNoSearchTv == null) {
                break missingId;
            }

            id = R.id.eventListContainer;
            FrameLayout eventListContainer = ViewBindings.findChildViewById(rootView, id);
            if (eventListContainer == null) {
                break missingId;
            }

            id = R.id.noConnectionContainer;
            // Found as a plain View because its typed children are resolved by the nested binding.
            View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (noConnectionContainer == null) {
                break missingId;
            }
            // Runs before the later lookups, so the nested binding is created even when a view
            // checked after it is absent and bind then throws.
            NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.searchClearButton;
            FrameLayout searchClearButton = ViewBindings.findChildViewById(rootView, id);
            if (searchClearButton == null) {
                break missingId;
            }

            id = R.id.searchClearButtonBtn;
            ImageView searchClearButtonBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchClearButtonBtn == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.searchEt;
            // Declared as EditText; a view with this id of another class throws ClassCastException
            // at this assignment.
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarCloseBtn;
            ImageView toolbarCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseBtn == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after all children are found.
            return new SwitchEventBinding((LinearLayout) rootView, closeBtn,
                    communityOverlayJoinedLv, communityOverlaySearchPb,
                    dialogFragmentCommunityFilterNoSearchFl, dialogFragmentCommunityFilterNoSearchTv,
                    eventListContainer, binding_noConnectionContainer, progressBar,
                    progressBarContainer, searchClearButton, searchClearButtonBtn, searchContainer,
                    searchEt, title, toolbarCloseBtn, toolbarContainer);
        }
        // Reached only through a break; id then holds the first absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
