/*
 * Connects the views of the activity_base_new layout to typed fields. The inflate overloads build
 * the view tree from that layout, may add it to a parent, and pass it to bind. bind looks up each
 * required descendant by id and throws a NullPointerException naming the first id it cannot find.
 * The root FrameLayout is held twice: as the private root returned by getRoot, and as
 * rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Filled from the view with id progress_container, not from an id that matches the field name.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView progressDot;

  @NonNull
  public final ImageView progressEdge;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout topContentContainer;

  private BaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ImageView progressDot,
      @NonNull ImageView progressEdge, @NonNull FrameLayout rootContainer,
      @NonNull FrameLayout topContentContainer) {
    this.root = rootView;
    this.contentContainer = contentContainer;
    this.progressDot = progressDot;
    this.progressEdge = progressEdge;
    this.rootContainer = rootContainer;
    this.topContentContainer = topContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_base_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants in child order, never the root
      // itself. It returns null for a root that is not a ViewGroup, so such a root breaks out at
      // this first check.
      id = R.id.progress_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.progress_dot;
      ImageView progressDot = ViewBindings.findChildViewById(rootView, id);
      if (progressDot == null) {
        break missingId;
      }

      id = R.id.progress_edge;
      ImageView progressEdge = ViewBindings.findChildViewById(rootView, id);
      if (progressEdge == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view error.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.topContentContainer;
      FrameLayout topContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContentContainer == null) {
        break missingId;
      }

      return new BaseActivityBinding((FrameLayout) rootView, contentContainer, progressDot,
          progressEdge, rootContainer, topContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
