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
import app.home.HomeFeedRepository;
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
//T1 import com.zenredor.ui.launcher.LauncherActivity;
//T1 import com.zenredor.ui.login.LoginActivity;
//T1 import com.zenredor.ui.login.badge.LoginBadgeFragment;
//T1 import com.zenredor.ui.login.badge.LoginCreatePasswordFragment;
//T1 import com.zenredor.ui.login.eventPicker.EventPickerFragment;
//T1 import com.zenredor.ui.login.regular.LoginGuestEmailFragment;
//T1 import com.zenredor.ui.login.regular.LoginPasswordFragment;
//T1 import com.zenredor.ui.login.ssopass.LoginSsoPasswordFragment;
//T1 import com.zenredor.ui.main.MainFragmentActivity;
//T1 import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;
//T1 import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment;
//T1 import com.zenredor.ui.main.other.webvew.WebViewFragment;
//T1 import com.zenredor.ui.main.search.GlobalSearchFragment;
//T1 import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingFragment;
//T1 import com.zenredor.ui.onboarding.metadata.OnboardingMetadataFragment;

//T1 import app.meeting.PersonalMessageFragment;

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
    // The event program's filter state and sessions are shared by its screens.
    private Provider<app.filter.FilterUseCase> filterUseCaseProvider;
    private Provider<app.filter.FilterUseCaseImpl> tempFilterUseCaseProvider;
    private Provider<app.sessions.scan.EventProgramUseCase> eventProgramUseCaseProvider;
    private Provider<app.programfilter.EventProgramFilterUseCase> eventProgramFilterUseCaseProvider;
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
      filterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.filter.FilterUseCase>(appComponentImpl, 30));
      tempFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.filter.FilterUseCaseImpl>(appComponentImpl, 31));
      eventProgramUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.sessions.scan.EventProgramUseCase>(appComponentImpl, 32));
      eventProgramFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.programfilter.EventProgramFilterUseCase>(appComponentImpl, 33));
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

    // The event program's services.
