/*
 * Binds the profile edit layout, a LinearLayout root with 51 required child views found by id, two
 * of them wrapped as nested bindings, into final typed fields. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and passes the root to bind. bind runs every lookup
 * under the root and calls the private constructor only when none is missing; otherwise it throws,
 * naming the first absent id. The constructor stores most views under a layout-based name and
 * again under a second name, so both names refer to one object and changes made through either
 * reach the same view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references fixed at construction. Every field is final, so a binding can't be
 * repointed at another view tree.
 */
public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, not a button class. bind casts the found view to this type, so
   * changing the element class in the layout breaks the cast.
   */
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final FrameLayout contactSharingButtonContainer;

  /**
   * Wraps the contact sharing row. Unlike its header, text, value and button container, it gets no
   * second name in the alias block.
   */
  @NonNull
  public final ConstraintLayout contactSharingContainer;

  @NonNull
  public final TextView contactSharingHeader;

  @NonNull
  public final TextView contactSharingText;

  @NonNull
  public final TextView contactSharingValue;

  /**
   * Lookups start from rootView, not from this scroll view, so views nested inside it are still
   * found.
   */
  @NonNull
  public final ScrollView fragmentMenuProfileScrollView;

  @NonNull
  public final ConstraintLayout menuProfileContainer;

  /**
   * Public handle on the root, the very object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Despite the name, typed and cast as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout menuProfileFrameLayout;

  @NonNull
  public final LinearLayout menuProfileLLContainer;

  /**
   * A nested binding rather than a view. It is built by NoConnectionBinding.bind from the view
   * with id noConnectionContainer.
   */
  @NonNull
  public final NoConnectionBinding noConnection;

  /**
   * Each detail field comes as an EditText (id ending Et), a label TextView (ending Tv) and a
   * separator View. Company, first name, job title, last name, location and summary have all
   * three; headline has no separator.
   */
  @NonNull
  public final EditText profileDetailsCompanyEditText;

  /**
   * Declared as plain View, so bind does no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View profileDetailsCompanySeparator;

  @NonNull
  public final TextView profileDetailsCompanyTextView;

  @NonNull
  public final EditText profileDetailsFirstNameEditText;

  @NonNull
  public final View profileDetailsFirstNameSeparator;

  @NonNull
  public final TextView profileDetailsFirstNameTextView;

  @NonNull
  public final EditText profileDetailsHeadlineEditText;

  @NonNull
  public final TextView profileDetailsHeadlineTextView;

  @NonNull
  public final EditText profileDetailsJobtitleEditText;

  @NonNull
  public final View profileDetailsJobtitleSeparator;

  @NonNull
  public final TextView profileDetailsJobtitleTextView;

  @NonNull
  public final EditText profileDetailsLastNameEditText;

  @NonNull
  public final View profileDetailsLastNameSeparator;

  @NonNull
  public final TextView profileDetailsLastNameTextView;

  @NonNull
  public final EditText profileDetailsLocationEditText;

  @NonNull
  public final View profileDetailsLocationSeparator;

  @NonNull
  public final TextView profileDetailsLocationTextView;

  @NonNull
  public final EditText profileDetailsSummaryEditText;

  @NonNull
  public final View profileDetailsSummarySeparator;

  @NonNull
  public final TextView profileDetailsSummaryTextView;

  /**
   * Holds the editing-disabled message. It and its three text views are required like every other
   * view.
   */
  @NonNull
  public final LinearLayout profileEditDisabledMessageContainer;

  @NonNull
  public final TextView profileEditDisabledMessageText1;

  @NonNull
  public final TextView profileEditDisabledMessageText2;

  @NonNull
  public final TextView profileEditDisabledMessageText3;

  @NonNull
  public final ConstraintLayout profileHeaderLayout;

  @NonNull
  public final TextView profileHeadlineTextView;

  /**
   * Nested binding built from the view with id profileImageContainer. The alias field of that name
   * holds this binding, not the container view.
   */
  @NonNull
  public final ProfileImageEditBinding profileImage;

  @NonNull
  public final LinearLayout profileMetadataContainer;

  @NonNull
  public final TextView profileMetadataText;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final TextView profileProfileHeaderTextView;

  @NonNull
  public final TextView profileRecommendationsHeaderTextView;

  @NonNull
  public final RelativeLayout qrCodeContainer;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An ImageView separate from backButton; the alias headerIcon points here.
   */
  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  // The profile edit screen's names for the same views (ProfileEditFragment reads these).
  public final EditText firstNameInput;
  public final TextView firstNameLabel;
  public final View firstNameDivider;
  public final EditText lastNameInput;
  public final TextView lastNameLabel;
  public final View lastNameDivider;
  public final EditText headlineInput;
  public final TextView headlineLabel;
  public final EditText jobTitleInput;
  public final TextView jobTitleLabel;
  public final View jobTitleDivider;
  public final EditText companyInput;
  public final TextView companyLabel;
  public final View companyDivider;
  public final EditText locationInput;
  public final TextView locationLabel;
  public final View locationDivider;
  public final EditText summaryInput;
  public final TextView summaryLabel;
  public final View summaryDivider;
  public final Toolbar header;
  public final ImageView headerIcon;
  public final TextView titleText;
  public final TextView headerName;
  public final TextView headerHeadline;
  /**
   * Holds the nested ProfileImageEditBinding, while bind uses the same name for the raw container
   * view it binds from.
   */
  public final ProfileImageEditBinding profileImageContainer;
  public final ProgressBar progressBar;
  public final TextView profileSectionTitle;
  /**
   * Points at the view with id profileRecommendationsHeaderTv, as assigned in the constructor.
   */
  public final TextView contactSectionTitle;
  public final TextView contactSharingTitle;
  public final TextView contactSharingStatus;
  public final TextView contactSharingEditButton;
  public final FrameLayout contactSharingStatusContainer;
  public final RelativeLayout eventBadge;
  public final TextView eventBadgeText;
  /**
   * extraSection, formSection and infoSection are profileMetadataContainer, menuProfileLLContainer
   * and menuProfileContainer.
   */
  public final LinearLayout extraSection;
  public final LinearLayout formSection;
  public final ConstraintLayout infoSection;
  public final LinearLayout editingDisabledContainer;
  public final TextView editingDisabledText;
  public final TextView noticeText;
  public final TextView noticeLink;

  /**
   * Called only from bind, which passes views already looked up and null-checked. Many
   * neighbouring parameters share a type, such as runs of TextViews and the EditText/View/TextView
   * triples. The compiler therefore can't catch arguments passed out of order, and a swap would
   * silently put a view under the wrong field.
   */
  private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout backButton,
      @NonNull FrameLayout contactSharingButtonContainer,
      @NonNull ConstraintLayout contactSharingContainer, @NonNull TextView contactSharingHeader,
      @NonNull TextView contactSharingText, @NonNull TextView contactSharingValue,
      @NonNull ScrollView fragmentMenuProfileScrollView,
      @NonNull ConstraintLayout menuProfileContainer, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout menuProfileFrameLayout, @NonNull LinearLayout menuProfileLLContainer,
      @NonNull NoConnectionBinding noConnection,
      @NonNull EditText profileDetailsCompanyEditText,
      @NonNull View profileDetailsCompanySeparator,
      @NonNull TextView profileDetailsCompanyTextView,
      @NonNull EditText profileDetailsFirstNameEditText,
      @NonNull View profileDetailsFirstNameSeparator,
      @NonNull TextView profileDetailsFirstNameTextView,
      @NonNull EditText profileDetailsHeadlineEditText,
      @NonNull TextView profileDetailsHeadlineTextView,
      @NonNull EditText profileDetailsJobtitleEditText,
      @NonNull View profileDetailsJobtitleSeparator,
      @NonNull TextView profileDetailsJobtitleTextView,
      @NonNull EditText profileDetailsLastNameEditText, @NonNull View profileDetailsLastNameSeparator,
      @NonNull TextView profileDetailsLastNameTextView,
      @NonNull EditText profileDetailsLocationEditText, @NonNull View profileDetailsLocationSeparator,
      @NonNull TextView profileDetailsLocationTextView,
      @NonNull EditText profileDetailsSummaryEditText, @NonNull View profileDetailsSummarySeparator,
      @NonNull TextView profileDetailsSummaryTextView,
      @NonNull LinearLayout profileEditDisabledMessageContainer,
      @NonNull TextView profileEditDisabledMessageText1,
      @NonNull TextView profileEditDisabledMessageText2,
      @NonNull TextView profileEditDisabledMessageText3,
      @NonNull ConstraintLayout profileHeaderLayout, @NonNull TextView profileHeadlineTextView,
      @NonNull ProfileImageEditBinding profileImage,
      @NonNull LinearLayout profileMetadataContainer,
      @NonNull TextView profileMetadataText, @NonNull TextView profileNameTextView,
      @NonNull ProgressBar profileProgressBar, @NonNull TextView profileProfileHeaderTextView,
      @NonNull TextView profileRecommendationsHeaderTextView,
      @NonNull RelativeLayout qrCodeContainer, @NonNull TextView qrCodeText,
      @NonNull ImageView questionButton, @NonNull TextView saveButton, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackArrow, @NonNull TextView toolbarTitle) {
    // The layout-named fields come first. The alias block below reads only the parameters, never
    // these fields, so the two groups don't depend on each other's order.
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactSharingButtonContainer = contactSharingButtonContainer;
    this.contactSharingContainer = contactSharingContainer;
    this.contactSharingHeader = contactSharingHeader;
    this.contactSharingText = contactSharingText;
    this.contactSharingValue = contactSharingValue;
    this.fragmentMenuProfileScrollView = fragmentMenuProfileScrollView;
    this.menuProfileContainer = menuProfileContainer;
    this.rootLayout = rootLayout;
    this.menuProfileFrameLayout = menuProfileFrameLayout;
    this.menuProfileLLContainer = menuProfileLLContainer;
    this.noConnection = noConnection;
    this.profileDetailsCompanyEditText = profileDetailsCompanyEditText;
    this.profileDetailsCompanySeparator = profileDetailsCompanySeparator;
    this.profileDetailsCompanyTextView = profileDetailsCompanyTextView;
    this.profileDetailsFirstNameEditText = profileDetailsFirstNameEditText;
    this.profileDetailsFirstNameSeparator = profileDetailsFirstNameSeparator;
    this.profileDetailsFirstNameTextView = profileDetailsFirstNameTextView;
    this.profileDetailsHeadlineEditText = profileDetailsHeadlineEditText;
    this.profileDetailsHeadlineTextView = profileDetailsHeadlineTextView;
    this.profileDetailsJobtitleEditText = profileDetailsJobtitleEditText;
    this.profileDetailsJobtitleSeparator = profileDetailsJobtitleSeparator;
    this.profileDetailsJobtitleTextView = profileDetailsJobtitleTextView;
    this.profileDetailsLastNameEditText = profileDetailsLastNameEditText;
    this.profileDetailsLastNameSeparator = profileDetailsLastNameSeparator;
    this.profileDetailsLastNameTextView = profileDetailsLastNameTextView;
    this.profileDetailsLocationEditText = profileDetailsLocationEditText;
    this.profileDetailsLocationSeparator = profileDetailsLocationSeparator;
    this.profileDetailsLocationTextView = profileDetailsLocationTextView;
    this.profileDetailsSummaryEditText = profileDetailsSummaryEditText;
    this.profileDetailsSummarySeparator = profileDetailsSummarySeparator;
    this.profileDetailsSummaryTextView = profileDetailsSummaryTextView;
    this.profileEditDisabledMessageContainer = profileEditDisabledMessageContainer;
    this.profileEditDisabledMessageText1 = profileEditDisabledMessageText1;
    this.profileEditDisabledMessageText2 = profileEditDisabledMessageText2;
    this.profileEditDisabledMessageText3 = profileEditDisabledMessageText3;
    this.profileHeaderLayout = profileHeaderLayout;
    this.profileHeadlineTextView = profileHeadlineTextView;
    this.profileImage = profileImage;
    this.profileMetadataContainer = profileMetadataContainer;
    this.profileMetadataText = profileMetadataText;
    this.profileNameTextView = profileNameTextView;
    this.profileProgressBar = profileProgressBar;
    this.profileProfileHeaderTextView = profileProfileHeaderTextView;
    this.profileRecommendationsHeaderTextView = profileRecommendationsHeaderTextView;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeText = qrCodeText;
    this.questionButton = questionButton;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
    // From here each alias gets the same parameter as one of the fields above, so alias and field
    // are one object. Renaming a layout field means updating its alias line too. backButton,
    // saveButton, questionButton, noConnection and several containers get no second name.
    this.firstNameInput = profileDetailsFirstNameEditText;
    this.firstNameLabel = profileDetailsFirstNameTextView;
    this.firstNameDivider = profileDetailsFirstNameSeparator;
    this.lastNameInput = profileDetailsLastNameEditText;
    this.lastNameLabel = profileDetailsLastNameTextView;
    this.lastNameDivider = profileDetailsLastNameSeparator;
    this.headlineInput = profileDetailsHeadlineEditText;
    this.headlineLabel = profileDetailsHeadlineTextView;
    this.jobTitleInput = profileDetailsJobtitleEditText;
    this.jobTitleLabel = profileDetailsJobtitleTextView;
    this.jobTitleDivider = profileDetailsJobtitleSeparator;
    this.companyInput = profileDetailsCompanyEditText;
    this.companyLabel = profileDetailsCompanyTextView;
    this.companyDivider = profileDetailsCompanySeparator;
    this.locationInput = profileDetailsLocationEditText;
    this.locationLabel = profileDetailsLocationTextView;
    this.locationDivider = profileDetailsLocationSeparator;
    this.summaryInput = profileDetailsSummaryEditText;
    this.summaryLabel = profileDetailsSummaryTextView;
    this.summaryDivider = profileDetailsSummarySeparator;
    // header is toolbar, headerIcon is toolbarBackArrow, and titleText is toolbarTitle.
    this.header = toolbar;
    this.headerIcon = toolbarBackArrow;
    this.titleText = toolbarTitle;
    this.headerName = profileNameTextView;
    this.headerHeadline = profileHeadlineTextView;
    this.profileImageContainer = profileImage;
    this.progressBar = profileProgressBar;
    // profileSectionTitle takes profileProfileHeaderTv, and contactSectionTitle takes
    // profileRecommendationsHeaderTv. An id change for either header in bind reaches both names.
    this.profileSectionTitle = profileProfileHeaderTextView;
    this.contactSectionTitle = profileRecommendationsHeaderTextView;
    this.contactSharingTitle = contactSharingHeader;
    this.contactSharingStatus = contactSharingValue;
    // contactSharingEditButton is the contactSharingText view, while contactSharingStatus is
    // contactSharingValue and contactSharingTitle is contactSharingHeader.
    this.contactSharingEditButton = contactSharingText;
    this.contactSharingStatusContainer = contactSharingButtonContainer;
    // The qrCode container and text appear again as eventBadge and eventBadgeText.
    this.eventBadge = qrCodeContainer;
    this.eventBadgeText = qrCodeText;
    this.extraSection = profileMetadataContainer;
    this.formSection = menuProfileLLContainer;
    this.infoSection = menuProfileContainer;
    // The three disabled-message texts map in order: Text1 to editingDisabledText, Text2 to
    // noticeText and Text3 to noticeLink.
    this.editingDisabledContainer = profileEditDisabledMessageContainer;
    this.editingDisabledText = profileEditDisabledMessageText1;
    this.noticeText = profileEditDisabledMessageText2;
    this.noticeLink = profileEditDisabledMessageText3;
  }

  /**
   * The narrowed return type gives callers the LinearLayout without a cast, while code typed
   * against ViewBinding still sees a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks each id up among rootView's descendants with ViewBindings.findChildViewById, then casts
   * to the declared type. A view of the wrong class fails with ClassCastException rather than the
   * missing-view message. The root itself must be a LinearLayout.
   */
  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // There are two exits: the constructor call once every lookup succeeds, or a break at the
    // first null, which drops to the throw after the block. Lookups run in roughly alphabetical id
    // order, and that order decides which id is reported. For example, with both saveButton and
    // toolbar absent, the break happens at saveButton and the message names it.
    missingId: {
      id = R.id.backButton;
      ConstraintLayout backButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactSharingButtonContainer;
      FrameLayout contactSharingButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactSharingButtonContainer == null) {
        break missingId;
      }

      id = R.id.contactSharingContainer;
      ConstraintLayout contactSharingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactSharingContainer == null) {
        break missingId;
      }

      id = R.id.contactSharingHeader;
      TextView contactSharingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSharingHeader == null) {
        break missingId;
      }

      id = R.id.contactSharingText;
      TextView contactSharingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSharingText == null) {
        break missingId;
      }

      id = R.id.contactSharingValue;
      TextView contactSharingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSharingValue == null) {
        break missingId;
      }

      // The id is fragmentMenuProfileSv while the field is fragmentMenuProfileScrollView. Ids here
      // don't always match field names, so trace a view by its id.
      id = R.id.fragmentMenuProfileSv;
      ScrollView fragmentMenuProfileScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuProfileScrollView == null) {
        break missingId;
      }

      id = R.id.menuProfileContainer;
      ConstraintLayout menuProfileContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuProfileContainer == null) {
        break missingId;
      }

      // No lookup here; the root is cast between lookups. A non-LinearLayout root therefore throws
      // ClassCastException after the first eight views are found and before menuProfileFrameLayout
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.menuProfileFrameLayout;
      ConstraintLayout menuProfileFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuProfileFrameLayout == null) {
        break missingId;
      }

      id = R.id.menuProfileLLContainer;
      LinearLayout menuProfileLLContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuProfileLLContainer == null) {
        break missingId;
      }

      // For an included layout, the outer view is found by id first, so its absence is reported
      // like any other missing view.
      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // Child views inside the included layout are resolved by NoConnectionBinding.bind. This
      // method has no try block, so anything that bind throws reaches the caller unchanged.
      NoConnectionBinding noConnection = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.profileDetailsCompanyEt;
      EditText profileDetailsCompanyEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsCompanyEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsCompanySeparator;
      // Separators are fetched as plain View with no cast, so the only check is that the id
      // exists.
      View profileDetailsCompanySeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsCompanySeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsCompanyTv;
      TextView profileDetailsCompanyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsCompanyTextView == null) {
        break missingId;
      }

      id = R.id.profileDetailsFirstNameEt;
      EditText profileDetailsFirstNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsFirstNameSeparator;
      View profileDetailsFirstNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsFirstNameSeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsFirstNameTv;
      TextView profileDetailsFirstNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsFirstNameTextView == null) {
        break missingId;
      }

      // Headline lookups skip the separator step the other detail fields have, matching the absent
      // profileDetailsHeadlineSeparator field.
      id = R.id.profileDetailsHeadlineEt;
      EditText profileDetailsHeadlineEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsHeadlineEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsHeadlineTv;
      TextView profileDetailsHeadlineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.profileDetailsJobtitleEt;
      EditText profileDetailsJobtitleEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsJobtitleEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsJobtitleSeparator;
      View profileDetailsJobtitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsJobtitleSeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsJobtitleTv;
      TextView profileDetailsJobtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsJobtitleTextView == null) {
        break missingId;
      }

      id = R.id.profileDetailsLastNameEt;
      EditText profileDetailsLastNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLastNameEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsLastNameSeparator;
      View profileDetailsLastNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLastNameSeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsLastNameTv;
      TextView profileDetailsLastNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLastNameTextView == null) {
        break missingId;
      }

      id = R.id.profileDetailsLocationEt;
      EditText profileDetailsLocationEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLocationEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsLocationSeparator;
      View profileDetailsLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLocationSeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsLocationTv;
      TextView profileDetailsLocationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLocationTextView == null) {
        break missingId;
      }

      id = R.id.profileDetailsSummaryEt;
      EditText profileDetailsSummaryEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsSummaryEditText == null) {
        break missingId;
      }

      id = R.id.profileDetailsSummarySeparator;
      View profileDetailsSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsSummarySeparator == null) {
        break missingId;
      }

      id = R.id.profileDetailsSummaryTv;
      TextView profileDetailsSummaryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsSummaryTextView == null) {
        break missingId;
      }

      // bind has no optional lookups, so a layout variant lacking any of these four ids cannot be
      // bound at all.
      id = R.id.profileEditDisabledMessageContainer;
      LinearLayout profileEditDisabledMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileEditDisabledMessageContainer == null) {
        break missingId;
      }

      id = R.id.profileEditDisabledMessageText1;
      TextView profileEditDisabledMessageText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEditDisabledMessageText1 == null) {
        break missingId;
      }

      id = R.id.profileEditDisabledMessageText2;
      TextView profileEditDisabledMessageText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEditDisabledMessageText2 == null) {
        break missingId;
      }

      id = R.id.profileEditDisabledMessageText3;
      TextView profileEditDisabledMessageText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileEditDisabledMessageText3 == null) {
        break missingId;
      }

      // The id ends in Ll, but the cast is to ConstraintLayout, so the layout element must be a
      // ConstraintLayout or a subclass.
      id = R.id.profileHeaderLl;
      ConstraintLayout profileHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      // This is a different view from profileDetailsHeadlineTv above. This one becomes
      // headerHeadline; the detail one becomes headlineLabel.
      id = R.id.profileHeadlineTv;
      TextView profileHeadlineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileHeadlineTextView == null) {
        break missingId;
      }

      // Local name for the raw container view. The field with the same name ends up holding the
      // ProfileImageEditBinding built on the next step.
      id = R.id.profileImageContainer;
      View profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }
      // Like noConnection, the nested binding resolves its own children, and any exception it
      // throws is not caught here.
      ProfileImageEditBinding profileImage = ProfileImageEditBinding.bind(profileImageContainer);

      id = R.id.profileMetadataContainer;
      LinearLayout profileMetadataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileMetadataContainer == null) {
        break missingId;
      }

      id = R.id.profileMetadataText;
      TextView profileMetadataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileMetadataText == null) {
        break missingId;
      }

      // Becomes headerName in the alias block, while the form itself has separate first and last
      // name inputs.
      id = R.id.profileNameTv;
      TextView profileNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profilePb;
      ProgressBar profileProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileProfileHeaderTv;
      TextView profileProfileHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileProfileHeaderTextView == null) {
        break missingId;
      }

      id = R.id.profileRecommendationsHeaderTv;
      TextView profileRecommendationsHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileRecommendationsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      RelativeLayout qrCodeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeText;
      TextView qrCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.questionButton;
      ImageView questionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      // Cast to TextView, which passes for any TextView subclass, Button included.
      id = R.id.saveButton;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casts to the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this id
      // fails the cast.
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

      // This is the last lookup; getting past it means every required view was found.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootLayout here is the
      // same object as the first argument.
      return new ProfileEditBinding((LinearLayout) rootView, backButton,
          contactSharingButtonContainer, contactSharingContainer, contactSharingHeader,
          contactSharingText, contactSharingValue, fragmentMenuProfileScrollView,
          menuProfileContainer, rootLayout, menuProfileFrameLayout, menuProfileLLContainer,
          noConnection, profileDetailsCompanyEditText, profileDetailsCompanySeparator,
          profileDetailsCompanyTextView, profileDetailsFirstNameEditText,
          profileDetailsFirstNameSeparator, profileDetailsFirstNameTextView,
          profileDetailsHeadlineEditText, profileDetailsHeadlineTextView,
          profileDetailsJobtitleEditText, profileDetailsJobtitleSeparator,
          profileDetailsJobtitleTextView, profileDetailsLastNameEditText,
          profileDetailsLastNameSeparator, profileDetailsLastNameTextView,
          profileDetailsLocationEditText, profileDetailsLocationSeparator,
          profileDetailsLocationTextView, profileDetailsSummaryEditText,
          profileDetailsSummarySeparator, profileDetailsSummaryTextView,
          profileEditDisabledMessageContainer, profileEditDisabledMessageText1,
          profileEditDisabledMessageText2, profileEditDisabledMessageText3, profileHeaderLayout,
          profileHeadlineTextView, profileImage, profileMetadataContainer, profileMetadataText,
          profileNameTextView, profileProgressBar, profileProfileHeaderTextView,
          profileRecommendationsHeaderTextView, qrCodeContainer, qrCodeText, questionButton,
          saveButton, toolbar, toolbarBackArrow, toolbarTitle);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // turns it into a name of the form package:id/entry, for example ending in id/saveButton when
    // that view is absent. getResourceName throws Resources.NotFoundException for an id it cannot
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_menu_profile with attachToParent forced to false, so a parent only supplies
   * layout params. Attaching, when requested, happens through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing id therefore throws after the view
    // may already sit in the parent.
    return bind(root);
  }
}
