/*
 * Screen that asks the user to allow notifications. It inflates a binding and observes the
 * container theme and translation LiveData from FloorPlanViewModel to color and label its views.
 * The continue button requests POST_NOTIFICATIONS on API 33 and above. Whatever the permission
 * outcome, the host MainFragmentActivity is told the request was handled. The view model comes
 * from a lazy that is scoped to this fragment's own store and wired with the provider classes of
 * this package.
 */
package app.floorplan;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import model.AdInfoSource;
import app.ui.StringUtilsKt;
import app.ui.ViewColors;
import app.ui.binding.NotificationsOnboardingBinding;

import com.zenredor.ui.main.MainFragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public class FloorPlanOptInFragment extends app.floorplan.ComponentFragment {
    private app.ui.binding.NotificationsOnboardingBinding binding;
    /**
     * Resolved on the first getViewModel call. The owner lazy uses LazyThreadSafetyMode.NONE,
     * which is not thread-safe, so it should be touched from the main thread only.
     */
    private final kotlin.Lazy viewModel$delegate;
    private final androidx.activity.result.ActivityResultLauncher<java.lang.String> permissionLauncher;
    
    public FloorPlanOptInFragment() {
        super();
        // FragmentProvider returns this fragment, and StoreOwnerProvider casts it to a store
        // owner. The shared ownerLazy then feeds the store, extras and factory providers, so all
        // three use the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FloorPlanViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // Created in the constructor because activity-result launchers must be registered before
        // the fragment reaches CREATED; registering later throws.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onPermissionResult(this, granted));
    }
    
    private final app.floorplan.FloorPlanViewModel getViewModel() {
        return (FloorPlanViewModel) viewModel$delegate.getValue();
    }
    
    private final app.ui.binding.NotificationsOnboardingBinding bindState(app.container.ChatTheme theme) {
        NotificationsOnboardingBinding viewBinding = binding;
        // A null theme passes null to parseColorOrDefault for every color, so each view takes that
        // function's default color.
        viewBinding.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentBgColor() : null));
        ViewColors.setImageTints(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryColor() : null), viewBinding.onboardingIcon);
        ViewColors.setButtonsTint(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryColor() : null), viewBinding.continueButton);
        viewBinding.continueButton.setTextColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryTextIconColor() : null));
        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentTextIconColor() : null),
                viewBinding.title, viewBinding.description, viewBinding.infoLabel);
        return viewBinding;
    }
    
    private final void requestNotificationPermission() {
        // The runtime notification permission exists from API 33 on. Below that nothing is
        // launched, onPermissionResult never runs, and the activity is not notified.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
    
    /**
     * Runs for both granted and denied, since the flag is ignored. If the activity is null or not
     * a MainFragmentActivity, nothing happens.
     */
    private static final void onPermissionResult(FloorPlanOptInFragment fragment, Boolean granted) {
        FragmentActivity fragmentActivity = fragment.getActivity();
        MainFragmentActivity activity;
        if (fragmentActivity instanceof MainFragmentActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onNotificationPermissionHandled();
        }
    }
    
    private final app.ui.binding.NotificationsOnboardingBinding bindTexts(model.AdInfoSource translations) {
        NotificationsOnboardingBinding viewBinding = binding;
        // Expects a non-null translations value, because each text is read from it without a null
        // check.
        viewBinding.title.setText(translations.getOptInTitle());
        viewBinding.description.setText(translations.getOptInDescription());
        viewBinding.continueButton.setText(translations.getOptInButtonText());
        viewBinding.infoLabel.setText(translations.getOptInNote());
        return viewBinding;
    }
    
    private final app.ui.binding.NotificationsOnboardingBinding setupClickListener() {
        NotificationsOnboardingBinding viewBinding = binding;
        FloorPlanOptInFragment fragment = this;
        viewBinding.continueButton.setOnClickListener(view -> onActionClicked(fragment, view));
        return viewBinding;
    }
    
    private static final void onActionClicked(FloorPlanOptInFragment fragment, View view) {
        fragment.requestNotificationPermission();
    }
    
    private final app.floorplan.FloorPlanViewModel observeViewModel() {
        FloorPlanViewModel viewModel = getViewModel();
        LiveData<ContainerEntity> containerData = viewModel.getContainerData();
        // Tying observers to the view lifecycle removes those registered for an earlier view when
        // that view is destroyed.
        LifecycleOwner containerOwner = getViewLifecycleOwner();
        Function1<ContainerEntity, Unit> onContainer = container -> onContainerChanged(this, container);
        // Once the view owner is started, LiveData delivers its current value if it has one.
        // bindState therefore runs with the latest container without waiting for a change.
        containerData.observe(containerOwner, new FunctionObserver(onContainer));
        LiveData<AdInfoSource> translationsData = viewModel.getTranslationsData();
        LifecycleOwner translationsOwner = getViewLifecycleOwner();
        Function1<AdInfoSource, Unit> onTranslations = translations -> onTranslationsChanged(this, translations);
        translationsData.observe(translationsOwner, new FunctionObserver(onTranslations));
        return viewModel;
    }
    
    private static final Unit onContainerChanged(FloorPlanOptInFragment fragment, ContainerEntity container) {
        // The theme passed is the container's config, or null when the container is null.
        fragment.bindState(container != null ? container.getContainerConfig() : null);
        return Unit.INSTANCE;
    }
    
    private static final Unit onTranslationsChanged(FloorPlanOptInFragment fragment, AdInfoSource translations) {
        fragment.bindTexts(translations);
        return Unit.INSTANCE;
    }
    
    @java.lang.Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        // binding is set here and read by the bind methods. Those methods run only from the
        // observers and the listener set up afterwards in onViewCreated.
        binding = NotificationsOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @java.lang.Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        observeViewModel();
        setupClickListener();
        // Recorded before the user taps continue, so the screen counts as shown even if the
        // permission is never requested.
        getViewModel().markFloorPlanOptInShown();
    }
}