//T1     private app.programfilter.EventProgramFilterUseCase newEventProgramFilterUseCase() {
//T1       return serviceModule.provideEventProgramFilterUseCase(
//T1           serviceModule.provideEventProgramFilterRepository(userRepository(), apiClientProvider.get()),
//T1           filterUseCaseProvider.get(), tempFilterUseCaseProvider.get(), containerRepository(),
//T1           serviceModule.provideTimeZoneUseCase());
//T1     }

    private app.datefmt.TimeDateUseCase timeDateUseCase() {
      return serviceModule.provideTimeDateUseCase(serviceModule.provideTimeZoneUseCase(),
          serviceModule.provideTimeDateRepository());
    }

    private app.analytics.CdpTracker cdpTracker() {
      return serviceModule.provideCdpTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    private app.analytics.CdpBannerAdsTracker cdpBannerAdsTracker() {
      return serviceModule.provideCdpBannerAdsTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    // Meetings and chat: the services their view models are built from.
    private app.meetings.GalleryConfig meetingRepository() {
      return serviceModule.provideMeetingRepository(userRepository(), apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private app.connect2.ConnectionApi connectionApi() {
      return serviceModule.provideThingRepository(userRepository(), apiClientProvider.get());
    }

    private chat.ChatRepository chatRepository() {
      return serviceModule.provideChatRepository(apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private chat.ChatFeed chatFeed() {
      return serviceModule.provideChatUseCase(chatRepository(), meetingRepository());
    }

    private app.meetings.MeetingDetailUseCase meetingDetailUseCase() {
      return serviceModule.provideMeetingDetailUseCase(userRepository(), meetingRepository(), connectionApi());
    }

    private app.meetings.GalleryRepository meetingListRepository() {
      return serviceModule.provideMeetingListRepository(meetingRepository());
    }

    private feedback.FeedbackRepository feedbackRepository() {
      return serviceModule.provideRatingUseCase(userRepository(),
          serviceModule.provideRatingRepository(userRepository(), apiClientProvider.get()));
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
          case 30:
            return (T) appComponentImpl.serviceModule.provideFilterUseCase();
          case 31:
            return (T) appComponentImpl.serviceModule.provideTempFilterUseCase();
//T1           case 32:
//T1             return (T) appComponentImpl.serviceModule.provideEventProgramUseCase(appComponentImpl.containerRepository(),
//T1                 appComponentImpl.serviceModule.provideEventProgramRepository(appComponentImpl.userRepository(),
//T1                     appComponentImpl.apiClientProvider.get()),
//T1                 appComponentImpl.eventProgramFilterUseCaseProvider.get(), appComponentImpl.serviceModule.provideTimeZoneUseCase(),
//T1                 appComponentImpl.languageRepository());
//T1           case 33:
//T1             return (T) appComponentImpl.newEventProgramFilterUseCase();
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
//T1     private Provider<com.zenredor.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<webview.WebViewModel> webViewModelProvider;
    private Provider<app.ui.about.AboutViewModel> aboutViewModelProvider;
//T1     private Provider<events.EventProgramViewModel> eventProgramViewModelProvider;
//T1     private Provider<app.ui.filter.FilterViewModel> scheduleViewModelProvider;
//T1     private Provider<app.events.FilterViewModel> eventFilterViewModelProvider;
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
//T1       loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 16);
      webViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 101);
      aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 100);
//T1       eventProgramViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 60);
//T1       scheduleViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 61);
//T1       eventFilterViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 62);
    }

    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      initializeMeetings();
    }

    // Meetings and chat view models (ids 100-105).
//T1     private Provider<app.meeting.MeetingViewModel2> meetingListViewModelProvider;
//T1     private Provider<app.meeting.MeetingViewModel3> meetingDetailViewModelProvider;
    private Provider<app.meeting.PersonalMessageViewModel> personalMessageViewModelProvider;
//T1     private Provider<app.chat.ChatViewModel> chatListViewModelProvider;
//T1     private Provider<app.chat.MeetingChatViewModel> chatViewModelProvider;
//T1     private Provider<app.meeting.MeetingViewModel> meetingCreateViewModelProvider;

    private void initializeMeetings() {
//T1       meetingListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 100);
//T1       meetingDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 101);
      personalMessageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 102);
//T1       chatListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 103);
//T1       chatViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 104);
//T1       meetingCreateViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 105);
    }

    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(2)
          .put(ViewModelProviderKeys.launcherViewModel, launcherViewModelProvider)
//T1           .put(ViewModelProviderKeys.loginViewModel, loginViewModelProvider)
          .put(ViewModelProviderKeys.webViewModel, webViewModelProvider)
          .put(ViewModelProviderKeys.aboutViewModel, aboutViewModelProvider)
//T1           .put(ViewModelProviderKeys.eventProgramViewModel, eventProgramViewModelProvider)
//T1           .put(ViewModelProviderKeys.scheduleViewModel, scheduleViewModelProvider)
//T1           .put(ViewModelProviderKeys.eventFilterViewModel, eventFilterViewModelProvider)
//T1           .put(ViewModelProviderKeys.meetingListViewModel, meetingListViewModelProvider)
//T1           .put(ViewModelProviderKeys.meetingDetailViewModel, meetingDetailViewModelProvider)
          .put(ViewModelProviderKeys.personalMessageViewModel, personalMessageViewModelProvider)
//T1           .put(ViewModelProviderKeys.chatListViewModel, chatListViewModelProvider)
//T1           .put(ViewModelProviderKeys.chatViewModel, chatViewModelProvider)
//T1           .put(ViewModelProviderKeys.meetingCreateViewModel, meetingCreateViewModelProvider)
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
//T1           case 16:
//T1             return (T) new com.zenredor.ui.login.LoginViewModel(
//T1                 appComponentImpl.serviceModule.provideLauncherFactory(appComponentImpl.serviceModule.provideProperties()),
//T1                 appComponentImpl.applicationUseCase(), appComponentImpl.cdpTrackingAppInfoUseCase(),
//T1                 appComponentImpl.loginApi(), appComponentImpl.containerPickerUseCase(),
//T1                 appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(),
//T1                 appComponentImpl.serviceModule.provideProperties());
          case 100:
            return (T) new app.ui.about.AboutViewModel(appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 101:
            return (T) new webview.WebViewModel(appComponentImpl.serviceModule.provideDownloadRepository(appComponentImpl.serviceModule.provideFileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule))), appComponentImpl.containerRepository(), appComponentImpl.applicationCallback(), appComponentImpl.translationsRepository());
//T1           case 60:
//T1             return (T) new events.EventProgramViewModel(appComponentImpl.translationsRepository(),
//T1                 appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.cdpTracker(),
//T1                 appComponentImpl.cdpBannerAdsTracker(), appComponentImpl.adsContainerRepository(),
//T1                 appComponentImpl.containerRepository(), appComponentImpl.serviceModule.provideUserStore(),
//T1                 appComponentImpl.serviceModule.provideProperties(), appComponentImpl.userRepository(),
//T1                 appComponentImpl.applicationCallback(), appComponentImpl.timeDateUseCase());
//T1           case 61:
//T1             return (T) new app.ui.filter.FilterViewModel(appComponentImpl.containerRepository(),
//T1                 appComponentImpl.translationsRepository(), appComponentImpl.eventProgramUseCaseProvider.get(),
//T1                 appComponentImpl.serviceModule.provideScheduleFilterUseCase(
//T1                     appComponentImpl.serviceModule.provideScheduleFilterRepository(),
//T1                     appComponentImpl.serviceModule.provideFilterUseCase()),
//T1                 appComponentImpl.serviceModule.provideUserStore(), appComponentImpl.serviceModule.provideProperties());
//T1           case 62:
//T1             return (T) new app.events.FilterViewModel(appComponentImpl.eventProgramFilterUseCaseProvider.get(),
//T1                 appComponentImpl.cdpTracker(), appComponentImpl.containerRepository(),
//T1                 appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
//T1           case 100:
//T1             return (T) new app.meeting.MeetingViewModel2(appComponentImpl.translationsRepository(),
//T1                 appComponentImpl.userRepository(), appComponentImpl.containerRepository(),
//T1                 new app.meetings.MeetingListViewModel(appComponentImpl.userRepository(), appComponentImpl.meetingFilterUseCase(),
//T1                     appComponentImpl.meetingRepository()),
//T1                 appComponentImpl.connectionApi(), appComponentImpl.meetingRepository(), appComponentImpl.eventProgramUseCase(),
//T1                 appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
//T1                 appComponentImpl.applicationCallback());
//T1           case 101:
//T1             return (T) new app.meeting.MeetingViewModel3(appComponentImpl.userRepository(),
//T1                 appComponentImpl.containerRepository(), appComponentImpl.meetingDetailUseCase(),
//T1                 appComponentImpl.meetingRepository(), appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(),
//T1                 appComponentImpl.timeDateUseCase(), appComponentImpl.appPreferences(), appComponentImpl.translationsRepository());
          case 102:
            return (T) new app.meeting.PersonalMessageViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository());
