/*
 * Runs the onboarding step where the user reviews their contact details and picks who may see
 * them: private, public or connections only. The view model comes from a lazy built on supplier
 * objects that share one owner, which resolves to this fragment. onViewCreated fills the progress
 * bar, wires the clicks and subscribes to the view model's LiveData before calling load. Each
 * observer redraws one part of the screen. The container sets option visibility, the phone field's
 * enabled state and the colours. The sharing choice sets the check mark and hint, and a true
 * finished flag hands control to the host.
 */
package com.zenredor.ui.onboarding.contactSharing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import at.intros.api.models.ContactSharing;

import common.BaseFragment;
import common.OnboardingContactSharingViewModel;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import model.AdInfoSource;
import app.ui.binding.OnboardingContactSharingBinding;
import onboarding.OnboardingListener;
import app.model.session.ThingEntity;
import app.ui.StringUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class OnboardingContactSharingFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Set in onCreateView; requireBinding throws while it is still null, so every method that
     * reads the views must run after inflation.
     */
    private OnboardingContactSharingBinding binding;
    /**
     * Stays null unless the host context implements OnboardingListener, in which case the finished
     * observer throws when it reads it.
     */
    private OnboardingListener listener;
    /**
     * Holds the view model lazily; nothing is created until getViewModel first reads it.
     */
    private final Lazy viewModel;

    public OnboardingContactSharingFragment() {
        // One unsynchronized lazy owner, fed by the fragment supplier, is shared by the store,
        // extras and factory suppliers, so the whole lookup uses this fragment as owner. Nothing
        // is resolved during construction.
        OnboardingContactSharingFragment$FragmentSupplier fragmentSupplier = new OnboardingContactSharingFragment$FragmentSupplier(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnboardingContactSharingFragment$StoreOwnerSupplier(fragmentSupplier));
        // Null is passed as the extras supplier, so the extras always come from the owner's
        // defaults.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingContactSharingViewModel.class),
                new OnboardingContactSharingFragment$ViewModelStoreSupplier(owner),
                new OnboardingContactSharingFragment$CreationExtrasSupplier(null, owner),
                new OnboardingContactSharingFragment$FactorySupplier(this, owner));
    }

    /**
     * The first call creates the view model through the suppliers; later calls return the same
     * instance.
     */
    private OnboardingContactSharingViewModel getViewModel() {
        return (OnboardingContactSharingViewModel) viewModel.getValue();
    }

    // Throws like a Kotlin lateinit property when the view was not created yet
    private OnboardingContactSharingBinding requireBinding() {
        OnboardingContactSharingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an OnboardingListener is accepted here; the problem only shows later,
        // when the finished flag becomes true.
        if (context instanceof OnboardingListener) {
            listener = (OnboardingListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = OnboardingContactSharingBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Besides filling the progress bar, this runs showSharingCheck, which changes nothing
        // unless the view model already holds a sharing choice.
        completeProgressBar();
        setupClickListeners();
        observeViewModel();
        // load is called only after every observer is attached, and it runs again each time the
        // view is created.
        getViewModel().load();
    }

    private void selectSharing(ContactSharing sharingChoice) {
        getViewModel().selectSharing(sharingChoice);
    }

    /**
     * Swaps the start button for the spinner before saving; the saveSuccess or saveFinished
     * observer swaps them back.
     */
    private void saveContactDetails() {
        OnboardingContactSharingBinding binding = requireBinding();
        binding.progress.setVisibility(View.VISIBLE);
        binding.startNetworking.setVisibility(View.GONE);
        // The phone number is trimmed and handed over before save, so save sees the edited value;
        // for example, "  555 123 " becomes "555 123".
        getViewModel().updatePhoneNumber(StringsKt.trim(binding.phoneNumber.getText().toString()).toString());
        getViewModel().save();
    }

    /**
     * A null container leaves option visibility untouched, keeps the phone field enabled and
     * applies the default colours.
     */
    private void renderState(ContainerEntity container) {
        updateVisibility(container != null ? container.getContainerConfig() : null);
        OnboardingContactSharingBinding binding = requireBinding();
        // The phone field is disabled only when the container has a permission whose isBlocked is
        // true; a missing permission counts as not blocked.
        boolean blocked = false;
        if (container != null) {
            ContainerPermissionsEntity permission = container.getContainerPermission();
            if (permission != null && permission.isBlocked()) {
                blocked = true;
            }
        }
        binding.phoneNumber.setEnabled(!blocked);
        bindProfileTheme(container != null ? container.getContainerConfig() : null);
    }

    /**
     * Clears the check icon from all three options and restores the hint, the enabled start button
     * and its background, so that only the option marked afterwards carries the icon.
     */
    private void resetSelectionViews() {
        OnboardingContactSharingBinding binding = requireBinding();
        binding.sharingSettingsValuePrivate.setCompoundDrawables(null, null, null, null);
        binding.sharingSettingsValuePublic.setCompoundDrawables(null, null, null, null);
        binding.sharingSettingsValueConnectionsOnly.setCompoundDrawables(null, null, null, null);
        binding.bottomText.setVisibility(View.VISIBLE);
        binding.startNetworking.setEnabled(true);
        binding.startNetworking.setBackgroundResource(events.grip.lbr1036.R.drawable.shape_primary_cornered);
        String checkColor = null;
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        if (container != null) {
            ChatTheme containerConfig = container.getContainerConfig();
            if (containerConfig != null) {
                checkColor = containerConfig.getThemePrimaryColor();
            }
        }
        // Tints the start button with the theme's primary colour, or with whatever
        // parseColorOrDefault returns when the container, theme or colour is missing.
        ViewColors.setViewTints(StringUtilsKt.parseColorOrDefault(checkColor), binding.startNetworking);
    }

    /**
     * With no sharing choice, nothing changes. The check drawable is tinted only if it loads, but
     * applySharingOption still runs when it is null, so the chosen option gets no icon while its
     * hint still updates.
     */
    private void showSharingCheck() {
        ContactSharing sharing = (ContactSharing) getViewModel().getSharing().getValue();
        if (sharing != null) {
            resetSelectionViews();
            Drawable drawable = ContextCompat.getDrawable(requireContext(), events.grip.lbr1036.R.drawable.ic_check_filled);
            if (drawable != null) {
                String checkColor = null;
                ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
                if (container != null) {
                    ChatTheme containerConfig = container.getContainerConfig();
                    if (containerConfig != null) {
                        checkColor = containerConfig.getThemePrimaryColor();
                    }
                }
                ViewExtensionsKt.tintDrawable(drawable, StringUtilsKt.parseColorOrDefault(checkColor));
            }
            applySharingOption(drawable);
        }
    }

    /**
     * Option clicks only record the choice in the view model; the redraw arrives through the
     * sharing observer.
     */
    private void setupClickListeners() {
        OnboardingContactSharingBinding binding = requireBinding();
        binding.sharingSettingsValuePrivate.setOnClickListener(view -> selectSharing(ContactSharing.PRIVATE));
        binding.sharingSettingsValuePublic.setOnClickListener(view -> selectSharing(ContactSharing.PUBLIC));
        binding.sharingSettingsValueConnectionsOnly.setOnClickListener(view -> selectSharing(ContactSharing.CONNECTIONS_ONLY));
        binding.startNetworking.setOnClickListener(view -> saveContactDetails());
    }

    /**
     * Shows an option only when its key appears in the theme's sharing list by exact string match.
     * The connections-only option is keyed by "connection", so a list holding just "private" and
     * "public" hides it. A null theme or list leaves visibility as it was.
     */
    private void updateVisibility(ChatTheme containerTheme) {
        OnboardingContactSharingBinding binding = requireBinding();
        if (containerTheme != null) {
            List accessOptions = containerTheme.getContactSharingOptions();
            if (accessOptions != null) {
                binding.sharingSettingsValuePrivate.setVisibility(accessOptions.contains("private") ? View.VISIBLE : View.GONE);
                binding.sharingSettingsValuePublic.setVisibility(accessOptions.contains("public") ? View.VISIBLE : View.GONE);
                binding.sharingSettingsValueConnectionsOnly.setVisibility(accessOptions.contains("connection") ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void bindProfileTheme(ChatTheme containerTheme) {
        OnboardingContactSharingBinding binding = requireBinding();
        binding.toolbar.setBackgroundColor(StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemeNavBgColor() : null));
        // buttonSkip takes the navigation text colour here and the main background colour in the
        // next call.
        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemeNavTextIconColor() : null),
                binding.toolbarTitle,
                binding.toolbarSubtitle,
                binding.buttonSkip
        );
        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemeMainBgColor() : null),
                binding.text,
                binding.sharingSettingsLabel,
                binding.bottomText,
                binding.buttonSkip
        );
        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemeContentBgColor() : null),
                binding.getRoot(),
                binding.fieldsContainer
        );
        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemePrimaryColor() : null),
                binding.divider1,
                binding.divider2,
                binding.divider3,
                binding.divider4
        );
        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemePrimaryColor() : null),
                binding.phoneNumberLabel,
                binding.phoneNumber,
                binding.emailLabel,
                binding.email,
                binding.sharingSettingsValuePrivate,
                binding.sharingSettingsValueConnectionsOnly,
                binding.sharingSettingsValuePublic
        );
        ViewColors.setTextTints(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemePrimaryColor() : null),
                binding.sharingSettingsValuePrivate,
                binding.sharingSettingsValueConnectionsOnly,
                binding.sharingSettingsValuePublic
        );
        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemeContentTextIconColor() : null),
                binding.text,
                binding.sharingSettingsLabel,
                binding.bottomText
        );
        ViewColors.setViewTints(
                StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemePrimaryColor() : null),
                binding.startNetworking
        );

        ProgressBar progress = binding.progress;
        ViewExtensionsKt.tintProgressBar(progress, StringUtilsKt.parseColorOrDefault(containerTheme != null ? containerTheme.getThemePrimaryColor() : null));
    }

    /**
     * Each of the seven subscriptions uses the view lifecycle owner, so it ends with the view and
     * a recreated view subscribes again.
     */
    private void observeViewModel() {
        OnboardingContactSharingViewModel viewModel = getViewModel();
        // A null profile leaves both fields as they are, while a null email or phone number clears
        // that one field.
        viewModel.getProfile().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            ThingEntity profile = (ThingEntity) value;
            if (profile != null) {
                OnboardingContactSharingBinding binding = requireBinding();
                String email = profile.getEmail();
                binding.email.setText(email != null ? StringUtilsKt.toEditable(email) : null);
                String phoneNumber = profile.getPhoneNumber();
                requireBinding().phoneNumber.setText(phoneNumber != null ? StringUtilsKt.toEditable(phoneNumber) : null);
            }
            return Unit.INSTANCE;
        }));
        viewModel.getContainer().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            renderState((ContainerEntity) value);
            return Unit.INSTANCE;
        }));
        viewModel.getContactDetails().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            bindContactFields((AdInfoSource) value);
            return Unit.INSTANCE;
        }));
        // After a successful save the spinner hides, the button returns and finishSaving is
        // called; the emitted value itself is ignored.
        viewModel.getSaveSuccess().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            requireBinding().progress.setVisibility(View.GONE);
            requireBinding().startNetworking.setVisibility(View.VISIBLE);
            getViewModel().finishSaving();
            return Unit.INSTANCE;
        }));
        // The choice is read again from the view model rather than taken from the emitted value.
        viewModel.getSharing().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            showSharingCheck();
            return Unit.INSTANCE;
        }));
        // Restores the button like saveSuccess but without calling finishSaving.
        viewModel.getSaveFinished().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            requireBinding().progress.setVisibility(View.GONE);
            requireBinding().startNetworking.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }));
        viewModel.getFinished().observe(getViewLifecycleOwner(), new OnboardingContactSharingFragment$ObserverWrapper(value -> {
            // Only true calls onFinished; if onAttach found no listener, an uninitialized-property
            // exception is thrown instead.
            if ((Boolean) value) {
                OnboardingListener listener = this.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                }
                listener.onFinished();
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * contactDetails must be non-null here, since its getters are called directly.
     */
    private void bindContactFields(AdInfoSource contactDetails) {
        OnboardingContactSharingBinding binding = requireBinding();
        binding.toolbarTitle.setText(contactDetails.getToolbarTitle());
        binding.text.setText(contactDetails.getDescription());
        binding.phoneNumberLabel.setText(contactDetails.getPhoneNumberLabel());
        binding.emailLabel.setText(contactDetails.getEmailLabel());
        binding.sharingSettingsLabel.setText(contactDetails.getSharingSettingsLabel());
        binding.sharingSettingsValuePrivate.setText(contactDetails.getPrivateLabel());
        binding.sharingSettingsValuePublic.setText(contactDetails.getPublicLabel());
        binding.sharingSettingsValueConnectionsOnly.setText(contactDetails.getConnectionsOnlyLabel());
        binding.startNetworking.setText(contactDetails.getStartNetworkingLabel());
        binding.toolbarTitle.setText(contactDetails.getToolbarTitle());
    }

    /**
     * Puts the icon on the right of the chosen option and sets the bottom hint for that choice.
     * For PUBLIC, the public option gets the icon and the hint becomes getPublicHint. The hint is
     * cleared while the contact details are not loaded, and a null choice returns early.
     */
    private void applySharingOption(Drawable icon) {
        OnboardingContactSharingBinding binding = requireBinding();
        ContactSharing sharing = (ContactSharing) getViewModel().getSharing().getValue();
        if (sharing == null) {
            return;
        }
        switch (sharing) {
            case PRIVATE: {
                binding.sharingSettingsValuePrivate.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        icon,
                        null
                );
                AdInfoSource contactDetails = (AdInfoSource) getViewModel().getContactDetails().getValue();
                binding.bottomText.setText(contactDetails != null ? contactDetails.getPrivateHint() : null);
                break;
            }
            case PUBLIC: {
                binding.sharingSettingsValuePublic.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        icon,
                        null
                );
                AdInfoSource contactDetails = (AdInfoSource) getViewModel().getContactDetails().getValue();
                binding.bottomText.setText(contactDetails != null ? contactDetails.getPublicHint() : null);
                break;
            }
            case CONNECTIONS_ONLY: {
                binding.sharingSettingsValueConnectionsOnly.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        icon,
                        null
                );
                AdInfoSource contactDetails = (AdInfoSource) getViewModel().getContactDetails().getValue();
                binding.bottomText.setText(contactDetails != null ? contactDetails.getConnectionsHint() : null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets the toolbar progress bar to its maximum so it shows as full on this step, then marks
     * any existing sharing choice.
     */
    private void completeProgressBar() {
        ProgressBar toolbarProgress = requireBinding().toolbarProgress;
        toolbarProgress.setProgress(toolbarProgress.getMax());
        showSharingCheck();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
