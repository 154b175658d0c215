package app.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.api.ApiClient;
import app.api.Group;
import app.api.Translations;
import app.attendee.AttendeeRepository;
import app.attendee.AttendeeUseCase;
import app.auth.AccountManager;
import app.auth.AccountRepository;
import app.media.AuthStore;
import app.calendar.CalendarManager;
import app.chat.ChatManager;
import app.chat.ChatRepository;
import app.company.CompanyRepository;
import app.config.RemoteConfig;
import app.contacts.ContactRepository;
import app.contacts.ContactUseCase;
import app.di.EventProgramUseCaseFactory;
import app.di.NativeListFilterRepositoryFactory;
import app.di.ProvideAccountManagerFactory;
import app.di.ProvideAccountRepositoryFactory;
import app.di.ProvideApiClientFactory;
import app.di.ProvideAppConfig;
import app.di.ProvideAppInfoFactory;
import app.di.ProvideAttendeeListUseCaseFactory;
import app.di.ProvideAttendeeRepositoryFactory;
import app.di.ProvideAttendeeUseCaseFactory;
import app.di.ProvideAuthStoreFactory;
import app.di.ProvideCalendarManagerFactory;
import app.di.ProvideChatManagerFactory;
import app.di.ProvideChatRepositoryFactory;
import app.di.ProvideCompanyListUseCaseFactory;
import app.di.ProvideCompanyRepositoryFactory;
import app.di.ProvideContactRepositoryFactory;
import app.di.ProvideContactUseCaseFactory;
import app.di.ProvideDatabaseFactory;
import app.di.ProvideDeviceFactory;
import app.di.ProvideErrorHandlerFactory;
import app.di.ProvideEventListUseCaseFactory;
import app.di.ProvideEventProgramRepositoryFactory;
import app.di.ProvideEventRepositoryFactory;
import app.di.ProvideEventTrackerFactory;
import app.di.ProvideExhibitorListUseCaseFactory;
import app.di.ProvideFavoriteRepositoryFactory;
import app.di.ProvideFavoriteUseCaseFactory;
import app.di.ProvideFeedbackRepositoryFactory;
import app.di.ProvideFlagsFactory;
import app.di.ProvideGalleryConfigFactory;
import app.di.ProvideGalleryUseCaseFactory;
import app.di.ProvideGroupFactory;
import app.di.ProvideHomeFeedRepositoryFactory;
import app.di.ProvideInterestedRepositoryFactory;
import app.di.ProvideLeadsRepositoryFactory;
import app.di.ProvideLeadsUseCaseFactory;
import app.di.ProvideListConfigFactory;
import app.di.ProvideListRepositoryFactory;
import app.di.ProvideLocalStorageFactory;
import app.di.ProvideLocationProviderFactory;
import app.di.ProvideLocationUseCaseFactory;
import app.di.ProvideLoginManagerFactory;
import app.di.ProvideMessageRepositoryFactory;
import app.di.ProvideMessageUseCaseFactory;
import app.di.ProvideNativeListUseCaseFactory;
import app.di.ProvideNetworkInfoFactory;
import app.di.ProvideNotificationRepositoryFactory;
import app.di.ProvideOnboardingRepositoryFactory;
import app.di.ProvidePreferencesFactory;
import app.di.ProvideProductListUseCaseFactory;
import app.di.ProvideProfileRepositoryFactory;
import app.di.ProvideProfileUseCaseFactory;
import app.di.ProvideRatingSourceFactory;
import app.di.ProvideRemoteConfigFactory;
import app.di.ProvideRequestConfigFactory;
import app.di.ProvideScheduleFilterFactory;
import app.di.ProvideSchedulersFactory;
import app.di.ProvideScreenTrackerFactory;
import app.di.ProvideSearchRepositoryFactory;
import app.di.ProvideSearchUseCaseFactory;
import app.di.ProvideSessionFactory;
import app.di.ProvideSortFactory;
import app.di.ProvideSpeakerListUseCaseFactory;
import app.di.ProvideSponsorListUseCaseFactory;
import app.di.ProvideSyncManagerFactory;
import app.di.ProvideToolbarBindingFactory;
import app.di.ProvideTrackerFactory;
import app.di.ProvideTranslationsFactory;
import app.di.ProvideUserPreferencesFactory;
import app.di.ProvideUserSessionFactory;
import app.di.ServiceModule;
import app.error.ErrorHandler;
import app.event.EventRepository;
import app.eventlist.EventListUseCase;
import app.sessions.scan.EventProgramRepository;
import app.sessions.scan.EventProgramUseCase;
import app.favorite.FavoriteRepository;
import app.favorite.FavoriteUseCase;
import app.meetings.GalleryConfig;
import app.gallery.GalleryUseCase;
import app.gallery.Session;
import app.gallery.Sort;
import app.geo.LocationProvider;
import app.homefeed.HomeFeedRepository;
import app.interested.InterestedRepository;
import app.team.LeadsRepository;
import app.leads.LeadsUseCase;
import app.list.AttendeeListUseCase;
import app.list.CompanyListUseCase;
import app.list.ExhibitorListUseCase;
import app.list.ListRepository;
import app.list.ProductListUseCase;
import app.list.SpeakerListUseCase;
import app.list.SponsorListUseCase;
import app.location.LocationUseCase;
import app.login.LoginManager;
import app.message.MessageRepository;
import app.message.MessageUseCase;
import app.thinglist.NativeListUseCase;
import app.nativelist.filter.Flags;
import app.data.remote.NativeListFilterRepository;
import app.nativelist.filter.ScheduleFilter;
import app.api.NetworkInfo;
import app.notification.NotificationRepository;
import app.contacts.OnboardingRepository;
import app.session2.ProfileRepository;
import app.profile.ProfileUseCase;
import feedback.FeedbackRepository;
import feedback.RatingSource;
import app.request.RequestConfig;
import search.SearchRepository;
import app.search.SearchUseCase;
import app.storage.LocalStorage;
import app.sync.SyncManager;
import app.tracking.EventTracker;
import app.tracking.ScreenTracker;
import app.tracking.Tracker;
import app.user.UserPreferences;
import app.user.UserSession;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenredor.App;
import com.zenredor.data.Device;
import com.zenredor.data.Preferences;
import com.zenredor.database.GripDatabase;
import com.zenredor.ui.launcher.AppInfo;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.login.badge.LoginBadgeFragment;
import com.zenredor.ui.login.badge.LoginCreatePasswordFragment;
import com.zenredor.ui.login.eventPicker.EventPickerFragment;
import com.zenredor.ui.login.regular.LoginEmailFragment;
import com.zenredor.ui.login.regular.LoginEmailLinkFragment;
import com.zenredor.ui.login.regular.LoginGuestEmailFragment;
import com.zenredor.ui.login.regular.LoginPasswordFragment;
import com.zenredor.ui.login.ssopass.LoginSsoPasswordFragment;
import com.zenredor.ui.main.MainFragmentActivity;
import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;
import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment;
import com.zenredor.ui.main.other.webvew.WebViewFragment;
import com.zenredor.ui.main.search.GlobalSearchFragment;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingFragment;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataFragment;

