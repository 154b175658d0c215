/*
 * Runs a profile editing screen. createFragmentContent inflates the view, then onViewCreated
 * styles it, wires clicks, subscribes to the ProfileViewModel's LiveData and starts loading the
 * profile and contact sharing info; the observers then fill texts, form fields, theme colors and
 * the enabled state. Save trims the inputs into a PostMe for updateProfile. A new photo comes from
 * the camera, after a permission request, or from the gallery picker, goes through a square UCrop
 * step and is uploaded through uploadProfileImage. All four result launchers are registered in the
 * constructor, and every view method shares the binding field.
 */
package app.profileedit;

import app.ui.binding.ProfileEditBinding;
import app.ui.binding.ProfileImageEditBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import at.intros.api.models.ContactSharing;
import at.intros.api.models.ContactSharingInfo;
import at.intros.api.models.ProfileImageModel;
import at.intros.api.models.postmodels.PostMe;

import app.ui.TypefaceApplier;
import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.image.AvatarSize;
import app.image.ImageLoader;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import app.model.session.ThingEntity;
import app.dialog.MessageDialog;
import model.AdInfoSource;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;
import com.yalantis.ucrop.UCrop;

public final class ProfileEditFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Always holds the camera permission, plus both storage permissions below API 33, as filled in
     * by the static block. requestPermissions asks for all of them in one batch.
     */
    private static final String[] REQUIRED_PERMISSIONS;
    public static final int MAX_ITEMS = 8;

    /**
     * Set in createFragmentContent each time the view is inflated. Every view-touching method
     * reads it without a null check, so those methods must only run after inflation.
     */
    private ProfileEditBinding binding;
    /**
     * Resolved through createViewModelLazy in the constructor. The view model is scoped to this
     * fragment because the owner producer returns the fragment itself.
     */
    private final Lazy viewModel;
    /**
     * Each launcher is registered in the constructor because registerForActivityResult has to be
     * called before the fragment is created. Each callback hands this fragment to a static
     * handler.
     */
    private final ActivityResultLauncher permissionsLauncher;
    private final ActivityResultLauncher cameraLauncher;
    /**
     * Launches the UCrop intent built in cropImage; its result goes to onPickResult, which reads
     * the cropped output.
     */
    private final ActivityResultLauncher cropLauncher;
    private final ActivityResultLauncher galleryLauncher;
    /**
     * Set in launchCamera before the camera starts. onCameraResult reads the photo location from
     * this field rather than from the result intent.
     */
    private Uri pendingPhotoUri;

    /**
     * These static click targets take the fragment explicitly, and each one only forwards to a
     * single instance method.
     */
    private static final void onEventBadgeClick(ProfileEditFragment profileEditFragment, View view) {
        profileEditFragment.getSelectedTagResult();
    }

    private static final void onOnboardingClick(ProfileEditFragment profileEditFragment, View view) {
        profileEditFragment.openOnboarding();
    }

    private static final void onContactSharingClick(ProfileEditFragment profileEditFragment, View view) {
        profileEditFragment.openContactSharingInfo();
    }

    private static final void onQuestionClick(ProfileEditFragment profileEditFragment, View view) {
        profileEditFragment.showQuestionTooltip();
    }

    /**
     * Each call reads the same lazy, so the first call creates or fetches the ProfileViewModel and
     * later calls return that same instance.
     */
    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    /**
     * Sets up the view model lazy without touching the view model yet; the owner is only resolved
     * when getViewModel is first called.
     */
    public ProfileEditFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        ProfileEditFragment fragment = this;

        // NONE skips locking, so this lazy is expected to be read from one thread. The store,
        // extras and factory providers all read this one lazy, so they agree on the owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // Passing null as the extras producer makes CreationExtrasProvider fall back to the
        // owner's default extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(fragment, ownerLazy));

        // The result arrives as a map from permission name to granted flag.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsResult(fragment, (Map) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        permissionsLauncher = launcher;

        // The camera result carries no data that is used; the photo is found through
        // pendingPhotoUri.
        ActivityResultLauncher launcher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCameraResult(fragment, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher1, "registerForActivityResult(...)");
        cameraLauncher = launcher1;

        ActivityResultLauncher launcher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPickResult(fragment, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        cropLauncher = launcher2;

        // PickVisualMedia hands back the chosen image Uri, or null when the picker is dismissed;
        // cropImage ignores null.
        ActivityResultLauncher launcher3 = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> onImageSelected(fragment, (Uri) uri));
        Intrinsics.checkNotNullExpressionValue(launcher3, "registerForActivityResult(...)");
        galleryLauncher = launcher3;
    }

    /**
     * Restricts the picker to images. The chosen image skips the permission step and goes straight
     * to cropImage through onImageSelected.
     */
    private final void launchGallery() {
        galleryLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
    }

    /**
     * Inserts an empty image row into the external media store and asks the camera app to write
     * into it. If the context, resolver or insert result is null, nothing is launched and
     * pendingPhotoUri keeps its old value.
     */
    private final void launchCamera() {
        ProfileEditFragment profileEditFragment;
        ContentResolver contentResolver;
        Uri uri;
        // The title and description are written into the new media store row; the image data
        // itself comes from the camera app.
        ContentValues values = new ContentValues();
        values.put("title", "New Picture");
        values.put("description", "From your Camera");

        profileEditFragment = this;

        Context context = profileEditFragment.getContext();
        if (context != null && (contentResolver = context.getContentResolver()) != null
                && (uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) != null) {
            // Stored before launching because onCameraResult reads the photo location from this
            // field, not from the result intent.
            pendingPhotoUri = uri;

            ActivityResultLauncher launcher = cameraLauncher;

            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT tells the camera app to save the full picture at this Uri instead of
            // returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri);

            launcher.launch(intent);
        }
    }

    /**
     * The result is delivered to onPermissionsResult.
     */
    private final void requestPermissions() {
        permissionsLauncher.launch(REQUIRED_PERMISSIONS);
    }

    /**
     * Allows the camera path when CAMERA is true in the result map; below API 33,
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must also be true. A missing key counts as
     * denied, because areEqual with TRUE fails on null. Example: on API 30 with camera true and
     * write false, the method returns false.
     */
    private final boolean hasCameraPermissions(Map map) {
        Object cameraPermission = map.get("android.permission.CAMERA");
        Boolean bool = Boolean.TRUE;
        boolean cameraGranted = Intrinsics.areEqual(cameraPermission, bool);

        // From API 33 on, the storage keys are never requested, so the camera answer alone
        // decides. A denied camera also returns here, as false.
        if (!cameraGranted || Build.VERSION.SDK_INT >= 33) {
            return cameraGranted;
        }

        // A missing or false READ entry stops here, before WRITE is checked.
        Object readPermission = map.get("android.permission.READ_EXTERNAL_STORAGE");
        boolean readGranted = Intrinsics.areEqual(readPermission, bool);
        if (!readGranted) {
            return false;
        }

        Object writePermission = map.get("android.permission.WRITE_EXTERNAL_STORAGE");
        boolean writeGranted = Intrinsics.areEqual(writePermission, bool);

        // Both earlier flags are already true at this point, so the result equals writeGranted.
        return cameraGranted && readGranted && writeGranted;
    }

    /**
     * Explains why the camera is needed. The left button shows the translated cancel text and ends
     * in the denied toast; the right button shows the ok text and asks for the permissions again.
     * The colors come from the current container theme.
     */
    private final void showPermissionRationale() {
        ProfileEditFragment profileEditFragment = this;

        Activity activity = profileEditFragment.getActivity();
        // Without an activity, no dialog is shown and nothing else happens.
        if (activity != null) {
            MessageDialog.Builder messageDialogBuilder = new MessageDialog.Builder(activity);

            messageDialogBuilder.setHeader("Permission required");
            messageDialogBuilder.setMessage("Please allow Camera Permission to be able to take photo");

            AdInfoSource translations = (AdInfoSource) profileEditFragment.getViewModel().getTranslations().getValue();
            // If the translations have not arrived yet, null is passed as the button text.
            String cancelText = translations != null ? translations.getCancelText() : null;

            messageDialogBuilder.setLeftButton(cancelText, new MessageDialog.Callback() {
                @Override
                public void onClick() {
                    onPermissionDeniedClick(profileEditFragment);
                }
            });

            AdInfoSource translations1 = (AdInfoSource) profileEditFragment.getViewModel().getTranslations().getValue();
            String okText = translations1 != null ? translations1.getOkText() : null;

            messageDialogBuilder.setRightButton(okText, new MessageDialog.Callback() {
                @Override
                public void onClick() {
                    onPermissionRequested(profileEditFragment);
                }
            });
            messageDialogBuilder.setStyle(MessageDialog.Style.EVENT);

            ContainerEntity container = (ContainerEntity) profileEditFragment.getViewModel().getContainer().getValue();
            ChatTheme chatTheme = container != null ? container.getContainerConfig() : null;
            String s2 = chatTheme != null ? chatTheme.getBackgroundColor() : null;

            // parseColorOrDefault receives null whenever no container or theme is loaded.
            Integer integer = StringUtilsKt.parseColorOrDefault(s2);

            ContainerEntity container1 = (ContainerEntity) profileEditFragment.getViewModel().getContainer().getValue();
            ChatTheme chatTheme1 = container1 != null ? container1.getContainerConfig() : null;
            String s3 = chatTheme1 != null ? chatTheme1.getTextColor() : null;

            Integer integer1 = StringUtilsKt.parseColorOrDefault(s3);

            ContainerEntity container3 = (ContainerEntity) profileEditFragment.getViewModel().getContainer().getValue();
            ChatTheme chatTheme3 = container3 != null ? container3.getContainerConfig() : null;
            String primaryColor = chatTheme3 != null ? chatTheme3.getPrimaryColor() : null;

            messageDialogBuilder.show(integer, integer1, StringUtilsKt.parseColorOrDefault(primaryColor));
        }
    }

    /**
     * -1 is Activity.RESULT_OK. Any other code, such as a cancelled capture, starts no crop.
     */
    private static final void onCameraResult(ProfileEditFragment profileEditFragment, ActivityResult result) {
        if (result.getResultCode() == -1) {
            profileEditFragment.cropImage(profileEditFragment.pendingPhotoUri);
        }
    }

    /**
     * Called with null when the picker is dismissed; cropImage then does nothing.
     */
    private static final void onImageSelected(ProfileEditFragment profileEditFragment, Uri uri) {
        profileEditFragment.cropImage(uri);
    }

    /**
     * Handles the UCrop result. Only RESULT_OK (-1) together with a data intent is passed on to
     * handleCropResult, so a cancelled crop is ignored.
     */
    private static final void onPickResult(ProfileEditFragment profileEditFragment, ActivityResult result) {
        Intent intent;
        if (result.getResultCode() == -1) {
            intent = result.getData();
            if (intent != null) {
                profileEditFragment.handleCropResult(intent);
            }
        }
    }

    /**
     * Chooses among three outcomes. If every needed grant is present, the camera launches. If the
     * camera was denied and a rationale may be shown, the explanation dialog appears; otherwise
     * only a toast is shown. Example: below API 33 with the camera granted but storage denied, the
     * rationale check on CAMERA is false because that permission is granted, so the toast is
     * shown.
     */
    private static final void onPermissionsResult(ProfileEditFragment profileEditFragment, Map map) {
        Intrinsics.checkNotNull(map);

        if (profileEditFragment.hasCameraPermissions(map)) {
            profileEditFragment.launchCamera();
            return;
        }

        if (profileEditFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            profileEditFragment.showPermissionRationale();
        } else {
            profileEditFragment.showPermissionDenied();
        }
    }

    /**
     * 0 is Toast.LENGTH_SHORT. The text is fixed English and is not taken from the translations.
     */
    private final void showPermissionDenied() {
        Toast.makeText(getActivity(), "Permission denied", 0).show();
    }

    /**
     * Starts OnboardingFlowActivity. The two boolean extras are constants, so every launch from
     * this screen passes the same pair.
     */
    private final void openOnboarding() {
        Intent intent = new Intent(getContext(), OnboardingFlowActivity.class);
        intent.putExtra("ARGS_SHOW_METADATA_ONLY", true);
        intent.putExtra("ARGS_SHOW_CONTACT_SHARING", false);
        startActivity(intent);
    }

    /**
     * Works only when hosted in MainFragmentActivity, and hands it the current contact info value,
     * which may be null before loading. Returns null for any other host or when there is no
     * activity.
     */
    private final Object openContactSharingInfo() {
        MainFragmentActivity mainFragmentActivity = null;
        if (getActivity() instanceof MainFragmentActivity) {
            mainFragmentActivity = (MainFragmentActivity) getActivity();
        }

        return mainFragmentActivity != null ?
                mainFragmentActivity.openContactSharing(
                        (ContactSharingInfo) getViewModel().getContactInfo().getValue()) : null;
    }

    /**
     * Back is delegated to MainFragmentActivity; in any other host the button does nothing.
     */
    private static final void onBackClick(ProfileEditFragment profileEditFragment, View v) {
        MainFragmentActivity mainActivity = null;

        if (profileEditFragment.getActivity() instanceof MainFragmentActivity)
            mainActivity = (MainFragmentActivity) profileEditFragment.getActivity();
        if (mainActivity != null) {
            mainActivity.handleBackPress();
        }
    }

    private static final void onSubmitClick(ProfileEditFragment profileEditFragment, View v) {
        profileEditFragment.submitProfile();
    }

    private static final void onProfileImageClick(ProfileEditFragment profileEditFragment, View v) {
        profileEditFragment.createPhotoSourceDialog();
    }

    /**
     * Offers two choices, take a photo or pick from the gallery. The left button goes through the
     * permission request before the camera opens; the right button opens the picker without any
     * permission request. Returns the shown dialog, or null when there is no context.
     */
    private final MessageDialog createPhotoSourceDialog() {
        MessageDialog messageDialog = null;

        Context context = getContext();
        if (context != null) {
            MessageDialog.Builder messageDialogBuilder = new MessageDialog.Builder(context);

            // Each label is read from the translations value at the moment the dialog is built, so
            // later translation updates do not change an open dialog.
            AdInfoSource titleInfoSource = (AdInfoSource) getViewModel().getTranslations().getValue();
            messageDialogBuilder.setHeader(titleInfoSource != null ? titleInfoSource.getPhotoDialogTitle() : null);

            AdInfoSource cameraTextInfo = (AdInfoSource) getViewModel().getTranslations().getValue();
            messageDialogBuilder.setLeftButton(cameraTextInfo != null ? cameraTextInfo.getTakePhotoText() : null,
                    new MessageDialog.Callback() {
                        @Override
                        public void onClick() {
                            onPermissionRequested(ProfileEditFragment.this);
                        }
                    });

            AdInfoSource galleryTextInfo = (AdInfoSource) getViewModel().getTranslations().getValue();
            messageDialogBuilder.setRightButton(
                    galleryTextInfo != null ? galleryTextInfo.getChooseFromGalleryText() : null,
                    new MessageDialog.Callback() {
                        @Override
                        public void onClick() {
                            onGalleryRequested(ProfileEditFragment.this);
                        }
                    });

            ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
            ChatTheme chatTheme = container != null ? container.getContainerConfig() : null;
            String s2 = chatTheme != null ? chatTheme.getBackgroundColor() : null;

            Integer integer = StringUtilsKt.parseColorOrDefault(s2);

            ContainerEntity container1 = (ContainerEntity) getViewModel().getContainer().getValue();
            ChatTheme chatTheme1 = container1 != null ? container1.getContainerConfig() : null;
            String s3 = chatTheme1 != null ? chatTheme1.getTextColor() : null;

            Integer integer1 = StringUtilsKt.parseColorOrDefault(s3);

            ContainerEntity container2 = (ContainerEntity) getViewModel().getContainer().getValue();
            ChatTheme chatTheme2 = container2 != null ? container2.getContainerConfig() : null;
            String s4 = chatTheme2 != null ? chatTheme2.getPrimaryColor() : null;

            messageDialog = messageDialogBuilder.show(integer, integer1, StringUtilsKt.parseColorOrDefault(s4));
        }

        return messageDialog;
    }

    /**
     * Shows the translated tooltip anchored to questionButton, using an empty string when the
     * translations are missing. Without a context, it shows nothing and returns null.
     */
    private final Unit showQuestionTooltip() {
        Unit unit = null;

        Context context = getContext();

        if (context != null) {
            AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
            String tooltipText = translations != null ? translations.getQuestionTooltipText() : null;

            if (tooltipText == null) {
                tooltipText = "";
            }

            // The tooltip is anchored to questionButton through binding, so this only works while
            // the view exists.
            ImageView imageView = binding.questionButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "questionButton");
            ContextUtilsKt.showTooltip(context, tooltipText, imageView, 0.6f);
            unit = Unit.INSTANCE;
        }

        return unit;
    }

    /**
     * Every observer is bound to getViewLifecycleOwner(), so updates stop when the view is destroyed and the
     * observers do not hold a dead binding. This must run after h2 has set binding, because the
     * callbacks write to it.
     */
    private final ProfileViewModel observeViewModel() {
        ProfileEditFragment profileEditFragment;
        profileEditFragment = this;

        ProfileViewModel viewModel1 = profileEditFragment.getViewModel();

        // LiveData delivers its latest value once the view lifecycle is active, so data loaded
        // before registration still reaches the screen.
        LiveData container = viewModel1.getContainer();
        LifecycleOwner lifecycleOwner = profileEditFragment.getViewLifecycleOwner();
        container.observe(lifecycleOwner, new ObserverAdapter(value ->
                onContainerChanged(profileEditFragment, (ContainerEntity) value)));

        LiveData user = viewModel1.getUser();
        LifecycleOwner lifecycleOwner1 = profileEditFragment.getViewLifecycleOwner();
        user.observe(lifecycleOwner1, new ObserverAdapter(value ->
                onProfileLoaded(profileEditFragment, (ThingEntity) value)));

        LiveData translations = viewModel1.getTranslations();
        LifecycleOwner lifecycleOwner2 = profileEditFragment.getViewLifecycleOwner();
        // The translations feed both labels and hints. The badge text also depends on the
        // container, so onContainerChanged binds the texts again.
        translations.observe(lifecycleOwner2, new ObserverAdapter(value ->
                onProfileDataLoaded(profileEditFragment, (AdInfoSource) value)));

        LiveData profileImage = viewModel1.getProfileImage();
        lifecycleOwner = profileEditFragment.getViewLifecycleOwner();
        profileImage.observe(lifecycleOwner, new ObserverAdapter(value ->
                onProfileImageChanged(profileEditFragment, (ProfileImageModel) value)));

        LiveData errorMessage = viewModel1.getErrorMessage();
        lifecycleOwner1 = profileEditFragment.getViewLifecycleOwner();
        errorMessage.observe(lifecycleOwner1, new ObserverAdapter(value ->
                onErrorMessage(profileEditFragment, (String) value)));

        // getHasActiveCpf drives the extra section: true shows it and false hides it with GONE.
        LiveData extraSectionVisible = viewModel1.getHasActiveCpf();
        lifecycleOwner2 = profileEditFragment.getViewLifecycleOwner();
        extraSectionVisible.observe(lifecycleOwner2, new ObserverAdapter(value ->
                setContainerVisible(profileEditFragment, (Boolean) value)));

        LiveData contactInfo = viewModel1.getContactInfo();
        lifecycleOwner = profileEditFragment.getViewLifecycleOwner();
        contactInfo.observe(lifecycleOwner, new ObserverAdapter(value ->
                onContactSharingChanged(profileEditFragment, (ContactSharingInfo) value)));

        // Toast messages show the posted text itself, unlike errorMessage, which shows a fixed
        // translated text.
        LiveData toastMessage = viewModel1.getToastMessage();
        lifecycleOwner1 = profileEditFragment.getViewLifecycleOwner();
        toastMessage.observe(lifecycleOwner1, new ObserverAdapter(value ->
                showMessage(profileEditFragment, (String) value)));

        // The loading flag toggles the progress bar. onProfileLoaded also hides the bar, so either
        // signal can end the spinner started in onViewCreated.
        LiveData loading = viewModel1.getLoading();
        lifecycleOwner2 = profileEditFragment.getViewLifecycleOwner();
        loading.observe(lifecycleOwner2, new ObserverAdapter(value ->
                onLoadingChanged(profileEditFragment, (Boolean) value)));

        return viewModel1;
    }

    /**
     * A null translations value throws at checkNotNull; otherwise the labels and hints are set
     * from it.
     */
    private static final Unit onProfileDataLoaded(ProfileEditFragment profileEditFragment, AdInfoSource translationsInfoModel) {
        Intrinsics.checkNotNull(translationsInfoModel);
        profileEditFragment.bindProfileData(translationsInfoModel);
        profileEditFragment.setHints(translationsInfoModel);
        return Unit.INSTANCE;
    }

    /**
     * The toast shows the translated error text from showErrorToast, not the posted message.
     */
    private static final Unit onErrorMessage(ProfileEditFragment profileEditFragment, String message) {
        profileEditFragment.showErrorToast();
        return Unit.INSTANCE;
    }

    /**
     * The value is unboxed, so null throws. 0 is View.VISIBLE and 8 is View.GONE.
     */
    private static final Unit setContainerVisible(ProfileEditFragment profileEditFragment, Boolean visible) {
        profileEditFragment.binding.extraSection.setVisibility(visible.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Skipped when the fragment has no activity; a null message throws at checkNotNull.
     */
    private static final Unit showMessage(ProfileEditFragment profileEditFragment, String message) {
        androidx.fragment.app.FragmentActivity activity = profileEditFragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNull(message);
            ContextUtilsKt.showToast(activity, message);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onContactSharingChanged(ProfileEditFragment profileEditFragment, ContactSharingInfo sharingInfo) {
        // Null contact info throws before the label is updated.
        Intrinsics.checkNotNull(sharingInfo);
        profileEditFragment.updateContactSharingLabel(sharingInfo);
        return Unit.INSTANCE;
    }

    /**
     * isLoading is auto-unboxed in the if, so a null value throws NullPointerException.
     */
    private static final Unit onLoadingChanged(ProfileEditFragment profileEditFragment, Boolean isLoading) {
        if (isLoading) {
            profileEditFragment.showProgress();
        } else {
            profileEditFragment.hideProgress();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onProfileImageChanged(ProfileEditFragment profileEditFragment, ProfileImageModel imageModel) {
        Intrinsics.checkNotNull(imageModel);
        profileEditFragment.loadProfileImage(imageModel);
        return Unit.INSTANCE;
    }

    /**
     * A null user is ignored and the progress bar is left as it is. Otherwise the header and form
     * fields are filled, the event badge tag is set when an id is present, and the progress bar is
     * hidden.
     */
    private static final Unit onProfileLoaded(ProfileEditFragment profileEditFragment, ThingEntity thingEntity) {
        if (thingEntity != null) {
            profileEditFragment.setNameHeader(thingEntity);
            profileEditFragment.fillFormFields(thingEntity);

            String qrCodeId = thingEntity.getQrCodeId();

            if (qrCodeId != null) {
                // A QR code id makes the event badge visible and stores the id as its tag for
                // getSelectedTagResult.
                profileEditFragment.setSelectedTag(qrCodeId);
            }

            profileEditFragment.hideProgress();
        }
        return Unit.INSTANCE;
    }

    /**
     * A null container still passes through applyProfileStatus, which then skips the permission
     * handling and applies a theme of null colors.
     */
    private static final Unit onContainerChanged(ProfileEditFragment profileEditFragment, ContainerEntity containerEntity) {
        profileEditFragment.applyProfileStatus(containerEntity);
        // The badge text names the event, which arrives after the translations, so the texts are
        // bound again here.
        AdInfoSource translations = (AdInfoSource) profileEditFragment.getViewModel().getTranslations().getValue();
        if (translations != null) {
            profileEditFragment.bindProfileData(translations);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the status row for DISABLED and shows it otherwise, then picks the text.
     * CONNECTIONS_ONLY and PRIVATE have their own translations, and every other value, DISABLED
     * included, uses the default text. A null sharing mode shows the row, sets no text and returns
     * null.
     */
    private final Unit updateContactSharingLabel(ContactSharingInfo sharingInfo) {
        Unit unit;

        binding.contactSharingStatusContainer.setVisibility(
                sharingInfo.getContactSharing() != ContactSharing.DISABLED ? 0 : 8);

        ContactSharing contactSharing = sharingInfo.getContactSharing();
        if (contactSharing != null) {
            // The null check above keeps this switch from throwing on a null enum.
            switch (contactSharing) {
                case CONNECTIONS_ONLY: {
                    TextView textView = binding.contactSharingStatus;
                    AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
                    textView.setText(translations != null ? translations.getConnectionsOnlySharingText() : null);
                    break;
                }

                case PRIVATE: {
                    TextView textView_ = binding.contactSharingStatus;
                    AdInfoSource translations_ = (AdInfoSource) getViewModel().getTranslations().getValue();
                    textView_.setText(translations_ != null ? translations_.getPrivateSharingText() : null);
                    break;
                }

                default: {
                    TextView textView__ = binding.contactSharingStatus;
                    AdInfoSource translations__ = (AdInfoSource) getViewModel().getTranslations().getValue();
                    textView__.setText(translations__ != null ? translations__.getDefaultSharingText() : null);
                    break;
                }
            }

            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    /**
     * These public static entry points are used by the dialog callbacks above, and each forwards
     * to one private method.
     */
    public static final void onPermissionRequested(ProfileEditFragment profileEditFragment) {
        profileEditFragment.requestPermissions();
    }

    public static final void onGalleryRequested(ProfileEditFragment profileEditFragment) {
        profileEditFragment.launchGallery();
    }

    public static final void onPermissionDeniedClick(ProfileEditFragment profileEditFragment) {
        profileEditFragment.showPermissionDenied();
    }

    /**
     * Reloads the contact sharing info only when the result bundle carries true for
     * PROFILE_UPDATED_CONTACT_SHARING_KEY. A missing key reads as false and changes nothing.
     */
    private static final Unit handleProfileUpdated(ProfileEditFragment profileEditFragment, String bundleKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundleKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        if (bundle.getBoolean("PROFILE_UPDATED_CONTACT_SHARING_KEY", false)) {
            profileEditFragment.getViewModel().loadContactSharingInfo();
        }
        return Unit.INSTANCE;
    }

    /**
     * Results posted under PROFILE_UPDATED_CONTACT_SHARING_KEY reach handleProfileUpdated, which
     * reads a boolean of the same name inside the bundle.
     */
    private final void registerResultListener() {
        ProfileEditFragment profileEditFragment = this;
        FragmentKt.setFragmentResultListener(profileEditFragment, "PROFILE_UPDATED_CONTACT_SHARING_KEY", (bundleKey, bundle) ->
                handleProfileUpdated(profileEditFragment, (String) bundleKey, (Bundle) bundle));
    }

    /**
     * Opens the QR code screen in MainFragmentActivity for the tag stored by setSelectedTag,
     * sending an empty or missing tag as null. The cast throws ClassCastException if the tag holds
     * anything but a String. Returns null when the host is another activity.
     */
    private final Object getSelectedTagResult() {
        MainFragmentActivity mainFragmentActivity_ = null;

        String tag = (String) binding.eventBadge.getTag();

        if (tag == null || tag.length() <= 0) {
            tag = null;
        }

        if (getActivity() instanceof MainFragmentActivity) {
            mainFragmentActivity_ = (MainFragmentActivity) getActivity();
        }

        return mainFragmentActivity_ == null ? null : mainFragmentActivity_.openQrCode(tag);
    }

    /**
     * Starts both loads; their results reach the screen only through the LiveData observers set in
     * observeViewModel.
     */
    private final ProfileViewModel loadInitialData() {
        ProfileViewModel loadedViewModel = getViewModel();
        loadedViewModel.loadProfile();
        loadedViewModel.loadContactSharingInfo();
        return loadedViewModel;
    }

    /**
     * Each of the seven inputs is trimmed before the blank check, so text made only of whitespace
     * also takes the placeholder, and text like ' Sales ' is sent as 'Sales'. The PostMe starts
     * with every field null and all seven are then set, so none is sent as null.
     */
    private final void submitProfile() {
        ProfileEditFragment profileEditFragment = this;
        ProfileViewModel profileViewModel = profileEditFragment.getViewModel();
        PostMe me = new PostMe((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);

        // Blank fields are sent as a non-breaking space
        String firstName = StringsKt.trim(binding.firstNameInput.getText().toString()).toString();
        me.setFirstName(StringsKt.isBlank(firstName) ? "\u00a0" : firstName);

        String lastName = StringsKt.trim(binding.lastNameInput.getText().toString()).toString();
        me.setLastName(StringsKt.isBlank(lastName) ? "\u00a0" : lastName);

        String headline = StringsKt.trim(binding.headlineInput.getText().toString()).toString();
        me.setHeadline(StringsKt.isBlank(headline) ? "\u00a0" : headline);

        String jobTitle = StringsKt.trim(binding.jobTitleInput.getText().toString()).toString();
        me.setJobTitle(StringsKt.isBlank(jobTitle) ? "\u00a0" : jobTitle);

        String companyName = StringsKt.trim(binding.companyInput.getText().toString()).toString();
        me.setCompanyName(StringsKt.isBlank(companyName) ? "\u00a0" : companyName);

        String location = StringsKt.trim(binding.locationInput.getText().toString()).toString();
        me.setLocation(StringsKt.isBlank(location) ? "\u00a0" : location);

        String summary = StringsKt.trim(binding.summaryInput.getText().toString()).toString();
        me.setSummary(StringsKt.isBlank(summary) ? "\u00a0" : summary);

        // updateProfile receives the filled PostMe; no local validation happens before this call.
        profileViewModel.updateProfile(me);
    }

    /**
     * Without a permissions entity, the form keeps whatever enabled state it has. A blocked entity
     * disables the form and shows the notice; otherwise the form is enabled. The theme is applied
     * in every case, with null when there is no container.
     */
    private final ProfileEditBinding applyProfileStatus(ContainerEntity containerEntity) {
        ChatTheme chatTheme = null;
        ContainerPermissionsEntity permissionsEntity = containerEntity != null ? containerEntity.getContainerPermission() : null;

        if (permissionsEntity != null) {
            // isBlocked decides between the two form states, and the notice texts are only filled
            // on the blocked path.
            if (permissionsEntity.isBlocked()) {
                setFormDisabled(permissionsEntity);
            } else {
                setFormEnabled();
            }
        }

        if (containerEntity != null) {
            chatTheme = containerEntity.getContainerConfig();
        }

        applyTheme(chatTheme);

        return binding;
    }

    /**
     * Missing name parts become empty strings, so a user with only a first name shows that name
     * followed by a space, and a user with neither shows a single space. The headline is set as
     * given, null included.
     */
    private final ProfileEditBinding setNameHeader(ThingEntity thingEntity) {
        String userText;
        String firstNameString = thingEntity.getFirstName();

        if (firstNameString == null) {
            firstNameString = "";
        }

        String lastNameString = thingEntity.getLastName();

        if (lastNameString == null) {
            lastNameString = "";
        }

        userText = firstNameString + " " + lastNameString;

        TextView textView = binding.headerName;
        textView.setText(userText);
        TextView textView_ = binding.headerHeadline;
        textView_.setText(thingEntity.getHeadline());
        return binding;
    }

    /**
     * Null or blank values leave the field untouched, which keeps the hint visible. Positions then
     * fill the summary field one after another only when there is no summary, so only the last
     * position ends up in it.
     */
    private final ProfileEditBinding fillFormFields(ThingEntity thingEntity) {
        String firstNameString;
        String lastNameString;
        String jobTitleString;
        String locationString;
        String companyNameString;
        String summaryString;
        String headlineString;

        firstNameString = thingEntity.getFirstName();

        if (firstNameString != null && !StringsKt.isBlank(firstNameString)) {
            EditText editText = binding.firstNameInput;
            editText.setText(thingEntity.getFirstName());
        }

        lastNameString = thingEntity.getLastName();

        if (lastNameString != null && !StringsKt.isBlank(lastNameString)) {
            EditText editText_ = binding.lastNameInput;
            editText_.setText(thingEntity.getLastName());
        }

        jobTitleString = thingEntity.getJobTitle();
        if (jobTitleString != null && !StringsKt.isBlank(jobTitleString)) {
            EditText editText__ = binding.jobTitleInput;
            editText__.setText(thingEntity.getJobTitle());
        }

        locationString = thingEntity.getLocation();
        if (locationString != null && !StringsKt.isBlank(locationString)) {
            EditText editText___ = binding.locationInput;
            editText___.setText(thingEntity.getLocation());
        }

        companyNameString = thingEntity.getCompanyName();
        if (companyNameString != null && !StringsKt.isBlank(companyNameString)) {
            EditText editText_2 = binding.companyInput;
            editText_2.setText(thingEntity.getCompanyName());
        }

        summaryString = thingEntity.getSummary();
        if (summaryString != null && !StringsKt.isBlank(summaryString)) {
            EditText editText_3 = binding.summaryInput;
            editText_3.setText(thingEntity.getSummary());
        }

        headlineString = thingEntity.getHeadline();
        if (headlineString != null && !StringsKt.isBlank(headlineString)) {
            EditText editText_4 = binding.headlineInput;
            editText_4.setText(thingEntity.getHeadline());
        }

        List positions = thingEntity.getPositions();
        if (positions != null && (summaryString == null || StringsKt.isBlank(summaryString))) {
            // An empty positions list leaves the summary field untouched; the cast assumes every
            // element is a String.
            for (String titleString : (List<String>) positions) {
                EditText editText5 = binding.summaryInput;
                editText5.setText(StringUtilsKt.toEditable(titleString));
            }
        }

        return binding;
    }

    /**
     * Passes the image URL and the empty-image tint and background color to ImageLoader at the
     * profile picture size, drawing into the profile image container.
     */
    private final ProfileEditBinding loadProfileImage(ProfileImageModel profileImageModel) {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ProfileImageEditBinding profileImage = binding.profileImageContainer;
        Intrinsics.checkNotNullExpressionValue(profileImage, "profileImageContainer");
        String imageUrl = profileImageModel.getImageUrl();
        AvatarSize avatarSize = AvatarSize.ProfilePicture;
        int emptyImageBackgroundColor = profileImageModel.getEmptyImageBackgroundColor();
        ImageLoader.loadImage(imageLoader, profileImage, imageUrl, avatarSize,
                profileImageModel.getEmptyImageTint(), emptyImageBackgroundColor,
                null, null, null, null, 480, null);

        return binding;
    }

    /**
     * Sets every label from the translations, then replaces [event_name] in the badge text with
     * the current container name, or with an empty string before a container arrives. Example:
     * 'Join [event_name]' with a container named 'Expo' becomes 'Join Expo'.
     */
    private final ProfileEditBinding bindProfileData(AdInfoSource translationsInfoModel) {
        ProfileEditBinding profileForm = binding;
        profileForm.saveButton.setText(translationsInfoModel.getSaveText());
        profileForm.profileMetadataText.setText(translationsInfoModel.getProfileMetadataText());
        profileForm.firstNameLabel.setText(translationsInfoModel.getFirstNameLabel());
        profileForm.lastNameLabel.setText(translationsInfoModel.getLastNameLabel());
        profileForm.companyLabel.setText(translationsInfoModel.getCompanyLabel());
        profileForm.summaryLabel.setText(translationsInfoModel.getSummaryLabel());
        profileForm.locationLabel.setText(translationsInfoModel.getLocationLabel());
        profileForm.jobTitleLabel.setText(translationsInfoModel.getJobTitleLabel());
        profileForm.headlineLabel.setText(translationsInfoModel.getHeadlineLabel());
        profileForm.profileSectionTitle.setText(translationsInfoModel.getProfileSectionTitle());
        profileForm.contactSectionTitle.setText(translationsInfoModel.getContactSectionTitle());
        profileForm.titleText.setText(translationsInfoModel.getScreenTitle());
        profileForm.contactSharingEditButton.setText(translationsInfoModel.getContactSharingEditText());
        profileForm.contactSharingTitle.setText(translationsInfoModel.getContactSharingTitle());
        profileForm.editingDisabledText.setText(translationsInfoModel.getEditingDisabledText());

        String s2 = translationsInfoModel.getEventBadgeText();

        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        String containerEntityTitle = container != null ? container.getName() : null;

        if (containerEntityTitle == null) {
            containerEntityTitle = "";
        }

        // Matching is case-sensitive because ignoreCase is false, so '[Event_Name]' stays as
        // written.
        String s3 = StringsKt.replace(s2, "[event_name]", containerEntityTitle, false);

        profileForm.eventBadgeText.setText(s3);

        return binding;
    }

    private final ProfileEditBinding setHints(AdInfoSource adInfoModel) {
        binding.firstNameInput.setHint(adInfoModel.getFieldHint());
        binding.lastNameInput.setHint(adInfoModel.getFieldHint());
        binding.jobTitleInput.setHint(adInfoModel.getFieldHint());
        binding.companyInput.setHint(adInfoModel.getFieldHint());
        binding.locationInput.setHint(adInfoModel.getFieldHint());
        binding.summaryInput.setHint(adInfoModel.getFieldHint());
        return binding;
    }

    /**
     * Attaches the screen's seven click handlers to the current binding. It reads binding, so it
     * must run after createFragmentContent, and onViewCreated runs it again for each new view.
     */
    private final ProfileEditBinding setupClickListeners() {
        ProfileEditFragment profileEditFragment;

        profileEditFragment = this;
        ProfileEditFragment profileEditFragmentCopy = profileEditFragment;

        ProfileEditBinding boundBinding = binding;
        boundBinding.backButton.setOnClickListener(view -> onBackClick(profileEditFragmentCopy, view));
        boundBinding.saveButton.setOnClickListener(view -> onSubmitClick(profileEditFragmentCopy, view));
        boundBinding.profileImageContainer.getRoot().setOnClickListener(view -> onProfileImageClick(profileEditFragmentCopy, view));
        boundBinding.eventBadge.setOnClickListener(view -> onEventBadgeClick(profileEditFragmentCopy, view));
        boundBinding.profileMetadataText.setOnClickListener(view -> onOnboardingClick(profileEditFragmentCopy, view));
        boundBinding.contactSharingContainer.setOnClickListener(view -> onContactSharingClick(profileEditFragmentCopy, view));
        boundBinding.questionButton.setOnClickListener(view -> onQuestionClick(profileEditFragmentCopy, view));

        return boundBinding;
    }

    /**
     * Stores the id as a String tag, which getSelectedTagResult casts back, and shows the badge;
     * nothing in this class hides it again.
     */
    private final ProfileEditBinding setSelectedTag(String tag) {
        binding.eventBadge.setTag(tag);
        binding.eventBadge.setVisibility(0);
        return binding;
    }

    /**
     * Maps each theme color to a group of views: header colors to the top bar, primary to the
     * badge and edit icon, background and text to form rows and inputs, and button colors to
     * section titles and the edit button. A null theme passes null for every color, so
     * parseColorOrDefault decides all of them.
     */
    private final ProfileEditBinding applyTheme(ChatTheme theme) {
        ProfileEditBinding boundBinding = binding;

        // The header text color is reused for the header icon, the title and the save button.
        boundBinding.header.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderBackgroundColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderTextColor() : null), boundBinding.headerIcon);
        boundBinding.titleText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderTextColor() : null));
        boundBinding.saveButton.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getHeaderTextColor() : null));
        boundBinding.eventBadge.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryColor() : null));
        boundBinding.eventBadgeText.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryTextColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryColor() : null),
                boundBinding.profileImageContainer.profileImageEditIcon);
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null),
                boundBinding.formSection, boundBinding.infoSection, boundBinding.contactSharingContainer,
                boundBinding.profileMetadataText, boundBinding.firstNameLabel, boundBinding.firstNameInput,
                boundBinding.lastNameLabel, boundBinding.lastNameInput, boundBinding.headlineLabel,
                boundBinding.headlineInput, boundBinding.jobTitleLabel, boundBinding.jobTitleInput,
                boundBinding.companyLabel, boundBinding.companyInput, boundBinding.locationLabel,
                boundBinding.locationInput, boundBinding.summaryLabel, boundBinding.summaryInput);
        // The text color also paints the divider backgrounds, so the dividers match the input
        // text.
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                boundBinding.firstNameDivider, boundBinding.lastNameDivider, boundBinding.jobTitleDivider,
                boundBinding.companyDivider, boundBinding.locationDivider, boundBinding.summaryDivider);

        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                boundBinding.headerName, boundBinding.headerHeadline, boundBinding.profileMetadataText,
                boundBinding.contactSharingTitle, boundBinding.contactSharingStatus, boundBinding.firstNameLabel,
                boundBinding.firstNameInput, boundBinding.lastNameLabel, boundBinding.lastNameInput,
                boundBinding.headlineLabel, boundBinding.headlineInput, boundBinding.jobTitleLabel,
                boundBinding.jobTitleInput, boundBinding.companyLabel, boundBinding.companyInput,
                boundBinding.locationLabel, boundBinding.locationInput, boundBinding.summaryLabel,
                boundBinding.summaryInput);
        ViewColors.setEditTextTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                boundBinding.firstNameInput, boundBinding.lastNameInput, boundBinding.headlineInput,
                boundBinding.jobTitleInput, boundBinding.companyInput, boundBinding.locationInput,
                boundBinding.summaryInput);
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonColor() : null),
                boundBinding.profileSectionTitle, boundBinding.contactSharingEditButton, boundBinding.contactSectionTitle);
        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonTextColor() : null),
                boundBinding.profileSectionTitle, boundBinding.contactSharingEditButton, boundBinding.contactSectionTitle);
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonTextColor() : null),
                boundBinding.questionButton);
        ViewColors.setTextTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                boundBinding.contactSharingStatus);
        TextView profileMetadataText = boundBinding.profileMetadataText;

        Intrinsics.checkNotNullExpressionValue(profileMetadataText, "profileMetadataText");

        ViewExtensionsKt.tintRelativeCompoundDrawables(profileMetadataText,
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null));

        return boundBinding;
    }

    /**
     * Uses Lato bold for the titles, labels and header texts, and Lato regular for the metadata
     * text. Both fonts are read from the App singleton on each call.
     */
    private final TypefaceApplier applyTypefaces() {
        TypefaceApplier typefaceHelper = TypefaceApplier.INSTANCE;
        App contextApp = App.Companion.getInstance();
        Typeface textTypeface = contextApp.getLatoBold();

        ProfileEditBinding boundBinding = binding;
        TypefaceApplier.applyTypeface(textTypeface, boundBinding.contactSectionTitle, boundBinding.profileSectionTitle,
                boundBinding.companyLabel, boundBinding.headlineLabel, boundBinding.jobTitleLabel,
                boundBinding.locationLabel, boundBinding.firstNameLabel, boundBinding.lastNameLabel,
                boundBinding.summaryLabel, boundBinding.headerHeadline, boundBinding.headerName,
                boundBinding.titleText, boundBinding.eventBadgeText);

        Typeface textTypeface1 = App.Companion.getInstance().getLatoRegular();
        TypefaceApplier.applyTypeface(textTypeface1, boundBinding.profileMetadataText);

        return typefaceHelper;
    }

    /**
     * Shows the notice text only when it is not blank and hides the view otherwise. The link gets
     * its label, underline and click handler only when its label is not blank; otherwise the link
     * view keeps its previous state.
     */
    private final ProfileEditBinding showNoticeLinks(ContainerPermissionsEntity permissionsEntity) {
        String noticeText = permissionsEntity.getText();

        if (noticeText != null) {
            String noticeText1 = StringsKt.isBlank(noticeText) ? null : noticeText;

            if (noticeText1 != null) {
                binding.noticeText.setText(noticeText1);
            } else {
                binding.noticeText.setVisibility(8);
            }
        } else {
            binding.noticeText.setVisibility(8);
        }

        String linkText = permissionsEntity.getLinkLabel();
        if (linkText != null) {
            String linkText1 = StringsKt.isBlank(linkText) ? null : linkText;
            if (linkText1 != null) {
                TextView noticeLink = binding.noticeLink;
                noticeLink.setText(linkText1);
                // Underlines the link text
                noticeLink.setPaintFlags(8);
                noticeLink.setOnClickListener(view -> onLinkClick(permissionsEntity, this, view));
            }
        }
        return binding;
    }

    /**
     * Opens the link with an ACTION_VIEW intent; a null or blank link does nothing.
     */
    private static final void onLinkClick(ContainerPermissionsEntity permissionsEntity, ProfileEditFragment profileEditFragment, View view) {
        String noticeUrl = permissionsEntity.getLink();
        if (noticeUrl != null) {
            String noticeUrl1 = StringsKt.isBlank(noticeUrl) ? null : noticeUrl;
            if (noticeUrl1 != null) {
                profileEditFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(noticeUrl1)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result listener is registered here rather than in onViewCreated, so it is added once
        // per fragment instance instead of once per view.
        registerResultListener();
    }

    /**
     * showProgress runs before loadInitialData, so the bar stays up until onProfileLoaded or a
     * false loading value hides it. The observers are in place before the loads start, so their
     * updates have a receiver.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        applyTypefaces();
        setupClickListeners();
        observeViewModel();
        showProgress();
        loadInitialData();

        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Sets the soft input mode on the host activity's window, so it applies to that
                // whole window, not only to this fragment's views.
                window.setSoftInputMode(5);
            }
        }
    }

    /**
     * Inflates with attachToRoot false and returns the root, replacing the binding field on each
     * inflation. A null container fails the parameter check.
     */
    @Override
    public View createFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        ProfileEditBinding binding_ = ProfileEditBinding.inflate(inflater, container, false);
        this.binding = binding_;
        LinearLayout root = binding_.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, as elsewhere in this class.
     */
    private final void showProgress() {
        binding.progressBar.setVisibility(0);
    }

    private final void hideProgress() {
        binding.progressBar.setVisibility(8);
    }

    /**
     * Disables the inputs, makes the image and the metadata text unclickable, and shows the
     * disabled notice; showNoticeLinks then fills its text and link. The clickable flags are
     * cleared after setupClickListeners has run, which matters because setOnClickListener turns
     * clickable back on.
     */
    private final ProfileEditBinding setFormDisabled(ContainerPermissionsEntity permissionsEntity) {
        binding.profileMetadataText.setEnabled(false);
        binding.firstNameInput.setEnabled(false);
        binding.lastNameInput.setEnabled(false);
        binding.companyInput.setEnabled(false);
        binding.headlineInput.setEnabled(false);
        binding.jobTitleInput.setEnabled(false);
        binding.locationInput.setEnabled(false);
        binding.summaryInput.setEnabled(false);
        ProfileEditBinding boundBinding = this.binding;
        boundBinding.summaryInput.setEnabled(false);
        boundBinding.profileImageContainer.getRoot().setClickable(false);
        boundBinding.profileMetadataText.setClickable(false);
        boundBinding.editingDisabledContainer.setVisibility(0);
        showNoticeLinks(permissionsEntity);
        return binding;
    }

    /**
     * Reverses setFormDisabled and hides the notice container; the notice text and link keep what
     * showNoticeLinks set.
     */
    private final ProfileEditBinding setFormEnabled() {
        binding.profileMetadataText.setEnabled(true);
        binding.firstNameInput.setEnabled(true);
        binding.lastNameInput.setEnabled(true);
        binding.companyInput.setEnabled(true);
        binding.headlineInput.setEnabled(true);
        binding.jobTitleInput.setEnabled(true);
        binding.locationInput.setEnabled(true);
        binding.summaryInput.setEnabled(true);
        ProfileEditBinding boundBinding = binding;
        boundBinding.summaryInput.setEnabled(true);
        boundBinding.profileImageContainer.getRoot().setClickable(true);
        boundBinding.profileMetadataText.setClickable(true);
        boundBinding.editingDisabledContainer.setVisibility(8);
        return binding;
    }

    /**
     * Starts UCrop on the image with a 1:1 ratio, capped at 1000 by 1000 pixels, writing to
     * temp/temp_photo.jpg under the app's external files dir, so each crop replaces the previous
     * file. Returns Unit when launched, null when the Uri or activity is missing, and a Result
     * failure object when anything throws, so callers never see an exception.
     */
    private final Object cropImage(Uri uri) {
        Object result;

        try {
            Result.Companion companion = Result.Companion;
            Object value = null;

            if (uri != null) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    UCrop.Options options = new UCrop.Options();

                    ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainer().getValue();
                    ChatTheme chatTheme = containerEntity != null ? containerEntity.getContainerConfig() : null;
                    String s1 = chatTheme != null ? chatTheme.getPrimaryColor() : null;
                    options.setToolbarColor(StringUtilsKt.parseColorOrDefault(s1));

                    ContainerEntity containerEntity1 = (ContainerEntity) getViewModel().getContainer().getValue();
                    ChatTheme chatTheme1 = containerEntity1 != null ? containerEntity1.getContainerConfig() : null;
                    String s2 = chatTheme1 != null ? chatTheme1.getPrimaryColor() : null;
                    options.setStatusBarColor(StringUtilsKt.parseColorOrDefault(s2));

                    File externalFilesDir = App.Companion.getInstance().getExternalFilesDir((String) null);
                    String separator = File.separator;
                    String path = externalFilesDir + separator + "temp";
                    File tempFolder = new File(path);

                    // The folder is created on demand so that the first crop has somewhere to
                    // write.
                    if (!tempFolder.exists()) {
                        tempFolder.mkdirs();
                    }

                    Uri destinationUri = Uri.fromFile(new File(tempFolder, "temp_photo.jpg"));
                    UCrop ucrop = UCrop.of(uri, destinationUri)
                            .withAspectRatio(1.0f, 1.0f).withMaxResultSize(1_000, 1_000)
                            .withOptions(options);

                    // The result comes back through onPickResult.
                    cropLauncher.launch(ucrop.getIntent(activity));
                    value = Unit.INSTANCE;
                }
            }

            result = value;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return result;
    }

    /**
     * Reads the cropped file Uri from the UCrop result intent and uploads it. A missing output
     * uploads nothing and returns null, and any thrown error is caught and returned as a Result
     * failure.
     */
    private final Object handleCropResult(Intent data) {
        Object result;

        try {
            Result.Companion companion = Result.Companion;
            // UCrop.getOutput returns the destination Uri set in cropImage, or null if the intent
            // carries none.
            Uri resultUri = UCrop.getOutput(data);
            result = uploadCroppedImage(resultUri);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return result;
    }

    private final Job uploadCroppedImage(Uri uri) {
        return uri != null ? getViewModel().uploadProfileImage(uri) : null;
    }

    /**
     * Shows the translated error text as a long toast (duration 1 is Toast.LENGTH_LONG), using the
     * activity's base context.
     */
    private final void showErrorToast() {
        Context errorContext = getActivity() != null ? getActivity().getBaseContext() : null;

        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        String messageText = translations != null ? translations.getErrorText() : null;
        Toast.makeText(errorContext, messageText, 1).show();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        // Evaluated once when the class loads, so the array matches the device's API level; on API
        // 30, for example, it holds CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
        List permissions = CollectionsKt.mutableListOf(new String[]{"android.permission.CAMERA"});

        // Storage permissions are only requested below API 33
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        REQUIRED_PERMISSIONS = (String[]) permissions.toArray(new String[0]);
    }
}
