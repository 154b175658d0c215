package app.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.di.ServiceModule;
import app.api.NetworkInfo;
import app.contacts.OnboardingRepository;

import app.api.AppSettings;
import app.api.RestApi;
import app.callback.ApplicationCallback;
import app.language.LanguageRepository;
import app.auth.UserRepository;
import app.auth.LoginApi;
import app.application.ApplicationRepository;
import app.ads.AdsContainerRepository;
import app.feed.HomeFeedRepository;
import app.permissions.PermissionRepository;
import app.containers.ContainerRepository;
import app.contactsharing.ContactSharingRepository;
import application.ApplicationUseCase;
import app.usersync.ContainerPickerUseCase;
import app.analytics.CdpTrackingAppInfoUseCase;
import app.translation.TranslationsRepository;
import app.di.AdsContainerFactory;
import app.di.ApplicationCallbackFactory;
import app.di.OnboardingStoreFactory;
import app.di.ProvideAuthRepository;
import app.di.ProvideBookingRepository;
import app.di.ProvideDataStore;
import app.di.ProvideDatabase;
import app.di.ProvideEventBus;
import app.di.ProvideFeedRepository;
import app.di.ProvideFilterUseCase;
import app.di.ProvideLocalStore;
import app.di.ProvideLocationRepository;
import app.di.ProvideNetworkClient;
import app.di.ProvideSettingsStore;
import app.di.RestApiFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenredor.App;
import com.zenredor.database.GripDatabase;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.login.badge.LoginBadgeFragment;
import com.zenredor.ui.login.badge.LoginCreatePasswordFragment;
import com.zenredor.ui.login.eventPicker.EventPickerFragment;
import com.zenredor.ui.login.regular.LoginGuestEmailFragment;
import com.zenredor.ui.login.regular.LoginPasswordFragment;
import com.zenredor.ui.login.ssopass.LoginSsoPasswordFragment;
import com.zenredor.ui.main.MainFragmentActivity;
import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;
import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment;
import com.zenredor.ui.main.other.webvew.WebViewFragment;
import com.zenredor.ui.main.search.GlobalSearchFragment;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingFragment;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataFragment;

import app.meeting.PersonalMessageFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

