package belvaVo;

import Lc.a_2;
import Lc.p_2;

import androidx.compose.ui.platform.h0_2;

import at.intros.api.commons.NetworkUtils;

import com.zenredor.ui.main.MainFragmentActivity;

import v0.m_2;

import yc.I_2;

/**
 * Compose content that shows the hosted buyer screen and hands it the open-home and network-check
 * callbacks.
 */
final class NetworkAwareContent implements p_2 {
    final BelvaVoFragment fragment;
    final h0_2 view;

    NetworkAwareContent(BelvaVoFragment fragment, h0_2 view) {
        this.fragment = fragment;
        this.view = view;
    }

    private static final I_2 openHome(BelvaVoFragment fragment) {
        androidx.fragment.app.p_2 activity = fragment.A();
        // Outside MainFragmentActivity, opening home does nothing.
        MainFragmentActivity mainFragmentActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (mainFragmentActivity != null) {
            mainFragmentActivity.openHomeWeb();
        }
        return I_2.a;
    }

    private static final boolean isNetworkAvailable(h0_2 composeView) {
        // Reads the view's context at each call, so the answer reflects the network at that
        // moment.
        return NetworkUtils.INSTANCE.isNetworkAvailable(composeView.getContext());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawContent((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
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
        // Each callback is remembered within its own group and rebuilt only when its captured
        // object changes or nothing is stored yet, so recomposition keeps the same lambda
        // instance.
        boolean fragmentChanged = composer.l(hostFragment);
        Object cachedOpenHome = composer.g();
        if (fragmentChanged || cachedOpenHome == m_2.a.a()) {
            cachedOpenHome = (a_2) () -> openHome(hostFragment);
            composer.J(cachedOpenHome);
        }
        a_2 onOpenHome = (a_2) cachedOpenHome;
        composer.I();
        composer.T(1892651443);
        boolean viewChanged = composer.l(composeView);
        Object cachedNetworkCheck = composer.g();
        if (viewChanged || cachedNetworkCheck == m_2.a.a()) {
            cachedNetworkCheck = (a_2) () -> isNetworkAvailable(composeView);
            composer.J(cachedNetworkCheck);
        }
        a_2 networkCheck = (a_2) cachedNetworkCheck;
        composer.I();
        // The view model is read at every composition; the delegate builds it on the first read
        // only.
        BelvaVoFragmentKt.BelvaVoScreenWrapper(viewModel, onOpenHome, networkCheck, composer, 0);
        if (v0.p_2.H()) {
            v0.p_2.P();
        }
    }
}
