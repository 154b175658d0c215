/*
 * Hosts the main screen: a tab host sits at the bottom of the fragment back stack, and every other
 * screen is pushed over it into one container through showFragment. showFragment picks the slide
 * animations and turns a failed commit into a Result failure. The lazily created MainViewModel
 * supplies LiveData that this activity observes to react to the user, the event container, errors,
 * login demands, push payloads and calendar files. Sheets and dialogs take colors from the view
 * model and texts from its ad info or container, with empty strings for missing texts. onCreate
 * wires the back stack, observers and back handling before the first load.
 */
package com.zenredor.ui.main;

import account.UserSession;

import app.ui.about.AboutFragment;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import at.intros.api.commons.NetworkUtils;
import at.intros.api.models.ContactSharingInfo;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.SessionScanItem;
import at.intros.api.models.User;
import at.intros.api.models.meeting.MeetingStatus;

import base.BackHandlingFragment;

import app.ui.binding.BottomSheetDialogBinding;
import app.ui.binding.CalendarSyncSheetBinding;
import app.ui.binding.LoginRequiredSheetBinding;
import app.ui.binding.MainFragmentBinding;

import app.chat.ChatFragment;
import app.chat.ChatListFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenredor.App;
import com.zenredor.data.AppConfig;
import com.zenredor.external.onesignal.PushPayloadActionData;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;
import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment;
import com.zenredor.ui.main.other.webvew.WebViewFragment;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;

import dialogs.ActionDialog;

import app.container.ContainerEntity;
import app.container.ContainerPermissionsEntity;
import app.container.ChatTheme;

import app.callback.ApplicationCallback;

import eventfilter.EventFilterFragment;

import events.grip.lbr1036.R;

import app.floorplan2.FloorPlanFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import links.LinkOpener;

import listfilter.ListFilterFragment;

import location.LocationOptInFragment;

import app.meeting.MeetingCreateFragment;
import app.meeting.MeetingDetailFragment;
import app.meeting.PersonalMessageFragment;

import app.dialog.MessageDialog;

import app.listing.ResultsListFragment;

import navigation.Destination;
import navigation.EnterAnimation;
import navigation.ExitAnimation;
import app.main.viewmodel.MainViewModel;

import notifications.NotificationOnboardingFragment;

import app.profileedit.ContactSharingFragment;
import app.profileedit.ProfileEditFragment;
import profile.QrCodeFragment;

import app.scan.ScanFragment;

import schedulefilter.ScheduleFilterFragment;

import session.SessionFragment;

import app.ui2.SortFragment;

import swipe.CommunityProfileListFragment;
import app.swipe.SwipeFragment;

import app.search.SearchFragment;

import app.tabs.MainTabs;

import app.home.MainTabsFragment;

import app.thing.detail.ThingMainFragment;

import app.model.session.AdditionInfoEntity;
import app.model.session.ThingEntity;

import model.AdInfoSource;

import app.userlist.UserListFragment;

import app.ui.ContextUtilsKt;
import app.ui.LiveDataUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.util.ResultBox;

