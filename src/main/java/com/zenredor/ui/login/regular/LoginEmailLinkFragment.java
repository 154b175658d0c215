/*
 * Shows the confirmation for an e-mail login link and offers the way back to the start of the
 * login. The address comes from the navigation arguments through a lazy delegate, and the texts
 * and logo come from the shared LoginViewModel's LiveData. onCreateView must run first because it
 * stores the binding that onViewCreated and both binders use. Each container status emission
 * rebinds the texts and fills the address into the description.
 */
package com.zenredor.ui.login.regular;

import app.image.ImageLoader;
import app.ui.binding.LoginEmailLinkFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import model.AdInfoSource;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

/**
 * Tells the user that a login link was sent to the e-mail address from the arguments; the button
 * goes back to the login start screen.
 */
public final class LoginEmailLinkFragment extends HiltLoginEmailLinkFragment {
    /**
     * Set in onCreateView and read by onViewCreated and both binders.
     */
    private LoginEmailLinkFragmentBinding binding;
    /**
     * Built the same way as in the e-mail step, so the view model is the same shared
     * LoginViewModel.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new OwnerStoreProducer(this), new CreationExtrasProducer(null, this), new FactoryProducer(this));
    // Read lazily because the arguments are not set while the constructor runs.
    private final Lazy email$delegate = LazyKt.lazy(() -> LoginEmailLinkFragmentArgs.Companion.fromBundle(requireArguments()).getEmail());

    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * On first access this parses the arguments. A missing or null address makes fromBundle throw
     * IllegalArgumentException.
     */
    private final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    private final LoginEmailLinkFragmentBinding bindTexts(AdInfoSource adInfoSource) {
        LoginEmailLinkFragmentBinding loginEmailLinkFragmentBinding = this.binding;
        if (loginEmailLinkFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailLinkFragmentBinding = null;
        }
        loginEmailLinkFragmentBinding.title.setText(adInfoSource.getEmailLinkTitle());
        // Example: "We sent a link to [email]" becomes "We sent a link to ann@example.com".
        String description = adInfoSource.getEmailLinkDescription();
        // With a null description the text is cleared. Every "[email]" in the description is
        // replaced, and getEmail reads the arguments at this point if nothing has read them yet.
        loginEmailLinkFragmentBinding.description.setText(description != null ? description.replace("[email]", getEmail()) : null);
        loginEmailLinkFragmentBinding.loginButton.setText(adInfoSource.getEmailLinkButtonText());
        return loginEmailLinkFragmentBinding;
    }

    private final void loadLogo(String url) {
        LoginEmailLinkFragmentBinding loginEmailLinkFragmentBinding = this.binding;
        if (loginEmailLinkFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailLinkFragmentBinding = null;
        }
        ImageView imageView = loginEmailLinkFragmentBinding.topLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "topLogo");
        // Only the view and the URL are given, so the loader's defaults apply to everything else.
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, imageView, url, null, null, null, null, null, 124, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LoginEmailLinkFragmentBinding inflate = LoginEmailLinkFragmentBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read without the check the binders use, so this relies on onCreateView
        // having stored it.
        LoginEmailLinkFragmentBinding loginEmailLinkFragmentBinding = this.binding;
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), loginEmailLinkFragmentBinding.title, loginEmailLinkFragmentBinding.loginButton);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), loginEmailLinkFragmentBinding.description);
        ViewColors.setButtonsDefaultTint(loginEmailLinkFragmentBinding.loginButton);
        // Every emission rebinds the title, the filled-in description and the button label.
        getViewModel().getContainerStatus().observe(getViewLifecycleOwner(), new LiveDataObserver(adInfoSource -> {
            bindTexts((AdInfoSource) adInfoSource);
            return Unit.INSTANCE;
        }));
        getViewModel().getAppState().observe(getViewLifecycleOwner(), new LiveDataObserver(logoUrl -> {
            loadLogo((String) logoUrl);
            return Unit.INSTANCE;
        }));
        // The button does not go back one step; it navigates to the login start screen.
        loginEmailLinkFragmentBinding.loginButton.setOnClickListener(v -> ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginEmailLinkFragmentDirections.Companion.actionToLoginFragment()));
    }
}
