/*
 * Hosts the event picker, where a user searches for an event, picks one or logs out. The view
 * model is created lazily through the four provider objects, which all share one owner lazy that
 * resolves to this fragment. onCreateView builds a ComposeView whose content is EventPickerContent
 * wrapped in MaterialTheme, and onViewCreated then starts observing the search query and loads
 * events with an empty query. A successful pick posts a fragment result to the activity. Once
 * observeNavigation has been called, logout emissions from the view model navigate to the login
 * screen.
 */
package com.zenredor.ui.login.eventPicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.util2.AppUtils;

import common.BaseFragment;
import common.EventPickerViewModel;

import app.dialog.MessageDialog;

import app.container.ContainerEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import model.AdInfoSource;

import androidx.compose.material3.MaterialThemeKt;

import app.ui.ContextUtilsKt;
import app.ui.ViewExtensionsKt;

public final class EventPickerFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    /**
     * Created on first read rather than at construction; the store, extras and factory are looked
     * up only then.
     */
    private final Lazy viewModel;

    public EventPickerFragment() {
        // The owner lazy uses LazyThreadSafetyMode.NONE, which has no locking, so it should be
        // read from a single thread.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // Passes null as the extras producer, so DefaultExtrasProvider falls back to the owner's
        // default extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventPickerViewModel.class), new ViewModelStoreProvider(owner), new DefaultExtrasProvider(null, owner), new DefaultFactoryProvider(this, owner));
    }

    /**
     * These static bridges let the callback classes in this package reach the private members
     * below.
     */
    public static final EventPickerViewModel access$getViewModel(EventPickerFragment $this) {
        return $this.getViewModel();
    }

    public static final void access$observeNavigation(EventPickerFragment $this) {
        $this.observeNavigation();
    }

    public static final void access$onEventSelected(EventPickerFragment $this, ContainerEntity containerEntity) {
        $this.onEventSelected(containerEntity);
    }

    public static final MessageDialog.Builder access$onLogoutClicked(EventPickerFragment $this) {
        return $this.onLogoutClicked();
    }

    public static final void access$onSearchValueChanged(EventPickerFragment $this, String str) {
        $this.onSearchValueChanged(str);
    }

    private final EventPickerViewModel getViewModel() {
        return (EventPickerViewModel) this.viewModel.getValue();
    }

    private final void observeNavigation() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // must be added again for a new view.
        getViewModel().logout().observe(getViewLifecycleOwner(), new FunctionObserverAdapter(it -> observeNavigation$lambda$1(this, (Unit) it)));
    }

    private static final Unit observeNavigation$lambda$1(final EventPickerFragment this$0, Unit it) {
        // Uses this fragment's NavController, so the fragment must sit inside a navigation host
        // when a logout arrives.
        ViewExtensionsKt.navigateIfPossible(androidx.navigation.fragment.NavHostFragment.findNavController(this$0), EventPickerFragmentDirections.Companion.actionEventPickerToLogin());
        return Unit.INSTANCE;
    }

    private final void onEventSelected(ContainerEntity containerEntity) {
        // With a network, the entity's id, or null when no entity was given, goes to selectEvent
        // and the fragment listens for its boolean result; without a network only a toast is
        // shown.
        if (AppUtils.isNetworkAvailable(getContext())) {
            getViewModel().selectEvent(containerEntity != null ? Long.valueOf(containerEntity.getId()) : null).observe(getViewLifecycleOwner(), new FunctionObserverAdapter(success -> onEventSelected$lambda$4(this, (Boolean) success)));
            return;
        }
        FragmentActivity activity = getActivity();
        // With no activity attached, nothing is shown.
        if (activity != null) {
            AdInfoSource value = (AdInfoSource) getViewModel().getAdInfoSource().getValue();
            // Falls back to the fixed text when the ad info source is unset or returns no network
            // error text.
            String message = value != null ? value.networkErrorText() : null;
            if (message == null) {
                message = "Network error";
            }
            ContextUtilsKt.showToast(activity, message);
        }
    }

    private static final Unit onEventSelected$lambda$4(final EventPickerFragment this$0, Boolean success) {
        // True hands the result up; false starts listening for logout, so a later logout emission
        // returns the user to the login screen.
        if (success.booleanValue()) {
            // Reports the finished login to the hosting screen.
            FragmentActivity activity = this$0.getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // Listeners registered on the activity's fragment manager under "event-picker"
                    // receive a Bundle with "successful-login" set to true.
                    supportFragmentManager.setFragmentResult("event-picker", BundleKt.bundleOf(TuplesKt.to("successful-login", Boolean.TRUE)));
                }
            }
        } else {
            this$0.observeNavigation();
        }
        return Unit.INSTANCE;
    }

    private final MessageDialog.Builder onLogoutClicked() {
        MessageDialog.Builder builder = null;
        // Returns null when the fragment has no context, and in that case no dialog is shown.
        Context it = getContext();
        if (it != null) {
            builder = new MessageDialog.Builder(it);
            final MessageDialog.Builder dialogBuilder = builder;
            AdInfoSource value = (AdInfoSource) getViewModel().getAdInfoSource().getValue();
            // Without ad info the dialog is still styled and shown, but no message or buttons are
            // set on it here.
            if (value != null) {
                dialogBuilder.setMessage(value.getLogoutMessage());
                MessageDialog.Builder buttonsBuilder = dialogBuilder;
                // The cancel button gets no callback; the confirm button starts observing logout.
                buttonsBuilder.setLeftButton(value.getLogoutCancelText(), null);
                buttonsBuilder.setRightButton(value.getLogoutConfirmText(), new MessageDialog.Callback() {
                    @Override
                    public void onClick() {
                        EventPickerFragment.this.observeNavigation();
                    }
                });
            }
            dialogBuilder.setStyle(MessageDialog.Style.RED);
            dialogBuilder.show(Color.parseColor("#FFFFFF"), Color.parseColor("#282D30"), getViewModel().getAccentColor());
        }
        return builder;
    }

    private final void onSearchValueChanged(String str) {
        // Only forwards the value to the view model.
        getViewModel().setSearchValue(str);
    }

    private final EventPickerViewModel observeSearchInput() {
        EventPickerViewModel eventPickerViewModel = getViewModel();
        // Each new query value runs searchEvents with that value for as long as the view lives.
        eventPickerViewModel.getSearchQuery().observe(getViewLifecycleOwner(), new FunctionObserverAdapter(it -> observeSearchInput$lambda$7$lambda$6(this, (String) it)));
        return eventPickerViewModel;
    }

    private static final Unit observeSearchInput$lambda$7$lambda$6(EventPickerFragment this$0, String it) {
        this$0.getViewModel().searchEvents(it);
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stays null, and null is returned, when the fragment has no context.
        ComposeView composeView = null;
        Context context = getContext();
        if (context != null) {
            composeView = new ComposeView(context, (AttributeSet) null, 0);
            final ComposeView contentView = composeView;
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lasts
            // exactly as long as the fragment's view.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-794057357, true, new Function2() {
                public final void render(Composer $composer, int $changed) {
                    if (($changed & 3) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-794057357, $changed, -1, "com.zenredor.ui.login.eventPicker.EventPickerFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (EventPickerFragment.kt:108)");
                        }
                        // MaterialTheme gets its default arguments, and the content lambda is
                        // remembered so that recomposition reuses it.
                        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1005484103, true, new EventPickerContent(EventPickerFragment.this, contentView), $composer, 54), $composer, 3072, 7);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }));
        }
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Starts the query observer first, then loads events with an empty query.
        observeSearchInput();
        getViewModel().loadEvents("");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