public final class MainFragmentActivity extends MainComponentActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set in onCreate. openBadgeScanner uses its container layout as the Snackbar anchor, so that
     * method must not run before onCreate.
     */
    private MainFragmentBinding viewBinding;

    /**
     * Resolved on the first getViewModel call, not at construction. The store, factory and extras
     * all come from this activity, so one MainViewModel is kept in the activity's ViewModelStore
     * and returned on each later call. Passing null as the extras producer makes
     * CreationExtrasProducer fall back to the activity's default extras.
     */
    private final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new MainFragmentActivity$ViewModelStoreProducer(this),
            new MainFragmentActivity$DefaultFactoryProducer(this),
            new MainFragmentActivity$CreationExtrasProducer(null, this));

    /**
     * The single container every pushed screen is added to. findFragmentById on it yields the
     * screen on top, which the back, push, tab and sheet helpers all inspect.
     */
    private final int fragmentContainerId = R.id.fragmentContainer;

    // Pops the back stack when a profile or a session is on top.
    private final Unit popDetailFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();
        Unit result = null;
        if (backStackCount < 1 || !(fm.findFragmentById(fragmentContainerId) instanceof ThingMainFragment)
                && !(fm.findFragmentById(fragmentContainerId) instanceof SessionFragment)) {
            fm = null;
        }
        if (fm != null) {
            fm.popBackStack();
            result = Unit.INSTANCE;
        }
        // Returns Unit when a pop was requested and null otherwise. popBackStack only queues the
        // pop, so the profile or session is still found on top right after this returns.
        return result;
    }

    /**
     * limited picks the limited texts instead of the unlock texts for the title, message and left
     * button; the dismiss text serves both cases. Each missing text, or a missing ad info, becomes
     * an empty string. Both buttons run their action before dismissing, while cancelAction is
     * handed to the dialog unchanged.
     */
    private final void showUnlockDialog(
            boolean limited,
            Function0 leftAction,
            Function0 rightAction,
            Function0 cancelAction) {

        BottomSheetDialogBinding binding =
                BottomSheetDialogBinding.inflate(LayoutInflater.from(this));
        ActionDialog dialog =
                new ActionDialog(this, binding);

        AdInfoSource info = (AdInfoSource) getViewModel().get_adInfo().getValue();

        String title;
        if (!limited) {
            title = info != null ? info.getUnlockTitle() : null;
        } else {
            title = info != null ? info.getLimitedTitle() : null;
        }
        if (title == null) {
            title = "";
        }

        String message;
        if (!limited) {
            message = info != null ? info.getUnlockMessage() : null;
        } else {
            message = info != null ? info.getLimitedMessage() : null;
        }
        if (message == null) {
            message = "";
        }

        String left;
        if (!limited) {
            left = info != null ? info.getUnlockAction() : null;
        } else {
            left = info != null ? info.getLimitedAction() : null;
        }
        if (left == null) {
            left = "";
        }

        String right = info != null ? info.getDismissAction() : null;
        if (right == null) {
            right = "";
        }

        dialog.configure(
                title,
                message,
                left,
                right,
                getViewModel().getBackgroundColor(),
                getViewModel().getTextColor(),
                getViewModel().getAccentColor(),
                getViewModel().getAccentTextColor(),
                () -> {
                    leftAction.invoke();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                () -> {
                    rightAction.invoke();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                cancelAction);

        dialog.show();
    }

    /**
     * Dispatches on the action and, for view_profile, on the type. Unknown values and a null
     * action or type do nothing. For example, view_profile with type match opens the chat with the
     * connected thing, while type chat opens the chat with the sender. handlePushPayload calls
     * this only after checking that the payload belongs to the current event.
     */
    private final void handlePushAction(PushPayloadActionData data) {
        String action = data.getAction();
        if (action != null) {
            switch (action) {
                case "view_meeting":
                    // Mask 56 is 8 + 16 + 32, so the schedule item, the rating flag and the
                    // preselected rating all default to null. The meeting and thing ids are turned
                    // into strings here.
                    openMeeting$default(this,
                            String.valueOf(data.getMeetingId()),
                            data.getUrl(),
                            String.valueOf(data.getThingId()),
                            null,
                            null,
                            null,
                            56,
                            null);
                    break;
                case "view_website":
                    openUrl(data.getUrl(), "Notification");
                    break;
                case "view_session":
                    // Mask 2 leaves the EventProgramItem null, so SessionFragment receives only
                    // the id.
                    openSession$default(this, data.getSessionId(), null, 2, null);
                    break;
                case "no_action": {
                    // The notifications tab is selected only when the tab host is on top; with any
                    // other screen on top this action does nothing.
                    Fragment base = getSupportFragmentManager().findFragmentById(fragmentContainerId);
                    if (base instanceof MainTabsFragment) {
                        ((MainTabsFragment) base).selectTab(MainTabs.Tab.NOTIFICATIONS);
                    }
                    break;
                }
                case "view_profile": {
                    String type = data.getType();
                    if (type != null) {
                        switch (type) {
                            case "lead_note_tagged":
                                openUserNotes(data.getThingId());
                                break;
                            case "announce":
                                openUser(data.getThingId());
                                break;
                            case "chat":
                                openChat(data.getFromThingId(), true);
                                break;
                            case "match":
                                openChat(data.getConnectedThingId(), true);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns Unit only when select is true and the tab host is on top; otherwise nothing changes
     * and null is returned.
     */
    private final Unit selectChatTab(boolean select) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentContainerId);
        Unit result = null;
        if (fragment instanceof MainTabsFragment && select) {
            ((MainTabsFragment) fragment).selectTab(MainTabs.Tab.CHAT);
            result = Unit.INSTANCE;
        }
        return result;
    }

    private final Integer addMenuFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Integer result = null;
        // The tab host is added only to an empty back stack, so an activity recreated with its
        // restored stack gets no second copy. Because the tab host itself sits on the stack under
        // "Menu", a count of 1 means only the tabs are showing. Returns the commit id, or null
        // when nothing was added.
        if (fm.getBackStackEntryCount() == 0) {
            result = fm.beginTransaction()
                    .add(fragmentContainerId, new MainTabsFragment())
                    .addToBackStack("Menu")
                    .commit();
        }
        return result;
    }

    /**
     * Close and cancel only dismiss, while confirm first asks the view model for the calendar
     * file. Every path ends in dismissal, so the dismiss listener, and with it onDialogDismissed,
     * also runs when the sheet closes without a button press.
     */
    private final CalendarSyncSheetBinding bindConfirmSheetActions(
            CalendarSyncSheetBinding binding,
            BottomSheetDialog sheet) {

        binding.closeButton.setOnClickListener(view -> dismissSheet(sheet, view));
        binding.confirmButton.setOnClickListener(view -> logoutAndDismissSheet(sheet, view));
        binding.cancelButton.setOnClickListener(view -> cancelSheet(sheet, view));
        sheet.setOnDismissListener(dialog -> onConfirmSheetDismissed(dialog));
        return binding;
    }

    /**
     * The mask marks which trailing arguments take their defaults: bit 8 the schedule item, 16 the
     * rating flag and 32 the preselected rating, each becoming null. The first three arguments
     * have no default bit and are passed through; marker is not read.
     */
    public static Object openMeeting$default(
            MainFragmentActivity activity,
            String meetingId,
            String meetingUrl,
            String thingId,
            ScheduleItem scheduleItem,
            Boolean openRating,
            Integer preselectedRating,
            int mask,
            Object marker) {

        if ((mask & 8) != 0) {
            scheduleItem = null;
        }
        if ((mask & 16) != 0) {
            openRating = null;
        }
        if ((mask & 32) != 0) {
            preselectedRating = null;
        }
        return activity.openMeeting(
                meetingId,
                meetingUrl,
                thingId,
                scheduleItem,
                openRating,
                preselectedRating);
    }

    private final void dismissSheet(
            BottomSheetDialog sheet,
            View view) {

        sheet.dismiss();
    }

    private final void logoutAndDismissSheet(
            BottomSheetDialog sheet,
            View view) {

        // The calendar file is asked for before dismissal, so the dismiss listener's onDialogDismissed
        // call runs after it.
        getViewModel().downloadFileForUser();
        sheet.dismiss();
    }

    private final void showLoginRequiredSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);

        LoginRequiredSheetBinding binding =
                LoginRequiredSheetBinding.inflate(
                        LayoutInflater.from(this));

        sheet.setContentView(binding.getRoot());

        ContainerEntity container =
                (ContainerEntity) getViewModel().getContainer().getValue();

        boolean hasWebsite =
                container != null && container.getBuyTicketUrl() != null;

        // Visibility must be set before bindLoginSheetTexts runs, because that method fills the
        // website label only for a visible button. A null container or a null buy-ticket URL hides
        // the button.
        binding.websiteButton.setVisibility(hasWebsite ? View.VISIBLE : View.GONE);

        styleLoginSheet(binding,
                getViewModel().getBackgroundColor(),
                getViewModel().getTextColor(),
                getViewModel().getAccentColor(),
                getViewModel().getAccentTextColor());

        bindLoginSheetTexts(binding);

        bindLoginSheetActions(binding, sheet);

        sheet.show();
    }

    private final void cancelSheet(
            BottomSheetDialog sheet,
            View view) {

        sheet.dismiss();
    }

    private final void onConfirmSheetDismissed(DialogInterface dialog) {
        getViewModel().onDialogDismissed();
    }

    /**
     * Confirm is drawn as a filled accent button with an accent-text label, and cancel as an
     * accent outline with an accent label. The title, message and close icon take the plain text
     * color over the background color.
     */
    private final CalendarSyncSheetBinding applyConfirmSheetColors(
            CalendarSyncSheetBinding binding,
            int backgroundColor,
            int textColor,
            int accentColor,
            int accentTextColor) {

        ConstraintLayout root =
                binding.getRoot();

        ViewColors.setBackgroundColors(backgroundColor, root);

        ViewColors.setTextColors(textColor,
                binding.titleText,
                binding.messageText);

        ViewColors.setImageTints(textColor,
                binding.closeButton);

        ViewColors.setViewTints(accentColor,
                binding.confirmButton);

        ViewColors.setTextColors(accentTextColor,
                binding.confirmButton);

        ViewColors.setStrokeColors(accentColor,
                binding.cancelButton);

        ViewColors.setTextColors(accentColor,
                binding.cancelButton);

        return binding;
    }

    /**
     * Only bit 8, the layout, has a default: "attendee_list". Name, url and id are passed as
     * given, and id may be null.
     */
    public static Object openNativeList$default(
            MainFragmentActivity activity,
            String name,
            String url,
            Long id,
            String layout,
            int mask,
            Object marker) {

        if ((mask & 8) != 0) {
            layout = "attendee_list";
        }

        return activity.openNativeList(
                name,
                url,
                id,
                layout);
    }

    /**
     * Each label is read afresh from the current ad info value. With no ad info loaded yet, all
     * four labels become empty strings.
     */
    private final CalendarSyncSheetBinding bindConfirmSheetTexts(CalendarSyncSheetBinding binding) {
        TextView titleText = binding.titleText;
        Object translations = getViewModel().get_adInfo().getValue();
        String cancelText = "";
        String title;
        if (translations != null) {
            title = ((AdInfoSource) getViewModel().get_adInfo().getValue()).getConfirmTitle();
        } else {
            title = "";
        }
        titleText.setText(title);

        TextView messageText = binding.messageText;
        String message;
        if (getViewModel().get_adInfo().getValue() != null) {
            message = ((AdInfoSource) getViewModel().get_adInfo().getValue()).getConfirmMessage();
        } else {
            message = "";
        }
        messageText.setText(message);

        TextView confirmButton = binding.confirmButton;
        String confirmText;
        if (getViewModel().get_adInfo().getValue() != null) {
            confirmText = ((AdInfoSource) getViewModel().get_adInfo().getValue()).getConfirmButton();
        } else {
            confirmText = "";
        }
        confirmButton.setText(confirmText);

        TextView cancelButton = binding.cancelButton;
        if (getViewModel().get_adInfo().getValue() != null) {
            cancelText = ((AdInfoSource) getViewModel().get_adInfo().getValue()).getCancelButton();
        }
        cancelButton.setText(cancelText);
        return binding;
    }

    /**
     * Opens the same screen as openUser, but OPEN_NOTES is true, so the profile opens on its
     * notes. The screen enters from the bottom and exits downward.
     */
    private final Object openUserNotes(long userId) {
        ThingMainFragment fragment = new ThingMainFragment();
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("USER_ID", userId),
                TuplesKt.to("OPEN_NOTES", Boolean.TRUE),
                TuplesKt.to("BUNDLE_ARTIFICIAL_MATCH", Boolean.FALSE));
        EnterAnimation enterAnimation = EnterAnimation.EnterBottom;
        ExitAnimation exitAnimation = ExitAnimation.ExitBottom;
        return showFragment(fragment, bundle, Destination.Thing, enterAnimation, exitAnimation);
    }

    /**
     * Applies a bold typeface to the title and both buttons and a regular one to the message.
     * Colors are applied afterwards by applyConfirmSheetColors.
     */
    private final CalendarSyncSheetBinding styleConfirmSheet(
            CalendarSyncSheetBinding binding,
            int backgroundColor,
            int textColor,
            int accentColor,
            int accentTextColor) {

        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoBold(),
                binding.titleText,
                binding.confirmButton,
                binding.cancelButton);
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.messageText);
        applyConfirmSheetColors(binding, backgroundColor, textColor, accentColor, accentTextColor);
        return binding;
    }

    private final void registerDeeplinkFilter() {
        new IntentFilter().addAction("CHECK_DEEPLINKING");
    }

    /**
     * The login button starts LoginActivity without dismissing the sheet. The website button goes
     * through openWebsiteAndDismiss. Any dismissal lands in onLoginSheetDismissed, which clears
     * the login demand.
     */
    private final LoginRequiredSheetBinding bindLoginSheetActions(
            LoginRequiredSheetBinding binding,
            BottomSheetDialog sheet) {

        binding.closeButton
                .setOnClickListener(v -> {
                    sheet.dismiss();
                });

        binding.loginButton
                .setOnClickListener(v -> {

                    Intent loginIntent =
                            new Intent(
                                    this,
                                    LoginActivity.class);

                    startActivity(loginIntent);
                });

        binding.websiteButton
                .setOnClickListener(v -> {

                    openWebsiteAndDismiss(sheet);
                });

        sheet.setOnDismissListener(dialog -> {
            onLoginSheetDismissed(dialog);
        });

        return binding;
    }

    /**
     * Bits 2 and 4 default openNotes and artificialMatch to FALSE; userId has no default bit. For
     * example, mask 6 with only an id opens the plain profile.
     */
    public static Object openUserProfile$default(
            MainFragmentActivity activity,
            long userId,
            Boolean openNotes,
            Boolean artificialMatch,
            int mask,
            Object marker) {

        if ((mask & 2) != 0) {
            openNotes = Boolean.FALSE;
        }

        if ((mask & 4) != 0) {
            artificialMatch = Boolean.FALSE;
        }

        return activity.openUserProfile(
                userId,
                openNotes,
                artificialMatch);
    }

    /**
     * Resetting the demand to null matters: onLoginRequired ignores null, so the observer does not
     * reopen the sheet. The screen that needed a login is then popped if it is a profile or a
     * session.
     */
    private final void onLoginSheetDismissed(DialogInterface dialog) {
        getViewModel().setLoginRequired(null);
        popDetailFragment();
    }

    /**
     * The title, message and login label come from the current container, and each null becomes an
     * empty string. The website label is set only for a visible button, which
     * showLoginRequiredSheet decides before calling this.
     */
    private final LoginRequiredSheetBinding bindLoginSheetTexts(
            LoginRequiredSheetBinding binding) {

        TextView titleText =
                binding.titleText;

        ContainerEntity container =
                (ContainerEntity) getViewModel().getContainer().getValue();

        String emptyText = "";

        String title =
                container != null
                        ? container.getMissingAccessDialogTitle()
                        : null;

        if (title == null) {
            title = "";
        }

        titleText.setText(title);

        TextView messageText =
                binding.messageText;

        ContainerEntity container2 =
                (ContainerEntity) getViewModel().getContainer().getValue();

        String message;
        if (container2 != null) {
            message = container2.getMissingAccessDialogText();
        } else {
            message = null;
        }

        if (message == null) {
            message = "";
        }

        messageText.setText(message);

        TextView loginButton =
                binding.loginButton;

        ContainerEntity container3 =
                (ContainerEntity) getViewModel().getContainer().getValue();

        String loginText;
        if (container3 != null) {
            loginText = container3.getLoginButtonText();
        } else {
            loginText = null;
        }

        if (loginText == null) {
            loginText = "";
        }

        loginButton.setText(loginText);

        if (binding.websiteButton
                .getVisibility() == View.VISIBLE) {

            TextView websiteButton =
                    binding.websiteButton;

            ContainerEntity container4 =
                    (ContainerEntity) getViewModel().getContainer().getValue();

            if (container4 != null) {
                String websiteText = container4.getBuyTicketButtonText();
                if (websiteText != null) {
                    emptyText = websiteText;
                }
            }

            websiteButton.setText(emptyText);
        }

        return binding;
    }

    /**
     * Follows the confirm sheet's styling, but here the website button is the filled accent one
     * and the login button the outlined one.
     */
    private final LoginRequiredSheetBinding styleLoginSheet(
            LoginRequiredSheetBinding binding,
            int backgroundColor,
            int textColor,
            int accentColor,
            int accentTextColor) {

        App.Companion companion = App.Companion;

        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoBold(),
                binding.titleText,
                binding.loginButton,
                binding.websiteButton);

        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.messageText);

        ConstraintLayout root =
                binding.getRoot();

        ViewColors.setBackgroundColors(backgroundColor, root);

        ViewColors.setTextColors(textColor,
                binding.titleText,
                binding.messageText);

        ViewColors.setImageTints(textColor,
                binding.closeButton);

        ViewColors.setViewTints(accentColor,
                binding.websiteButton);

        ViewColors.setTextColors(accentTextColor,
                binding.websiteButton);

        ViewColors.setStrokeColors(accentColor,
                binding.loginButton);

        ViewColors.setTextColors(accentColor,
                binding.loginButton);

        return binding;
    }

    /**
     * Every observer uses this activity as its lifecycle owner, so values arrive only while it is
     * started and the observers go away on destroy. Each Function1 is wrapped in
     * SheetDismisser$FunctionObserverAdapter to serve as an Observer. The thing and container
     * observers both lead to startOnboardingIfNeeded, so onboarding starts on whichever of the two
     * arrives last.
     */
    private final MainViewModel observeViewModel() {
        MainViewModel vm = getViewModel();

        LiveData thing = vm.getThing();
        Function1 onThing = value -> onThingChanged((ThingEntity) value);
        thing.observe(this, new SheetDismisser$FunctionObserverAdapter(onThing));

        LiveData container = vm.getContainer();
        Function1 onContainer = value -> onContainerChanged(this, (ContainerEntity) value);
        container.observe(this, new SheetDismisser$FunctionObserverAdapter(onContainer));

        LiveData translations = vm.get_adInfo();
        Function1 onTranslations = value -> onTranslationsChanged(vm, (AdInfoSource) value);
        translations.observe(this, new SheetDismisser$FunctionObserverAdapter(onTranslations));

        // Errors use observeOnce: each is acted on once and cleared, and a null never reaches onError.
        LiveDataUtilsKt.observeOnce(vm.getErrors(), this,
                value -> onError(this, vm, (ApplicationCallback.ErrorType) value));

        LiveData refreshRequest = vm.getRefreshRequest();
        Function1 onRefresh = value -> onRefreshRequested(this, (Boolean) value);
        refreshRequest.observe(this, new SheetDismisser$FunctionObserverAdapter(onRefresh));

        LiveData pushPayload = vm.getPushPayload();
        Function1 onPush = value -> onPushPayload(this, (PushPayloadActionData) value);
        pushPayload.observe(this, new SheetDismisser$FunctionObserverAdapter(onPush));

        LiveData loginRequired = vm.getLoginRequired();
        Function1 onLogin = value -> onLoginRequired(this, (Integer) value);
        loginRequired.observe(this, new SheetDismisser$FunctionObserverAdapter(onLogin));

        LiveData calendarFile = vm.getCalendarFile();
        Function1 onFile = value -> onCalendarFile(this, (File) value);
        calendarFile.observe(this, new SheetDismisser$FunctionObserverAdapter(onFile));

        return vm;
    }

    /**
     * Passes the two labels of each newly delivered ad info to the view model.
     */
    private static final Unit onTranslationsChanged(MainViewModel viewModel, AdInfoSource translations) {
        viewModel.setLabels(translations.getPrimaryLabel(), translations.getSecondaryLabel());
        return Unit.INSTANCE;
    }

    /**
     * AUTH_ERROR logs out and ends this activity. ACCESS_ERROR posts code 402 as a login demand,
     * which onLoginRequired turns into the login sheet. FORBIDDEN_ERROR shows the forbidden
     * dialog. Any other error type falls through the switch and is ignored.
     */
    private static final Unit onError(MainFragmentActivity activity, MainViewModel viewModel,
            ApplicationCallback.ErrorType error) {
        switch (error) {
            case AUTH_ERROR:
                activity.logout();
                break;
            case ACCESS_ERROR:
                viewModel.setLoginRequired(402);
                break;
            case FORBIDDEN_ERROR:
                activity.showForbiddenDialog();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only an explicit TRUE triggers a refresh; FALSE or null is ignored. The refresh itself is
     * skipped when the device is offline.
     */
    private static final Unit onRefreshRequested(MainFragmentActivity activity, Boolean refresh) {
        if (Boolean.TRUE.equals(refresh)) {
            activity.refreshIfOnline();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onPushPayload(MainFragmentActivity activity, PushPayloadActionData data) {
        activity.handlePushPayload(data);
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 gives the layout its default, "attendee_list"; the session id is always passed
     * through.
     */
    public static Object openSessionAttendees$default(
            MainFragmentActivity activity,
            String sessionId,
            String layout,
            int mask,
            Object marker) {

        if ((mask & 2) != 0) {
            layout = "attendee_list";
        }

        return activity.openSessionAttendees(sessionId, layout);
    }

    /**
     * Any non-null code shows the sheet, and the value itself is not read. Null is what
     * onLoginSheetDismissed posts to end the demand.
     */
    private static final Unit onLoginRequired(MainFragmentActivity activity, Integer code) {
        if (code != null) {
            activity.showLoginRequiredSheet();
        }
        return Unit.INSTANCE;
    }

    /**
     * A null file still reaches openCalendarFile, which then does nothing.
     */
    private static final Unit onCalendarFile(MainFragmentActivity activity, File file) {
        activity.openCalendarFile(file);
        return Unit.INSTANCE;
    }

    public static Object openSession$default(
            MainFragmentActivity activity,
            String sessionId,
            EventProgramItem session,
            int mask,
            Object marker) {

        // Bit 2 defaults the EventProgramItem to null; the session id has no default bit.
        if ((mask & 2) != 0) {
            session = null;
        }

        return activity.openSession(
                sessionId,
                session);
    }

    private final Unit onThingChanged(ThingEntity thing) {
        // The user may load after the event does: the onboarding check runs on either.
        if (thing != null && getViewModel().getContainerLiveData().getValue() != null) {
            startOnboardingIfNeeded(thing);
        }
        return Unit.INSTANCE;
    }

    /**
     * Held only in this activity instance. It stops the later of the thing and container observers
     * from launching onboarding a second time.
     */
    private boolean onboardingStarted;

    private void startOnboardingIfNeeded(ThingEntity thing) {
        AdditionInfoEntity additionInfo = thing.getThingAdditionInfoEntity();
        // Onboarding starts only when the seen flag is exactly FALSE. A null flag, missing
        // addition info or an earlier start leaves it alone.
        if (!onboardingStarted && additionInfo != null && Boolean.FALSE.equals(additionInfo.getOnboardingSeen())) {
            onboardingStarted = true;
            startActivity(new Intent(this, OnboardingFlowActivity.class));
        }
    }

    /**
     * A null container is ignored, so a cleared value does not rerun the load steps.
     */
    private static final Unit onContainerChanged(MainFragmentActivity activity, ContainerEntity container) {
        if (container != null) {
            activity.onContainerLoaded(container);
        }
        return Unit.INSTANCE;
    }

    private final void observeBackStack() {
        getSupportFragmentManager().addOnBackStackChangedListener(() -> onBackStackChanged(this));
    }

    /**
     * Runs on every back stack change. With an empty stack nothing happens; otherwise the fragment
     * now on top, if any, is handed to SheetDismisser.dismissOpenSheets.
     */
    private static final void onBackStackChanged(MainFragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() < 1) {
            fm = null;
        }
        if (fm != null) {
            Fragment fragment = fm.findFragmentById(activity.fragmentContainerId);
            if (fragment != null) {
                SheetDismisser.dismissOpenSheets(fragment);
            }
        }
    }

    /**
     * The theme's status bar color string goes through toColorOrNull, and a null theme passes null
     * to it.
     */
    private final void applyStatusBarColor(ChatTheme theme) {
        Window window = getWindow();
        ViewExtensionsKt.setStatusBarColor(window,
                StringUtilsKt.toColorOrNull(theme != null ? theme.getStatusBarColor() : null));
    }

    /**
     * Returns the commit result boxed as an Integer on success. If building or committing throws,
     * it returns a Result failure wrapping the exception, such as the IllegalStateException commit
     * throws once the activity's state is saved. Callers return this value unchanged.
     */
    private final Object showFragment(
            Fragment fragment,
            Bundle bundle,
            Destination destination,
            EnterAnimation enterAnimation,
            ExitAnimation exitAnimation) {

        Object result;
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // EnterRight slides in with transition_drag_right; every other value, EnterBottom
            // included, uses transition_drag_up. Exits likewise map ExitRight to push_right and
            // the rest to push_down.
            int enterAnim;
            if (enterAnimation == EnterAnimation.EnterRight) {
                enterAnim = R.anim.transition_drag_right;
            } else {
                enterAnim = R.anim.transition_drag_up;
            }
            int exitAnim;
            if (exitAnimation == ExitAnimation.ExitRight) {
                exitAnim = R.anim.transition_push_right;
            } else {
                exitAnim = R.anim.transition_push_down;
            }
            // The same pair is reused as the pop animations, so a screen leaving by back press
            // plays the exit animation chosen when it was opened.
            transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
            // Fragments are added without a tag, so no earlier one is found and each screen opens on top.
            if (getSupportFragmentManager().findFragmentByTag(destination.name()) == null) {
                transaction.add(fragmentContainerId, fragment);
                transaction.addToBackStack(destination.name());
                // Reordering is enabled only while the activity is not finishing; the transaction
                // is committed either way.
                if (!isFinishing()) {
                    transaction.setReorderingAllowed(true);
                }
            }
            // commit returns the back stack entry id when the entry was added, and that int
            // becomes the boxed result.
            result = transaction.commit();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    private final void setupObservers() {
        observeViewModel();
    }

    static Object showFragment$default(
            MainFragmentActivity activity,
            Fragment fragment,
            Bundle bundle,
            Destination destination,
            EnterAnimation enterAnimation,
            ExitAnimation exitAnimation,
            int mask,
            Object marker) {

        // Bit 2 drops the bundle, and bits 8 and 16 default the animations to EnterRight and
        // ExitRight. Most callers pass 24, so their screens slide in from and out to the right.
        // The destination has no default bit.
        if ((mask & 2) != 0) bundle = null;
        if ((mask & 8) != 0) enterAnimation = EnterAnimation.EnterRight;
        if ((mask & 16) != 0) exitAnimation = ExitAnimation.ExitRight;

        return activity.showFragment(
                fragment,
                bundle,
                destination,
                enterAnimation,
                exitAnimation);
    }

    // Opens the profile instead of the chat when chatting is not enabled for the container.
    private final Object openProfileIfChatDisabled(long userId) {
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        Object result = null;
        // A container that has not loaded yet returns null, which lets the caller open the chat. A
        // null permissions object or a null chat flag counts as disabled, so getChatPermission
        // returning null opens the profile.
        if (container != null) {
            ContainerPermissionsEntity permissions = container.getContainerPermission();
            boolean chatEnabled = permissions != null && Boolean.TRUE.equals(permissions.getChatPermission());
            if (!chatEnabled) {
                result = openUser(userId);
            }
        }
        return result;
    }

    /**
     * The status is matched ignoring case. Accepted and scheduled both set the scheduled filter,
     * and pending sets the pending filter. Any other value, null included, leaves the filters as
     * openMeetingList cleared them.
     */
    private final void applyMeetingStatus(String status) {
        if (!StringsKt.equals(MeetingStatus.MEETING_ACCEPTED.getValue(), status, true)
                && !StringsKt.equals(MeetingStatus.MEETING_SCHEDULED.getValue(), status, true)) {
            MeetingStatus pending = MeetingStatus.MEETING_PENDING;
            if (StringsKt.equals(pending.getValue(), status, true)) {
                getViewModel().setMeetingStatusFilter(pending.getValue());
            }
        } else {
            getViewModel().setMeetingStatusFilter(MeetingStatus.MEETING_SCHEDULED.getValue());
        }
    }

    /**
     * A null id leaves UserSession untouched; otherwise the id is stored as its decimal string, so
     * 42 becomes "42".
     */
    private final void registerUser(Long userId) {
        if (userId != null) {
            UserSession.setUserId(String.valueOf(userId.longValue()));
        }
    }

    /**
     * Pops the profile or session behind the sheet, then closes the sheet. The view model's
     * website URL then opens through openUrl with an empty title, which does nothing for a null
     * URL.
     */
    private final void openWebsiteAndDismiss(BottomSheetDialog sheet) {
        popDetailFragment();
        sheet.dismiss();
        openUrl(getViewModel().getWebsiteUrl(), "");
    }

    private final Unit openCalendarFile(File file) {
        if (file != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // getUriForFile needs the authority from getFileProviderAuthority and a file inside a
            // path that provider shares; otherwise it throws IllegalArgumentException, which
            // propagates from here.
            intent.setDataAndType(FileProvider.getUriForFile(getBaseContext(), getFileProviderAuthority(), file),
                    "text/calendar");
            // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK. 1 is
            // FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content URI.
            intent.addFlags(32768);
            intent.addFlags(268435456);
            intent.addFlags(1);
            // 131072 is PackageManager.MATCH_ALL, so the query returns every activity that handles
            // text/calendar. With no match, the loop body never runs and no message appears.
            List<ResolveInfo> list = getBaseContext().getPackageManager().queryIntentActivities(intent, 131072);
            // Tries each calendar app until one of them starts.
            for (ResolveInfo info : list) {
                if (info == null) {
                    continue;
                }
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                // Each resolved activity is set as the explicit component before starting it. A
                // throw is kept as a Result failure instead of ending the loop.
                intent.setComponent(ComponentName.createRelative(activityInfo.packageName, activityInfo.name));
                Object attempt;
                try {
                    startActivity(intent);
                    attempt = Unit.INSTANCE;
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                if (!(attempt instanceof Result.Failure)) {
                    break;
                }
                // After each failed start, the no-calendar message is shown before the next app is
                // tried; the message is empty when ad info lacks one.
                if (attempt instanceof Result.Failure) {
                    AdInfoSource translations = (AdInfoSource) getViewModel().get_adInfo().getValue();
                    String message;
                    if (translations == null || (message = translations.getNoCalendarAppMessage()) == null) {
                        message = "";
                    }
                    showErrorMessage(message);
                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    private final Unit handleDeeplinkExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Types 1001 and 1002 both open the chat with the id in BUNDLE_ID, which reads as
                // 0 when absent. -1 marks a missing type and opens nothing.
                int type = extras.getInt("BUNDLE_DEEPLINK_TYPE", -1);
                if (type == 1001 || type == 1002) {
                    openChat(extras.getLong("BUNDLE_ID"), true);
                }
                // getExtras returns a copy, so the keys are removed from that copy and the
                // intent's extras replaced with it; without this, every later onResume would open
                // the same chat again. Returns Unit when extras existed, else null.
                extras.remove("BUNDLE_ID");
                extras.remove("BUNDLE_DEEPLINK_TYPE");
                setIntent(getIntent().replaceExtras(extras));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Both onResume and a TRUE refresh request come through here. The refresh is skipped without a
     * network connection.
     */
    private final void refreshIfOnline() {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
            getViewModel().refresh();
        }
    }

    /**
     * Runs the caller's confirm action first, then closes the dialog.
     */
    private static final Unit onConfirmDialogRight(Function0 onConfirm, ActionDialog dialog) {
        onConfirm.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Must equal the authority the FileProvider is declared under, or getUriForFile in
     * openCalendarFile throws.
     */
    private final String getFileProviderAuthority() {
        return "events.grip.lbr1036.provider";
    }

    /**
     * The left button of the confirm dialog only closes it; no caller action is run.
     */
    private static final Unit onConfirmDialogLeft(ActionDialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Every dismissal notifies the view model. With showUnlock set, it then opens the unlock
     * dialog, passing this dialog's right callback as the unlock dialog's left action and the left
     * callback as its right action.
     */
    private static final Unit onConfirmDialogDismiss(MainFragmentActivity activity, boolean showUnlock,
            boolean limited, Function0 onRightButtonClick, Function0 onLeftButtonClick, Function0 onDismiss) {
        activity.getViewModel().onDialogDismissed();
        if (showUnlock) {
            activity.showUnlockDialog(limited, onRightButtonClick, onLeftButtonClick, onDismiss);
        }
        return Unit.INSTANCE;
    }

    /**
     * The branch_data extra is parsed as a JSON object of strings, and its own branch_data entry
     * is taken as a user id: {"branch_data":"42"} runs openUser(42). A missing extra, a missing
     * entry or a blank id opens nothing and returns null. Malformed JSON or a non-numeric id is
     * caught and returned as a Result failure.
     */
    private final Object handleBranchData() {
        Object result;
        try {
            Intent intent = getIntent();
            Object opened = null;
            if (intent != null) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    String branchJson = extras.getString("branch_data");
                    if (branchJson != null) {
                        Type type = TypeToken.getParameterized(Map.class, String.class, String.class).getType();
                        Object parsed = new Gson().fromJson(branchJson, type);
                        Map map;
                        if (parsed instanceof Map) {
                            map = (Map) parsed;
                        } else {
                            map = null;
                        }
                        if (map != null) {
                            String userId = (String) map.get("branch_data");
                            if (userId != null) {
                                if (StringsKt.isBlank(userId)) {
                                    userId = null;
                                }
                                if (userId != null) {
                                    opened = openUser(Long.parseLong(userId));
                                }
                            }
                        }
                    }
                }
            }
            result = opened;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return result;
    }

    /**
     * The linked profile is pushed before the initial load is requested. onCreate calls this after
     * the observers exist, so the load's results reach them as they arrive.
     */
    private final MainViewModel initViewModel() {
        MainViewModel vm = getViewModel();
        handleBranchData();
        vm.loadInitialData();
        return vm;
    }

    public static Object openCreateMeeting$default(
            MainFragmentActivity activity,
            User user,
            boolean reschedule,
            Integer meetingId,
            int mask,
            Object marker) {

        // Bit 2 defaults reschedule to false and bit 4 defaults the meeting id to null; the user
        // has no default bit.
        if ((mask & 2) != 0) {
            reschedule = false;
        }

        if ((mask & 4) != 0) {
            meetingId = null;
        }

        return activity.openCreateMeeting(
                user,
                reschedule,
                meetingId);
    }

    private final MainViewModel onContainerLoaded(ContainerEntity container) {
        MainViewModel vm = getViewModel();
        // Runs on every non-null container value, not only the first, so the user is resynced and
        // the container data reloaded each time.
        vm.syncUser();
        vm.loadContainerData();
        // The container's credentials are used only when both of them are set.
        String clientId = container.getClientId();
        boolean hasCredentials = clientId != null && container.getClientKey() != null;
        if (!hasCredentials) {
            clientId = null;
        }
        if (clientId == null) {
            clientId = AppConfig.getInstance().getDefaultClientId();
        }
        // The container's client id and key are used only as a pair. For example, client id "a"
        // with a null key fails the check, so both values become the AppConfig defaults rather
        // than mixing "a" with the default key.
        String clientKey = container.getClientKey();
        if (clientKey == null || container.getClientId() == null) {
            clientKey = null;
        }
        if (clientKey == null) {
            clientKey = AppConfig.getInstance().getDefaultClientKey();
        }
        vm.setClientCredentials(clientId, clientKey);
        // The thing may already be loaded. In that case onboarding and UserSession registration
        // happen here; otherwise onThingChanged covers onboarding later.
        ThingEntity thing = (ThingEntity) vm.getThing().getValue();
        if (thing != null) {
            startOnboardingIfNeeded(thing);
            registerUser(thing.getId());
        }
        applyStatusBarColor(container.getContainerConfig());
        return vm;
    }

    /**
     * A null payload or a blank action does nothing and returns null. A payload for the current
     * event is acted on and then cleared. For another event, the profile or session on top is
     * popped and the view model is asked to switch events; the payload is not cleared on that
     * path.
     */
    private final Object handlePushPayload(PushPayloadActionData data) {
        Object result = null;
        if (data != null) {
            String action = data.getAction();
            if (action == null || StringsKt.isBlank(action)) {
                data = null;
            }
            if (data != null) {
                if (getViewModel().isCurrentContainer(data.getContainerId())) {
                    handlePushAction(data);
                    getViewModel().clearPushPayload();
                    result = Unit.INSTANCE;
                } else {
                    popDetailFragment();
                    result = getViewModel().switchContainer(data.getContainerId());
                }
            }
        }
        return result;
    }

    private final void showForbiddenDialog() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        AdInfoSource translations = (AdInfoSource) getViewModel().get_adInfo().getValue();
        String tertiaryColor = null;
        builder.setHeader(translations != null ? translations.getForbiddenTitle() : null);
        AdInfoSource translations2 = (AdInfoSource) getViewModel().get_adInfo().getValue();
        builder.setMessage(
                translations2 != null ? translations2.getForbiddenMessage() : null);
        builder.setStyle(MessageDialog.Style.EVENT);
        // Color.parseColor throws IllegalArgumentException for an unparsable primary color, and
        // that failure becomes -1. A missing container, theme or color gives null. The secondary
        // and tertiary colors go through toColorOrNull instead.
        Object parsedColor;
        try {
            ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
            ChatTheme theme;
            String color;
            Integer value;
            if (container != null && (theme = container.getContainerConfig()) != null
                    && (color = theme.getPrimaryColor()) != null) {
                value = Color.parseColor(color);
            } else {
                value = null;
            }
            parsedColor = value;
        } catch (Throwable e) {
            parsedColor = ResultKt.createFailure(e);
        }
        Integer primaryColor = (Integer) (parsedColor instanceof Result.Failure ? Integer.valueOf(-1) : parsedColor);
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        ChatTheme theme;
        String secondaryColorText;
        if (container != null && (theme = container.getContainerConfig()) != null) {
            secondaryColorText = theme.getSecondaryColor();
        } else {
            secondaryColorText = null;
        }
        Integer secondaryColor = StringUtilsKt.toColorOrNull(secondaryColorText);
        ContainerEntity container2 = (ContainerEntity) getViewModel().getContainer().getValue();
        if (container2 != null) {
            ChatTheme theme2 = container2.getContainerConfig();
            if (theme2 != null) {
                tertiaryColor = theme2.getTertiaryColor();
            }
        }
        builder.show(primaryColor, secondaryColor, StringUtilsKt.toColorOrNull(tertiaryColor));
    }

    /**
     * Registers a new observer on the OTP token each time it is called. The web view opens once a
     * non-null token is delivered, including a token already held, because LiveData hands its
     * current value to a new observer once that observer's owner is started.
     */
    private final void openWebViewWithOtp(String url, String title) {
        LiveData otpToken = getViewModel().getOtpToken();
        Function1 onToken = value -> onOtpToken(this, url, title, (String) value);
        otpToken.observe(this, new SheetDismisser$FunctionObserverAdapter(onToken));
    }

    /**
     * A null token opens nothing. Otherwise the token goes to WebViewFragment under
     * WEB_VIEW_ARG_OTP_TOKEN, beside the url and title, with the default right-slide animations.
     */
    private static final Unit onOtpToken(MainFragmentActivity activity, String url, String title, String token) {
        if (token != null) {
            showFragment$default(activity, new WebViewFragment(),
                    BundleKt.bundleOf(TuplesKt.to("url", url), TuplesKt.to("title", title),
                            TuplesKt.to("WEB_VIEW_ARG_OTP_TOKEN", token)),
                    Destination.WebView, null, null, 24, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Slides in from the right. Any argument may be null and is then put into the bundle as null.
     */
    public final Object openMeeting(String meetingId, String meetingUrl, String thingId, ScheduleItem scheduleItem,
            Boolean openRating, Integer preselectedRating) {
        return showFragment(new MeetingDetailFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_MEETING_ID", meetingId),
                        TuplesKt.to("ARGS_MEETING_URL", meetingUrl),
                        TuplesKt.to("ARGS_MEETING_THING_ID", thingId),
                        TuplesKt.to("ARGS_SCHEDULE_ITEM", scheduleItem),
                        TuplesKt.to("ARGS_OPEN_RATING_IMMEDIATELY", openRating),
                        TuplesKt.to("ARGS_PRESELECTED_MEETING_RATING", preselectedRating)),
                Destination.Meeting, EnterAnimation.EnterRight, ExitAnimation.ExitRight);
    }

    /**
     * Opens the same meeting screen with only an id, entering from the bottom and exiting
     * downward.
     */
    public final Object openMeetingFromBottom(String meetingId) {
        return showFragment(new MeetingDetailFragment(), BundleKt.bundleOf(TuplesKt.to("ARGS_MEETING_ID", meetingId)),
                Destination.Meeting, EnterAnimation.EnterBottom, ExitAnimation.ExitBottom);
    }

    public final Object openListFilter(long extensionId, String listTypeId, String sessionId) {
        return showFragment$default(this, new ListFilterFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARG_FILTER_EXTENSION_IDS", extensionId),
                        TuplesKt.to("ARG_FILTER_LIST_TYPE_IDS", listTypeId),
                        TuplesKt.to("ARG_FILTER_LIST_SESSION_ID", sessionId)),
                Destination.NativeListFilter, null, null, 24, null);
    }

    /**
     * Layout, url, name and id go into the bundle as given. openNativeList$default supplies
     * "attendee_list" when the layout is omitted.
     */
    public final Object openNativeList(String name, String url, Long id, String layout) {
        return showFragment$default(this, new ResultsListFragment(),
                BundleKt.bundleOf(TuplesKt.to("layout", layout), TuplesKt.to("url", url), TuplesKt.to("name", name),
                        TuplesKt.to("id", id)),
                Destination.NativeList, null, null, 24, null);
    }

    /**
     * Opens the plain profile, with notes closed and no artificial match; the screen enters from
     * the bottom.
     */
    public final Object openUser(long userId) {
        ThingMainFragment fragment = new ThingMainFragment();
        Pair[] pairs = new Pair[3];
        pairs[0] = TuplesKt.to("USER_ID", userId);
        Boolean no = Boolean.FALSE;
        pairs[1] = TuplesKt.to("OPEN_NOTES", no);
        pairs[2] = TuplesKt.to("BUNDLE_ARTIFICIAL_MATCH", no);
        Bundle bundle = BundleKt.bundleOf(pairs);
        EnterAnimation enterAnimation = EnterAnimation.EnterBottom;
        ExitAnimation exitAnimation = ExitAnimation.ExitBottom;
        return showFragment(fragment, bundle, Destination.Thing, enterAnimation, exitAnimation);
    }

    /**
     * Unlike openUser, the two flags are passed through as given and may be null.
     */
    public final Object openUserProfile(long userId, Boolean openNotes, Boolean artificialMatch) {
        ThingMainFragment fragment = new ThingMainFragment();
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("USER_ID", userId), TuplesKt.to("OPEN_NOTES", openNotes),
                TuplesKt.to("BUNDLE_ARTIFICIAL_MATCH", artificialMatch));
        EnterAnimation enterAnimation = EnterAnimation.EnterBottom;
        ExitAnimation exitAnimation = ExitAnimation.ExitBottom;
        return showFragment(fragment, bundle, Destination.Thing, enterAnimation, exitAnimation);
    }

    public final Object openNotificationOnboarding() {
        return showFragment$default(this, new NotificationOnboardingFragment(), null,
                Destination.NotificationOnboarding, null, null, 24, null);
    }

    /** Called by the notification opt-in once the permission was asked: closes the opt-in. */
    public final void onNotificationPermissionHandled() {
        getSupportFragmentManager().popBackStack();
    }

    public final Object openPersonalMessage(String message) {
        return showFragment$default(this, new PersonalMessageFragment(),
                BundleKt.bundleOf(TuplesKt.to("LOAD_PERSONAL_MESSAGE_KEY", message)),
                Destination.PersonalMessage, null, null, 24, null);
    }

    public final Object openContactSharing(ContactSharingInfo info) {
        return showFragment$default(this, new ContactSharingFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_CONTACT_SHARING_INFO", info)),
                Destination.ProfileContactSharing, null, null, 24, null);
    }

    public final Object openProfile() {
        return showFragment$default(this, new ProfileEditFragment(), null, Destination.Profile, null, null, 24, null);
    }

    /**
     * A null scan id shows the scan-unavailable toast instead of the QR screen and still returns
     * Unit.
     */
    public final Object openQrCode(String scanId) {
        Object result;
        if (scanId != null) {
            result = showFragment$default(this, new QrCodeFragment(),
                    BundleKt.bundleOf(TuplesKt.to("ARGS_SCAN_ID", scanId)), Destination.QRCode,
                    null, null, 24, null);
        } else {
            AdInfoSource translations = (AdInfoSource) getViewModel().get_adInfo().getValue();
            ContextUtilsKt.showCustomToast(this, translations != null ? translations.getScanUnavailableMessage() : null,
                    0, true);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final Object openScannedYou() {
        return openProfileList("scanned_you");
    }

    public final Object openScanned() {
        return openProfileList("scanned");
    }

    public final Object openScheduleFilter() {
        return showFragment$default(this, new ScheduleFilterFragment(), null, Destination.ScheduleFilter,
                null, null, 24, null);
    }

    /**
     * The filters are cleared before the status is applied, so earlier meeting filters do not
     * carry over. The empty bundle still gives MeetingListFragment an arguments object.
     */
    public final void openMeetingList(String status) {
        getViewModel().clearMeetingFilters();
        applyMeetingStatus(status);
        showFragment$default(this, new MeetingListFragment(), BundleKt.bundleOf(), Destination.Schedule,
                null, null, 24, null);
    }

    public final Object openSessionAttendees(String sessionId, String layout) {
        return showFragment$default(this, new ResultsListFragment(),
                BundleKt.bundleOf(TuplesKt.to("layout", layout), TuplesKt.to("ARGS_SESSION_ID", sessionId)),
                Destination.NativeList, null, null, 24, null);
    }

    public final Object openSession(String sessionId, EventProgramItem session) {
        return showFragment$default(this, new SessionFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_SESSION_ID", sessionId), TuplesKt.to("ARGS_SESSION", session)),
                Destination.Session, null, null, 24, null);
    }

    /**
     * Opens the same ScanFragment as the badge scanner, but with ARGS_IS_BADGE_SCAN false and the
     * session's name and id.
     */
    public final Object openSessionScanner(SessionScanItem item) {
        return showFragment$default(this, new ScanFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_IS_BADGE_SCAN", Boolean.FALSE),
                        TuplesKt.to("ARGS_BARCODE_TITLE", item.getName()),
                        TuplesKt.to("ARGS_SESSION_SCAN_ID", item.getId())),
                Destination.SessionScanner, null, null, 24, null);
    }

    public final Object openSkipped() {
        return openProfileList("skipped");
    }

    public final Object openSort(boolean groupSorted) {
        return showFragment$default(this, new SortFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_IS_GROUP_SORTED", groupSorted)), Destination.Sort,
                null, null, 24, null);
    }

    // Hides the keyboard when the user taps outside the focused text field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger lift is checked. rect stays empty when nothing has focus, and an empty
        // Rect contains no point.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.getGlobalVisibleRect(rect);
            }
            // Only a focused EditText is affected. A lift outside its visible bounds hides the
            // keyboard and clears the focus.
            if (getCurrentFocus() instanceof EditText && !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                Object systemService = getSystemService("input_method");
                InputMethodManager manager;
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    View focused = getCurrentFocus();
                    manager.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : null, 0);
                }
                View focused = getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event);
    }

    public final Object openCommunityProfiles(User user, long communityId) {
        return showFragment$default(this, new CommunityProfileListFragment(),
                BundleKt.bundleOf(TuplesKt.to("BUNDLE_USER", user), TuplesKt.to("BUNDLE_COMMUNITY", communityId)),
                Destination.ProfileList, null, null, 24, null);
    }

    /**
     * Tells SwipeFragment to show its top toolbar with the given text.
     */
    public final Object openSwipe(String toolbarText) {
        return showFragment$default(this, new SwipeFragment(),
                BundleKt.bundleOf(TuplesKt.to("SWIPE_FRAGMENT_ARGS_SHOULD_SHOW_TOP_TOOLBAR", Boolean.TRUE),
                        TuplesKt.to("SWIPE_FRAGMENT_ARGS_TOP_TOOLBAR_TEXT", toolbarText)),
                Destination.Swipe, null, null, 24, null);
    }

    public final Object openSwitchEvent() {
        return showFragment$default(this, new SearchFragment(), null, Destination.SwitchEvent,
                null, null, 24, null);
    }

    public final Object openAbout() {
        return showFragment$default(this, new AboutFragment(), null, Destination.About, null, null, 24, null);
    }

    public final Object openBadgeScanner() {
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        Object result;
        // Scanning needs a loaded container with badge scan enabled. Otherwise a Snackbar shows
        // the disabled message, empty if missing, for duration 0, which is Snackbar.LENGTH_LONG.
        if (container != null && container.isBadgeScanEnabled()) {
            result = showFragment$default(this, new ScanFragment(),
                    BundleKt.bundleOf(TuplesKt.to("ARGS_IS_BADGE_SCAN", Boolean.TRUE)), Destination.BarcodeScanner,
                    null, null, 24, null);
        } else {
            LinearLayout contentLayout = viewBinding.container;
            AdInfoSource translations = (AdInfoSource) getViewModel().get_adInfo().getValue();
            String message;
            if (translations == null || (message = translations.getBadgeScanDisabledMessage()) == null) {
                message = "";
            }
            Snackbar.make(contentLayout, message, 0).show();
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final void showConfirmSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        CalendarSyncSheetBinding binding = CalendarSyncSheetBinding.inflate(LayoutInflater.from(this));
        sheet.setContentView(binding.getRoot());
        // Styling comes first, then the texts, then the click and dismiss handlers, before the
        // sheet is shown.
        styleConfirmSheet(binding, getViewModel().getBackgroundColor(), getViewModel().getTextColor(),
                getViewModel().getAccentColor(), getViewModel().getAccentTextColor());
        bindConfirmSheetTexts(binding);
        bindConfirmSheetActions(binding, sheet);
        sheet.show();
    }

    /**
     * The right button runs onRightButtonClick and then dismisses. The left button only dismisses;
     * onLeftButtonClick is not run here. Dismissal goes to onConfirmDialogDismiss, which may open
     * the unlock dialog.
     */
    public final void showConfirmDialog(boolean showUnlock, boolean limited, Function0 onRightButtonClick,
            Function0 onLeftButtonClick, Function0 onDismiss) {
        BottomSheetDialogBinding binding = BottomSheetDialogBinding.inflate(LayoutInflater.from(this));
        ActionDialog dialog = new ActionDialog(this, binding);
        AdInfoSource translations = (AdInfoSource) getViewModel().get_adInfo().getValue();
        String title;
        if (translations == null || (title = translations.getConfirmTitle()) == null) {
            title = "";
        }
        String message;
        if (translations == null || (message = translations.getConfirmMessage()) == null) {
            message = "";
        }
        String confirmText;
        if (translations == null || (confirmText = translations.getConfirmButton()) == null) {
            confirmText = "";
        }
        String cancelText;
        if (translations == null || (cancelText = translations.getCancelButton()) == null) {
            cancelText = "";
        }
        dialog.configure(title, message, confirmText, cancelText, getViewModel().getBackgroundColor(),
                getViewModel().getTextColor(), getViewModel().getAccentColor(), getViewModel().getAccentTextColor(),
                () -> onConfirmDialogRight(onRightButtonClick, dialog), () -> onConfirmDialogLeft(dialog),
                () -> onConfirmDialogDismiss(this, showUnlock, limited, onRightButtonClick, onLeftButtonClick,
                        onDismiss));
        dialog.show();
    }

    /**
     * The first call triggers ViewModelLazy; later calls return the same instance.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * When chat is disabled, returns the profile result and skips the tab switch. Otherwise it
     * selects the chat tab, if asked and the tab host is on top, and then pushes the chat.
     */
    public final Object openChat(long userId, boolean selectChat) {
        Object profile = openProfileIfChatDisabled(userId);
        Object result;
        if (profile != null) {
            result = profile;
        } else {
            selectChatTab(selectChat);
            result = showFragment$default(this, new ChatFragment(), BundleKt.bundleOf(TuplesKt.to("USER_ID", userId)),
                    Destination.Chat, null, null, 24, null);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainFragmentBinding binding = MainFragmentBinding.inflate(getLayoutInflater());
        viewBinding = binding;
        setContentView(binding.getRoot());
        addMenuFragment();
        observeBackStack();
        registerDeeplinkFilter();
        // Observers are attached before initViewModel starts the first load.
        setupObservers();
        initViewModel();
        // The callback is always enabled, so every system back press goes through
        // handleBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainFragmentActivity.this.handleBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar color is reapplied on each resume from the current container theme;
        // nothing happens when the container or theme is missing.
        ContainerEntity container = (ContainerEntity) getViewModel().getContainer().getValue();
        if (container != null) {
            ChatTheme theme = container.getContainerConfig();
            if (theme != null) {
                Window window = getWindow();
                if (window != null) {
                    ViewExtensionsKt.setStatusBarColor(window, StringUtilsKt.toColorOrNull(theme.getStatusBarColor()));
                }
            }
        }
        // On each resume, deeplink extras are consumed, the data is refreshed when online and the
        // user is resynced.
        handleDeeplinkExtras();
        registerDeeplinkFilter();
        refreshIfOnline();
        getViewModel().syncUser();
        getViewModel().onResumed();
        // A tapped push (stored by PushNotificationsHandler) is acted on when the app comes to the front.
        getViewModel().loadPushNotification();
    }

    /**
     * Unlike openChat, chat permission is not checked, and the chat is pushed before the tab is
     * selected. A null id goes into the bundle as null; an int id is widened, so 7 becomes 7L.
     */
    public final Object openChatById(Integer userId, boolean selectChat) {
        Object result = showFragment$default(this, new ChatFragment(),
                BundleKt.bundleOf(TuplesKt.to("USER_ID", userId != null ? Long.valueOf(userId.intValue()) : null)),
                Destination.Chat, null, null, 24, null);
        selectChatTab(selectChat);
        return result;
    }

    /**
     * Returns false on an empty back stack. Otherwise it returns true when the top fragment equals
     * the argument, or when the top is the tab host and its current page equals it. A screen
     * pushed over the tabs makes their pages count as not showing.
     */
    public final boolean isShowingFragment(Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentById(fragmentContainerId);
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        boolean matches = true;
        if (backStackCount < 1) {
            current = null;
        }
        boolean showing = false;
        if (current != null) {
            if (!Objects.equals(current, fragment)) {
                if (current instanceof MainTabsFragment) {
                    MainTabsFragment tabs = (MainTabsFragment) current;
                    // The tab host's current page is compared with the argument.
                    if (!Objects.equals(tabs.getCurrentFragment(), fragment)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            }
            showing = matches;
        }
        return showing;
    }

    public final Object openChatList() {
        // Mask 26 adds bit 2 to the usual 24, which nulls the bundle that is already null.
        return showFragment$default(this, new ChatListFragment(), null, Destination.ChatList, null, null, 26, null);
    }

    /**
     * Clears the session and the view model's user data before the launcher starts, and forwards
     * this activity's extras and data URI to it. 67108864 is FLAG_ACTIVITY_CLEAR_TOP. finish then
     * ends this activity.
     */
    public final void logout() {
        UserSession.clear();
        getViewModel().clearUserData();
        startActivity(new Intent(getBaseContext(), LauncherActivity.class).putExtras(getIntent())
                .setData(getIntent().getData()).setFlags(67108864));
        finish();
    }

    public final Object openCreateMeeting(User user, boolean reschedule, Integer meetingId) {
        return showFragment$default(this, new MeetingCreateFragment(),
                BundleKt.bundleOf(TuplesKt.to("user", user), TuplesKt.to("reschedule", reschedule),
                        TuplesKt.to("ARGS_MEETING_ID", meetingId)),
                Destination.CreateMeeting, null, null, 24, null);
    }

    /**
     * An empty back stack finishes the activity. A top fragment that is not a BackHandlingFragment
     * is popped. A BackHandlingFragment gets the press first: true means it consumed it, while
     * false pops it when more than one entry remains and otherwise finishes the activity.
     */
    public final void handleBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentContainerId);
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1
                && !(fragment instanceof BackHandlingFragment)) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            BackHandlingFragment handler;
            if (fragment instanceof BackHandlingFragment) {
                handler = (BackHandlingFragment) fragment;
            } else {
                handler = null;
            }
            if (handler != null && !handler.onBackPressed()) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        }
        // Whichever branch ran, the soft input mode is set to 32, SOFT_INPUT_ADJUST_PAN, and
        // hideKeyboard is called.
        getWindow().setSoftInputMode(32);
        hideKeyboard();
    }

    public final Object openEventFilter(Integer extensionId) {
        return showFragment$default(this, new EventFilterFragment(),
                BundleKt.bundleOf(TuplesKt.to("EVENT_PROGRAM_FILTER_FRAGMENT_EXTENSION_ID", extensionId)),
                Destination.EventFilter, null, null, 24, null);
    }

    public final void openEventProgram(Integer extensionId, String title) {
        // Agenda filters are cleared first, so earlier filters do not carry into the newly opened
        // program.
        getViewModel().clearAgendaFilters();
        showFragment$default(this, new EventProgramFragment(),
                BundleKt.bundleOf(TuplesKt.to("ARGS_PREFILTERED_AGENDA_EXTENSION_ID", extensionId),
                        TuplesKt.to("ARGS_PREFILTERED_AGENDA_TITLE", title)),
                Destination.Schedule, null, null, 24, null);
    }

    public final Object openFloorPlan(String url, String title) {
        // Returns null and opens nothing when the URL is not an http URL. Otherwise, while the
        // view model says the location opt-in should be shown, the opt-in screen opens carrying
        // the url and title; else the floor plan opens directly.
        return (StringUtilsKt.isHttpUrl(url) ? url : null) != null
                ? (getViewModel().shouldShowLocationOptIn(this)
                ? showFragment$default(this, new LocationOptInFragment(),
                BundleKt.bundleOf(TuplesKt.to("ENABLE_LOCATION_OPT_IN_FRAGMENT_ARGS_URL", url),
                        TuplesKt.to("ENABLE_LOCATION_OPT_IN_FRAGMENT_ARGS_TITLE", title)),
                Destination.EnableLocationOptIn, null, null, 24, null)
                : showFragment$default(this, new FloorPlanFragment(),
                BundleKt.bundleOf(TuplesKt.to("url", url), TuplesKt.to("title", title)),
                Destination.LanneLio, null, null, 24, null)) : null;
    }

    public final Unit openHomeWeb() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentContainerId);
        Unit result = null;
        MainTabsFragment tabs;
        if (fragment instanceof MainTabsFragment) {
            tabs = (MainTabsFragment) fragment;
        } else {
            tabs = null;
        }
        if (tabs != null) {
            String path = tabs.isScheduleTabSelected() ? "home/network/schedule" : "home";
            String host = getViewModel().getHost();
            if (host != null) {
                openWebViewWithOtp("https://" + host + "/app/" + path, null);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Works like openChat but leaves the tabs untouched.
     */
    public final Object openChatOrProfile(long userId) {
        Object profile = openProfileIfChatDisabled(userId);
        return profile != null ? profile
                : showFragment$default(this, new ChatFragment(),
                BundleKt.bundleOf(TuplesKt.to("USER_ID", Long.valueOf(userId))), Destination.Chat,
                null, null, 24, null);
    }

    /**
     * Checks run in order: a URL needing an OTP opens the OTP web view, a mailto link goes to
     * LinkOpener, and an http URL opens WebViewFragment. Any other URL is ignored but still
     * returns Unit, while a null URL returns null.
     */
    public final Object openUrl(String url, String title) {
        Object result;
        if (url != null) {
            if (getViewModel().requiresOtp(url)) {
                openWebViewWithOtp(url, title);
                result = Unit.INSTANCE;
            } else if (StringUtilsKt.isMailto(url)) {
                LinkOpener.open(this, url);
                result = Unit.INSTANCE;
            } else {
                result = StringUtilsKt.isHttpUrl(url)
                        ? showFragment$default(this, new WebViewFragment(),
                        BundleKt.bundleOf(TuplesKt.to("url", url), TuplesKt.to("title", title)),
                        Destination.WebView, null, null, 24, null) : Unit.INSTANCE;
            }
        } else {
            result = null;
        }
        return result;
    }

    public final Object openInterestedInYou() {
        return openProfileList("interested_in_you");
    }

    public final Object openInterested() {
        return openProfileList("interested");
    }

    /**
     * UserListFragment receives the list type as given. openScanned, openScannedYou, openSkipped
     * and the two interested helpers pass their fixed values through here.
     */
    public final Object openProfileList(String listProfileType) {
        return showFragment$default(this, new UserListFragment(),
                BundleKt.bundleOf(TuplesKt.to("BUNDLE_INTERESTED_TYPE", listProfileType)),
                Destination.ProfileList, null, null, 24, null);
    }

    // The names other screens call the back press and the calendar-sync sheet by.
    public final void handleBackPress() {
        handleBackPressed();
    }

    public final void showBottomSheet() {
        showConfirmSheet();
    }

    // The names the list, lead and meeting screens open a profile, a session and a location by.
    public final Object openThingProfile(long userId) {
        return openUser(userId);
    }

    public final Object openProfile(long userId) {
        return openUser(userId);
    }

    public final Object openSession(String sessionId) {
        return openSession(sessionId, null);
    }

    // A meeting's location opens as a session's does: its external location id on the floor plan.
    public final Result openLocation(String locationId, String location) {
        return ResultBox.boxResult(openFloorPlan(locationId, location));
    }

    /**
     * An empty holder; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