public abstract class AppComponent2 {

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;
    private ServiceModule serviceModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ScreenComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      return new AppComponentImpl(applicationContextModule, serviceModule);
    }
  }

  private static final class AppComponentImpl extends ScreenComponent {
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<RestApi> apiClientProvider;
    private Provider<GripDatabase> gripDatabaseProvider;
    private final AppComponentImpl appComponentImpl = this;
    private final ServiceModule serviceModule;
    private final ApplicationContextModule applicationContextModule;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ServiceModule serviceModuleParam) {
      serviceModule = serviceModuleParam;
      applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, serviceModuleParam);
    }

    private HomeFeedRepository homeFeedRepository() {
      return serviceModule.provideHomeFeedRepository(userRepository(),
          apiClientProvider.get(), gripDatabaseProvider.get());
    }

    // Scoped bindings are created once, on first use, through DoubleCheck.
    private void initialize(ApplicationContextModule applicationContextModuleParam, ServiceModule serviceModuleParam) {
      networkInfoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfo>(appComponentImpl, 3));
      apiClientProvider = DoubleCheck.provider(new SwitchingProvider<RestApi>(appComponentImpl, 0));
      gripDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GripDatabase>(appComponentImpl, 5));
    }

    private OnboardingRepository onboardingRepository() {
      return serviceModule.provideOnboardingRepository(userRepository(),
          containerRepository(), apiClientProvider.get());
    }

    private PermissionRepository requestConfig() {
      return serviceModule.provideUserPermissionsRepository(userRepository(),
          languageRepository(), apiClientProvider.get());
    }

    // The services the launcher and login view models are built from, each from its ServiceModule provider.
    private ApplicationCallback applicationCallback() {
      return ApplicationCallbackFactory.provideApplicationCallback(serviceModule);
    }

    private LanguageRepository languageRepository() {
      return serviceModule.provideLanguageRepository();
    }

    private AppSettings appSettings() {
      return serviceModule.provideDataProvider(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), languageRepository());
    }

    private UserRepository userRepository() {
      return ProvideNetworkClient.create(serviceModule, apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private ApplicationRepository applicationRepository() {
      return ProvideLocalStore.create(serviceModule, apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private AdsContainerRepository adsContainerRepository() {
      return AdsContainerFactory.provideAdsContainer(serviceModule, userRepository(), apiClientProvider.get());
    }

    private ContainerRepository containerRepository() {
      return ProvideBookingRepository.create(serviceModule, userRepository(), requestConfig(), homeFeedRepository(),
          adsContainerRepository(), languageRepository(), apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private ContactSharingRepository contactSharingRepository() {
      return OnboardingStoreFactory.provideOnboardingStore(serviceModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), languageRepository(),
          onboardingRepository());
    }

    private ApplicationUseCase applicationUseCase() {
      return ProvideFeedRepository.create(serviceModule, applicationRepository(), userRepository(),
          contactSharingRepository(), serviceModule.provideProperties());
    }

    private ContainerPickerUseCase containerPickerUseCase() {
      return ProvideEventBus.create(serviceModule, userRepository(), containerRepository());
    }

    private CdpTrackingAppInfoUseCase cdpTrackingAppInfoUseCase() {
      return ProvideFilterUseCase.create(serviceModule, ProvideSettingsStore.create(serviceModule, apiClientProvider.get()),
          applicationRepository(), userRepository(), ProvideAuthRepository.create(serviceModule));
    }

    private TranslationsRepository translationsRepository() {
      return ProvideLocationRepository.create(serviceModule, gripDatabaseProvider.get(), apiClientProvider.get(),
          languageRepository());
    }

    private LoginApi loginApi() {
      return serviceModule.provideUserService(apiClientProvider.get());
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new RetainedComponentBuilderImpl(appComponentImpl);
    }

    // Creates the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) RestApiFactory.provideRestApi(appComponentImpl.serviceModule,
                appComponentImpl.applicationCallback(), appComponentImpl.appSettings(),
                appComponentImpl.networkInfoProvider.get());
          case 3:
            return (T) appComponentImpl.serviceModule.provideNetworkInfo(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.applicationCallback());
          case 5:
            return (T) ProvideDatabase.create(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  private static final class RetainedComponentImpl extends ActivityComponent {
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    private final RetainedComponentImpl retainedComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      activityRetainedLifecycleProvider = DoubleCheck.provider(
          new RetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, retainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(appComponentImpl, retainedComponentImpl);
    }

    private static final class RetainedSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;
      private final RetainedComponentImpl retainedComponentImpl;
      private final int id;

      RetainedSwitchingProvider(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle();
      }
    }
  }

  private static final class ViewModelComponentImpl extends ViewComponent {
    private Provider<com.zenredor.ui.launcher.LauncherViewModel> launcherViewModelProvider;
    private Provider<com.zenredor.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<Object> scanViewModelProvider, floorPlanOptInViewModelProvider, floorPlanViewModelProvider, cpfMetadataViewModelProvider, onboardingContactSharingViewModelProvider;
    private final ViewModelComponentImpl viewModelComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      launcherViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 14);
      loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 16);
      scanViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 61);
      floorPlanOptInViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 62);
      floorPlanViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 63);
      cpfMetadataViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 64);
      onboardingContactSharingViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 65);
    }

    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
    }

    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(2)
          .put(ViewModelProviderKeys.launcherViewModel, launcherViewModelProvider)
          .put(ViewModelProviderKeys.loginViewModel, loginViewModelProvider)
          .put("app.scan.ScanViewModel", scanViewModelProvider)
          .put("app.floorplan.FloorPlanViewModel", floorPlanOptInViewModelProvider)
          .put("app.floorplan2.FloorPlanViewModel", floorPlanViewModelProvider)
          .put("app.cpf.CpfMetadataViewModel", cpfMetadataViewModelProvider)
          .put("common.OnboardingContactSharingViewModel", onboardingContactSharingViewModelProvider)
          .build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Creates the view model selected by id.
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;
      private final RetainedComponentImpl retainedComponentImpl;
      private final ViewModelComponentImpl viewModelComponentImpl;
      private final int id;

      ViewModelSwitchingProvider(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 14:
            return (T) new com.zenredor.ui.launcher.LauncherViewModel(appComponentImpl.applicationUseCase(),
                appComponentImpl.userRepository(), appComponentImpl.containerPickerUseCase(),
                appComponentImpl.serviceModule.provideLauncherFactory(appComponentImpl.serviceModule.provideProperties()),
                appComponentImpl.cdpTrackingAppInfoUseCase(), ProvideDataStore.create(appComponentImpl.serviceModule),
                appComponentImpl.translationsRepository(), appComponentImpl.serviceModule.provideProperties());
          case 16:
            return (T) new com.zenredor.ui.login.LoginViewModel(
                appComponentImpl.serviceModule.provideLauncherFactory(appComponentImpl.serviceModule.provideProperties()),
                appComponentImpl.applicationUseCase(), appComponentImpl.cdpTrackingAppInfoUseCase(),
                appComponentImpl.loginApi(), appComponentImpl.containerPickerUseCase(),
                appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(),
                appComponentImpl.serviceModule.provideProperties());
          case 61:
            return (T) new app.scan.ScanViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                appComponentImpl.apiClientProvider.get(), appComponentImpl.userRepository(),
                (app.container.dao.ContainerDao) appComponentImpl.gripDatabaseProvider.get().meetingDao());
          case 62:
            return (T) new app.floorplan.FloorPlanViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.serviceModule.provideUserStore());
          case 63:
            return (T) new app.floorplan2.FloorPlanViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.serviceModule.provideUserStore());
          case 64:
            return (T) new app.cpf.CpfMetadataViewModel(appComponentImpl.containerRepository(), appComponentImpl.languageRepository(),
                appComponentImpl.onboardingRepository(), appComponentImpl.translationsRepository(),
                appComponentImpl.serviceModule.provideProperties());
          case 65:
            return (T) new common.OnboardingContactSharingViewModel(appComponentImpl.userRepository(),
                appComponentImpl.containerRepository(), appComponentImpl.onboardingRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.apiClientProvider.get());
          default:
            throw new AssertionError(id);
        }
      }
    }

    // Class-name keys of the view model map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelProviderKeys {
      static String loginViewModel = "com.zenredor.ui.login.LoginViewModel";
      static String launcherViewModel = "com.zenredor.ui.launcher.LauncherViewModel";
    }
  }

  private static final class ActivityComponentImpl extends AppComponent {
    private final ActivityComponentImpl activityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
        Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelComponentBuilderImpl(appComponentImpl, retainedComponentImpl));
    }

    @Override
    public void injectMainFragmentActivity(MainFragmentActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
    }

    @Override
    public void injectOnboardingFlowActivity(com.zenredor.ui.onboarding.OnboardingFlowActivity activity) {
      activity.setOnboardingRepository(appComponentImpl.onboardingRepository());
    }

    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(2)
          .put(ViewModelKeys.launcherViewModel, app.launch.LauncherViewModelKey.provide())
          .put(ViewModelKeys.loginViewModel, app.signin.LoginViewModelKey.provide())
          .put("app.scan.ScanViewModel", true).put("app.floorplan.FloorPlanViewModel", true)
          .put("app.floorplan2.FloorPlanViewModel", true).put("app.cpf.CpfMetadataViewModel", true)
          .put("common.OnboardingContactSharingViewModel", true)
          .build());
    }

    // Class-name keys of the view model key map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelKeys {
      static String loginViewModel = "com.zenredor.ui.login.LoginViewModel";
      static String launcherViewModel = "com.zenredor.ui.launcher.LauncherViewModel";
    }
  }

  private static final class FragmentComponentImpl extends FullComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;
    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    public void injectOnboardingMetadataFragment(OnboardingMetadataFragment fragment) {
    }

    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    public void injectEventPickerFragment(EventPickerFragment fragment) {
    }

    @Override
    public void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment fragment) {
    }

    public void injectAboutFragment(app.ui.about.AboutFragment fragment) {
    }

    public void injectLoginCreatePasswordFragment(LoginCreatePasswordFragment fragment) {
    }

    public void injectEventProgramFragment(EventProgramFragment fragment) {
    }

    public void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    public void injectLoginGuestEmailFragment(LoginGuestEmailFragment fragment) {
    }

    public void injectGlobalSearchFragment(GlobalSearchFragment fragment) {
    }

    public void injectLoginBadgeFragment(LoginBadgeFragment fragment) {
    }

    public void injectOnboardingContactSharingFragment(OnboardingContactSharingFragment fragment) {
    }

    public void injectMeetingListFragment(MeetingListFragment fragment) {
    }

    public void injectPersonalMessageFragment(PersonalMessageFragment fragment) {
    }

    public void injectMeetingDetailFragment(app.meeting.MeetingDetailFragment fragment) {
    }

    @Override
    public void inject(app.scan.ScanFragment fragment) {
    }

    @Override
    public void inject(app.floorplan.FloorPlanOptInFragment fragment) {
    }

    @Override
    public void inject(app.floorplan2.FloorPlanFragment fragment) {
    }
  }

  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, retainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;
    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FullComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, retainedComponentImpl, activity);
    }
  }

  private static final class RetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new RetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public RetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
