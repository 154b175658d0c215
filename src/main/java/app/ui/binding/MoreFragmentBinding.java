/*
 * Gives typed access to the views of the fragment_more layout, including several included
 * sub-layouts that come wrapped in their own binding objects. inflate builds the tree and passes
 * its root to bind. bind resolves the children one by one in a fixed order, binds each include as
 * soon as it is found, and builds the object through the private constructor. MoreOptionsBinding,
 * which follows below, is one of those nested bindings, so its rules about root type and required
 * ids also apply when binding this layout. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.main.other.bannerAd.BannerAdView;

import events.grip.lbr1036.R;

/**
 * Each public field is final and non-null once constructed, so callers can use them without null
 * checks for the binding's lifetime.
 */
public final class MoreFragmentBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom banner view type from another package of the app. The lookup in bind only requires that
   * the view with this id be of that class.
   */
  @NonNull
  public final BannerAdView bannerAd;

  @NonNull
  public final RecyclerView communityRecyclerView;

  @NonNull
  public final LinearLayout containerSpecificItemsContainer;

  @NonNull
  public final LinearLayout deleteAccountOfflineContainer;

  @NonNull
  public final Button deleteButton;

  /**
   * Nested binding for the feedback include. MoreOptionsBinding.bind casts the included root to
   * LinearLayout, so that include must have a LinearLayout root or binding this fragment fails.
   */
  @NonNull
  public final MoreOptionsBinding feedbackContainer;

  @NonNull
  public final FrameLayout fragmentMoreCommunityHeaderContainer;

  @NonNull
  public final TextView fragmentMoreCommunityHeaderSwitchTv;

  @NonNull
  public final TextView fragmentMoreCommunityHeaderTv;

  /**
   * Included card-image layout, bound with CardImageBinding, the same binding type used for
   * profilePicture.
   */
  @NonNull
  public final CardImageBinding fragmentMoreCommunityIv;

  @NonNull
  public final TextView fragmentMoreCommunityLabelTv;

  @NonNull
  public final TextView fragmentMoreCommunityNameTv;

  @NonNull
  public final TextView fragmentMoreVersionNumber;

  /**
   * Included recommendations layout, whose inner views were resolved by
   * MoreRecommendationsBinding.bind during this binding's creation.
   */
  @NonNull
  public final MoreRecommendationsBinding interestedContainer;

  @NonNull
  public final ConstraintLayout itemMoreCommunityFl;

  /**
   * Included icon layout wrapped in a CardIconBinding rather than exposed as a raw view.
   */
  @NonNull
  public final CardIconBinding logoImage;

  /**
   * Included no-connection layout, bound with the same binding class used by the swipe menu
   * layout.
   */
  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final CardImageBinding profilePicture;

  /**
   * Included layout bound with ScanQrBinding; its inner children are reached through that object.
   */
  @NonNull
  public final ScanQrBinding scanContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewElements;

  @NonNull
  public final TextView switchEventContainer;

  /**
   * Typed as plain View, so the layout can use any view class for this id.
   */
  @NonNull
  public final View switchEventContainerSeparator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout yourProfileContainer;

  @NonNull
  public final TextView yourProfileName;

  /**
   * Plain assignment of every reference. bind is the sole caller and has already checked each one,
   * and argument order must follow this parameter list.
   */
  private MoreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAdView bannerAd,
      @NonNull RecyclerView communityRecyclerView,
      @NonNull LinearLayout containerSpecificItemsContainer,
      @NonNull LinearLayout deleteAccountOfflineContainer, @NonNull Button deleteButton,
      @NonNull MoreOptionsBinding feedbackContainer,
      @NonNull FrameLayout fragmentMoreCommunityHeaderContainer,
      @NonNull TextView fragmentMoreCommunityHeaderSwitchTv,
      @NonNull TextView fragmentMoreCommunityHeaderTv,
      @NonNull CardImageBinding fragmentMoreCommunityIv,
      @NonNull TextView fragmentMoreCommunityLabelTv,
      @NonNull TextView fragmentMoreCommunityNameTv, @NonNull TextView fragmentMoreVersionNumber,
      @NonNull MoreRecommendationsBinding interestedContainer,
      @NonNull ConstraintLayout itemMoreCommunityFl, @NonNull CardIconBinding logoImage,
      @NonNull NoConnectionBinding noConnectionContainer,
      @NonNull CardImageBinding profilePicture, @NonNull ScanQrBinding scanContainer,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewElements,
      @NonNull TextView switchEventContainer, @NonNull View switchEventContainerSeparator,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout topContainer,
      @NonNull ConstraintLayout yourProfileContainer, @NonNull TextView yourProfileName) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.communityRecyclerView = communityRecyclerView;
    this.containerSpecificItemsContainer = containerSpecificItemsContainer;
    this.deleteAccountOfflineContainer = deleteAccountOfflineContainer;
    this.deleteButton = deleteButton;
    this.feedbackContainer = feedbackContainer;
    this.fragmentMoreCommunityHeaderContainer = fragmentMoreCommunityHeaderContainer;
    this.fragmentMoreCommunityHeaderSwitchTv = fragmentMoreCommunityHeaderSwitchTv;
    this.fragmentMoreCommunityHeaderTv = fragmentMoreCommunityHeaderTv;
    this.fragmentMoreCommunityIv = fragmentMoreCommunityIv;
    this.fragmentMoreCommunityLabelTv = fragmentMoreCommunityLabelTv;
    this.fragmentMoreCommunityNameTv = fragmentMoreCommunityNameTv;
    this.fragmentMoreVersionNumber = fragmentMoreVersionNumber;
    this.interestedContainer = interestedContainer;
    this.itemMoreCommunityFl = itemMoreCommunityFl;
    this.logoImage = logoImage;
    this.noConnectionContainer = noConnectionContainer;
    this.profilePicture = profilePicture;
    this.scanContainer = scanContainer;
    this.scrollView = scrollView;
    this.scrollViewElements = scrollViewElements;
    this.switchEventContainer = switchEventContainer;
    this.switchEventContainerSeparator = switchEventContainerSeparator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topContainer = topContainer;
    this.yourProfileContainer = yourProfileContainer;
    this.yourProfileName = yourProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; it is attached below only on
    // request. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. A complete
    // pass returns from inside the block.
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the first missing
      // view in this fixed order.
      id = R.id.bannerAd;
      BannerAdView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.communityRecyclerView;
      RecyclerView communityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communityRecyclerView == null) {
        break missingId;
      }

      id = R.id.containerSpecificItemsContainer;
      LinearLayout containerSpecificItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecificItemsContainer == null) {
        break missingId;
      }

      id = R.id.deleteAccountOfflineContainer;
      LinearLayout deleteAccountOfflineContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountOfflineContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      // The include is found as a plain View, then handed to MoreOptionsBinding.bind, which can
      // throw on its own missing children before the remaining ids here are checked.
      View feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }
      MoreOptionsBinding binding_feedbackContainer = MoreOptionsBinding.bind(feedbackContainer);

      id = R.id.fragmentMoreCommunityHeaderContainer;
      FrameLayout fragmentMoreCommunityHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fragmentMoreCommunityHeaderSwitchTv;
      TextView fragmentMoreCommunityHeaderSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityHeaderSwitchTv == null) {
        break missingId;
      }

      id = R.id.fragmentMoreCommunityHeaderTv;
      TextView fragmentMoreCommunityHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragmentMoreCommunityIv;
      // The same CardImageBinding.bind is applied here and to profilePicture, each to a different
      // included view, giving two independent nested bindings.
      View fragmentMoreCommunityIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityIv == null) {
        break missingId;
      }
      CardImageBinding binding_fragmentMoreCommunityIv = CardImageBinding.bind(fragmentMoreCommunityIv);

      id = R.id.fragmentMoreCommunityLabelTv;
      TextView fragmentMoreCommunityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityLabelTv == null) {
        break missingId;
      }

      id = R.id.fragmentMoreCommunityNameTv;
      TextView fragmentMoreCommunityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCommunityNameTv == null) {
        break missingId;
      }

      id = R.id.fragmentMoreVersionNumber;
      TextView fragmentMoreVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreVersionNumber == null) {
        break missingId;
      }

      id = R.id.interestedContainer;
      // Included recommendations root is bound right away, so any fault inside it is reported
      // before itemMoreCommunityFl and later ids are looked up.
      View interestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestedContainer == null) {
        break missingId;
      }
      MoreRecommendationsBinding binding_interestedContainer = MoreRecommendationsBinding.bind(interestedContainer);

      id = R.id.itemMoreCommunityFl;
      ConstraintLayout itemMoreCommunityFl = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCommunityFl == null) {
        break missingId;
      }

      id = R.id.logoImage;
      // Nested bindings are built in lookup order, so changing this sequence changes which missing
      // id is reported first.
      View logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      CardIconBinding binding_logoImage = CardIconBinding.bind(logoImage);

      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.profilePicture;
      View profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }
      CardImageBinding binding_profilePicture = CardImageBinding.bind(profilePicture);

      id = R.id.scanContainer;
      View scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }
      ScanQrBinding binding_scanContainer = ScanQrBinding.bind(scanContainer);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewElements;
      ConstraintLayout scrollViewElements = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewElements == null) {
        break missingId;
      }

      id = R.id.switchEventContainer;
      TextView switchEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchEventContainer == null) {
        break missingId;
      }

      id = R.id.switchEventContainerSeparator;
      // A separator is still required: a missing one aborts binding like any other view.
      View switchEventContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (switchEventContainerSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.yourProfileContainer;
      ConstraintLayout yourProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileContainer == null) {
        break missingId;
      }

      id = R.id.yourProfileName;
      TextView yourProfileName = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout runs only after all lookups succeed, so a root of
      // another type produces ClassCastException rather than the missing-view error.
      return new MoreFragmentBinding((ConstraintLayout) rootView, bannerAd, communityRecyclerView,
          containerSpecificItemsContainer, deleteAccountOfflineContainer, deleteButton,
          binding_feedbackContainer, fragmentMoreCommunityHeaderContainer,
          fragmentMoreCommunityHeaderSwitchTv, fragmentMoreCommunityHeaderTv,
          binding_fragmentMoreCommunityIv, fragmentMoreCommunityLabelTv,
          fragmentMoreCommunityNameTv, fragmentMoreVersionNumber, binding_interestedContainer,
          itemMoreCommunityFl, binding_logoImage, binding_noConnectionContainer,
          binding_profilePicture, binding_scanContainer, scrollView, scrollViewElements,
          switchEventContainer, switchEventContainerSeparator, toolbar, toolbarTitle, topContainer,
          yourProfileContainer, yourProfileName);
    }
    // Converts the saved id into its full resource name, for example one of the form
    // package:id/bannerAd, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
