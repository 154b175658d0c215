/*
 * Fetches the view model, builds two callbacks and passes all three to BelvaVoScreenWrapper. One
 * callback asks a MainFragmentActivity host to open the home web page; the other checks
 * connectivity using the view's context. Each callback is read from composer.g(). It is rebuilt
 * and stored through composer.J only when composer.l reports a change in its captured object or
 * g() returns m_2.a.a().
 */
package belvaVo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.h0_2;

import at.intros.api.commons.NetworkUtils;

import com.zenredor.ui.main.MainFragmentActivity;

import v0.m_2;

import kotlin.Unit;

final class NetworkAwareContent implements Function2 {
    final BelvaVoFragment fragment;
    final h0_2 view;

    NetworkAwareContent(BelvaVoFragment fragment, h0_2 view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * If A() is not a MainFragmentActivity, including null, nothing opens, but Unit is still
     * returned.
     */
    private static final Unit openHome(BelvaVoFragment fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.A();
        MainFragmentActivity mainFragmentActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (mainFragmentActivity != null) {
            mainFragmentActivity.openHomeWeb();
        }
        return Unit.INSTANCE;
    }

    private static final boolean isNetworkAvailable(h0_2 composeView) {
        // Evaluated each time the callback runs, not when it is built.
        return NetworkUtils.INSTANCE.isNetworkAvailable(composeView.getContext());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawContent((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(m_2 composer, int i) {
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.p_2.H()) {
            v0.p_2.Q(1624824630,
                    i, -1,
                    "com.zenredor.ui.main.menu.belvaVo.BelvaVoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelvaVoFragment.kt:62)");
        }
        BelvaVoViewModel viewModel = BelvaVoFragment.getViewModel(fragment);
        BelvaVoFragment hostFragment = fragment;
        h0_2 composeView = view;
        composer.T(1892647723);
        boolean fragmentChanged = composer.l(hostFragment);
        Object cachedOpenHome = composer.g();
        // With the fragment unchanged and a value already stored, the earlier lambda is reused
        // rather than allocated again.
        if (fragmentChanged || cachedOpenHome == m_2.a.a()) {
            cachedOpenHome = (Function0) () -> openHome(hostFragment);
            composer.J(cachedOpenHome);
        }
        Function0 onOpenHome = (Function0) cachedOpenHome;
        composer.I();
        composer.T(1892651443);
        boolean viewChanged = composer.l(composeView);
        Object cachedNetworkCheck = composer.g();
        if (viewChanged || cachedNetworkCheck == m_2.a.a()) {
            cachedNetworkCheck = (Function0) () -> isNetworkAvailable(composeView);
            composer.J(cachedNetworkCheck);
        }
        Function0 networkCheck = (Function0) cachedNetworkCheck;
        composer.I();
        BelvaVoFragmentKt.BelvaVoScreenWrapper(viewModel, onOpenHome, networkCheck, composer, 0);
        if (v0.p_2.H()) {
            v0.p_2.P();
        }
    }
}
