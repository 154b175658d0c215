/*
 * Shows the About screen. onCreateView inflates ProfileAboutBinding into the binding field, and
 * onViewCreated then applies fonts, wires the close button and starts observing AboutViewModel, in
 * that order. The view model is created lazily in the instance initializer, with the fragment
 * itself as store owner. Each container emission recolors the toolbar, header, body and dividers
 * from the container's ChatTheme, and each translations emission fills in header, body and title
 * text. Every access to binding goes through a guard that throws
 * UninitializedPropertyAccessException if onCreateView has not run yet.
 */
package app.ui.about;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import model.AdInfoSource;
import app.ui.ColorUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.ProfileAboutBinding;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * Profile child screen — “About”.
 */
public final class AboutFragment extends BaseFragment {

  private ProfileAboutBinding binding;

  /**
   * Kotlin Lazy that creates the AboutViewModel on the first getValue and returns that same
   * instance afterwards.
   */
  private final Lazy viewModel;

  {
    final AboutFragment self = this;

    // FragmentProvider returns this fragment, so the fragment serves as view model store owner
    // and, through FactoryProvider, as source of the factory.
    final FragmentProvider fragmentProvider = new FragmentProvider(self);
    // NONE skips synchronization, so this lazy must only be read from one thread, such as the main
    // thread in lifecycle callbacks.
    final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
    // Passing null as the explicit extras provider makes CreationExtrasProvider use the owner's
    // default creation extras.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            self,
            Reflection.getOrCreateKotlinClass(AboutViewModel.class),
            new ViewModelStoreProvider(lazy),
            new CreationExtrasProvider(null, lazy),
            new FactoryProvider(self, lazy)
    );
  }

  private AboutViewModel getViewModel() {
    return (AboutViewModel) viewModel.getValue();
  }

  @Override
  public View onCreateView(
          final LayoutInflater inflater,
          final ViewGroup container,
          final Bundle inState
  ) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToParent is false because the fragment framework attaches the returned root to
    // container.
    binding = ProfileAboutBinding.inflate(inflater, container, false);
    LinearLayout root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }

  @Override
  public void onViewCreated(
          final View view,
          final Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // All three steps read binding, so they must run after onCreateView has set it.
    // observeViewModel runs last, so the first emissions reach views that already have their fonts
    // and listener.
    bindStatsViews();
    bindClickListeners();
    observeViewModel();
  }

  /**
   * Recolors the screen from a ChatTheme. When source is null, every call passes null, and each
   * view gets whatever parseColorOrDefault returns for null. The toolbar and close-button area
   * share the toolbar color; the title, close icon and first divider share the accent color; the
   * body text and second divider share the secondary text color.
   */
  private ProfileAboutBinding bindProfile(final ChatTheme source) {
    ProfileAboutBinding binding = this.binding;
    // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null assignment
    // after it is never reached; the same guard repeats at each binding access below.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }

    binding.toolbar.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getToolbarColor() : null
            ));

    binding.toolbarCloseButtonLayout.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getToolbarColor() : null
            ));

    binding.toolbarTitle.setTextColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getAccentColor() : null
            ));

    ViewColors.setImageTints(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getAccentColor() : null
            ),
            binding.toolbarCloseButtonImg);
    
    ColorUtilsKt.scrollListTo(
            binding.fragmentMenuProfileAboutScrollView,
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getBackgroundColor() : null
            ));

    binding.container.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getBackgroundColor() : null
            ));

    binding.aboutHeaderTv.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getHeaderBackgroundColor() : null
            ));

    binding.aboutHeaderTv.setTextColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getHeaderTextColor() : null
            ));

    binding.aboutBodyTv.setTextColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getSecondaryTextColor() : null
            ));

    binding.divider1.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getAccentColor() : null
            ));
    binding.divider2.setBackgroundColor(
            StringUtilsKt.parseColorOrDefault(
                    source != null ? source.getSecondaryTextColor() : null
            ));

    return binding;
  }

  private ProfileAboutBinding bindClickListeners() {
    ProfileAboutBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }

    final AboutFragment self = this;

    // The lambda captures self, so a click runs openMainMenu for this fragment.
    binding.toolbarCloseButtonImg
            .setOnClickListener(view -> {
                      openMainMenu(self, view);
                    }
            );
    return binding;
  }

  /**
   * Forwards the close click to the host's handleBackPress. If the fragment is detached or hosted
   * by another activity type, getActivity returns null or a different class and nothing happens.
   */
  private static void openMainMenu(
          final AboutFragment self,
          final View view
  ) {
    FragmentActivity host = self.getActivity();
    MainFragmentActivity _main = host instanceof MainFragmentActivity ? (MainFragmentActivity) host : null;
    if (_main != null) {
      _main.handleBackPress();
    }
  }

  private ProfileAboutBinding bindStatsViews() {
    ProfileAboutBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }

    // apply fonts
    TextView[] bold = new TextView[] {binding.aboutHeaderTv, binding.toolbarTitle };
    // The header and toolbar title get the bold Lato face from the App singleton, and the body
    // gets the regular one.
    TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), bold);

    TextView[] regular = new TextView[] { binding.aboutBodyTv };
    TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), regular);

    return binding;

  }

  private AboutViewModel observeViewModel() {
    AboutViewModel vm = this.getViewModel();

    // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
    // bindProfile does not touch a binding left from an earlier view.
    vm.getContainerData().observe(
            this.getViewLifecycleOwner(),
            new FunctionObserver(
                    value -> {
                      final ContainerEntity container = (ContainerEntity) value;
                      // A null container emission still rebinds, with a null theme.
                      bindProfile(container != null ? container.getContainerConfig() : null);
                      return Unit.INSTANCE;
                    }
            )
    );

    vm.getTranslationsData().observe(
            this.getViewLifecycleOwner(),
            new FunctionObserver(
                    value -> {
                      final AdInfoSource translations = (AdInfoSource) value;
                      ProfileAboutBinding binding = this.binding;
                      if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                      }

                      binding.aboutHeaderTv.setText(translations.getHeader());
                      binding.aboutBodyTv.setText(translations.getBody());
                      binding.toolbarTitle.setText(translations.getTitle());

                      return Unit.INSTANCE;
                    }
            )
    );
    return vm;

  }

}
