package com.zenredor.ui.login.regular;

import app.ui.binding.LoginSuccessFragmentBinding;

import Mc.O_2;
import Mc.n_2;
import Mc.t_2;
import Mc.u_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.image.ImageLoader;

import model.AdInfoSource;

import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

import yc.I_2;

/**
 * Screen shown after a password login. It waits on the shared LoginViewModel and either moves on
 * to home or goes back.
 */
public final class LoginSuccessScreen extends o_2 {

    /**
     * Resolved through K1() just like LoginPasswordFragment does, so both screens look up
     * LoginViewModel from the same kind of owner.
     */
    private final yc.j_2 viewModel = m2.r_2.b(this, O_2.b(LoginViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));
    private LoginSuccessFragmentBinding binding;

    @Override
    public View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginSuccessFragmentBinding binding = this.binding = LoginSuccessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void h1(View view, Bundle savedInstanceState) {
        // There are no listeners here. Setup only styles the views, and observing drives
        // everything else.
        setupViews();
        observeViewModel();
    }

    private LoginViewModel observeViewModel() {
        final LoginViewModel loginViewModel = getViewModel();
        loginViewModel.getContainerStatus().i(m0(), new LoginSuccessScreen.LiveDataObserver(given0 -> onStateChanged(this, (AdInfoSource) given0)));
        loginViewModel.getAppState().i(m0(), new LoginSuccessScreen.LiveDataObserver(given0 -> onLogoChanged(this, (String) given0)));
        LiveDataUtilsKt.observeOnce(
                loginViewModel.getLoginErrorState(),
                m0(),
                given0 -> onMessage(this, (String) given0)
        );
        // When the save status event arrives, the screen moves on to home.
        LiveDataUtilsKt.observeOnce(loginViewModel.getSaveStatus(), m0(), given0 -> onNavigateHome(this, (I_2) given0));
        return loginViewModel;
    }

    private LoginSuccessFragmentBinding setupViews() {
        LoginSuccessFragmentBinding binding = this.binding;
        applyThemeColors();
        applyInsets();
        return binding;
    }

    private LoginSuccessFragmentBinding applyInsets() {
        LoginSuccessFragmentBinding binding = this.binding;
        ConstraintLayout constraintLayout = binding.getRoot();
        ViewExtensionsKt.applyInsetsPadding(constraintLayout, 0, 0, null, 7, null);
        return binding;
    }

    private LoginSuccessFragmentBinding applyThemeColors() {
        LoginSuccessFragmentBinding binding = this.binding;
        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), binding.title);
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoRegular(), binding.description);

        return binding;
    }

    private void loadLogo(String logoUrl) {
        LoginSuccessFragmentBinding binding = this.binding;
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, binding.logoImage, logoUrl, null, null, null, null, null, 124, null);
    }

    private void navigateToHome() {
        androidx.navigation.fragment.a_2.a(this).R(LoginSuccessFragmentDirections.Companion.actionToEventPickerFragment());
    }

    private LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    /**
     * Only the title and description come from the state. The logo arrives separately through
     * getAppState.
     */
    private LoginSuccessFragmentBinding applyUiState(AdInfoSource uiState) {
        LoginSuccessFragmentBinding binding = this.binding;
        binding.title.setText(uiState.getLoginSuccessTitle());
        binding.description.setText(uiState.getLoginSuccessDescription());
        return binding;
    }

    private static I_2 onNavigateHome(LoginSuccessScreen loginSuccessScreen, I_2 unit) {
        loginSuccessScreen.navigateToHome();
        return I_2.a;
    }

    private static I_2 onMessage(LoginSuccessScreen loginSuccessScreen, String message) {
        // The error text is ignored. Its arrival alone leaves this screen through U().
        androidx.navigation.fragment.a_2.a(loginSuccessScreen).U();
        return I_2.a;
    }

    private static I_2 onLogoChanged(LoginSuccessScreen loginSuccessScreen, String logoUrl) {
        loginSuccessScreen.loadLogo(logoUrl);
        return I_2.a;
    }

    private static I_2 onStateChanged(LoginSuccessScreen loginSuccessScreen, AdInfoSource uiState) {
        loginSuccessScreen.applyUiState(uiState);
        return I_2.a;
    }

    public static final class ViewModelFactoryProducer extends u_2 implements Lc.a_2 {

        public ViewModelFactoryProducer(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        final o_2 fragment;

        @Override
        public final h0_2.c_2 invoke() {
            // Takes the factory from the same K1() object that ViewModelStoreProducer takes the
            // store from.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public static final class CreationExtrasProducer extends u_2 implements Lc.a_2 {

        public CreationExtrasProducer(
                Lc.a_2 function,
                o_2 fragment
        ) {
            super(0);
            this.producer = function;
            this.fragment = fragment;
        }

        final Lc.a_2 producer;

        final o_2 fragment;

        @Override
        public final t2.a_2 invoke() {
            Lc.a_2 function = producer;
            // An extras value from the producer is used only if both the producer and its result
            // are non-null. This file always passes null, so k() is the source.
            if (function != null) {
                t2.a_2 creationExtras = (t2.a_2) function.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ViewModelStoreProducer extends u_2 implements Lc.a_2 {

        public ViewModelStoreProducer(o_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        final o_2 fragment;

        @Override
        public final i0_2 invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    final static class LiveDataObserver implements J_2, n_2 {

        LiveDataObserver(Lc.l_2 function) {
            super();
            this.function = function;
        }

        private final Lc.l_2 function;

        @Override
        public final void a(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final yc.e_2 b() {
            return function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equal only to objects that implement both J_2 and n_2 and wrap a function t_2.a
            // reports as equal. hashCode follows that same function.
            return (obj instanceof J_2) && (obj instanceof n_2) ? t_2.a(b(), ((n_2) obj).b()) : false;
        }

        @Override
        public final int hashCode() {
            return b().hashCode();
        }
    }
}
