/*
 * Fragment that renders the schedule filter as a ComposeView built in M0. Its apply callback posts
 * a Bundle holding TRUE under the list bundle key, sent through the activity's fragment manager
 * under the list request key. BaseInjectedFragment handles context wrapping and one-time injection
 * before M0 runs. The content is layered: a wrapper lambda calls C_2.a, which hosts
 * MeetingFilterContent.
 */
package app.filter2;

import D0.c_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.o1_2;
import androidx.core.os.b_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import t0.C_2;

import v0.m_2;

import kotlin.Unit;
import yc.x_2;

public final class MeetingFilterFragment
        extends BaseInjectedFragment
{

    /**
     * Returns Unit after posting. Returns null, sending nothing, when the fragment has no activity
     * or V() gives no manager.
     */
    private final Unit notifyFilterResult() {
        Bundle filterResult;
        FragmentActivity activity = this.A();
        if (activity != null) {
            FragmentManager fragmentManager = activity.V();
            if (fragmentManager != null) {
                filterResult = b_2.b(x_2.a("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY", Boolean.TRUE));
                fragmentManager.H1("MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY", filterResult);
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    /**
     * Static entry point used by PublishFilterResultFunction to reach the private notifier.
     */
    public static final Unit publishFilterResult(MeetingFilterFragment fragment) {
        return fragment.notifyFilterResult();
    }

    @Override
    public View M0(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        // Throws NullPointerException when inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = G();
        // G() returns null before attach, and then M0 returns null instead of a view.
        if (context != null) {
            ComposeView composeView = new ComposeView(context);
            composeView.setViewCompositionStrategy(o1_2.c_2.b);
            ComposeView view = composeView;
            view.setContent(c_2.c(815747808, true, new kotlin.jvm.functions.Function2() {
                public final void renderContent(m_2 composer, int changed) {
                    // Same skip rule as MeetingFilterContent: when the low two bits of changed
                    // equal 2 and composer.v() holds, only composer.B() runs.
                    if ((changed & 3) == 2 && composer.v()) {
                        composer.B();
                        return;
                    }
                    if (v0.p_2.H()) {
                        v0.p_2.Q(815747808, changed, -1,
                                "com.zenredor.ui.main.menu.schedule.meeting.filter.ScheduleFilterFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ScheduleFilterFragment.kt:27)");
                    }

                    // The inner content is wrapped by c_2.e under key -13922636 and handed to
                    // C_2.a together with the flags 3072 and 7.
                    C_2.a(null,
                            null,
                            null,
                            c_2.e(-13922636,
                                    true,
                                    new MeetingFilterContent(MeetingFilterFragment.this, view),
                                    composer,
                                    54),
                            composer,
                            3072,
                            7);
                    if (v0.p_2.H()) {
                        v0.p_2.P();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    this.renderContent((m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }));
            return (View) view;
        }
        return null;
    }
}
