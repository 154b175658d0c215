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
    private app.programfilter.EventProgramFilterUseCase newEventProgramFilterUseCase() {
      return serviceModule.provideEventProgramFilterUseCase(
          serviceModule.provideEventProgramFilterRepository(userRepository(), apiClientProvider.get()),
          filterUseCaseProvider.get(), tempFilterUseCaseProvider.get(), containerRepository(),
          serviceModule.provideTimeZoneUseCase());
    }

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

    private app.schedulefilter.MeetingFilterUseCase meetingFilterUseCase() {
      return serviceModule.provideScheduleFilterUseCase(serviceModule.provideScheduleFilterRepository(),
          serviceModule.provideFilterUseCase());
    }

    private app.sessions.scan.EventProgramUseCase eventProgramUseCase() {
      return eventProgramUseCaseProvider.get();
    }

    private com.zenredor.data.AppPreferences appPreferences() {
      return serviceModule.provideUserStore();
    }

    private app.analytics.CdpScreenViewTracker cdpScreenViewTracker() {
      return serviceModule.provideCdpScreenViewTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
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
          case 32:
            return (T) appComponentImpl.serviceModule.provideEventProgramUseCase(appComponentImpl.containerRepository(),
                appComponentImpl.serviceModule.provideEventProgramRepository(appComponentImpl.userRepository(),
                    appComponentImpl.apiClientProvider.get()),
                appComponentImpl.eventProgramFilterUseCaseProvider.get(), appComponentImpl.serviceModule.provideTimeZoneUseCase(),
                appComponentImpl.languageRepository());
          case 33:
            return (T) appComponentImpl.newEventProgramFilterUseCase();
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
    private Provider<webview.WebViewModel> webViewModelProvider;
    private Provider<app.ui.about.AboutViewModel> aboutViewModelProvider;
    private Provider<events.EventProgramViewModel> eventProgramViewModelProvider;
    private Provider<app.ui.filter.FilterViewModel> scheduleViewModelProvider;
    private Provider<app.events.FilterViewModel> eventFilterViewModelProvider;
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
      webViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 101);
      aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 100);
      eventProgramViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 60);
      scheduleViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 61);
      eventFilterViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 62);
    }

    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      initializeMeetings();
    }

    // Meetings and chat view models (ids 100-105).
    private Provider<app.meeting.MeetingViewModel2> meetingListViewModelProvider;
    private Provider<app.meeting.MeetingViewModel3> meetingDetailViewModelProvider;
    private Provider<app.meeting.PersonalMessageViewModel> personalMessageViewModelProvider;
    private Provider<app.chat.ChatViewModel> chatListViewModelProvider;
    private Provider<app.chat.MeetingChatViewModel> chatViewModelProvider;
    private Provider<app.meeting.MeetingViewModel> meetingCreateViewModelProvider;
    private Provider<common.EventPickerViewModel> eventPickerViewModelProvider;

    private void initializeMeetings() {
      meetingListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 200);
      meetingDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 201);
      personalMessageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 202);
      chatListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 203);
      chatViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 204);
      meetingCreateViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 205);
      eventPickerViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 600);
    }

    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(2)
          .put(ViewModelProviderKeys.launcherViewModel, launcherViewModelProvider)
          .put(ViewModelProviderKeys.loginViewModel, loginViewModelProvider)
          .put(ViewModelProviderKeys.webViewModel, webViewModelProvider)
          .put(ViewModelProviderKeys.aboutViewModel, aboutViewModelProvider)
          .put(ViewModelProviderKeys.eventProgramViewModel, eventProgramViewModelProvider)
          .put(ViewModelProviderKeys.scheduleViewModel, scheduleViewModelProvider)
          .put(ViewModelProviderKeys.eventFilterViewModel, eventFilterViewModelProvider)
          .put(ViewModelProviderKeys.meetingListViewModel, meetingListViewModelProvider)
          .put(ViewModelProviderKeys.meetingDetailViewModel, meetingDetailViewModelProvider)
          .put(ViewModelProviderKeys.personalMessageViewModel, personalMessageViewModelProvider)
          .put(ViewModelProviderKeys.chatListViewModel, chatListViewModelProvider)
          .put(ViewModelProviderKeys.chatViewModel, chatViewModelProvider)
          .put(ViewModelProviderKeys.meetingCreateViewModel, meetingCreateViewModelProvider)
          .put("common.EventPickerViewModel", eventPickerViewModelProvider)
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
          case 100:
            return (T) new app.ui.about.AboutViewModel(appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 101:
            return (T) new webview.WebViewModel(appComponentImpl.serviceModule.provideDownloadRepository(appComponentImpl.serviceModule.provideFileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule))), appComponentImpl.containerRepository(), appComponentImpl.applicationCallback(), appComponentImpl.translationsRepository());
          case 60:
            return (T) new events.EventProgramViewModel(appComponentImpl.translationsRepository(),
                appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.cdpTracker(),
                appComponentImpl.cdpBannerAdsTracker(), appComponentImpl.adsContainerRepository(),
                appComponentImpl.containerRepository(), appComponentImpl.serviceModule.provideUserStore(),
                appComponentImpl.serviceModule.provideProperties(), appComponentImpl.userRepository(),
                appComponentImpl.applicationCallback(), appComponentImpl.timeDateUseCase());
          case 61:
            return (T) new app.ui.filter.FilterViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.eventProgramUseCaseProvider.get(),
                appComponentImpl.serviceModule.provideScheduleFilterUseCase(
                    appComponentImpl.serviceModule.provideScheduleFilterRepository(),
                    appComponentImpl.serviceModule.provideFilterUseCase()),
                appComponentImpl.serviceModule.provideUserStore(), appComponentImpl.serviceModule.provideProperties());
          case 62:
            return (T) new app.events.FilterViewModel(appComponentImpl.eventProgramFilterUseCaseProvider.get(),
                appComponentImpl.cdpTracker(), appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
          case 200:
            return (T) new app.meeting.MeetingViewModel2(appComponentImpl.translationsRepository(),
                appComponentImpl.userRepository(), appComponentImpl.containerRepository(),
                new app.meetings.MeetingListViewModel(appComponentImpl.userRepository(), appComponentImpl.meetingFilterUseCase(),
                    appComponentImpl.meetingRepository()),
                appComponentImpl.connectionApi(), appComponentImpl.meetingRepository(), appComponentImpl.eventProgramUseCase(),
                appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
                appComponentImpl.applicationCallback());
          case 201:
            return (T) new app.meeting.MeetingViewModel3(appComponentImpl.userRepository(),
                appComponentImpl.containerRepository(), appComponentImpl.meetingDetailUseCase(),
                appComponentImpl.meetingRepository(), appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(),
                appComponentImpl.timeDateUseCase(), appComponentImpl.appPreferences(), appComponentImpl.translationsRepository());
          case 202:
            return (T) new app.meeting.PersonalMessageViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository());
          case 203:
            return (T) new app.chat.ChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.cdpScreenViewTracker(),
                appComponentImpl.userRepository(), appComponentImpl.timeDateUseCase(), appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository());
          case 204:
            return (T) new app.chat.MeetingChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.connectionApi(),
                appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.chatRepository(),
                appComponentImpl.meetingRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
                appComponentImpl.translationsRepository());
          case 205:
            return (T) new app.meeting.MeetingViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.userRepository(), appComponentImpl.connectionApi(), appComponentImpl.meetingListRepository(),
                appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(), appComponentImpl.translationsRepository());
          case 600:
            return (T) new common.EventPickerViewModel(appComponentImpl.containerPickerUseCase(),
                appComponentImpl.applicationUseCase(), appComponentImpl.translationsRepository(),
                appComponentImpl.serviceModule.provideProperties());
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

    public void injectOnboardingMetadataFragment(OnboardingMetadataFragment fragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    public void injectEventPickerFragment(EventPickerFragment fragment) {
    }

    @Override
    public void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment fragment) {
    }

    @Override
    public void onAboutAttached(app.ui.about.AboutFragment fragment) {
    }

    @Override
    public void injectMainTabsFragment(app.home.MainTabsFragment fragment) {
    }

    @Override
    public void injectComponent(app.home2.MoreFragment fragment) {
    }

    @Override
    public void onNotificationAction(app.notifications.NotificationsFragment fragment) {
    }

    @Override
    public void bindFragment(app.feed2.UserFeedFragment fragment) {
    }

    @Override
    public void injectBelvaVoFragment(belvaVo.BelvaVoFragment fragment) {
    }

    public void injectLoginCreatePasswordFragment(LoginCreatePasswordFragment fragment) {
    }

    public void injectEventProgramFragment(EventProgramFragment fragment) {
    }

    @Override
    public void inject(EventProgramFragment fragment) {
    }

    @Override
    public void inject(app.ui.filter.FilterFragment fragment) {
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

    @Override
    public void injectMeetingListFragment(MeetingListFragment fragment) {
    }

    public void injectPersonalMessageFragment(PersonalMessageFragment fragment) {
    }

    public void injectMeetingDetailFragment(app.meeting.MeetingDetailFragment fragment) {
    }

    @Override
    public void onEvent(app.meeting.MeetingDetailFragment fragment) {
      injectMeetingDetailFragment(fragment);
    }

    @Override
    public void onMessageReady(PersonalMessageFragment fragment) {
      injectPersonalMessageFragment(fragment);
    }

    @Override
    public void injectMeetingCreateFragment(app.meeting.MeetingCreateFragment fragment) {
    }

    @Override
    public void onSelect(app.chat.ChatFragment fragment) {
    }

    @Override
    public void onItemSelected(app.chat.ChatListFragment fragment) {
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