//T1           case 103:
//T1             return (T) new app.chat.ChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.cdpScreenViewTracker(),
//T1                 appComponentImpl.userRepository(), appComponentImpl.timeDateUseCase(), appComponentImpl.containerRepository(),
//T1                 appComponentImpl.translationsRepository());
//T1           case 104:
//T1             return (T) new app.chat.MeetingChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.connectionApi(),
//T1                 appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.chatRepository(),
//T1                 appComponentImpl.meetingRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
//T1                 appComponentImpl.translationsRepository());
//T1           case 105:
//T1             return (T) new app.meeting.MeetingViewModel(appComponentImpl.containerRepository(),
//T1                 appComponentImpl.userRepository(), appComponentImpl.connectionApi(), appComponentImpl.meetingListRepository(),
//T1                 appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(), appComponentImpl.translationsRepository());
          default:
            throw new AssertionError(id);
        }
      }
    }

    // Class-name keys of the view model map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelProviderKeys {
      static String webViewModel = "webview.WebViewModel";
      static String aboutViewModel = "app.ui.about.AboutViewModel";
      static String loginViewModel = "com.zenredor.ui.login.LoginViewModel";
      static String meetingListViewModel = "app.meeting.MeetingViewModel2";
      static String meetingDetailViewModel = "app.meeting.MeetingViewModel3";
      static String personalMessageViewModel = "app.meeting.PersonalMessageViewModel";
      static String chatListViewModel = "app.chat.ChatViewModel";
      static String chatViewModel = "app.chat.MeetingChatViewModel";
      static String meetingCreateViewModel = "app.meeting.MeetingViewModel";
      static String launcherViewModel = "com.zenredor.ui.launcher.LauncherViewModel";
      static String eventProgramViewModel = "events.EventProgramViewModel";
      static String scheduleViewModel = "app.ui.filter.FilterViewModel";
      static String eventFilterViewModel = "app.events.FilterViewModel";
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

//T1     @Override
//T1     public void injectMainFragmentActivity(MainFragmentActivity activity) {
//T1     }

//T1     @Override
//T1     public void injectLoginActivity(LoginActivity activity) {
//T1     }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

