/*
 * Collects the views of the main menu layout: a top toolbar with five entries (home, meetings,
 * chats, notifications, more), each built from a frame, an icon and a label, plus three unread
 * indicators, a view pager, a fragment container and four included sub-layouts. inflate loads the
 * layout and passes the root to bind. bind looks up every required view by id in declaration
 * order, and for included layouts it wraps the found view in that layout's own binding type before
 * continuing. The holder is built only when all lookups succeed; otherwise a NullPointerException
 * names the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import events.grip.lbr1036.R;

public final class MenuBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to it, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a plain view: the found child is passed to
   * CardImageBinding.bind, and profileIcon is built the same way from a different id, so both
   * share one binding type.
   */
  @NonNull
  public final CardImageBinding eventIcon;

  @NonNull
  public final FragmentContainerView globalSearchFragment;

  /**
   * Nested binding over the view with id overlayLayout; the children of that included layout are
   * reached through this object, not through fields of MenuBinding.
   */
  @NonNull
  public final OverlayLayoutBinding overlayLayout;

  @NonNull
  public final CardImageBinding profileIcon;

  @NonNull
  public final SearchBarBinding searchContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * For the chats, home, meetings and notifications entries the icon field ends in Btn, while the
   * more entry uses toolbarMoreIv; all of them are ImageViews found by their own ids.
   */
  @NonNull
  public final ImageView toolbarChatsBtn;

  @NonNull
  public final FrameLayout toolbarChatsFl;

  @NonNull
  public final TextView toolbarChatsTv;

  @NonNull
  public final ImageView toolbarHomeBtn;

  @NonNull
  public final FrameLayout toolbarHomeFl;

  @NonNull
  public final TextView toolbarHomeTv;

  @NonNull
  public final ImageView toolbarMeetingsBtn;

  @NonNull
  public final FrameLayout toolbarMeetingsFl;

  @NonNull
  public final TextView toolbarMeetingsTv;

  @NonNull
  public final FrameLayout toolbarMoreFl;

  @NonNull
  public final ImageView toolbarMoreIv;

  @NonNull
  public final TextView toolbarMoreTv;

  @NonNull
  public final ImageView toolbarNotificationsBtn;

  @NonNull
  public final FrameLayout toolbarNotificationsFl;

  @NonNull
  public final TextView toolbarNotificationsTv;

  /**
   * There are three unread indicators, one each for chats, meetings and notifications; home and
   * more have none in this binding.
   */
  @NonNull
  public final ImageView toolbarUnreadChatsIndicator;

  @NonNull
  public final ImageView toolbarUnreadMeetingsIndicator;

  @NonNull
  public final ImageView toolbarUnreadNotificationsIndicator;

  @NonNull
  public final ConstraintLayout topToolbar;

  /**
   * Filled from the view with id viewpager, written all in lowercase, unlike the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MenuBinding(@NonNull FrameLayout rootView, @NonNull CardImageBinding eventIcon,
      @NonNull FragmentContainerView globalSearchFragment, @NonNull OverlayLayoutBinding overlayLayout,
      @NonNull CardImageBinding profileIcon, @NonNull SearchBarBinding searchContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarChatsBtn,
      @NonNull FrameLayout toolbarChatsFl, @NonNull TextView toolbarChatsTv,
      @NonNull ImageView toolbarHomeBtn, @NonNull FrameLayout toolbarHomeFl,
      @NonNull TextView toolbarHomeTv, @NonNull ImageView toolbarMeetingsBtn,
      @NonNull FrameLayout toolbarMeetingsFl, @NonNull TextView toolbarMeetingsTv,
      @NonNull FrameLayout toolbarMoreFl, @NonNull ImageView toolbarMoreIv,
      @NonNull TextView toolbarMoreTv, @NonNull ImageView toolbarNotificationsBtn,
      @NonNull FrameLayout toolbarNotificationsFl, @NonNull TextView toolbarNotificationsTv,
      @NonNull ImageView toolbarUnreadChatsIndicator,
      @NonNull ImageView toolbarUnreadMeetingsIndicator,
      @NonNull ImageView toolbarUnreadNotificationsIndicator,
      @NonNull ConstraintLayout topToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.globalSearchFragment = globalSearchFragment;
    this.overlayLayout = overlayLayout;
    this.profileIcon = profileIcon;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
    this.toolbarChatsBtn = toolbarChatsBtn;
    this.toolbarChatsFl = toolbarChatsFl;
    this.toolbarChatsTv = toolbarChatsTv;
    this.toolbarHomeBtn = toolbarHomeBtn;
    this.toolbarHomeFl = toolbarHomeFl;
    this.toolbarHomeTv = toolbarHomeTv;
    this.toolbarMeetingsBtn = toolbarMeetingsBtn;
    this.toolbarMeetingsFl = toolbarMeetingsFl;
    this.toolbarMeetingsTv = toolbarMeetingsTv;
    this.toolbarMoreFl = toolbarMoreFl;
    this.toolbarMoreIv = toolbarMoreIv;
    this.toolbarMoreTv = toolbarMoreTv;
    this.toolbarNotificationsBtn = toolbarNotificationsBtn;
    this.toolbarNotificationsFl = toolbarNotificationsFl;
    this.toolbarNotificationsTv = toolbarNotificationsTv;
    this.toolbarUnreadChatsIndicator = toolbarUnreadChatsIndicator;
    this.toolbarUnreadMeetingsIndicator = toolbarUnreadMeetingsIndicator;
    this.toolbarUnreadNotificationsIndicator = toolbarUnreadNotificationsIndicator;
    this.topToolbar = topToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done separately below; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id holding the failing lookup; for example, if toolbarMoreTv is missing, the exception names
    // toolbarMoreTv and none of the eight later ids are checked.
    missingId: {
      id = R.id.eventIcon;
      View eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }
      // The nested binding is created right after its null check, so CardImageBinding.bind only
      // ever receives a found view; if a later lookup fails, this binding is discarded along with
      // the rest.
      CardImageBinding binding_eventIcon = CardImageBinding.bind(eventIcon);

      id = R.id.globalSearchFragment;
      FragmentContainerView globalSearchFragment = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchFragment == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      View overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }
      // Same pattern as eventIcon: the included overlay root is found first, then wrapped before
      // the next lookup starts.
      OverlayLayoutBinding binding_overlayLayout = OverlayLayoutBinding.bind(overlayLayout);

      id = R.id.profileIcon;
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      CardImageBinding binding_profileIcon = CardImageBinding.bind(profileIcon);

      id = R.id.searchContainer;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // The search bar is also an included layout, so the field stores a SearchBarBinding rather
      // than the raw container view.
      SearchBarBinding binding_searchContainer = SearchBarBinding.bind(searchContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarChatsBtn;
      ImageView toolbarChatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsBtn == null) {
        break missingId;
      }

      id = R.id.toolbarChatsFl;
      FrameLayout toolbarChatsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsFl == null) {
        break missingId;
      }

      id = R.id.toolbarChatsTv;
      TextView toolbarChatsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatsTv == null) {
        break missingId;
      }

      id = R.id.toolbarHomeBtn;
      ImageView toolbarHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeBtn == null) {
        break missingId;
      }

      id = R.id.toolbarHomeFl;
      FrameLayout toolbarHomeFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeFl == null) {
        break missingId;
      }

      id = R.id.toolbarHomeTv;
      TextView toolbarHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeTv == null) {
        break missingId;
      }

      id = R.id.toolbarMeetingsBtn;
      ImageView toolbarMeetingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsBtn == null) {
        break missingId;
      }

      id = R.id.toolbarMeetingsFl;
      FrameLayout toolbarMeetingsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsFl == null) {
        break missingId;
      }

      id = R.id.toolbarMeetingsTv;
      TextView toolbarMeetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMeetingsTv == null) {
        break missingId;
      }

      id = R.id.toolbarMoreFl;
      FrameLayout toolbarMoreFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreFl == null) {
        break missingId;
      }

      id = R.id.toolbarMoreIv;
      ImageView toolbarMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreIv == null) {
        break missingId;
      }

      id = R.id.toolbarMoreTv;
      TextView toolbarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreTv == null) {
        break missingId;
      }

      id = R.id.toolbarNotificationsBtn;
      ImageView toolbarNotificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.toolbarNotificationsFl;
      FrameLayout toolbarNotificationsFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsFl == null) {
        break missingId;
      }

      id = R.id.toolbarNotificationsTv;
      TextView toolbarNotificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsTv == null) {
        break missingId;
      }

      id = R.id.toolbarUnreadChatsIndicator;
      ImageView toolbarUnreadChatsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadChatsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarUnreadMeetingsIndicator;
      ImageView toolbarUnreadMeetingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadMeetingsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarUnreadNotificationsIndicator;
      ImageView toolbarUnreadNotificationsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnreadNotificationsIndicator == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ConstraintLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the arguments follow the constructor's
      // parameter order, which must stay in step with the field list.
      return new MenuBinding((FrameLayout) rootView, binding_eventIcon, globalSearchFragment,
          binding_overlayLayout, binding_profileIcon, binding_searchContainer, toolbar,
          toolbarChatsBtn, toolbarChatsFl, toolbarChatsTv, toolbarHomeBtn, toolbarHomeFl,
          toolbarHomeTv, toolbarMeetingsBtn, toolbarMeetingsFl, toolbarMeetingsTv, toolbarMoreFl,
          toolbarMoreIv, toolbarMoreTv, toolbarNotificationsBtn, toolbarNotificationsFl,
          toolbarNotificationsTv, toolbarUnreadChatsIndicator, toolbarUnreadMeetingsIndicator,
          toolbarUnreadNotificationsIndicator, topToolbar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing pager is
    // reported with the entry name viewpager rather than viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
