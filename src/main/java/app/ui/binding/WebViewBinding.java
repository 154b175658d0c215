/*
 * Binds a screen whose ConstraintLayout root holds a WebView, a PDFView, a progress bar, a toolbar
 * with back, close and title views, and a no-connection section. inflate creates the layout and
 * passes the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first absent view. The no-connection section is wrapped in an
 * IconInfoBinding, so it must have its own ConstraintLayout root holding an icon ImageView and an
 * info TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import events.grip.lbr1036.R;

public final class WebViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LinearLayout, distinct from toolbarBackArrow, which is an ImageView under its own id.
     */
    @NonNull
    public final LinearLayout backArrow;

    @NonNull
    public final LinearLayout btnClose;

    /**
     * Typed as IconInfoBinding: the view under the noConnectionContainer id is bound as an
     * icon-plus-info layout, not as a NoConnectionBinding.
     */
    @NonNull
    public final IconInfoBinding noConnectionContainer;

    /**
     * A PDF viewer view from a library, looked up and cast the same way as the platform views.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBackArrow;

    @NonNull
    public final ImageView toolbarCloseButton;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final WebView webView;

    private WebViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout backArrow,
            @NonNull LinearLayout btnClose,
            @NonNull IconInfoBinding noConnectionContainer,
            @NonNull PDFView pdfView,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarBackArrow,
            @NonNull ImageView toolbarCloseButton,
            @NonNull TextView toolbarTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.btnClose = btnClose;
        this.noConnectionContainer = noConnectionContainer;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarBackArrow = toolbarBackArrow;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params; the root is attached through addView below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Order: backArrow, btnClose, the no-connection section, pdfView, progressBar, toolbar,
        // toolbarBackArrow, toolbarCloseButton, toolbarTitle, webView. The first null breaks out
        // with id set to that view's id.
        missingId: {
            id = R.id.backArrow;
            LinearLayout backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.btnClose;
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.noConnectionContainer;
            // Found as a plain View; its icon and info children are resolved by
            // IconInfoBinding.bind.
            View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (noConnectionContainer == null) {
                break missingId;
            }
            // IconInfoBinding.bind looks up icon and info inside this container and casts the
            // container to ConstraintLayout. If either child is absent, it throws its own
            // NullPointerException naming that child, before the remaining views here are checked.
            IconInfoBinding binding_noConnectionContainer = IconInfoBinding.bind(noConnectionContainer);

            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBackArrow;
            ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackArrow == null) {
                break missingId;
            }

            id = R.id.toolbarCloseButton;
            ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseButton == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            // Checked last, so a layout missing only the WebView passes every other check and
            // fails here.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children and the nested binding
            // are in place.
            return new WebViewBinding((ConstraintLayout) rootView, backArrow, btnClose,
                    binding_noConnectionContainer, pdfView, progressBar, toolbar, toolbarBackArrow,
                    toolbarCloseButton, toolbarTitle, webView);
        }
        // Turns the id of the first absent view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
