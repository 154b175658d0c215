/*
 * Shows the SSO login error screen. It inflates the binding, applies fonts and tint, and then
 * follows the activity-shared LoginViewModel to fill the error texts and the top logo. The
 * need-help button opens a web view with the view model's support URL, and the login button
 * performs a back press. onCreateView must run before onViewCreated, since every other step reads
 * the binding through getBinding.
 */
package com.zenredor.ui.login.sso;

import app.ui.binding.LoginSsoErrorFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import app.image.ImageLoader;

import kotlin.Unit;

import model.AdInfoSource;

public final class LoginSsoErrorFragment extends Fragment {

    /**
     * Set in onCreateView; reading it earlier through getBinding throws.
     */
    private LoginSsoErrorFragmentBinding binding;
    /**
     * The view model is shared through the store, extras and factory of requireActivity(), so it is the same
     * instance the other login screens use.
     */
    private final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new FragmentStoreGetter(this), new FragmentExtrasGetter(null, this), new FragmentFactoryGetter(this));

    /**
     * The first call creates or looks up the view model, so it must happen while the fragment is
     * attached.
     */
    private LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = LoginSsoErrorFragmentBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
        observeViewModel();
        setupClickListeners();
    }

    private LoginSsoErrorFragmentBinding getBinding() {
        LoginSsoErrorFragmentBinding binding = this.binding;
        if (binding == null) {
            // This call throws, so the method never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    private LoginSsoErrorFragmentBinding setupViews() {
        final LoginSsoErrorFragmentBinding binding = getBinding();

        // Bold goes on the title and login button, regular on the description.
        bindUiState();
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.setGradientBackground(root);
        ViewColors.setButtonsDefaultTint(binding.loginButton);

        return binding;
    }

    private LoginSsoErrorFragmentBinding bindUiState() {
        final LoginSsoErrorFragmentBinding b = this.getBinding();
        App app = App.Companion.getInstance();

        TypefaceApplier.applyTypeface(app.getLatoBold(), b.title, b.loginButton);
        TypefaceApplier.applyTypeface(app.getLatoRegular(), b.description);

        return b;
    }

    private void navigateToWebView() {
        // Passes a null title and mask 2, so the destination gets only the support URL, read at
        // click time, with a null title.
        ViewExtensionsKt.navigateIfPossible(androidx.navigation.fragment.NavHostFragment.findNavController(this), LoginSsoErrorDirections.ActionFactory.actionToWebView$default(LoginSsoErrorDirections.factory, getViewModel().getSupportUrl(), null, 2, null));
    }

    private LoginSsoErrorFragmentBinding setupClickListeners() {
        final LoginSsoErrorFragmentBinding b = this.getBinding();

        // The need-help button opens the web view, and the login button goes back.
        b.needHelpButton.setOnClickListener(v -> onRetryClick(this, v));
        b.loginButton.setOnClickListener(v -> onBackClick(this, v));

        return b;
    }

    private static void onRetryClick(LoginSsoErrorFragment self, View v) {
        self.navigateToWebView();
    }

    private static void onBackClick(LoginSsoErrorFragment self, View v) {
        // getActivity() can be null once the fragment is detached, so the back press is skipped in that
        // case.
        ComponentActivity activity = self.getActivity();
        if (activity != null)
            activity.onBackPressed();
    }

    private LoginViewModel observeViewModel() {
        LoginViewModel viewModel = getViewModel();

        // Observers are tied to getViewLifecycleOwner(), so updates stop when this view is destroyed, even though the
        // fragment may live on.
        viewModel.getContainerStatus().observe(getViewLifecycleOwner(),
                new FunctionObserver(value ->
                        lambdaMadeHandleErrorState(this, (AdInfoSource) value)
                )
        );

        viewModel.getAppState().observe(getViewLifecycleOwner(),
                new FunctionObserver(value ->
                        lambdaMadeHandleTopLogo(this, (String) value)

                )
        );

        return viewModel;

    }

    private static Unit lambdaMadeHandleErrorState(LoginSsoErrorFragment self, AdInfoSource info) {
        // Throws if the container status emits null, before any text is touched.
        Intrinsics.checkNotNull(info);
        self.bindErrorTexts(info);
        return Unit.INSTANCE;
    }

    private static Unit lambdaMadeHandleTopLogo(LoginSsoErrorFragment self, String topLogoUrl) {

        // The URL is passed on unchanged, including null.
        self.loadTopLogo(topLogoUrl);

        return Unit.INSTANCE;
    }

    private void loadTopLogo(String topLogoUrl) {
        // Only the target view and URL are given; the remaining arguments are passed as null.
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, getBinding().topLogo, topLogoUrl, null, null, null, null, null, 124, null);
    }

    private LoginSsoErrorFragmentBinding bindErrorTexts(AdInfoSource info) {
        LoginSsoErrorFragmentBinding binding = getBinding();

        // The texts from the status replace the layout's texts on each status change, including
        // the login button label.
        binding.title.setText(info.getSsoErrorTitle());
        binding.description.setText(info.getSsoErrorMessage());
        binding.loginButton.setText(info.getSsoErrorButtonText());

        return binding;

    }
}
