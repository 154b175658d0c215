/*
 * Builds the screen's view model lazily and, when a context exists, a view whose content hands off
 * to NetworkAwareContent. The constructor wires FragmentProvider into a StoreOwnerProvider held in
 * one Lazy. That Lazy is shared by the store, creation-extras and factory providers given to
 * r_2.b. getViewModel reads the resulting delegate, so the view model is resolved only when the
 * content first asks for it.
 */
package belvaVo;

import D0.c_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.o1_2;

import m2.r_2;

import t0.C_2;

import v0.m_2;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Fragment whose whole view is a Compose tree bound to a lazily created BelvaVoViewModel.
 */
public final class BelvaVoFragment extends InjectableFragment {

    /**
     * Assigned once in the constructor from r_2.b; getViewModel is the only reader.
     */
    private final Lazy viewModel$delegate;

    public BelvaVoFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE adds no locking, so the first read must come from a single
        // thread; the value resolved is this fragment, via FragmentProvider.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // CreationExtrasProvider gets a null producer, so extras always come from the store
        // owner's defaults; all three providers read the same storeOwner Lazy.
        this.viewModel$delegate = r_2.b(this, Reflection.getOrCreateKotlinClass(BelvaVoViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(null, storeOwner), new FactoryProvider(this, storeOwner));
    }

    /**
     * Static so NetworkAwareContent can reach the delegate; the first getValue creates the view
     * model.
     */
    public static final BelvaVoViewModel getViewModel(BelvaVoFragment belvaVoFragment) {
        return (BelvaVoViewModel) belvaVoFragment.viewModel$delegate.getValue();
    }

    @Override
    public View M0(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        h0_2 view;
        // getContext is InjectableFragment's override and can be null before attach, in which case
        // no view is built and M0 returns null.
        Context context = getContext();
        if (context != null) {
            view = new h0_2(context, null, 0, 6, null);
            view.setViewCompositionStrategy(o1_2.c_2.b);
            // Alias captured by the anonymous class so the same view instance reaches
            // NetworkAwareContent.
            h0_2 composeView = view;
            view.setContent(c_2.c(-878472606,
                    true, new Function2() {
                        @Override
                        public Object invoke(Object composer, Object changed) {
                            onCreateView((m_2) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void onCreateView(m_2 composer, int i) {
                            // When (i & 3) == 2 and composer.v() is true, this call ends after
                            // composer.B() without building the child content.
                            if ((i & 3) == 2 && composer.v()) {
                                composer.B();
                                return;
                            }
                            if (v0.p_2.H()) {
                                v0.p_2.Q(-878472606,
                                        i, -1,
                                        "com.zenredor.ui.main.menu.belvaVo.BelvaVoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BelvaVoFragment.kt:61)");
                            }
                            // The child is NetworkAwareContent under key 1624824630, given this
                            // fragment and the view created above.
                            C_2.a(null, null, null, c_2.e(1624824630,
                                    true, new NetworkAwareContent(BelvaVoFragment.this, composeView), composer, 54), composer, 3072, 7);
                            if (v0.p_2.H()) {
                                v0.p_2.P();
                            }
                        }
                    }));
        } else {
            view = null;
        }
        return view;
    }
}
