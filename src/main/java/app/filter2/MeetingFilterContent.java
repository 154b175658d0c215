package app.filter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;

import at.intros.api.commons.NetworkUtils;

import com.zenredor.ui.main.MainFragmentActivity;

import v0.m_2;

import kotlin.Unit;

final class MeetingFilterContent implements Function2 {
    final MeetingFilterFragment fragment;
    final ComposeView composeView;

    MeetingFilterContent(MeetingFilterFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    /**
     * Does nothing when the fragment has no activity or the activity is another type; Unit is
     * returned either way.
     */
    private static final Unit notifyMainActivity(MeetingFilterFragment fragment) {
        MainFragmentActivity mainActivity = null;
        androidx.fragment.app.FragmentActivity activity = fragment.A();
        if (activity instanceof MainFragmentActivity) {
            mainActivity = (MainFragmentActivity) activity;
        }

        if (mainActivity != null) {
            mainActivity.handleBackPress();
        }

        return Unit.INSTANCE;
    }

    private static final boolean isNetworkAvailable(ComposeView composeView) {
        // Reads the view's context at call time, so the check uses whatever context the view holds
        // when the sheet asks.
        return NetworkUtils.INSTANCE.isNetworkAvailable(composeView.getContext());
    }

    public final void content(m_2 composer, int changed) {
        // Example: changed = 6 gives 6 & 3 = 2; if composer.v() is also true, only composer.B()
        // runs and no callbacks are built.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (v0.p_2.H()) {
                // The key -13922636 matches the key MeetingFilterFragment passes to c_2.e when it
                // wraps this object.
                v0.p_2.Q(-13922636,
                        changed,
                        -1,
                        "com.zenredor.ui.main.menu.schedule.meeting.filter.ScheduleFilterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScheduleFilterFragment.kt:28)");
            }

            // Each callback is remembered and only recreated when its captured value changes.
            composer.T(-387998624);
            boolean closeChanged = composer.S(this.fragment);
            MeetingFilterFragment closeFragment = this.fragment;
            Object closeAction = composer.g();
            // A new lambda is built when composer.S reports the fragment changed, or when the slot
            // still holds the m_2.a.a() sentinel.
            if (closeChanged || closeAction == m_2.a.a()) {
                closeAction = (Function0) () -> notifyMainActivity(closeFragment);
                composer.J(closeAction);
            }

            Function0 onClose = (Function0) closeAction;
            composer.I();
            MeetingFilterFragment resultFragment = this.fragment;
            composer.T(-387995484);
            boolean resultChanged = composer.S(resultFragment);
            Object resultAction = composer.g();
            if (resultChanged || resultAction == m_2.a.a()) {
                resultAction = new PublishFilterResultFunction(resultFragment);
                composer.J(resultAction);
            }

            Function0 onApply = (Function0) resultAction;
            composer.I();
            composer.T(-387993068);
            // The view is checked with composer.l, while both fragment checks above use
            // composer.S.
            boolean viewChanged = composer.l(this.composeView);
            ComposeView networkView = this.composeView;
            Object networkCheck = composer.g();
            if (viewChanged || networkCheck == m_2.a.a()) {
                networkCheck = (Function0) () -> isNetworkAvailable(networkView);
                composer.J(networkCheck);
            }

            Function0 isOnline = (Function0) networkCheck;
            composer.I();
            ScheduleFilterBottomSheetKt.ScheduleFilterBottomSheet(onClose, onApply, isOnline, composer, 0);
            // Pairs with the Q call above and runs only under the same H() condition.
            if (v0.p_2.H()) {
                v0.p_2.P();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed, so it is unboxed through Number before content runs.
        this.content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
