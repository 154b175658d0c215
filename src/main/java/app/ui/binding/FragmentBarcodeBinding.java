/*
 * Binds the fragment_barcode layout to typed fields, so callers reach the camera preview, barcode
 * box, toolbar and session title views without repeated lookups. inflate builds the view tree and
 * passes its root to bind. bind resolves twelve children by id, wraps the included no-connection
 * view in a nested binding and hands everything to the private constructor. Fields are final and
 * set once, so a binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenredor.ui.uicomponents.BarcodeBoxView;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBarcodeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout so
   * callers can use layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodeBoxView barcodeBoxView;

  @NonNull
  public final LinearLayout barcodeNotificationLayout;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and passes it
   * to NoConnectionBinding.bind.
   */
  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final ConstraintLayout sessionTitleContainer;

  @NonNull
  public final ImageView sessionTitleIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final LinearLayout toolbarBackArrowContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so instances come only from bind, and only after every lookup has succeeded; the
   * parameters follow the lookup order in bind.
   */
  private FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeBoxView barcodeBoxView, @NonNull LinearLayout barcodeNotificationLayout,
      @NonNull NoConnectionBinding noConnectionContainer, @NonNull PreviewView previewView,
      @NonNull ImageView questionIcon, @NonNull TextView sessionTitle,
      @NonNull ConstraintLayout sessionTitleContainer, @NonNull ImageView sessionTitleIcon,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull LinearLayout toolbarBackArrowContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.barcodeBoxView = barcodeBoxView;
    this.barcodeNotificationLayout = barcodeNotificationLayout;
    this.noConnectionContainer = noConnectionContainer;
    this.previewView = previewView;
    this.questionIcon = questionIcon;
    this.sessionTitle = sessionTitle;
    this.sessionTitleContainer = sessionTitleContainer;
    this.sessionTitleIcon = sessionTitleIcon;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarBackArrowContainer = toolbarBackArrowContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops it
    // from attaching; with true it would return parent rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still holding
    // the id that failed, and only a run where every view is present reaches the return inside the
    // block.
    missingId: {
      id = R.id.barcodeBoxView;
      // findChildViewById searches only below rootView and yields null when rootView is not a
      // ViewGroup, so a wrong root is reported as a missing barcodeBoxView.
      BarcodeBoxView barcodeBoxView = (BarcodeBoxView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeBoxView == null) {
        break missingId;
      }

      id = R.id.barcodeNotificationLayout;
      LinearLayout barcodeNotificationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeNotificationLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ImageView questionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      TextView sessionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.sessionTitleContainer;
      ConstraintLayout sessionTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleContainer == null) {
        break missingId;
      }

      id = R.id.sessionTitleIcon;
      ImageView sessionTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowContainer;
      LinearLayout toolbarBackArrowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout,
      // even though every child was found.
      return new FragmentBarcodeBinding((ConstraintLayout) rootView, barcodeBoxView,
          barcodeNotificationLayout, binding_noConnectionContainer, previewView, questionIcon,
          sessionTitle, sessionTitleContainer, sessionTitleIcon, toolbar, toolbarBackArrow,
          toolbarBackArrowContainer, toolbarTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if only
    // toolbarTitle is absent, the message ends in id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