//T1     @Override
//T1     public void injectLauncherActivity(LauncherActivity activity) {
//T1     }

    @Override
    public void injectOnboardingFlowActivity(com.zenredor.ui.onboarding.OnboardingFlowActivity activity) {
      activity.setOnboardingRepository(appComponentImpl.onboardingRepository());
    }

    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(2)
          .put(ViewModelKeys.launcherViewModel, app.launch.LauncherViewModelKey.provide())
          .put(ViewModelKeys.loginViewModel, app.signin.LoginViewModelKey.provide())
          .put(ViewModelKeys.webViewModel, true)
          .put(ViewModelKeys.aboutViewModel, true)
          .put(ViewModelKeys.eventProgramViewModel, true)
          .put(ViewModelKeys.scheduleViewModel, true)
          .put(ViewModelKeys.eventFilterViewModel, true)
          .put(ViewModelKeys.meetingListViewModel, true)
          .put(ViewModelKeys.meetingDetailViewModel, true)
          .put(ViewModelKeys.personalMessageViewModel, true)
          .put(ViewModelKeys.chatListViewModel, true)
          .put(ViewModelKeys.chatViewModel, true)
          .put(ViewModelKeys.meetingCreateViewModel, true)
          .build());
    }

    // Class-name keys of the view model key map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelKeys {
      static String webViewModel = "webview.WebViewModel";
      static String aboutViewModel = "app.ui.about.AboutViewModel";
      static String loginViewModel = "com.zenredor.ui.login.LoginViewModel";
      static String meetingListViewModel = "app.meeting.MeetingViewModel2";
      static String meetingDetailViewModel = "app.meeting.MeetingViewModel3";
      static String personalMessageViewModel = "app.meeting.PersonalMessageViewModel";
      static String chatListViewModel = "app.chat.ChatViewModel";
      static String chatViewModel = "app.chat.MeetingChatViewModel";
      static String meetingCreateViewModel = "app.meeting.MeetingViewModel";
      static String launcherViewModel = "com.zenredor.ui.launcher.LauncherViewModel";
      static String eventProgramViewModel = "events.EventProgramViewModel";
      static String scheduleViewModel = "app.ui.filter.FilterViewModel";
      static String eventFilterViewModel = "app.events.FilterViewModel";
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

//T1     public void injectOnboardingMetadataFragment(OnboardingMetadataFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectWebViewFragment(WebViewFragment fragment) {
//T1     }

//T1     public void injectEventPickerFragment(EventPickerFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment fragment) {
//T1     }

//T1     @Override
//T1     public void onAboutAttached(app.ui.about.AboutFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectMainTabsFragment(app.home.MainTabsFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectComponent(app.home2.MoreFragment fragment) {
//T1     }

//T1     @Override
//T1     public void onNotificationAction(app.notifications.NotificationsFragment fragment) {
//T1     }

//T1     @Override
//T1     public void bindFragment(app.feed2.UserFeedFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectBelvaVoFragment(belvaVo.BelvaVoFragment fragment) {
//T1     }

//T1     public void injectLoginCreatePasswordFragment(LoginCreatePasswordFragment fragment) {
//T1     }

//T1     public void injectEventProgramFragment(EventProgramFragment fragment) {
//T1     }

//T1     @Override
//T1     public void inject(EventProgramFragment fragment) {
//T1     }

//T1     @Override
//T1     public void inject(app.ui.filter.FilterFragment fragment) {
//T1     }

//T1     public void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
//T1     }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

//T1     public void injectLoginGuestEmailFragment(LoginGuestEmailFragment fragment) {
//T1     }

//T1     public void injectGlobalSearchFragment(GlobalSearchFragment fragment) {
//T1     }

//T1     public void injectLoginBadgeFragment(LoginBadgeFragment fragment) {
//T1     }

//T1     public void injectOnboardingContactSharingFragment(OnboardingContactSharingFragment fragment) {
//T1     }

//T1     @Override
//T1     public void injectMeetingListFragment(MeetingListFragment fragment) {
//T1     }

//T1     public void injectPersonalMessageFragment(PersonalMessageFragment fragment) {
//T1     }

//T1     public void injectMeetingDetailFragment(app.meeting.MeetingDetailFragment fragment) {
//T1     }

//T1     @Override
//T1     public void onEvent(app.meeting.MeetingDetailFragment fragment) {
//T1       injectMeetingDetailFragment(fragment);
//T1     }

//T1     @Override
//T1     public void onMessageReady(PersonalMessageFragment fragment) {
//T1       injectPersonalMessageFragment(fragment);
//T1     }

//T1     @Override
//T1     public void injectMeetingCreateFragment(app.meeting.MeetingCreateFragment fragment) {
//T1     }

//T1     @Override
//T1     public void onSelect(app.chat.ChatFragment fragment) {
//T1     }

//T1     @Override
//T1     public void onItemSelected(app.chat.ChatListFragment fragment) {
//T1     }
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
