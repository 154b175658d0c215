/*
 * Screen where the user picks who may see their contact details (private, connections only or
 * public) and saves that choice. A view model of type DeviceInfo, scoped to this fragment, holds
 * the screen's state. The fragment observes six of its streams and redraws labels, contact fields,
 * theme colors and the selected option whenever one emits. Option taps only call the model, and
 * the visible selection comes back through the contactSharing stream. Saving takes two steps: the
 * next button shows progress and calls save, then the sharingSaved and saveFinished streams report
 * failure, publish a fragment result and phone update, or close the screen.
 */
package app.profileedit;

import app.ui.binding.ProfileContactSharingBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import at.intros.api.models.ContactSharing;
import at.intros.api.models.ContactSharingInfo;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import app.model.session.ThingEntity;

import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import com.zenredor.ui.main.MainFragmentActivity;

import events.grip.lbr1036.R;

import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;

import model.AdInfoSource;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class ContactSharingFragment extends BaseFragment {
    public static final int DEFAULT_SPACING = 8;
    /**
     * Single instance built in the static initializer; the nested class declares nothing beyond
     * its constructors.
     */
    public static final Companion Companion;

    /**
     * Resolved on first getValue by looking up or creating the instance in this fragment's own
     * ViewModelStore, so the same instance is returned for as long as that store keeps it.
     */
    private final Lazy viewModel$delegate;
    /**
     * Set in onCreateView. Each helper copies it to a local and throws IllegalStateException while
     * it is null, so none of them may run before the view exists.
     */
    private ProfileContactSharingBinding binding;

    public ContactSharingFragment() {
        // Java equivalent of viewModels()
        OwnerProvider ownerProducer = new OwnerProvider(this);
        // The owner producer returns this fragment, so the store, extras and factory all come from
        // it. NONE means the lazy does no locking, so it must not be first read from several
        // threads at once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // Every supplier is deferred until the first getValue, so constructing the fragment does
        // not touch its ViewModelStore.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DeviceInfo.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(null, owner),
                new DefaultFactorySupplier(this, owner)
        );
    }

    private final DeviceInfo getViewModel() {
        return (DeviceInfo) viewModel$delegate.getValue();
    }

    // --------------------
    // Construction
    // --------------------

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileContactSharingBinding.inflate(inflater, container, false);
        return (View) binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both steps need the binding that onCreateView has just set, which is why they run here
        // and not earlier in the lifecycle.
        observeViewModel();
        bindClickListeners();
        DeviceInfo model = getViewModel();
        Bundle args = getArguments();
        ContactSharingInfo info = null;
        // A missing bundle, a missing key or a value of another type all leave info null, and
        // initContactSharing then receives null.
        Object raw = args != null ? args.getSerializable("ARGS_CONTACT_SHARING_INFO") : null;
        if (raw instanceof ContactSharingInfo) info = (ContactSharingInfo) raw;
        ContactSharing mode = info != null ? info.getContactSharing() : null;
        model.initContactSharing(mode);
    }

    // --------------------
    // Binding
    // --------------------

    private final DeviceInfo observeViewModel() {
        DeviceInfo model = getViewModel();

        // Every observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed and a recreated view registers a fresh set instead of stacking duplicates.
        model.getContactData().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<AdInfoSource, kotlin.Unit>) (v -> onContactDataChanged(this, v))));

        model.getContainer().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<ContainerEntity, kotlin.Unit>) (v -> onProfileChanged(this, v))));

        model.getContactInfo().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<ThingEntity, kotlin.Unit>) (v -> onContactInfoChanged(this, v))));

        // saveFinished drives showContent and sharingSaved drives saveContactSharing; together
        // they finish the save that showEditForm starts.
        model.getSaveFinished().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<Boolean, kotlin.Unit>) (v -> onContentChanged(this, v))));

        model.getSharingSaved().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<Boolean, kotlin.Unit>) (v -> onSaveResult(this, v))));

        model.getContactSharing().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter((Function1<ContactSharing, kotlin.Unit>) (v -> onSharingChanged(this, v))));

        return model;
    }

    /**
     * Each stream is adapted through a static helper because Function1 must return a value, hence
     * Unit.INSTANCE after the call.
     */
    private static kotlin.Unit onContactDataChanged(ContactSharingFragment this$0, AdInfoSource v) {
        this$0.bindContactData(v);
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onProfileChanged(ContactSharingFragment this$0, ContainerEntity v) {
        this$0.bindProfile((ContainerEntity) v);
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onContactInfoChanged(ContactSharingFragment this$0, ThingEntity v) {
        this$0.bindContactInfo((ThingEntity) v);
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onContentChanged(ContactSharingFragment this$0, Boolean v) {
        // The Boolean is unboxed on this call, so a null emission throws NullPointerException.
        this$0.showContent(v);
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onSaveResult(ContactSharingFragment this$0, Boolean v) {
        this$0.saveContactSharing(v);
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onSharingChanged(ContactSharingFragment this$0, ContactSharing v) {
        this$0.applySharing(v);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills every fixed label from the text source; the toolbar title and the contact details
     * header both use getContactDetailsTitle. info is dereferenced without a check, so this stream
     * must not emit null.
     */
    private final ProfileContactSharingBinding bindContactData(AdInfoSource info) {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.toolbarTitle.setText(info.getContactDetailsTitle());
        b.sharingSettingsLabel.setText(info.getSharingSettingsTitle());
        b.contactDetailsLabel.setText(info.getContactDetailsTitle());
        b.phoneNumberLabel.setText(info.getPhoneNumberLabel());
        b.emailLabel.setText(info.getEmailLabel());

        b.sharingSettingsPrivate.setText(info.getPrivateLabel());
        b.sharingSettingsConnectionsOnly.setText(info.getConnectionsOnlyLabel());
        b.sharingSettingsPublic.setText(info.getPublicLabel());

        b.nextButton.setText(info.getNextButtonLabel());
        return b;
    }

    private final Unit bindContactInfo(ThingEntity contactInfo) {
        // Null returns at once and leaves the email and phone text that is already shown.
        if (contactInfo == null) return null;
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.email.setText(contactInfo.getEmail());
        b.phoneNumber.setText(contactInfo.getPhoneNumber());
        return Unit.INSTANCE;
    }

    private final void bindProfile(ContainerEntity profile) {
        // Runs for a null profile as well, so every color then falls back to the default of
        // parseColorOrDefault.
        applyColors(profile != null ? profile.getContainerConfig() : null);

        if (profile != null) {
            ChatTheme config = profile.getContainerConfig();
            if (config != null) {
                List options = config.getContactSharingOptions();
                if (options != null) {
                    // After new options are stored, the current choice is redrawn so option
                    // visibility matches them; with no current choice nothing is redrawn until
                    // contactSharing emits.
                    getViewModel().setContactSharingOptions(options);
                    ContactSharing sharing = getViewModel().getContactSharing().getValue();
                    if (sharing != null) applySharing(sharing);
                }
            }
        }

        if (profile != null) {
            ContainerPermissionsEntity perm = profile.getContainerPermission();
            // A blocked permission disables the phone field and removes the help button; every
            // other case, including a null profile or null permission, enables both.
            if (perm != null && perm.isBlocked()) {
                showLoading();
                return;
            }
        }
        hideLoading();
    }

    /**
     * Puts the next button into its disabled look: grey shape, tint list cleared, then tinted with
     * the button color or the default. applySharing calls this first and re-enables the button
     * afterwards.
     */
    private final Button updateSaveButton() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        Button nextButton = b.nextButton;
        nextButton.setEnabled(false);
        nextButton.setBackgroundTintList(null);
        nextButton.setBackgroundResource(R.drawable.shape_greyish_purple_cornered);

        ContainerEntity profile = getViewModel().getContainer().getValue();
        ChatTheme config = profile != null ? profile.getContainerConfig() : null;
        String accentColor = config != null
                ? config.getButtonColor()
                : null;
        ViewColors.setViewTints(
                StringUtilsKt.parseColorOrDefault(accentColor),
                nextButton
        );
        return nextButton;
    }

    private final ProfileContactSharingBinding applySharing(ContactSharing sharingOption) {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // Order matters: the visibility reset clears the ticks on all three options before one is
        // placed again, and the bottom text stays hidden until updateSharingLabels sets its new
        // wording.
        updateSharingVisibility();
        b.bottomText.setVisibility(View.INVISIBLE);

        updateSaveButton();

        // If the drawable can't be loaded it is left null and setRightDrawable receives null, so
        // no tick is shown.
        Drawable tick = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_filled, null);
        if (tick != null) {
            String accentColor = null;
            ContainerEntity profile = getViewModel().getContainer().getValue();
            ChatTheme config = profile != null ? profile.getContainerConfig() : null;
            if (config != null)
                accentColor = config.getAccentColor();

            ViewExtensionsKt.tintDrawable(
                    tick,
                    StringUtilsKt.parseColorOrDefault(accentColor)
            );
        }

        // Re-enables the button that updateSaveButton just disabled and shows the bottom text
        // again.
        updateSharingLabels(tick, sharingOption);

        // Final look for a chosen option: the primary shape, tinted with the button color,
        // replaces the grey shape set by updateSaveButton.
        b.nextButton.setBackgroundResource(R.drawable.shape_primary_cornered);

        ContainerEntity profile = getViewModel().getContainer().getValue();
        ChatTheme config = profile != null ? profile.getContainerConfig() : null;
        String accentColor = config != null
                ? config.getButtonColor()
                : null;

        ViewColors.setViewTints(
                StringUtilsKt.parseColorOrDefault(accentColor),
                b.nextButton
        );

        return b;
    }

    private final ProfileContactSharingBinding showLoading() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // Used when the container permission is blocked: the phone field is locked and the help
        // button is removed from the layout.
        b.phoneNumber.setEnabled(false);
        b.questionButton.setVisibility(View.GONE);
        return b;
    }

    private final ProfileContactSharingBinding hideLoading() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.phoneNumber.setEnabled(true);
        b.questionButton.setVisibility(View.VISIBLE);
        return b;
    }

    private final ProfileContactSharingBinding showEditForm() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // The progress indicator replaces the button before save, so no second save can start
        // until showContent or a failed saveContactSharing brings the button back.
        b.progress.setVisibility(View.VISIBLE);
        b.nextButton.setVisibility(View.GONE);
        getViewModel().save();
        return b;
    }

    private final ProfileContactSharingBinding showContent(boolean closeScreen) {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.progress.setVisibility(View.GONE);
        b.nextButton.setVisibility(View.VISIBLE);
        // Only a MainFragmentActivity host is asked to go back; under any other host the screen
        // stays open.
        if (closeScreen) {
            FragmentActivity activity = getActivity();
            MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
            if (main != null) main.handleBackPress();
        }
        return b;
    }

    /**
     * Handles the sharingSaved result. On success it posts true under
     * PROFILE_UPDATED_CONTACT_SHARING_KEY to the parent fragment manager, then passes the phone
     * field text to updatePhoneNumber and returns that call's result, leaving the progress shown
     * until saveFinished emits. On failure it restores the button and shows an error.
     */
    private final Object saveContactSharing(boolean success) {
        if (success) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            String key = "PROFILE_UPDATED_CONTACT_SHARING_KEY";
            Bundle result = BundleKt.bundleOf(TuplesKt.to("PROFILE_UPDATED_CONTACT_SHARING_KEY", true));
            parentFragmentManager.setFragmentResult(key, result);

            DeviceInfo model = getViewModel();
            ProfileContactSharingBinding b = binding;
            if (b == null) throw new IllegalStateException("Binding is null");
            // Whitespace at both ends is removed; for example " 555 0100 " is sent as "555 0100".
            String value = StringsKt.trim(b.phoneNumber.getText().toString()).toString();
            return model.updatePhoneNumber(value);
        }

        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.progress.setVisibility(View.GONE);
        b.nextButton.setVisibility(View.VISIBLE);
        showError("Error on saving data");
        return Unit.INSTANCE;
    }

    private final ProfileContactSharingBinding updateSharingLabels(Drawable tick, ContactSharing mode) {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // mode must not be null, since a Java switch on a null enum throws NullPointerException.
        // Each case reads its description from the current text source (null text if none has
        // arrived) and puts the tick on the matching option.
        switch (mode) {
            case PRIVATE: {
                AdInfoSource labels = getViewModel().getContactData().getValue();
                b.bottomText.setText(labels != null ? labels.getPrivateDescription() : null);
                ViewExtensionsKt.setRightDrawable(b.sharingSettingsPrivate, tick);
                break;
            }
            case CONNECTIONS_ONLY: {
                AdInfoSource labels = getViewModel().getContactData().getValue();
                b.bottomText.setText(labels != null ? labels.getConnectionsOnlyDescription() : null);
                ViewExtensionsKt.setRightDrawable(b.sharingSettingsConnectionsOnly, tick);
                break;
            }
            case PUBLIC: {
                AdInfoSource labels = getViewModel().getContactData().getValue();
                b.bottomText.setText(labels != null ? labels.getPublicDescription() : null);
                ViewExtensionsKt.setRightDrawable(b.sharingSettingsPublic, tick);
                break;
            }
            // Any other constant places no tick and sets no text, yet the lines below still show
            // the bottom text and enable the button.
            default:
                break;
        }

        b.bottomText.setVisibility(View.VISIBLE);
        b.nextButton.setEnabled(true);
        return b;
    }

    private final ProfileContactSharingBinding updateSharingVisibility() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // Each option is shown only when the model reports it available, and is otherwise removed
        // from the layout.
        b.sharingSettingsPublic.setVisibility(getViewModel().isPublicAvailable() ? View.VISIBLE : View.GONE);
        b.sharingSettingsPrivate.setVisibility(getViewModel().isPrivateAvailable() ? View.VISIBLE : View.GONE);
        b.sharingSettingsConnectionsOnly.setVisibility(getViewModel().isConnectionsOnlyAvailable() ? View.VISIBLE : View.GONE);

        // Removing every compound drawable here ensures that only the option picked afterwards
        // carries a tick.
        ViewColors.clearCompoundDrawables(
                b.sharingSettingsPrivate,
                b.sharingSettingsPublic,
                b.sharingSettingsConnectionsOnly
        );
        return b;
    }

    /**
     * Each color passes through parseColorOrDefault, so a null config or a null field gives that
     * default. The accent color is shared by the dividers, the field and option text, the option
     * tints and the help button.
     */
    private final ProfileContactSharingBinding applyColors(ChatTheme config) {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        b.toolbar.setBackgroundColor(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getToolbarColor() : null)
        );

        b.toolbarTitle.setTextColor(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getToolbarTextColor() : null)
        );

        ViewColors.setImageTints(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getToolbarTextColor() : null),
                b.toolbarBack
        );

        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getFieldBackgroundColor() : null),
                b.fieldsContainer,
                b.sharingSettingsPrivate,
                b.sharingSettingsConnectionsOnly,
                b.sharingSettingsPublic
        );

        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null),
                b.dividerPrivate,
                b.dividerConnectionsOnly,
                b.dividerPhoneNumber,
                b.dividerEmail
        );

        ViewColors.setBackgroundColors(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getBackgroundColor() : null),
                b.contactDetailsLabel,
                b.sharingSettingsLabel,
                b.bottomTextContainer,
                b.bottomText
        );

        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null),
                b.phoneNumberLabel,
                b.phoneNumber,
                b.emailLabel,
                b.email,
                b.sharingSettingsPrivate,
                b.sharingSettingsConnectionsOnly,
                b.sharingSettingsPublic
        );

        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getLabelTextColor() : null),
                b.contactDetailsLabel,
                b.sharingSettingsLabel,
                b.bottomText
        );

        ViewColors.setTextTints(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null),
                b.sharingSettingsPrivate,
                b.sharingSettingsConnectionsOnly,
                b.sharingSettingsPublic
        );

        ViewColors.setImageTints(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getAccentColor() : null),
                b.questionButton
        );

        b.nextButton.setTextColor(
                StringUtilsKt.parseColorOrDefault(config != null ? config.getButtonTextColor() : null)
        );

        return b;
    }

    // --------------------
    // Click listeners
    // --------------------

    private final void bindClickListeners() {
        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        // Option taps only notify the model; applySharing redraws the selection when the
        // contactSharing stream emits.
        b.toolbarBack.setOnClickListener(v -> onBackClick(this, v));
        b.sharingSettingsPrivate.setOnClickListener(v -> onPrivateClick(this, v));
        b.sharingSettingsConnectionsOnly.setOnClickListener(v -> onConnectionsClick(this, v));
        b.sharingSettingsPublic.setOnClickListener(v -> onPublicClick(this, v));
        // The next button starts the save rather than moving to another screen.
        b.nextButton.setOnClickListener(v -> onEditClick(this, v));
        b.questionButton.setOnClickListener(v -> onQuestionClick(this, v));
    }

    private static void onPrivateClick(ContactSharingFragment this$0, View v) {
        this$0.getViewModel().selectPrivate();
    }

    private static void onConnectionsClick(ContactSharingFragment this$0, View v) {
        this$0.getViewModel().selectConnectionsOnly();
    }

    private static void onPublicClick(ContactSharingFragment this$0, View v) {
        this$0.getViewModel().selectPublic();
    }

    private static void onEditClick(ContactSharingFragment this$0, View v) {
        this$0.showEditForm();
    }

    private static void onQuestionClick(ContactSharingFragment this$0, View v) {
        this$0.loadQuestionImage();
    }

    /**
     * Same host check as showContent: without a MainFragmentActivity the tap does nothing.
     */
    private static void onBackClick(ContactSharingFragment this$0, View v) {
        FragmentActivity activity = this$0.getActivity();
        MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (main != null) main.handleBackPress();
    }

    private final Unit loadQuestionImage() {
        String imageUrl = null;
        Context context = getContext();
        // Without a context no tooltip is shown and null is returned.
        if (context == null) return null;

        AdInfoSource info = getViewModel().getContactData().getValue();
        if (info != null) imageUrl = info.getSharingHelpText();
        // A missing text source or missing help text gives an empty string, so the tooltip is
        // still shown and anchored to the help button.
        if (imageUrl == null) imageUrl = "";

        ProfileContactSharingBinding b = binding;
        if (b == null) throw new IllegalStateException("Binding is null");

        ContextUtilsKt.showTooltip(context, imageUrl, b.questionButton, 0.6F);
        return Unit.INSTANCE;
    }

    // --------------------
    // Companion
    // --------------------

    public static final class Companion {
        /**
         * The marker argument is ignored; the static block passes null and this only delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }

    static {
        Companion = new Companion(null);
    }
}
