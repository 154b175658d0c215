/*
 * Collects the views of the profile about screen: a toolbar with a title and a close control,
 * header and body text views, two dividers, a scroll view and an included no-connection
 * sub-layout. inflate loads the layout and hands the root to bind. bind resolves eleven children
 * in declaration order and builds the holder only if all of them are found. The first absent id
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ProfileAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id aboutBodyTV, which ends in an upper-case V; aboutHeaderTv likewise comes
   * from aboutHeaderTV.
   */
  @NonNull
  public final TextView aboutBodyTv;

  @NonNull
  public final TextView aboutHeaderTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ScrollView fragmentMenuProfileAboutScrollView;

  /**
   * A nested binding built from the view with id noConnectionContainer, which gives access to the
   * children of that included layout.
   */
  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseButtonImg;

  @NonNull
  public final LinearLayout toolbarCloseButtonLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ProfileAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBodyTv,
      @NonNull TextView aboutHeaderTv, @NonNull LinearLayout container, @NonNull View divider1,
      @NonNull View divider2, @NonNull ScrollView fragmentMenuProfileAboutScrollView,
      @NonNull NoConnectionBinding noConnectionContainer, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseButtonImg, @NonNull LinearLayout toolbarCloseButtonLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutBodyTv = aboutBodyTv;
    this.aboutHeaderTv = aboutHeaderTv;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fragmentMenuProfileAboutScrollView = fragmentMenuProfileAboutScrollView;
    this.noConnectionContainer = noConnectionContainer;
    this.toolbar = toolbar;
    this.toolbarCloseButtonImg = toolbarCloseButtonImg;
    this.toolbarCloseButtonLayout = toolbarCloseButtonLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attaching happens only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_menu_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id left on the missing view; for example, if divider2
    // is absent the error names divider2 and the scroll view and toolbar ids are never looked up.
    missingId: {
      id = R.id.aboutBodyTV;
      TextView aboutBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutBodyTv == null) {
        break missingId;
      }

      id = R.id.aboutHeaderTV;
      TextView aboutHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeaderTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragmentMenuProfileAboutScrollView;
      ScrollView fragmentMenuProfileAboutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuProfileAboutScrollView == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so NoConnectionBinding.bind always
      // receives a found view.
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButtonImg;
      ImageView toolbarCloseButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonImg == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButtonLayout;
      LinearLayout toolbarCloseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ProfileAboutBinding((LinearLayout) rootView, aboutBodyTv, aboutHeaderTv, container,
          divider1, divider2, fragmentMenuProfileAboutScrollView, binding_noConnectionContainer,
          toolbar, toolbarCloseButtonImg, toolbarCloseButtonLayout, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
