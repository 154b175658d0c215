/*
 * Draws the event picker screen inside the fragment's Compose tree, passing the view model and
 * five callbacks to EventPickerScreen. The callbacks route searches, event picks and logout clicks
 * back to the fragment, date formatting to the view model, and the network check to the hosting
 * ComposeView's context. Each callback is kept across recompositions in the composer's remembered
 * slots. The screen therefore receives the same instance until the fragment, view model or view
 * that the callback wraps changes.
 */
package com.zenredor.ui.login.eventPicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import app.util2.AppUtils;

import common.EventPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class EventPickerContent implements Function2 {
    /**
     * Receiver for the search, selection and logout callbacks.
     */
    final EventPickerFragment fragment;
    /**
     * View whose context backs the network check.
     */
    final ComposeView composeView;

    EventPickerContent(EventPickerFragment $fragment, ComposeView $composeView) {
        this.fragment = $fragment;
        this.composeView = $composeView;
    }

    /**
     * Runs on every call of the callback rather than once per composition, so each call reports
     * the connectivity at that moment.
     */
    private static final boolean render$lambda$1$lambda$0(ComposeView this_apply) {
        return AppUtils.isNetworkAvailable(this_apply.getContext());
    }

    public final void render(Composer $composer, int $changed) {
        // Skips the body, keeping the last output, when the low two bits of $changed equal 2 and
        // the composer reports it may skip; otherwise it composes fully.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Tracing runs only while a trace is recording, and this start is paired with
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005484103, $changed, -1, "com.zenredor.ui.login.eventPicker.EventPickerFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EventPickerFragment.kt:109)");
            }
            EventPickerViewModel viewModel = EventPickerFragment.access$getViewModel(this.fragment);
            final EventPickerFragment eventPickerFragment = this.fragment;
            final ComposeView view = this.composeView;
            // Each remembered callback is recreated only when its receiver changes.
            $composer.startReplaceGroup(1264139983);
            boolean searchChanged = $composer.changed(eventPickerFragment);
            Object onSearchValueChanged = $composer.rememberedValue();
            // The Empty sentinel means nothing is stored yet, as on first composition, so a
            // reference is created then even if the fragment is unchanged.
            if (searchChanged || onSearchValueChanged == Composer.Companion.getEmpty()) {
                onSearchValueChanged = new SearchValueChangedReference(eventPickerFragment);
                $composer.updateRememberedValue(onSearchValueChanged);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1264141642);
            boolean selectChanged = $composer.changed(eventPickerFragment);
            Object onEventSelected = $composer.rememberedValue();
            if (selectChanged || onEventSelected == Composer.Companion.getEmpty()) {
                onEventSelected = new EventSelectedReference(eventPickerFragment);
                $composer.updateRememberedValue(onEventSelected);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1264143141);
            // Keyed on the view model rather than the fragment, because the date formatter calls
            // the view model directly.
            boolean formatChanged = $composer.changed(viewModel);
            Object formatDate = $composer.rememberedValue();
            if (formatChanged || formatDate == Composer.Companion.getEmpty()) {
                formatDate = new FormatDateReference(viewModel);
                $composer.updateRememberedValue(formatDate);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1264144490);
            boolean logoutChanged = $composer.changed(eventPickerFragment);
            Object onLogoutClicked = $composer.rememberedValue();
            if (logoutChanged || onLogoutClicked == Composer.Companion.getEmpty()) {
                onLogoutClicked = new LogoutClickedReference(eventPickerFragment);
                $composer.updateRememberedValue(onLogoutClicked);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1264145925);
            // Keyed on the view, so a new ComposeView gets a lambda bound to its own context.
            boolean viewChanged = $composer.changed(view);
            Object isNetworkAvailable = $composer.rememberedValue();
            if (viewChanged || isNetworkAvailable == Composer.Companion.getEmpty()) {
                isNetworkAvailable = (Function0) () -> render$lambda$1$lambda$0(view);
                $composer.updateRememberedValue(isNetworkAvailable);
            }
            $composer.endReplaceGroup();
            // Each argument is the remembered instance, so unchanged inputs hand the screen
            // identical callback objects.
            EventPickerKt.EventPickerScreen(viewModel, (Function1) onSearchValueChanged, (Function1) onEventSelected, (Function1) formatDate, (Function0) onLogoutClicked, (Function0) isNetworkAvailable, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags that arrive as a Number and returns Unit to satisfy Function2.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