import app.meeting.MeetingViewModel2;
import app.meeting.MeetingDetailFlags;
import app.meeting.MeetingViewModel3;
import app.meeting.MeetingListFlags;
import app.meeting.PersonalMessageFragment;
import app.meeting.PersonalMessageViewModel;
import app.meeting.FeatureFlags;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import app.thing.detail.ThingFeatureFlags;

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
    private Provider<ScheduleFilter> scheduleFilterProvider;
    private Provider<LocalStorage> localStorageProvider;
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<Translations> translationsProvider;
    private Provider<Group> groupProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<GripDatabase> gripDatabaseProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<ScreenTracker> screenTrackerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<ChatManager> chatManagerProvider;
    private Provider<SyncManager> syncManagerProvider;
    private Provider<Device> deviceProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<EventProgramUseCase> eventProgramUseCaseProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<UserSession> userSessionProvider;
    private Provider<Flags> flagsProvider;
    private Provider<Session> sessionProvider;
    private Provider<Sort> sortProvider;
    private final AppComponentImpl appComponentImpl = this;
    private final ServiceModule serviceModule;
    private final ApplicationContextModule applicationContextModule;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ServiceModule serviceModuleParam) {
      serviceModule = serviceModuleParam;
      applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, serviceModuleParam);
    }

    private FavoriteUseCase favoriteUseCase() {
      return ProvideFavoriteUseCaseFactory.provideFavoriteUseCase(serviceModule, favoriteRepository(), galleryConfig());
    }

    private EventListUseCase eventListUseCase() {
      return ProvideEventListUseCaseFactory.provideEventListUseCase(serviceModule, accountRepository(), eventRepository());
    }

    private EventRepository eventRepository() {
      return ProvideEventRepositoryFactory.provideEventRepository(serviceModule, accountRepository(), requestConfig(),
          homeFeedRepository(), remoteConfigProvider.get(), networkInfoProvider.get(), apiClientProvider.get(),
          gripDatabaseProvider.get());
    }

    private GalleryUseCase galleryUseCase() {
      return ProvideGalleryUseCaseFactory.provideGalleryUseCase(serviceModule, galleryConfig());
    }

    private ChatRepository chatRepository() {
      return ProvideChatRepositoryFactory.provideChatRepository(serviceModule, accountRepository(), apiClientProvider.get());
    }

    private EventProgramRepository eventProgramRepository() {
      return ProvideEventProgramRepositoryFactory.provideEventProgramRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private LocationUseCase locationUseCase() {
      return ProvideLocationUseCaseFactory.provideLocationUseCase(serviceModule, locationProvider());
    }

    private LocationProvider locationProvider() {
      return ProvideLocationProviderFactory.provideLocationProvider(serviceModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HomeFeedRepository homeFeedRepository() {
      return ProvideHomeFeedRepositoryFactory.provideHomeFeedRepository(serviceModule, accountRepository(),
          apiClientProvider.get(), gripDatabaseProvider.get());
    }

    // Scoped bindings are created once, on first use, through DoubleCheck.
    private void initialize(ApplicationContextModule applicationContextModuleParam, ServiceModule serviceModuleParam) {
      localStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(appComponentImpl, 1));
      networkInfoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfo>(appComponentImpl, 3));
      translationsProvider = DoubleCheck.provider(new SwitchingProvider<Translations>(appComponentImpl, 2));
      groupProvider = DoubleCheck.provider(new SwitchingProvider<Group>(appComponentImpl, 4));
      apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(appComponentImpl, 0));
      gripDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GripDatabase>(appComponentImpl, 5));
      remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(appComponentImpl, 6));
      errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandler>(appComponentImpl, 7));
      preferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(appComponentImpl, 8));
      screenTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenTracker>(appComponentImpl, 10));
      eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(appComponentImpl, 11));
      trackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(appComponentImpl, 9));
      chatManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChatManager>(appComponentImpl, 12));
      syncManagerProvider = DoubleCheck.provider(new SwitchingProvider<SyncManager>(appComponentImpl, 14));
      deviceProvider = DoubleCheck.provider(new SwitchingProvider<Device>(appComponentImpl, 15));
      loginManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoginManager>(appComponentImpl, 13));
      eventProgramUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EventProgramUseCase>(appComponentImpl, 16));
      appInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppInfo>(appComponentImpl, 17));
      userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(appComponentImpl, 19));
      userSessionProvider = DoubleCheck.provider(new SwitchingProvider<UserSession>(appComponentImpl, 18));
      flagsProvider = DoubleCheck.provider(new SwitchingProvider<Flags>(appComponentImpl, 20));
      sessionProvider = DoubleCheck.provider(new SwitchingProvider<Session>(appComponentImpl, 21));
      sortProvider = DoubleCheck.provider(new SwitchingProvider<Sort>(appComponentImpl, 22));
      scheduleFilterProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleFilter>(appComponentImpl, 23));
    }

    private LeadsRepository leadsRepository() {
      return ProvideLeadsRepositoryFactory.provideLeadsRepository(serviceModule, accountRepository(),
          apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private LeadsUseCase leadsUseCase() {
      return ProvideLeadsUseCaseFactory.provideLeadsUseCase(serviceModule, leadsRepository(), groupProvider.get());
    }

    private InterestedRepository interestedRepository() {
      return ProvideInterestedRepositoryFactory.provideInterestedRepository(serviceModule, profileRepository());
    }

    private AuthStore authStore() {
      return ProvideAuthStoreFactory.provideAuthStore(serviceModule, apiClientProvider.get());
    }

    private GalleryConfig galleryConfig() {
      return ProvideGalleryConfigFactory.provideGalleryConfig(serviceModule, accountRepository(), apiClientProvider.get(),
          gripDatabaseProvider.get());
    }

    private NativeListFilterRepository nativeListFilterRepository() {
      return NativeListFilterRepositoryFactory.provideNativeListFilterRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private NativeListUseCase nativeListUseCase() {
      return ProvideNativeListUseCaseFactory.provideNativeListUseCase(serviceModule, scheduleFilterProvider.get(),
          flagsProvider.get(), remoteConfigProvider.get(), profileRepository());
    }

    private NotificationRepository notificationRepository() {
      return ProvideNotificationRepositoryFactory.provideNotificationRepository(serviceModule, accountRepository(),
          apiClientProvider.get(), gripDatabaseProvider.get());
    }

    private OnboardingRepository onboardingRepository() {
      return ProvideOnboardingRepositoryFactory.provideOnboardingRepository(serviceModule, accountRepository(),
          eventRepository(), apiClientProvider.get());
    }

    private RatingSource ratingSource() {
      return ProvideRatingSourceFactory.provideRatingSource(serviceModule, accountRepository(), apiClientProvider.get());
    }

    private FeedbackRepository feedbackRepository() {
      return ProvideFeedbackRepositoryFactory.provideFeedbackRepository(serviceModule, accountRepository(), ratingSource());
    }

    private ContactRepository contactRepository() {
      return ProvideContactRepositoryFactory.provideContactRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private ContactUseCase contactUseCase() {
      return ProvideContactUseCaseFactory.provideContactUseCase(serviceModule, contactRepository());
    }

    private SearchRepository searchRepository() {
      return ProvideSearchRepositoryFactory.provideSearchRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return ProvideSearchUseCaseFactory.provideSearchUseCase(serviceModule, searchRepository(), ratingSource());
    }

    private MessageRepository messageRepository() {
      return ProvideMessageRepositoryFactory.provideMessageRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private MessageUseCase messageUseCase() {
      return ProvideMessageUseCaseFactory.provideMessageUseCase(serviceModule, messageRepository());
    }

    private ProfileRepository profileRepository() {
      return ProvideProfileRepositoryFactory.provideProfileRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private ProfileUseCase profileUseCase() {
      return ProvideProfileUseCaseFactory.provideProfileUseCase(serviceModule, eventRepository(), profileRepository(),
          leadsRepository());
    }

    private RequestConfig requestConfig() {
      return ProvideRequestConfigFactory.provideRequestConfig(serviceModule, accountRepository(),
          networkInfoProvider.get(), apiClientProvider.get());
    }

    private AccountRepository accountRepository() {
      return ProvideAccountRepositoryFactory.provideAccountRepository(serviceModule, apiClientProvider.get(),
          gripDatabaseProvider.get());
    }

    private AccountManager accountManager() {
      return ProvideAccountManagerFactory.provideAccountManager(serviceModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), accountRepository());
    }

    private CompanyRepository companyRepository() {
      return ProvideCompanyRepositoryFactory.provideCompanyRepository(serviceModule, apiClientProvider.get(),
          gripDatabaseProvider.get());
    }

    private AttendeeRepository attendeeRepository() {
      return ProvideAttendeeRepositoryFactory.provideAttendeeRepository(serviceModule, accountRepository(),
          apiClientProvider.get());
    }

    private AttendeeUseCase attendeeUseCase() {
      return ProvideAttendeeUseCaseFactory.provideAttendeeUseCase(serviceModule, attendeeRepository());
    }

    private CalendarManager calendarManager() {
      return ProvideCalendarManagerFactory.provideCalendarManager(serviceModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CompanyListUseCase companyListUseCase() {
      return ProvideCompanyListUseCaseFactory.provideCompanyListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private AttendeeListUseCase attendeeListUseCase() {
      return ProvideAttendeeListUseCaseFactory.provideAttendeeListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private ExhibitorListUseCase exhibitorListUseCase() {
      return ProvideExhibitorListUseCaseFactory.provideExhibitorListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private SpeakerListUseCase speakerListUseCase() {
      return ProvideSpeakerListUseCaseFactory.provideSpeakerListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private SponsorListUseCase sponsorListUseCase() {
      return ProvideSponsorListUseCaseFactory.provideSponsorListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private ListRepository listRepository() {
      return ProvideListRepositoryFactory.provideListRepository(serviceModule, apiClientProvider.get());
    }

    private ProductListUseCase productListUseCase() {
      return ProvideProductListUseCaseFactory.provideProductListUseCase(serviceModule, listRepository(),
          companyRepository(), accountRepository(), ProvideListConfigFactory.provideListConfig(serviceModule));
    }

    private FavoriteRepository favoriteRepository() {
      return ProvideFavoriteRepositoryFactory.provideFavoriteRepository(serviceModule, apiClientProvider.get(),
          gripDatabaseProvider.get());
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public Set getModules() {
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
            return (T) ProvideApiClientFactory.provideApiClient(appComponentImpl.serviceModule,
                appComponentImpl.localStorageProvider.get(), appComponentImpl.translationsProvider.get(),
                appComponentImpl.groupProvider.get());
          case 1:
            return (T) ProvideLocalStorageFactory.provideLocalStorage(appComponentImpl.serviceModule);
          case 2:
            return (T) ProvideTranslationsFactory.provideTranslations(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.networkInfoProvider.get());
          case 3:
            return (T) ProvideNetworkInfoFactory.provideNetworkInfo(appComponentImpl.serviceModule);
          case 4:
            return (T) ProvideGroupFactory.provideGroup(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.localStorageProvider.get());
          case 5:
            return (T) ProvideDatabaseFactory.provideDatabase(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 6:
            return (T) ProvideRemoteConfigFactory.provideRemoteConfig(appComponentImpl.serviceModule,
                appComponentImpl.accountRepository(), appComponentImpl.apiClientProvider.get());
          case 7:
            return (T) ProvideErrorHandlerFactory.provideErrorHandler(appComponentImpl.serviceModule,
                appComponentImpl.gripDatabaseProvider.get(), appComponentImpl.apiClientProvider.get(),
                appComponentImpl.networkInfoProvider.get());
          case 8:
            return (T) ProvidePreferencesFactory.providePreferences(appComponentImpl.serviceModule);
          case 9:
            return (T) ProvideTrackerFactory.provideTracker(appComponentImpl.serviceModule,
                appComponentImpl.screenTrackerProvider.get(), appComponentImpl.eventTrackerProvider.get());
          case 10:
            return (T) ProvideScreenTrackerFactory.provideScreenTracker(appComponentImpl.serviceModule);
          case 11:
            return (T) ProvideEventTrackerFactory.provideEventTracker(appComponentImpl.serviceModule);
          case 12:
            return (T) ProvideChatManagerFactory.provideChatManager(appComponentImpl.serviceModule,
                appComponentImpl.chatRepository(), ProvideAppConfig.provideAppConfig(appComponentImpl.serviceModule),
                ProvideSchedulersFactory.provideSchedulers(appComponentImpl.serviceModule),
                appComponentImpl.eventRepository(), appComponentImpl.screenTrackerProvider.get());
          case 13:
            return (T) ProvideLoginManagerFactory.provideLoginManager(appComponentImpl.serviceModule,
                appComponentImpl.companyRepository(), appComponentImpl.accountRepository(),
                appComponentImpl.syncManagerProvider.get(), appComponentImpl.deviceProvider.get());
          case 14:
            return (T) ProvideSyncManagerFactory.provideSyncManager(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.networkInfoProvider.get(), appComponentImpl.onboardingRepository());
          case 15:
            return (T) ProvideDeviceFactory.provideDevice(appComponentImpl.serviceModule);
          case 16:
            return (T) EventProgramUseCaseFactory.provideEventProgramUseCase(appComponentImpl.serviceModule,
                appComponentImpl.eventRepository(), appComponentImpl.eventProgramRepository(),
                appComponentImpl.chatManagerProvider.get(), appComponentImpl.screenTrackerProvider.get(),
                appComponentImpl.networkInfoProvider.get());
          case 17:
            return (T) ProvideAppInfoFactory.provideAppInfo(appComponentImpl.serviceModule,
                appComponentImpl.deviceProvider.get());
          case 18:
            return (T) ProvideUserSessionFactory.provideUserSession(appComponentImpl.serviceModule,
                appComponentImpl.userPreferencesProvider.get(),
                ProvideAppConfig.provideAppConfig(appComponentImpl.serviceModule));
          case 19:
            return (T) ProvideUserPreferencesFactory.provideUserPreferences(appComponentImpl.serviceModule);
          case 20:
            return (T) ProvideFlagsFactory.provideFlags(appComponentImpl.serviceModule);
          case 21:
            return (T) ProvideSessionFactory.provideSession(appComponentImpl.serviceModule,
                appComponentImpl.accountRepository(), appComponentImpl.userSessionProvider.get(),
                appComponentImpl.galleryConfig());
          case 22:
            return (T) ProvideSortFactory.provideSort(appComponentImpl.serviceModule, appComponentImpl.accountRepository(),
                appComponentImpl.galleryConfig(), appComponentImpl.profileRepository());
          case 23:
            return (T) ProvideScheduleFilterFactory.provideScheduleFilter(appComponentImpl.serviceModule,
                appComponentImpl.nativeListFilterRepository(), appComponentImpl.flagsProvider.get(),
                ProvideAppConfig.provideAppConfig(appComponentImpl.serviceModule));
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  private static final class RetainedComponentImpl extends RetainedScreenComponent {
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

  private static final class ViewModelComponentImpl extends ViewModelScreenComponent {
    private Provider<app.customlist.CustomListViewModel> customListViewModelProvider;
    private Provider<app.help.HelpViewModel> helpViewModelProvider;
    private Provider<app.alerts.AlertsViewModel> alertsViewModelProvider;
    private Provider<app.qrcode.QrCodeViewModel> qrCodeViewModelProvider;
    private Provider<app.welcome.WelcomeViewModel> welcomeViewModelProvider;
    private Provider<app.privacy.PrivacyViewModel> privacyViewModelProvider;
    private Provider<PersonalMessageViewModel> personalMessageViewModelProvider;
    private Provider<app.profilesetup.ProfileSetupViewModel> profileSetupViewModelProvider;
    private Provider<app.map.MapViewModel> mapViewModelProvider;
    private Provider<app.profilesetup.ProfilePhotoViewModel> profilePhotoViewModelProvider;
    private Provider<app.profilesetup.ProfileDetailsViewModel> profileDetailsViewModelProvider;
    private Provider<app.inbox.InboxViewModel> inboxViewModelProvider;
    private Provider<app.conversation.ConversationViewModel> conversationViewModelProvider;
    private Provider<app.messaging.MessagingViewModel> messagingViewModelProvider;
    private Provider<app.filters.FiltersViewModel> filtersViewModelProvider;
    private Provider<app.people.PeopleViewModel> peopleViewModelProvider;
    private Provider<app.people.PersonDetailViewModel> personDetailViewModelProvider;
    private Provider<app.bookmarks.BookmarksViewModel> bookmarksViewModelProvider;
    private Provider<app.thing.detail.ThingViewModel> thingViewModelProvider;
    private Provider<app.thing.detail.ThingDetailViewModel> thingDetailViewModelProvider;
    private Provider<app.nearby.NearbyViewModel> nearbyViewModelProvider;
    private Provider<app.agenda.AgendaViewModel> agendaViewModelProvider;
    private Provider<app.myprofile.MyProfileViewModel> myProfileViewModelProvider;
    private Provider<app.splash.SplashViewModel> splashViewModelProvider;
    private Provider<app.partners.PartnersViewModel> partnersViewModelProvider;
    private Provider<app.partners.PartnerDetailViewModel> partnerDetailViewModelProvider;
    private Provider<app.meeting.MeetingViewModel> meetingViewModelProvider;
    private Provider<app.ui.about.AboutViewModel> aboutViewModelProvider;
    private Provider<app.home.HomeViewModel> homeViewModelProvider;
    private Provider<app.start.StartViewModel> startViewModelProvider;
    private Provider<app.home.HomeFeedViewModel> homeFeedViewModelProvider;
    private Provider<app.info.InfoViewModel> infoViewModelProvider;
    private Provider<app.connections.ConnectionsViewModel> connectionsViewModelProvider;
    private Provider<app.exhibitors.ExhibitorsViewModel> exhibitorsViewModelProvider;
    private Provider<app.settings.SettingsViewModel> settingsViewModelProvider;
    private Provider<com.zenredor.ui.launcher.LauncherViewModel> launcherViewModelProvider;
    private Provider<app.interests.InterestsViewModel> interestsViewModelProvider;
    private Provider<com.zenredor.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<app.registration.RegistrationViewModel> registrationViewModelProvider;
    private Provider<MeetingViewModel2> meetingViewModel2Provider;
    private Provider<MeetingViewModel3> meetingViewModel3Provider;
    private Provider<app.eventinfo.EventInfoViewModel> eventInfoViewModelProvider;
    private Provider<app.feed2.FeedViewModel> feedViewModelProvider;
    private Provider<app.schedule.ScheduleViewModel> scheduleViewModelProvider;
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
      agendaViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 0);
      myProfileViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 1);
      splashViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 2);
      partnersViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 3);
      partnerDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 4);
      meetingViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 5);
      aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 6);
      homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 7);
      startViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 8);
      homeFeedViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 9);
      infoViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 10);
      connectionsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 11);
      exhibitorsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 12);
      settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 13);
      launcherViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 14);
      interestsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 15);
      loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 16);
      registrationViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 17);
      meetingViewModel2Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 18);
      meetingViewModel3Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 19);
      eventInfoViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 20);
      feedViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 21);
      scheduleViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 22);
      customListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 23);
      helpViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 24);
    }

    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      alertsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 25);
      qrCodeViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 26);
      welcomeViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 27);
      privacyViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 28);
      personalMessageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 29);
      profileSetupViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 30);
      mapViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 31);
      profilePhotoViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 32);
      profileDetailsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 33);
      inboxViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 34);
      conversationViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 35);
      messagingViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 36);
      filtersViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 37);
      peopleViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 38);
      personDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 39);
      bookmarksViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 40);
      thingViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 41);
      thingDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 42);
      nearbyViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 43);
    }

    @Override
    public Map getViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(44)
          .put(ViewModelProviderKeys.agendaViewModel, agendaViewModelProvider)
          .put(ViewModelProviderKeys.myProfileViewModel, myProfileViewModelProvider)
          .put(ViewModelProviderKeys.splashViewModel, splashViewModelProvider)
          .put(ViewModelProviderKeys.partnersViewModel, partnersViewModelProvider)
          .put(ViewModelProviderKeys.partnerDetailViewModel, partnerDetailViewModelProvider)
          .put(ViewModelProviderKeys.meetingViewModel, meetingViewModelProvider)
          .put(ViewModelProviderKeys.aboutViewModel, aboutViewModelProvider)
          .put(ViewModelProviderKeys.homeViewModel, homeViewModelProvider)
          .put(ViewModelProviderKeys.startViewModel, startViewModelProvider)
          .put(ViewModelProviderKeys.homeFeedViewModel, homeFeedViewModelProvider)
          .put(ViewModelProviderKeys.infoViewModel, infoViewModelProvider)
          .put(ViewModelProviderKeys.connectionsViewModel, connectionsViewModelProvider)
          .put(ViewModelProviderKeys.exhibitorsViewModel, exhibitorsViewModelProvider)
          .put(ViewModelProviderKeys.settingsViewModel, settingsViewModelProvider)
          .put(ViewModelProviderKeys.launcherViewModel, launcherViewModelProvider)
          .put(ViewModelProviderKeys.interestsViewModel, interestsViewModelProvider)
          .put(ViewModelProviderKeys.loginViewModel, loginViewModelProvider)
          .put(ViewModelProviderKeys.registrationViewModel, registrationViewModelProvider)
          .put(ViewModelProviderKeys.meetingViewModel2, meetingViewModel2Provider)
          .put(ViewModelProviderKeys.meetingViewModel3, meetingViewModel3Provider)
          .put(ViewModelProviderKeys.eventInfoViewModel, eventInfoViewModelProvider)
          .put(ViewModelProviderKeys.feedViewModel, feedViewModelProvider)
          .put(ViewModelProviderKeys.scheduleViewModel, scheduleViewModelProvider)
          .put(ViewModelProviderKeys.customListViewModel, customListViewModelProvider)
          .put(ViewModelProviderKeys.helpViewModel, helpViewModelProvider)
          .put(ViewModelProviderKeys.alertsViewModel, alertsViewModelProvider)
          .put(ViewModelProviderKeys.qrCodeViewModel, qrCodeViewModelProvider)
          .put(ViewModelProviderKeys.welcomeViewModel, welcomeViewModelProvider)
          .put(ViewModelProviderKeys.privacyViewModel, privacyViewModelProvider)
          .put(ViewModelProviderKeys.personalMessageViewModel, personalMessageViewModelProvider)
          .put(ViewModelProviderKeys.profileSetupViewModel, profileSetupViewModelProvider)
          .put(ViewModelProviderKeys.mapViewModel, mapViewModelProvider)
          .put(ViewModelProviderKeys.profilePhotoViewModel, profilePhotoViewModelProvider)
          .put(ViewModelProviderKeys.profileDetailsViewModel, profileDetailsViewModelProvider)
          .put(ViewModelProviderKeys.inboxViewModel, inboxViewModelProvider)
          .put(ViewModelProviderKeys.conversationViewModel, conversationViewModelProvider)
          .put(ViewModelProviderKeys.messagingViewModel, messagingViewModelProvider)
          .put(ViewModelProviderKeys.filtersViewModel, filtersViewModelProvider)
          .put(ViewModelProviderKeys.peopleViewModel, peopleViewModelProvider)
          .put(ViewModelProviderKeys.personDetailViewModel, personDetailViewModelProvider)
          .put(ViewModelProviderKeys.bookmarksViewModel, bookmarksViewModelProvider)
          .put(ViewModelProviderKeys.thingViewModel, thingViewModelProvider)
          .put(ViewModelProviderKeys.thingDetailViewModel, thingDetailViewModelProvider)
          .put(ViewModelProviderKeys.nearbyViewModel, nearbyViewModelProvider)
          .build());
    }

    @Override
    public Map getAssistedViewModelMap() {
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
          case 0:
            return (T) new app.agenda.AgendaViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 1:
            return (T) new app.myprofile.MyProfileViewModel(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.attendeeUseCase(),
                appComponentImpl.eventRepository(), appComponentImpl.errorHandlerProvider.get());
          case 2:
            return (T) new app.splash.SplashViewModel(appComponentImpl.localStorageProvider.get(),
                appComponentImpl.groupProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 3:
            return (T) new app.partners.PartnersViewModel(appComponentImpl.favoriteUseCase(),
                appComponentImpl.productListUseCase(), appComponentImpl.accountRepository(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 4:
            return (T) new app.partners.PartnerDetailViewModel(appComponentImpl.favoriteUseCase(),
                appComponentImpl.profileRepository(), appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.favoriteRepository(),
                appComponentImpl.galleryConfig(), appComponentImpl.companyListUseCase(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 5:
            return (T) new app.meeting.MeetingViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.profileRepository(),
                appComponentImpl.galleryUseCase(), appComponentImpl.companyListUseCase(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 6:
            return (T) new app.ui.about.AboutViewModel(appComponentImpl.errorHandlerProvider.get());
          case 7:
            return (T) new app.home.HomeViewModel(appComponentImpl.chatManagerProvider.get(),
                appComponentImpl.companyListUseCase(), appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.localStorageProvider.get());
          case 8:
            return (T) new app.start.StartViewModel(appComponentImpl.eventListUseCase(),
                appComponentImpl.loginManagerProvider.get(), appComponentImpl.attendeeListUseCase(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.localStorageProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          case 9:
            return (T) new app.home.HomeFeedViewModel(appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.companyListUseCase(),
                appComponentImpl.exhibitorListUseCase(), appComponentImpl.remoteConfigProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.preferencesProvider.get(),
                appComponentImpl.deviceProvider.get(), appComponentImpl.accountRepository(),
                appComponentImpl.localStorageProvider.get(), appComponentImpl.trackerProvider.get());
          case 10:
            return (T) new app.info.InfoViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.preferencesProvider.get());
          case 11:
            return (T) new app.connections.ConnectionsViewModel(appComponentImpl.contactUseCase(),
                appComponentImpl.eventRepository(), appComponentImpl.trackerProvider.get(),
                appComponentImpl.screenTrackerProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 12:
            return (T) new app.exhibitors.ExhibitorsViewModel(appComponentImpl.accountRepository(),
                appComponentImpl.homeFeedRepository(), appComponentImpl.eventRepository(),
                appComponentImpl.productListUseCase(), appComponentImpl.trackerProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          case 13:
            return (T) new app.settings.SettingsViewModel(appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.localStorageProvider.get());
          case 14:
            return (T) new com.zenredor.ui.launcher.LauncherViewModel(appComponentImpl.loginManagerProvider.get(),
                appComponentImpl.accountRepository(), appComponentImpl.eventListUseCase(),
                appComponentImpl.appInfoProvider.get(), appComponentImpl.attendeeListUseCase(),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.deviceProvider.get());
          case 15:
            return (T) new app.interests.InterestsViewModel(appComponentImpl.interestedRepository(),
                appComponentImpl.productListUseCase(), appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 16:
            return (T) new com.zenredor.ui.login.LoginViewModel(appComponentImpl.appInfoProvider.get(),
                appComponentImpl.loginManagerProvider.get(), appComponentImpl.attendeeListUseCase(),
                appComponentImpl.authStore(), appComponentImpl.eventListUseCase(), appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.deviceProvider.get());
          case 17:
            return (T) new app.registration.RegistrationViewModel(appComponentImpl.localStorageProvider.get(),
                appComponentImpl.loginManagerProvider.get(), appComponentImpl.eventListUseCase(),
                appComponentImpl.eventRepository(), appComponentImpl.accountRepository(),
                appComponentImpl.attendeeListUseCase(), appComponentImpl.productListUseCase(),
                appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.userSessionProvider.get(),
                appComponentImpl.attendeeRepository(), appComponentImpl.locationProvider(),
                appComponentImpl.flagsProvider.get(), ProvideListConfigFactory.provideListConfig(appComponentImpl.serviceModule),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.eventTrackerProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          case 18:
            return (T) new MeetingViewModel2(appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.accountRepository(), appComponentImpl.eventRepository(),
                appComponentImpl.sessionProvider.get(), appComponentImpl.profileRepository(),
                appComponentImpl.galleryConfig(), appComponentImpl.eventProgramUseCaseProvider.get(),
                appComponentImpl.feedbackRepository(), appComponentImpl.companyListUseCase(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.localStorageProvider.get());
          case 19:
            return (T) new MeetingViewModel3(appComponentImpl.accountRepository(), appComponentImpl.eventRepository(),
                appComponentImpl.sortProvider.get(), appComponentImpl.galleryConfig(),
                appComponentImpl.feedbackRepository(), appComponentImpl.companyListUseCase(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.preferencesProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          case 20:
            return (T) new app.eventinfo.EventInfoViewModel(appComponentImpl.accountRepository(),
                appComponentImpl.eventRepository(), appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.remoteConfigProvider.get(),
                appComponentImpl.eventProgramUseCaseProvider.get());
          case 21:
            return (T) new app.feed2.FeedViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.eventProgramUseCaseProvider.get(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.remoteConfigProvider.get(),
                appComponentImpl.exhibitorListUseCase(), appComponentImpl.sponsorListUseCase(),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.deviceProvider.get(),
                appComponentImpl.localStorageProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 22:
            return (T) new app.schedule.ScheduleViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.scheduleFilterProvider.get(), appComponentImpl.companyListUseCase(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.localStorageProvider.get());
          case 23:
            return (T) new app.customlist.CustomListViewModel(appComponentImpl.nativeListUseCase(),
                appComponentImpl.flagsProvider.get(), appComponentImpl.productListUseCase(),
                appComponentImpl.exhibitorListUseCase(), appComponentImpl.remoteConfigProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.networkInfoProvider.get(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.localStorageProvider.get());
          case 24:
            return (T) new app.help.HelpViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.preferencesProvider.get());
          case 25:
            return (T) new app.alerts.AlertsViewModel(appComponentImpl.notificationRepository(),
                appComponentImpl.eventTrackerProvider.get(), appComponentImpl.eventRepository(),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 26:
            return (T) new app.qrcode.QrCodeViewModel(appComponentImpl.accountRepository(),
                appComponentImpl.eventRepository());
          case 27:
            return (T) new app.welcome.WelcomeViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.onboardingRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.deviceProvider.get());
          case 28:
            return (T) new app.privacy.PrivacyViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.networkInfoProvider.get(), appComponentImpl.onboardingRepository(),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.deviceProvider.get());
          case 29:
            return (T) new PersonalMessageViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 30:
            return (T) new app.profilesetup.ProfileSetupViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.onboardingRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 31:
            return (T) new app.map.MapViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.errorHandlerProvider.get(), appComponentImpl.localStorageProvider.get(),
                appComponentImpl.leadsUseCase(), appComponentImpl.eventTrackerProvider.get(),
                appComponentImpl.speakerListUseCase(), appComponentImpl.eventRepository());
          case 32:
            return (T) new app.profilesetup.ProfilePhotoViewModel(appComponentImpl.eventRepository(),
                ProvideToolbarBindingFactory.provideToolbarBinding(appComponentImpl.serviceModule),
                appComponentImpl.errorHandlerProvider.get());
          case 33:
            return (T) new app.profilesetup.ProfileDetailsViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.accountManager(),
                appComponentImpl.onboardingRepository(), appComponentImpl.syncManagerProvider.get(),
                appComponentImpl.calendarManager(), appComponentImpl.errorHandlerProvider.get());
          case 34:
            return (T) new app.inbox.InboxViewModel(appComponentImpl.userSessionProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.errorHandlerProvider.get(),
                appComponentImpl.localStorageProvider.get());
          case 35:
            return (T) new app.conversation.ConversationViewModel(appComponentImpl.chatManagerProvider.get(),
                appComponentImpl.userSessionProvider.get(), appComponentImpl.productListUseCase(),
                appComponentImpl.preferencesProvider.get(), appComponentImpl.deviceProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.errorHandlerProvider.get());
          case 36:
            return (T) new app.messaging.MessagingViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.searchUseCase(),
                appComponentImpl.searchRepository(), appComponentImpl.eventProgramUseCaseProvider.get(),
                appComponentImpl.companyListUseCase(), appComponentImpl.preferencesProvider.get(),
                appComponentImpl.deviceProvider.get(), appComponentImpl.trackerProvider.get(),
                appComponentImpl.eventTrackerProvider.get(), appComponentImpl.errorHandlerProvider.get());
          case 37:
            return (T) new app.filters.FiltersViewModel(appComponentImpl.flagsProvider.get(),
                appComponentImpl.eventRepository(), appComponentImpl.errorHandlerProvider.get());
          case 38:
            return (T) new app.people.PeopleViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.profileRepository(), appComponentImpl.favoriteRepository(),
                appComponentImpl.errorHandlerProvider.get());
          case 39:
            return (T) new app.people.PersonDetailViewModel(appComponentImpl.accountRepository(),
                appComponentImpl.eventRepository(), appComponentImpl.messageUseCase(),
                appComponentImpl.profileRepository(), appComponentImpl.profileUseCase(),
                appComponentImpl.productListUseCase(), appComponentImpl.companyListUseCase(),
                appComponentImpl.errorHandlerProvider.get());
          case 40:
            return (T) new app.bookmarks.BookmarksViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.accountRepository(), appComponentImpl.eventListUseCase(),
                appComponentImpl.errorHandlerProvider.get());
          case 41:
            return (T) new app.thing.detail.ThingViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.profileRepository(), appComponentImpl.sortProvider.get(),
                appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.eventTrackerProvider.get(),
                appComponentImpl.trackerProvider.get(), appComponentImpl.screenTrackerProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          case 42:
            return (T) new app.thing.detail.ThingDetailViewModel(appComponentImpl.eventRepository(),
                appComponentImpl.profileUseCase(), appComponentImpl.companyListUseCase(),
                appComponentImpl.productListUseCase(), appComponentImpl.speakerListUseCase(),
                appComponentImpl.profileRepository(), appComponentImpl.errorHandlerProvider.get());
          case 43:
            return (T) new app.nearby.NearbyViewModel(appComponentImpl.locationUseCase(),
                appComponentImpl.eventRepository(), appComponentImpl.localStorageProvider.get(),
                appComponentImpl.errorHandlerProvider.get());
          default:
            throw new AssertionError(id);
        }
      }
    }

    // Class-name keys of the view model map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelProviderKeys {
      static String thingViewModel = "";
      static String loginViewModel = "";
      static String thingDetailViewModel = "";
      static String registrationViewModel = "";
      static String meetingViewModel2 = "";
      static String meetingViewModel = "";
      static String inboxViewModel = "";
      static String eventInfoViewModel = "";
      static String interestsViewModel = "";
      static String profileDetailsViewModel = "";
      static String qrCodeViewModel = "";
      static String personalMessageViewModel = "";
      static String exhibitorsViewModel = "";
      static String filtersViewModel = "";
      static String startViewModel = "";
      static String bookmarksViewModel = "";
      static String homeViewModel = "";
      static String settingsViewModel = "";
      static String splashViewModel = "";
      static String scheduleViewModel = "";
      static String agendaViewModel = "";
      static String peopleViewModel = "";
      static String meetingViewModel3 = "";
      static String connectionsViewModel = "";
      static String helpViewModel = "";
      static String launcherViewModel = "";
      static String personDetailViewModel = "";
      static String messagingViewModel = "";
      static String alertsViewModel = "";
      static String homeFeedViewModel = "";
      static String aboutViewModel = "";
      static String conversationViewModel = "";
      static String partnersViewModel = "";
      static String partnerDetailViewModel = "";
      static String mapViewModel = "";
      static String welcomeViewModel = "";
      static String feedViewModel = "";
      static String nearbyViewModel = "";
      static String myProfileViewModel = "";
      static String profileSetupViewModel = "";
      static String profilePhotoViewModel = "";
      static String infoViewModel = "";
      static String customListViewModel = "";
      static String privacyViewModel = "";
    }
  }

  private static final class ActivityComponentImpl extends ActivityScreenComponent {
    private final ActivityComponentImpl activityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final RetainedComponentImpl retainedComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
        Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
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
    public void injectOnboardingFlowActivity(OnboardingFlowActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
    }

    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(44)
          .put(ViewModelKeys.agendaViewModel, app.agenda.AgendaViewModelKey.provide())
          .put(ViewModelKeys.myProfileViewModel, app.myprofile.MyProfileViewModelKey.provide())
          .put(ViewModelKeys.splashViewModel, app.splash.SplashViewModelKey.provide())
          .put(ViewModelKeys.partnersViewModel, app.partners.PartnersViewModelKey.provide())
          .put(ViewModelKeys.partnerDetailViewModel, app.partners.PartnerDetailViewModelKey.provide())
          .put(ViewModelKeys.meetingViewModel, app.meeting.MeetingViewModelKey.provide())
          .put(ViewModelKeys.aboutViewModel, app.about.AboutViewModelKey.provide())
          .put(ViewModelKeys.homeViewModel, app.home.HomeViewModelKey.provide())
          .put(ViewModelKeys.startViewModel, app.start.StartViewModelKey.provide())
          .put(ViewModelKeys.homeFeedViewModel, app.home.HomeFeedViewModelKey.provide())
          .put(ViewModelKeys.infoViewModel, app.info.InfoViewModelKey.provide())
          .put(ViewModelKeys.connectionsViewModel, app.connections.ConnectionsViewModelKey.provide())
          .put(ViewModelKeys.exhibitorsViewModel, app.exhibitors.ExhibitorsViewModelKey.provide())
          .put(ViewModelKeys.settingsViewModel, app.settings.SettingsViewModelKey.provide())
          .put(ViewModelKeys.launcherViewModel, app.launch.LauncherViewModelKey.provide())
          .put(ViewModelKeys.interestsViewModel, app.interests.InterestsViewModelKey.provide())
          .put(ViewModelKeys.loginViewModel, app.signin.LoginViewModelKey.provide())
          .put(ViewModelKeys.registrationViewModel, app.registration.RegistrationViewModelKey.provide())
          .put(ViewModelKeys.meetingViewModel2, MeetingDetailFlags.provide())
          .put(ViewModelKeys.meetingViewModel3, MeetingListFlags.provide())
          .put(ViewModelKeys.eventInfoViewModel, app.eventinfo.EventInfoViewModelKey.provide())
          .put(ViewModelKeys.feedViewModel, app.feed.FeedViewModelKey.provide())
          .put(ViewModelKeys.scheduleViewModel, app.schedule.ScheduleViewModelKey.provide())
          .put(ViewModelKeys.customListViewModel, app.customlist.CustomListViewModelKey.provide())
          .put(ViewModelKeys.helpViewModel, app.help.HelpViewModelKey.provide())
          .put(ViewModelKeys.alertsViewModel, app.alerts.AlertsViewModelKey.provide())
          .put(ViewModelKeys.qrCodeViewModel, app.qrcode.QrCodeViewModelKey.provide())
          .put(ViewModelKeys.welcomeViewModel, app.welcome.WelcomeViewModelKey.provide())
          .put(ViewModelKeys.privacyViewModel, app.privacy.PrivacyViewModelKey.provide())
          .put(ViewModelKeys.personalMessageViewModel, FeatureFlags.provide())
          .put(ViewModelKeys.profileSetupViewModel, app.profilesetup.ProfileSetupViewModelKey.provide())
          .put(ViewModelKeys.mapViewModel, app.map.MapViewModelKey.provide())
          .put(ViewModelKeys.profilePhotoViewModel, app.profilesetup.ProfilePhotoViewModelKey.provide())
          .put(ViewModelKeys.profileDetailsViewModel, app.profilesetup.ProfileDetailsViewModelKey.provide())
          .put(ViewModelKeys.inboxViewModel, app.inbox.InboxViewModelKey.provide())
          .put(ViewModelKeys.conversationViewModel, app.conversation.ConversationViewModelKey.provide())
          .put(ViewModelKeys.messagingViewModel, app.messaging.MessagingViewModelKey.provide())
          .put(ViewModelKeys.filtersViewModel, app.filters.FiltersViewModelKey.provide())
          .put(ViewModelKeys.peopleViewModel, app.people.PeopleViewModelKey.provide())
          .put(ViewModelKeys.personDetailViewModel, app.people.PersonDetailViewModelKey.provide())
          .put(ViewModelKeys.bookmarksViewModel, app.bookmarks.BookmarksViewModelKey.provide())
          .put(ViewModelKeys.thingViewModel, app.thing.detail.ThingViewModelKey.provide())
          .put(ViewModelKeys.thingDetailViewModel, ThingFeatureFlags.provide())
          .put(ViewModelKeys.nearbyViewModel, app.nearby.NearbyViewModelKey.provide())
          .build());
    }

    // Class-name keys of the view model key map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelKeys {
      static String thingDetailViewModel = "";
      static String customListViewModel = "";
      static String messagingViewModel = "";
      static String exhibitorsViewModel = "";
      static String partnerDetailViewModel = "";
      static String helpViewModel = "";
      static String myProfileViewModel = "";
      static String startViewModel = "";
      static String homeFeedViewModel = "";
      static String profileDetailsViewModel = "";
      static String feedViewModel = "";
      static String conversationViewModel = "";
      static String meetingViewModel3 = "";
      static String loginViewModel = "";
      static String personalMessageViewModel = "";
      static String homeViewModel = "";
      static String partnersViewModel = "";
      static String filtersViewModel = "";
      static String settingsViewModel = "";
      static String personDetailViewModel = "";
      static String qrCodeViewModel = "";
      static String eventInfoViewModel = "";
      static String scheduleViewModel = "";
      static String thingViewModel = "";
      static String connectionsViewModel = "";
      static String welcomeViewModel = "";
      static String registrationViewModel = "";
      static String privacyViewModel = "";
      static String bookmarksViewModel = "";
      static String meetingViewModel = "";
      static String profilePhotoViewModel = "";
      static String peopleViewModel = "";
      static String mapViewModel = "";
      static String meetingViewModel2 = "";
      static String aboutViewModel = "";
      static String interestsViewModel = "";
      static String agendaViewModel = "";
      static String launcherViewModel = "";
      static String profileSetupViewModel = "";
      static String inboxViewModel = "";
      static String infoViewModel = "";
      static String alertsViewModel = "";
      static String nearbyViewModel = "";
      static String splashViewModel = "";
    }
  }

  private static final class FragmentComponentImpl extends FragmentScreenComponent {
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

    @Override
    public void injectSettingsFragment(app.settings.SettingsFragment fragment) {
    }

    @Override
    public void injectOnboardingMetadataFragment(OnboardingMetadataFragment fragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }

    @Override
    public void injectMyProfileFragment(app.myprofile.MyProfileFragment fragment) {
    }

    @Override
    public void injectEventPickerFragment(EventPickerFragment fragment) {
    }

    @Override
    public void injectLoginSsoPasswordFragment(LoginSsoPasswordFragment fragment) {
    }

    @Override
    public void injectAlertsFragment(app.alerts.AlertsFragment fragment) {
    }

    @Override
    public void injectAboutFragment(app.ui.about.AboutFragment fragment) {
    }

    @Override
    public void injectHomeFragment(app.home.HomeFragment fragment) {
    }

    @Override
    public void injectExhibitorsFragment(app.exhibitors.ExhibitorsFragment fragment) {
    }

    @Override
    public void injectLoginCreatePasswordFragment(LoginCreatePasswordFragment fragment) {
    }

    @Override
    public void injectPartnerDetailFragment(app.partners.PartnerDetailFragment fragment) {
    }

    @Override
    public void injectProfileSetupFragment(app.profilesetup.ProfileSetupFragment fragment) {
    }

    @Override
    public void injectPeopleFragment(app.people.PeopleFragment fragment) {
    }

    @Override
    public void injectHelpFragment(app.help.HelpFragment fragment) {
    }

    @Override
    public void injectBookmarksFragment(app.bookmarks.BookmarksFragment fragment) {
    }

    @Override
    public void injectMapFragment(app.map.MapFragment fragment) {
    }

    @Override
    public void injectEventProgramFragment(EventProgramFragment fragment) {
    }

    @Override
    public void injectAgendaFragment(app.agenda.AgendaFragment fragment) {
    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
    }

    @Override
    public void injectFiltersFragment(app.filters.FiltersFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
      return activityComponentImpl.getInternalFactoryFactory();
    }

    @Override
    public void injectProfilePhotoFragment(app.profilesetup.ProfilePhotoFragment fragment) {
    }

    @Override
    public void injectConversationFragment(app.conversation.ConversationFragment fragment) {
    }

    @Override
    public void injectLoginGuestEmailFragment(LoginGuestEmailFragment fragment) {
    }

    @Override
    public void injectThingFragment(app.thing.detail.ThingFragment fragment) {
    }

    @Override
    public void injectFeedFragment(app.feed.FeedFragment fragment) {
    }

    @Override
    public void injectInfoFragment(app.info.InfoFragment fragment) {
    }

    @Override
    public void injectMeetingFragment(app.meeting.MeetingFragment fragment) {
    }

    @Override
    public void injectPersonDetailFragment(app.people.PersonDetailFragment fragment) {
    }

    @Override
    public void injectInterestsFragment(app.interests.InterestsFragment fragment) {
    }

    @Override
    public void injectGlobalSearchFragment(GlobalSearchFragment fragment) {
    }

    @Override
    public void injectLoginBadgeFragment(LoginBadgeFragment fragment) {
    }

    @Override
    public void injectEventInfoFragment(app.eventinfo.EventInfoFragment fragment) {
    }

    @Override
    public void injectOnboardingContactSharingFragment(OnboardingContactSharingFragment fragment) {
    }

    @Override
    public void injectLoginEmailFragment(LoginEmailFragment fragment) {
    }

    @Override
    public void injectMessagingFragment(app.messaging.MessagingFragment fragment) {
    }

    @Override
    public void injectLoginEmailLinkFragment(LoginEmailLinkFragment fragment) {
    }

    @Override
    public void injectThingDetailFragment(app.thing.detail.ThingDetailFragment fragment) {
    }

    @Override
    public void injectProfileDetailsFragment(app.profilesetup.ProfileDetailsFragment fragment) {
    }

    @Override
    public void injectMeetingListFragment(MeetingListFragment fragment) {
    }

    @Override
    public void injectPersonalMessageFragment(PersonalMessageFragment fragment) {
    }

    @Override
    public void injectScheduleFragment(app.schedule.ScheduleFragment fragment) {
    }

    @Override
    public void injectMeetingDetailFragment(app.meeting.MeetingDetailFragment fragment) {
    }

    @Override
    public void injectInboxFragment(app.inbox.InboxFragment fragment) {
    }

    @Override
    public void injectPartnersFragment(app.partners.PartnersFragment fragment) {
    }

    @Override
    public void injectCustomListFragment(app.customlist.CustomListFragment fragment) {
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
    public ViewModelScreenComponent build() {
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
    public FragmentScreenComponent build() {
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
    public ActivityScreenComponent build() {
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
    public RetainedScreenComponent build() {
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
