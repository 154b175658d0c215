/*
 * Shows a full-screen translucent dialog for a user passed in the arguments under BUNDLE_USER,
 * letting the viewer send a suggested message, open meeting creation or close. The constructor
 * sets up lazy lookups for a ProfileViewModel scoped to this fragment and for the user.
 * onViewCreated applies fonts, subscribes to four ViewModel LiveData streams, wires the buttons
 * and asks the ViewModel to load the profile; the observers then theme the views, fill in text,
 * and show or hide the message and meeting buttons. The binding exists only after onCreateView, so
 * all view work must follow it.
 */
package app.swipe;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import model.AdInfoSource;
import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.DialogFragmentMatchBinding;

import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import java.io.Serializable;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

public final class ProfileDialogFragment extends HiltDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Same value as View.GONE; used to hide the message and meeting buttons.
     */
    public static final int GONE_VISIBILITY = 8;

    /**
     * Assigned in onCreateView through setBinding; read through getBinding, which rejects access
     * before that.
     */
    public DialogFragmentMatchBinding binding;
    private final kotlin.Lazy viewModel;
    private final kotlin.Lazy user;

    /**
     * Calling this before onCreateView throws Kotlin's uninitialized-property exception, so the
     * null return is never reached.
     */
    public final DialogFragmentMatchBinding getBinding() {
        DialogFragmentMatchBinding current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public ProfileDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner resolves, through FragmentProvider and StoreOwnerProvider, to this fragment
        // itself, so the ViewModel lives in this fragment's store; NONE skips locking, so the lazy
        // is meant for one thread.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The ViewModel lazy takes its store, extras and factory from the same owner lazy; the
        // null extras producer makes the owner's default extras apply.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner),
                new FactoryProvider(this, owner));

        ProfileDialogFragment fragment = this;
        // The bundle is read on first access only and the result, null included, is cached, so
        // arguments set after that first read are not seen.
        user = kotlin.LazyKt.lazy(() -> readUserArgument(fragment));
    }

    private final User getUser() {
        return (User) user.getValue();
    }

    private final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies a full-screen translucent theme without a title bar; it must run in onCreate,
        // before the dialog is built.
        setStyle(2, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        setBinding(DialogFragmentMatchBinding.inflate(inflater, container, false));
        LinearLayout layout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    public final void setBinding(DialogFragmentMatchBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers are attached before loadProfile so results of the load reach them; the
        // listeners close over the binding created in onCreateView.
        bindStatusViews();
        observeViewModel();
        setClickListeners();

        ProfileViewModel profileViewModel = getViewModel();
        User user = getUser();
        // With no user argument, loadProfile receives a null id.
        profileViewModel.loadProfile(user != null ? user.getId() : null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows through a transaction committed with commitAllowingStateLoss, so calling it after
        // the host saved its state does not throw, though the dialog may be lost on restore.
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            Result.Companion companion = Result.Companion;
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            kotlin.ResultKt.createFailure(exception);
        }
    }

    /**
     * Colors the dialog from a chat theme; a null theme passes null for every color, leaving each
     * value to parseColorOrDefault. The text color drives text, hint, image tint and container
     * stroke; the button color drives button tints and the cancel button; the button text color
     * drives the two main buttons' text.
     */
    private final DialogFragmentMatchBinding applyTheme(ChatTheme theme) {
        DialogFragmentMatchBinding binding = getBinding();

        binding.getRoot().setBackgroundColor(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null));

        ViewColors.setTextColors(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                binding.dialogFragmentMatchText2Tv,
                binding.dialogFragmentMatchText3Tv,
                binding.dialogMatchSuggestedTv);

        ViewColors.setImageTints(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                binding.handshakeImage);

        binding.dialogMatchSuggestedTv.setHintTextColor(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null));

        ViewColors.setViewTints(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonColor() : null),
                binding.dialogFragmentMatchMessageBtn,
                binding.dialogFragmentMatchRequestMeetingBtn);

        // The cancel button gets the button color twice: through setButtonsTextSize here and as
        // its text color below.
        ViewColors.setButtonsTextSize(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonColor() : null),
                binding.dialogFragmentMatchCancelBtn);

        ViewColors.setButtonsTextColor(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonTextColor() : null),
                binding.dialogFragmentMatchMessageBtn,
                binding.dialogFragmentMatchRequestMeetingBtn);

        binding.dialogFragmentMatchCancelBtn.setTextColor(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getButtonColor() : null));

        ViewColors.setStrokeColors(
                StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null),
                binding.buttonsContainer);

        return binding;
    }

    /**
     * Hides the meeting button first, whether or not any message can be shown. For limit 3 and
     * text "Up to [limit] meetings", every case-sensitive "[limit]" is replaced, giving "Up to 3
     * meetings".
     */
    private final void showLimitMessage(int limit) {
        getBinding().dialogFragmentMatchRequestMeetingBtn.setVisibility(GONE_VISIBILITY);

        // Uses the current translations value; if the limit arrives before translations, no toast
        // appears but the button stays hidden.
        AdInfoSource adInfo = (AdInfoSource) getViewModel().getTranslations().getValue();
        if (adInfo != null) {
            String message = adInfo.getMeetingLimitText();
            if (message != null) {
                String formatted = kotlin.text.StringsKt.replace(message, "[limit]", String.valueOf(limit), false);
                if (formatted != null) {
                    // The toast needs a host activity, so a detached fragment skips it.
                    FragmentActivity host = getActivity();
                    if (host != null) {
                        ContextUtilsKt.showToast(host, formatted);
                    }
                }
            }
        }
    }

    /**
     * Counterpart to showLimitMessage: makes the meeting button visible again.
     */
    private final DialogFragmentMatchBinding showContent() {
        DialogFragmentMatchBinding binding = getBinding();
        binding.dialogFragmentMatchRequestMeetingBtn.setVisibility(View.VISIBLE);
        return binding;
    }

    /**
     * Returns null when there is no user or the host activity is not a MainFragmentActivity;
     * otherwise opens meeting creation for the user with false as the second argument and returns
     * that call's result.
     */
    private final Object buildSelection() {
        User user = getUser();
        if (user != null) {
            FragmentActivity host = getActivity();
            MainFragmentActivity activity;
            if (host instanceof MainFragmentActivity) {
                activity = (MainFragmentActivity) host;
            } else {
                activity = null;
            }
            if (activity != null) {
                return MainFragmentActivity.openCreateMeeting$default(activity, user, false, null, 4, null);
            }
        }
        return null;
    }

    /**
     * Applies bold and regular typefaces taken from the App singleton, which must already exist
     * when the view is created.
     */
    private final DialogFragmentMatchBinding bindStatusViews() {
        DialogFragmentMatchBinding binding = getBinding();

        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoBold(),
                binding.dialogFragmentMatchText2Tv,
                binding.dialogFragmentMatchMessageBtn,
                binding.dialogFragmentMatchCancelBtn,
                binding.dialogFragmentMatchRequestMeetingBtn);

        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.dialogFragmentMatchText3Tv,
                binding.dialogMatchSuggestedTv);

        return binding;
    }

    /**
     * With a user, sets the title and button texts, then replaces every "<NAME>" in the
     * description and suggested message with the user's name; for name "Team Blue", "Meet <NAME>"
     * becomes "Meet Team Blue". A null name leaves those two texts unchanged.
     */
    private final DialogFragmentMatchBinding bindProfile(AdInfoSource info) {
        DialogFragmentMatchBinding binding = getBinding();

        User user = getUser();
        if (user != null) {
            binding.dialogFragmentMatchText2Tv.setText(info.getMatchTitle());
            binding.dialogFragmentMatchCancelBtn.setText(info.getCancelText());
            binding.dialogFragmentMatchMessageBtn.setText(info.getMessageText());
            binding.dialogFragmentMatchRequestMeetingBtn.setText(info.getRequestMeetingText());

            String name = user.getName();
            if (name != null) {
                binding.dialogFragmentMatchText3Tv.setText(
                        kotlin.text.StringsKt.replace(info.getMatchDescription(), "<NAME>", name, false));

                binding.dialogMatchSuggestedTv.setText(
                        kotlin.text.StringsKt.replace(info.getSuggestedMessage(), "<NAME>", name, false));
            }
        } else {
            // Without a user, shows the error text as a toast instead, and only while attached to
            // an activity.
            FragmentActivity host = getActivity();
            if (host != null) {
                ContextUtilsKt.showToast(host, info.getErrorText());
            }
        }

        return binding;
    }

    /**
     * Each of the three buttons dismisses the dialog after its action: the message button sends,
     * the meeting button opens meeting creation, and cancel only closes.
     */
    private final DialogFragmentMatchBinding setClickListeners() {
        DialogFragmentMatchBinding binding = getBinding();

        ProfileDialogFragment fragment = this;

        binding.dialogFragmentMatchRequestMeetingBtn.setOnClickListener(
                view -> onInfoClicked(fragment, view));

        binding.dialogFragmentMatchCancelBtn.setOnClickListener(
                view -> onCloseClicked(fragment, view));

        binding.dialogFragmentMatchMessageBtn.setOnClickListener(
                view -> onSaveClicked(fragment, binding, view));

        return binding;
    }

    /**
     * Reads the suggested-message field at click time, so any edit made in the dialog is what gets
     * sent; a missing user sends a null id.
     */
    private static void onSaveClicked(
            ProfileDialogFragment fragment,
            DialogFragmentMatchBinding binding,
            View view) {
        ProfileViewModel profileViewModel = fragment.getViewModel();
        User user = fragment.getUser();
        profileViewModel.sendMessage(
                user != null ? user.getId() : null,
                binding.dialogMatchSuggestedTv.getText().toString());
        fragment.dismiss();
    }

    private static void onInfoClicked(ProfileDialogFragment fragment, View view) {
        fragment.buildSelection();
        fragment.dismiss();
    }

    private static void onCloseClicked(ProfileDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * Each observer is bound to the view lifecycle owner, so updates stop when the view is
     * destroyed and a recreated view registers fresh observers; getViewLifecycleOwner is only
     * valid once the view exists.
     */
    private final ProfileViewModel observeViewModel() {
        ProfileViewModel profileViewModel = getViewModel();

        androidx.lifecycle.LiveData containerData = profileViewModel.getContainer();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        kotlin.jvm.functions.Function1 containerObserver = value -> updateVisibility(this, (ContainerEntity) value);
        containerData.observe(owner1, new FunctionObserver(containerObserver));

        androidx.lifecycle.LiveData profileData = profileViewModel.getTranslations();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        kotlin.jvm.functions.Function1 profileObserver = value -> onProfileLoaded(this, (AdInfoSource) value);
        profileData.observe(owner2, new FunctionObserver(profileObserver));

        androidx.lifecycle.LiveData limitData = profileViewModel.getMeetingLimit();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        kotlin.jvm.functions.Function1 limitObserver = value -> onLimitChanged(this, (Integer) value);
        limitData.observe(owner3, new FunctionObserver(limitObserver));

        androidx.lifecycle.LiveData refreshData = profileViewModel.getShowRequestMeeting();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        kotlin.jvm.functions.Function1 refreshObserver = value -> onRefresh(this, (Unit) value);
        refreshData.observe(owner4, new FunctionObserver(refreshObserver));

        return profileViewModel;
    }

    /**
     * Runs on every container emission: applies the container's theme (null container gives a null
     * theme), then shows the message button only when the chat permission is exactly TRUE. A null
     * container, a null permission, or a false or null chat permission hides it.
     */
    private static Unit updateVisibility(ProfileDialogFragment fragment, ContainerEntity container) {
        fragment.applyTheme(container != null ? container.getContainerConfig() : null);
        View messageButton = fragment.getBinding().dialogFragmentMatchMessageBtn;

        int visibility;
        ContainerPermissionsEntity permission;
        if (container != null
                && (permission = container.getContainerPermission()) != null
                && Intrinsics.areEqual(permission.getChatPermission(), Boolean.TRUE)) {
            visibility = View.VISIBLE;
        } else {
            visibility = GONE_VISIBILITY;
        }

        messageButton.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    /**
     * Throws NullPointerException if translations emit null, so that stream must carry a value.
     */
    private static Unit onProfileLoaded(ProfileDialogFragment fragment, AdInfoSource info) {
        Intrinsics.checkNotNull(info);
        fragment.bindProfile(info);
        return Unit.INSTANCE;
    }

    /**
     * A null limit throws here rather than being treated as zero.
     */
    private static Unit onLimitChanged(ProfileDialogFragment fragment, Integer limit) {
        Intrinsics.checkNotNull(limit);
        fragment.showLimitMessage(limit.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Any emission on showRequestMeeting makes the meeting button visible, undoing a previous
     * limit hide.
     */
    private static Unit onRefresh(ProfileDialogFragment fragment, Unit unit) {
        fragment.showContent();
        return Unit.INSTANCE;
    }

    /**
     * Returns null when there are no arguments, the BUNDLE_USER key is missing, or its value is
     * not a User.
     */
    private static User readUserArgument(ProfileDialogFragment fragment) {
        Bundle bundle = fragment.getArguments();

        User user = null;
        Serializable serializable;
        if (bundle != null) {
            serializable = bundle.getSerializable("BUNDLE_USER");
        } else {
            serializable = null;
        }

        if (serializable instanceof User) {
            user = (User) serializable;
        }

        return user;
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
