/*
 * Shows the success step of email login, with a title, a description and a logo, using the same
 * activity-scoped LoginViewModel as the password step. After building the layout it styles the
 * views and then observes the view model: state objects fill the texts, a logo URL loads the
 * image, a save-status event moves on to the event picker, and a login error navigates back up.
 * The screen has no input listeners, so every change comes from LiveData.
 */
package com.zenredor.ui.login.regular;

import app.ui.binding.LoginSuccessFragmentBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.image.ImageLoader;

import model.AdInfoSource;

import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

import kotlin.Unit;

/**
 * Extends Fragment directly, and every change on this screen comes from a view-model observer.
 */
public final class LoginSuccessScreen extends Fragment {

    /**
     * Resolved through requireActivity() just like LoginPasswordFragment does, so both screens look up
     * LoginViewModel from the same kind of owner.
     */
    private final kotlin.Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));
    private LoginSuccessFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root.
        LoginSuccessFragmentBinding binding = this.binding = LoginSuccessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Styling happens before the observers are registered, so views already have their fonts
        // and background when state values arrive.
        setupViews();
        observeViewModel();
    }

    private LoginViewModel observeViewModel() {
        final LoginViewModel loginViewModel = getViewModel();
        loginViewModel.getContainerStatus().observe(getViewLifecycleOwner(), new LoginSuccessScreen.LiveDataObserver(given0 -> onStateChanged(this, (AdInfoSource) given0)));
        loginViewModel.getAppState().observe(getViewLifecycleOwner(), new LoginSuccessScreen.LiveDataObserver(given0 -> onLogoChanged(this, (String) given0)));
        // Any login error leaves this screen with navigateUp; the message text is not shown here.
        LiveDataUtilsKt.observeOnce(
                loginViewModel.getLoginErrorState(),
                getViewLifecycleOwner(),
                given0 -> onMessage(this, (String) given0)
        );
        // Any save-status value moves on to the event picker; the Unit payload is ignored.
        LiveDataUtilsKt.observeOnce(loginViewModel.getSaveStatus(), getViewLifecycleOwner(), given0 -> onNavigateHome(this, (Unit) given0));
        return loginViewModel;
    }

    private LoginSuccessFragmentBinding setupViews() {
        LoginSuccessFragmentBinding binding = this.binding;
        applyThemeColors();
        applyInsets();
        return binding;
    }

    /**
     * Only sets the gradient background on the root layout.
     */
    private LoginSuccessFragmentBinding applyInsets() {
        LoginSuccessFragmentBinding binding = this.binding;
        ConstraintLayout constraintLayout = binding.getRoot();
        ViewExtensionsKt.setGradientBackground(constraintLayout);
        return binding;
    }

    private LoginSuccessFragmentBinding applyThemeColors() {
        LoginSuccessFragmentBinding binding = this.binding;
        App.Companion companion = App.Companion;
        // Title gets the bold face and description the regular face, both from the App instance.
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), binding.title);
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoRegular(), binding.description);

        return binding;
    }

    private void loadLogo(String logoUrl) {
        LoginSuccessFragmentBinding binding = this.binding;
        // The mask 124 sets bits 2 to 6, so the five trailing options keep their defaults and only
        // the logo view and the URL are passed.
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, binding.logoImage, logoUrl, null, null, null, null, null, 124, null);
    }

    private void navigateToHome() {
        // Calls navigate directly, so it relies on the navigation controller's current destination
        // having the event-picker action.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(LoginSuccessFragmentDirections.Companion.actionToEventPickerFragment());
    }

    private LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    private LoginSuccessFragmentBinding applyUiState(AdInfoSource uiState) {
        LoginSuccessFragmentBinding binding = this.binding;
        // Only the title and description come from the state object; the logo arrives through the
        // separate app-state stream.
        binding.title.setText(uiState.getLoginSuccessTitle());
        binding.description.setText(uiState.getLoginSuccessDescription());
        return binding;
    }

    private static Unit onNavigateHome(LoginSuccessScreen loginSuccessScreen, Unit unit) {
        loginSuccessScreen.navigateToHome();
        return Unit.INSTANCE;
    }

    private static Unit onMessage(LoginSuccessScreen loginSuccessScreen, String message) {
        // The message parameter is unused; any emission simply pops back one destination.
        androidx.navigation.fragment.NavHostFragment.findNavController(loginSuccessScreen).navigateUp();
        return Unit.INSTANCE;
    }

    private static Unit onLogoChanged(LoginSuccessScreen loginSuccessScreen, String logoUrl) {
        loginSuccessScreen.loadLogo(logoUrl);
        return Unit.INSTANCE;
    }

    private static Unit onStateChanged(LoginSuccessScreen loginSuccessScreen, AdInfoSource uiState) {
        loginSuccessScreen.applyUiState(uiState);
        return Unit.INSTANCE;
    }

    public static final class ViewModelFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {

        public ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        final Fragment fragment;

        @Override
        public final ViewModelProvider.Factory invoke() {
            // Takes the factory from the same requireActivity() object that ViewModelStoreProducer takes the
            // store from.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Returns the producer's extras when they are non-null, otherwise the activity's defaults; the
     * view-model lazy passes a null producer, so the defaults are used.
     */
    public static final class CreationExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {

        public CreationExtrasProducer(
                kotlin.jvm.functions.Function0 function,
                Fragment fragment
        ) {
            super(0);
            this.producer = function;
            this.fragment = fragment;
        }

        /**
         * May be null, and the view-model lazy passes null here.
         */
        final kotlin.jvm.functions.Function0 producer;

        final Fragment fragment;

        @Override
        public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
            kotlin.jvm.functions.Function0 function = producer;
            if (function != null) {
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) function.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        final Fragment fragment;

        @Override
        public final ViewModelStore invoke() {
            // Uses the activity's store, so the LoginViewModel outlives this fragment and is
            // shared with other screens of the activity that request it.
            return fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Wraps a Kotlin Function1 as a LiveData Observer and passes each value to it unchecked; the
     * lambdas do the casting.
     */
    final static class LiveDataObserver implements Observer, FunctionAdapter {

        LiveDataObserver(kotlin.jvm.functions.Function1 function) {
            super();
            this.function = function;
        }

        private final kotlin.jvm.functions.Function1 function;

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final kotlin.Function getFunctionDelegate() {
            return function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equal only to objects that implement both Observer and FunctionAdapter and wrap a function Intrinsics.a
            // reports as equal. hashCode follows that same function.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            // Follows the wrapped function, matching equals, so equal adapters always share a hash
            // code.
            return getFunctionDelegate().hashCode();
        }
    }
}
