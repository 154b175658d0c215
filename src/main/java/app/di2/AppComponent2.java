/*
 * Assembles the app's object graph as a chain of nested components: an application component, a
 * retained component, an activity component, a fragment component and a view-model component. Each
 * one is made by a builder that demands its single required input. The application component keeps
 * its shared services in DoubleCheck providers, plus one lazily created translations repository,
 * and asks ServiceModule again for every other service each time one is requested. Switching
 * providers map an integer id to the code that builds one binding. View models are looked up by
 * full class name: the activity component lists the names, and the view-model component maps each
 * name to a provider that builds a new instance from application-level services.
 */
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

/**
 * Holds only the static entry point and the nested implementations; being abstract, it is never
 * instantiated itself.
 */
public abstract class AppComponent2 {

  /**
   * Entry point of the whole graph: callers set the ApplicationContextModule on the returned
   * builder, then call build() to get the application component that every other component hangs
   * from.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the modules for the application component. Setters reject null at once through
   * checkNotNull, while a module that was never set is only reported when build() runs.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;
    /**
     * No setter in this builder assigns this field, so it is still null when build() runs.
     */
    private ServiceModule serviceModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter instead of later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the context module was never set;
     * the service module needs nothing from the caller. Each call returns a new, independent
     * component, so two calls give two graphs with separate database, REST client and callback
     * instances.
     */
    public ScreenComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The builder offers no way to supply a ServiceModule, so this branch runs on every build
      // and each component gets its own new module.
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      // The modules go to the component before any binding is created; no provider produces a
      // value until something first asks for it.
      return new AppComponentImpl(applicationContextModule, serviceModule);
    }
  }

  /**
   * Application-level graph. The provider fields hold instances shared for the life of this
   * component. The private methods below build the remaining services by calling the module with
   * their dependencies, and nothing here caches their results. For example, each
   * containerRepository() call assembles its user, permission, home feed, ads, language, REST and
   * database inputs again.
   */
  private static final class AppComponentImpl extends ScreenComponent {
    /**
     * Every provider field is assigned in initialize() before the constructor returns. Each is a
     * DoubleCheck wrapper around a SwitchingProvider, so each yields one instance for this
     * component, created on its first get().
     */
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<RestApi> apiClientProvider;
    private Provider<GripDatabase> gripDatabaseProvider;
    // The event program's filter state and sessions are shared by its screens.
    private Provider<app.filter.FilterUseCase> filterUseCaseProvider;
    private Provider<app.filter.FilterUseCaseImpl> tempFilterUseCaseProvider;
    private Provider<app.sessions.scan.EventProgramUseCase> eventProgramUseCaseProvider;
    private Provider<app.programfilter.EventProgramFilterUseCase> eventProgramFilterUseCaseProvider;
    private Provider<app.data.remote.NativeListInteractor> nativeListUseCaseProvider;
    private Provider<app.data.remote.SortRepository> nativeListSortRepositoryProvider;
    private Provider<AdsContainerRepository> adsContainerRepositoryProvider;
    private Provider<app.schedulefilter.MeetingFilterUseCase> meetingFilterUseCaseProvider;
    private Provider<ApplicationCallback> applicationCallbackProvider;
    /**
     * Self-reference handed to every switching provider and child component, so they can call back
     * into this component's methods and read its provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;
    /**
     * Source of almost every binding. It is read both by the methods here and, through
     * appComponentImpl, by the switching providers and the view-model cases.
     */
    private final ServiceModule serviceModule;
    /**
     * Supplies the application context that the database, network info, settings, file and device
     * repositories are built from.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Both modules are stored before initialize() runs, because the providers created there read
     * them through this component the first time they are asked for a value.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ServiceModule serviceModuleParam) {
      serviceModule = serviceModuleParam;
      applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, serviceModuleParam);
    }

    /**
     * Each call resolves a new user repository and asks the module again; only the REST client and
     * the database come from shared providers. Both containerRepository() and FeedViewModel use
     * it.
     */
    private HomeFeedRepository homeFeedRepository() {
      return serviceModule.provideHomeFeedRepository(userRepository(),
          apiClientProvider.get(), gripDatabaseProvider.get());
    }

    // Scoped bindings are created once, on first use, through DoubleCheck.
    private void initialize(ApplicationContextModule applicationContextModuleParam, ServiceModule serviceModuleParam) {
      // No get() is called while these fields are being assigned, so their order does not matter
      // even though the REST client (id 0) depends on network info (id 3) and on the callback (id
      // 38), which is assigned last. A get() on any of them from inside this method would read
      // fields that are still null.
      networkInfoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfo>(appComponentImpl, 3));
      // Trace of the first apiClientProvider.get(): DoubleCheck runs case 0, which calls
      // applicationCallback() (running case 38 once), then appSettings(), then
      // networkInfoProvider.get(). That runs case 3, which calls applicationCallback() again and
      // receives the instance already cached, so both clients hold one callback.
      apiClientProvider = DoubleCheck.provider(new SwitchingProvider<RestApi>(appComponentImpl, 0));
      gripDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GripDatabase>(appComponentImpl, 5));
      // Ids 30 to 38 cover the event program, native list, ads, schedule filter and callback
      // singletons. Each id stored here must have a matching case in SwitchingProvider.get(), or
      // the first get() throws AssertionError.
      filterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.filter.FilterUseCase>(appComponentImpl, 30));
      tempFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.filter.FilterUseCaseImpl>(appComponentImpl, 31));
      // Case 32 pulls id 33 through eventProgramFilterUseCaseProvider. The event program use case
      // and the event filter view model therefore hold the same filter use case instance.
      eventProgramUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.sessions.scan.EventProgramUseCase>(appComponentImpl, 32));
      eventProgramFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.programfilter.EventProgramFilterUseCase>(appComponentImpl, 33));
      // The native list use case (34) takes the shared sort repository (35) and filter use case
      // (30). That sort repository is the same instance that ListViewModel, ListSortViewModel and
      // MainViewModel receive.
      nativeListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.data.remote.NativeListInteractor>(appComponentImpl, 34));
      nativeListSortRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.data.remote.SortRepository>(appComponentImpl, 35));
      // The ads repository is also an input of every containerRepository() call, so each new
      // container repository wraps this one ads instance.
      adsContainerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdsContainerRepository>(appComponentImpl, 36));
      // The meeting list, its filter sheet and the main screen share one selection.
      meetingFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.schedulefilter.MeetingFilterUseCase>(appComponentImpl, 37));
      // One error state for the app: the REST client reports into the one the screens observe.
      applicationCallbackProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationCallback>(appComponentImpl, 38));
    }

    /**
     * Each call builds it from its own user and container repositories. The onboarding activity,
     * the contact-sharing store and several onboarding and profile view models each obtain it
     * through a separate call.
     */
    private OnboardingRepository onboardingRepository() {
      return serviceModule.provideOnboardingRepository(userRepository(),
          containerRepository(), apiClientProvider.get());
    }

    /**
     * Returns the module's user permissions repository, built from user, language and REST inputs.
     * Only containerRepository() calls it.
     */
    private PermissionRepository requestConfig() {
      return serviceModule.provideUserPermissionsRepository(userRepository(),
          languageRepository(), apiClientProvider.get());
    }

    // The services the launcher and login view models are built from, each from its ServiceModule provider.
    private ApplicationCallback applicationCallback() {
      return applicationCallbackProvider.get();
    }

    /**
     * Takes no inputs. Whether repeated calls share an instance is up to the module; nothing is
     * cached here.
     */
    private LanguageRepository languageRepository() {
      return serviceModule.provideLanguageRepository();
    }

    /**
     * Needs the application context and a language repository. Only case 0 calls it, when the REST
     * client is first created, so DoubleCheck means it runs once per component.
     */
    private AppSettings appSettings() {
      return serviceModule.provideDataProvider(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), languageRepository());
    }

    /**
     * Called by nearly every other method. Each call passes the shared REST client and database to
     * the module, so the first caller anywhere in the graph triggers creation of both singletons.
     */
    private UserRepository userRepository() {
      return ProvideNetworkClient.create(serviceModule, apiClientProvider.get(), gripDatabaseProvider.get());
    }

    /**
     * Built from the REST client and database on each call. The application use case and every
     * tracker factory below receive their own instance from it.
     */
    private ApplicationRepository applicationRepository() {
      return ProvideLocalStore.create(serviceModule, apiClientProvider.get(), gripDatabaseProvider.get());
    }

    // One for the app: the banners the main screen loads are the ones every screen shows.
    private AdsContainerRepository adsContainerRepository() {
      return adsContainerRepositoryProvider.get();
    }

    /**
     * The widest service that is built on each call. One call reaches userRepository() three
     * times: directly, through requestConfig() and through homeFeedRepository(). It also reaches
     * languageRepository() twice, once directly and once through requestConfig(), plus the shared
     * ads repository.
     */
    private ContainerRepository containerRepository() {
      return ProvideBookingRepository.create(serviceModule, userRepository(), requestConfig(), homeFeedRepository(),
          adsContainerRepository(), languageRepository(), apiClientProvider.get(), gripDatabaseProvider.get());
    }

    /**
     * Also builds an onboarding repository, which itself builds a container repository, so one
     * call here runs the whole container chain once more.
     */
    private ContactSharingRepository contactSharingRepository() {
      return OnboardingStoreFactory.provideOnboardingStore(serviceModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), languageRepository(),
          onboardingRepository());
    }

    /**
     * Combines application, user and contact-sharing repositories with the module's properties.
     * The launcher, login, main and event picker view models each get their own from it.
     */
    private ApplicationUseCase applicationUseCase() {
      return ProvideFeedRepository.create(serviceModule, applicationRepository(), userRepository(),
          contactSharingRepository(), serviceModule.provideProperties());
    }

    /**
     * Each call pairs a new user repository with a new container repository. The launcher, login,
     * search, main and event picker screens use it.
     */
    private ContainerPickerUseCase containerPickerUseCase() {
      return ProvideEventBus.create(serviceModule, userRepository(), containerRepository());
    }

    /**
     * Builds a settings store from the REST client and an auth repository from the module alone,
     * both by separate module calls on every invocation.
     */
    private CdpTrackingAppInfoUseCase cdpTrackingAppInfoUseCase() {
      return ProvideFilterUseCase.create(serviceModule, ProvideSettingsStore.create(serviceModule, apiClientProvider.get()),
          applicationRepository(), userRepository(), ProvideAuthRepository.create(serviceModule));
    }

    // One repository for the app: the texts the launcher downloads are the ones every screen observes.
    private TranslationsRepository translationsRepository;

    /**
     * Created on the first call and returned from the field on every later one. The first call
     * also creates the database and REST client if they do not exist yet.
     */
    private TranslationsRepository translationsRepository() {
      if (translationsRepository == null) translationsRepository = ProvideLocationRepository.create(serviceModule,
          gripDatabaseProvider.get(), apiClientProvider.get(), languageRepository());
      return translationsRepository;
    }

    /**
     * The login service is built on the shared REST client; only LoginViewModel receives it.
     */
    private LoginApi loginApi() {
      return serviceModule.provideUserService(apiClientProvider.get());
    }

    // The event program's services.
    private app.programfilter.EventProgramFilterUseCase newEventProgramFilterUseCase() {
      // Only case 33 calls this, so the DoubleCheck around that id makes its result one instance
      // per component, even though the method builds a new filter repository and container
      // repository each time. Its two filter inputs are the shared id 30 and id 31 instances.
      return serviceModule.provideEventProgramFilterUseCase(
          serviceModule.provideEventProgramFilterRepository(userRepository(), apiClientProvider.get()),
          filterUseCaseProvider.get(), tempFilterUseCaseProvider.get(), containerRepository(),
          serviceModule.provideTimeZoneUseCase());
    }

    /**
     * Pairs a time zone use case with the time and date repository, both from the module;
     * dateFormatter() calls the same repository method.
     */
    private app.datefmt.TimeDateUseCase timeDateUseCase() {
      return serviceModule.provideTimeDateUseCase(serviceModule.provideTimeZoneUseCase(),
          serviceModule.provideTimeDateRepository());
    }

    /**
     * The tracker factories below share one shape: a tracking repository on the REST client, plus
     * application and user repositories and the calendar use case. Only the module method that
     * combines them differs, and each call rebuilds all four inputs.
     */
    private app.analytics.CdpTracker cdpTracker() {
      return serviceModule.provideCdpTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    /**
     * Used by the event program, second home and list screens alongside the shared ads repository
     * they show.
     */
    private app.analytics.CdpBannerAdsTracker cdpBannerAdsTracker() {
      return serviceModule.provideCdpBannerAdsTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    // Meetings and chat: the services their view models are built from.
    private app.meetings.GalleryConfig meetingRepository() {
      return serviceModule.provideMeetingRepository(userRepository(), apiClientProvider.get(), gripDatabaseProvider.get());
    }

    /**
     * The module's thing repository under the ConnectionApi type. Meeting, chat, swipe, thing and
     * native list code all receive it through separate calls.
     */
    private app.connect2.ConnectionApi connectionApi() {
      return serviceModule.provideThingRepository(userRepository(), apiClientProvider.get());
    }

    /**
     * Built on the shared REST client and database on each call.
     */
    private chat.ChatRepository chatRepository() {
      return serviceModule.provideChatRepository(apiClientProvider.get(), gripDatabaseProvider.get());
    }

    /**
     * Each call pairs a chat repository with a meeting repository, each from its own module call.
     * MeetingChatViewModel thus receives the chat repository twice: one inside this feed and one
     * passed to it directly.
     */
    private chat.ChatFeed chatFeed() {
      return serviceModule.provideChatUseCase(chatRepository(), meetingRepository());
    }

    /**
     * Combines user, meeting and connection services. Only MeetingViewModel3 uses it.
     */
    private app.meetings.MeetingDetailUseCase meetingDetailUseCase() {
      return serviceModule.provideMeetingDetailUseCase(userRepository(), meetingRepository(), connectionApi());
    }

    /**
     * Wraps a meeting repository from a separate meetingRepository() call. Only the meeting create
     * view model (id 205) receives it.
     */
    private app.meetings.GalleryRepository meetingListRepository() {
      return serviceModule.provideMeetingListRepository(meetingRepository());
    }

    /**
     * Hands out the single schedule filter instance created by id 37.
     */
    private app.schedulefilter.MeetingFilterUseCase meetingFilterUseCase() {
      return meetingFilterUseCaseProvider.get();
    }

    /**
     * Same instance as eventProgramUseCaseProvider.get(); some cases use the provider directly and
     * others this method, with identical results.
     */
    private app.sessions.scan.EventProgramUseCase eventProgramUseCase() {
      return eventProgramUseCaseProvider.get();
    }

    /**
     * The same module call case 60 makes directly through provideUserStore().
     */
    private com.zenredor.data.AppPreferences appPreferences() {
      return serviceModule.provideUserStore();
    }

    private app.analytics.CdpScreenViewTracker cdpScreenViewTracker() {
      return serviceModule.provideCdpScreenViewTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    // The services the other screens' view models are built from, each from its ServiceModule provider.
    private android.content.Context context() {
      // The application context from ApplicationContextModule. Case 316 casts it to Application,
      // which throws ClassCastException unless the module was built with an Application.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * The module's app properties; several cases call provideProperties() directly instead, which
     * is the same call.
     */
    private com.zenredor.data.AppConfig properties() {
      return serviceModule.provideProperties();
    }

    /**
     * The same module method that timeDateUseCase() uses for its repository input.
     */
    private app.datefmt.DateFormatter dateFormatter() {
      return serviceModule.provideTimeDateRepository();
    }

    private app.analytics.DetailUseCase cdpEventTracker() {
      return serviceModule.provideCdpEventTracker(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    private app.analytics.CdpTrackingNavItemUseCase cdpTrackingNavItemUseCase() {
      return serviceModule.provideCdpTrackingNavItemUseCase(serviceModule.provideCdpTrackingRepository(apiClientProvider.get()),
          applicationRepository(), userRepository(), serviceModule.provideCalendarUseCase());
    }

    /**
     * Built from user, REST and database inputs on each call. Both leadsUseCase() and
     * thingUseCase() obtain one through separate calls.
     */
    private app.team.LeadsRepository leadsRepository() {
      return serviceModule.provideLeadsRepository(userRepository(), apiClientProvider.get(), gripDatabaseProvider.get());
    }

    /**
     * The only consumer of the shared network info besides the REST client.
     */
    private app.team.TeamService leadsUseCase() {
      return serviceModule.provideLeadsUseCase(leadsRepository(), networkInfoProvider.get());
    }

    /**
     * Combines container, connection and leads repositories; the swipe and thing detail view
     * models use it.
     */
    private app.connect2.ConnectionSettingsApi thingUseCase() {
      return serviceModule.provideThingUseCase(containerRepository(), connectionApi(), leadsRepository());
    }

    /**
     * Wraps the shared native list use case and sort repository together with the shared ads
     * repository, so every list screen sees the same list and sort state objects.
     */
    private app.thinglist.NativeListUseCase nativeListAdsUseCase() {
      return serviceModule.provideNativeListAdsUseCase(nativeListUseCaseProvider.get(), nativeListSortRepositoryProvider.get(),
          adsContainerRepository(), connectionApi());
    }

    /**
     * The swipe repository comes from the module on each call and is wrapped straight away by the
     * module's swipe use case.
     */
    private app.matches.MessageUseCase swipeUseCase() {
      return serviceModule.provideSwipeUseCase(serviceModule.provideSwipeRepository(userRepository(), apiClientProvider.get()));
    }

    /**
     * Same pattern with the group repository; only the global search view model uses the result.
     */
    private search.SyncCoordinator groupUseCase() {
      return serviceModule.provideGroupUseCase(serviceModule.provideGroupRepository(userRepository(), apiClientProvider.get()));
    }

    private app.session2.ProfileRepository sessionRepository() {
      return serviceModule.provideSessionRepository(userRepository(), apiClientProvider.get());
    }

    /**
     * Builds its own session repository and rating repository, so one call reaches
     * userRepository() twice.
     */
    private app.session2.SessionManager2 sessionRatingUseCase() {
      return serviceModule.provideSessionRatingUseCase(sessionRepository(),
          serviceModule.provideRatingRepository(userRepository(), apiClientProvider.get()));
    }

    /**
     * Constructed directly instead of through the module, with the REST client, the database and
     * Dispatchers.IO from kotlinx.coroutines.
     */
    private notifications.NotificationsRepository notificationsRepository() {
      return new notifications.NotificationsRepositoryImpl(apiClientProvider.get(), gripDatabaseProvider.get(), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * Built by the module's provideRatingUseCase from a user repository and a rating repository,
     * so each call reaches userRepository() twice.
     */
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
      // Each call returns a new builder bound to this component. The retained component it builds
      // needs a SavedStateHandleHolder before build().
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
        // Only ids 0, 3, 5 and 30 to 38 are handled; any other id reaches the AssertionError.
        // Cases read other singletons through their provider fields, and initialize() sets all of
        // those fields before any get() can run.
        switch (id) {
          case 0:
            // The REST client combines the shared callback, the app settings and the shared
            // network info; see the trace in initialize().
            return (T) RestApiFactory.provideRestApi(appComponentImpl.serviceModule,
                appComponentImpl.applicationCallback(), appComponentImpl.appSettings(),
                appComponentImpl.networkInfoProvider.get());
          case 3:
            // Gets the same callback instance the REST client receives, because both go through
            // applicationCallbackProvider.
            return (T) appComponentImpl.serviceModule.provideNetworkInfo(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.applicationCallback());
          case 5:
            // The database needs only the application context; every database-backed repository
            // receives this one instance.
            return (T) ProvideDatabase.create(appComponentImpl.serviceModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 30:
            // Ids 30 and 31 are separate filter use cases. Id 30 is shared by the event program
            // filter and the native list, and id 31 is used only by the event program filter.
            return (T) appComponentImpl.serviceModule.provideFilterUseCase();
          case 31:
            return (T) appComponentImpl.serviceModule.provideTempFilterUseCase();
          case 32:
            // Resolving id 32 also resolves id 33 on its first use, which builds a container
            // repository. DoubleCheck ensures this whole chain runs once per component.
            return (T) appComponentImpl.serviceModule.provideEventProgramUseCase(appComponentImpl.containerRepository(),
                appComponentImpl.serviceModule.provideEventProgramRepository(appComponentImpl.userRepository(),
                    appComponentImpl.apiClientProvider.get()),
                appComponentImpl.eventProgramFilterUseCaseProvider.get(), appComponentImpl.serviceModule.provideTimeZoneUseCase(),
                appComponentImpl.languageRepository());
          case 33:
            return (T) appComponentImpl.newEventProgramFilterUseCase();
          case 34:
            // The native list repository is built here once, inside the singleton, from a user
            // repository and the REST client.
            return (T) appComponentImpl.serviceModule.provideNativeListUseCase(
                appComponentImpl.serviceModule.provideNativeListRepository(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get()),
                appComponentImpl.nativeListSortRepositoryProvider.get(), appComponentImpl.filterUseCaseProvider.get());
          case 35:
            return (T) appComponentImpl.serviceModule.provideNativeListSortRepository();
          case 36:
            // Built once from a user repository and the REST client. Every later
            // containerRepository() call and ads-aware view model then reuses it.
            return (T) AdsContainerFactory.provideAdsContainer(appComponentImpl.serviceModule, appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get());
          case 37:
            // The filter use case passed here comes from a direct module call, not from
            // filterUseCaseProvider.
            return (T) appComponentImpl.serviceModule.provideScheduleFilterUseCase(
                appComponentImpl.serviceModule.provideScheduleFilterRepository(), appComponentImpl.serviceModule.provideFilterUseCase());
          case 38:
            // Depends only on the module, so it can be created first without touching any other
            // provider.
            return (T) ApplicationCallbackFactory.provideApplicationCallback(appComponentImpl.serviceModule);
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the application component and activities: it owns one ActivityRetainedLifecycle
   * and hands out activity builders. Its builder requires a SavedStateHandleHolder, which is only
   * passed on to initialize(), and initialize() does not read it.
   */
  private static final class RetainedComponentImpl extends ActivityComponent {
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    private final RetainedComponentImpl retainedComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      // DoubleCheck makes the lifecycle a single instance for this retained component, created the
      // first time it is asked for.
      activityRetainedLifecycleProvider = DoubleCheck.provider(
          new RetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, retainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component and the
      // application component.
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
        // Only id 0 exists for this provider; any other value is rejected at once.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Hilt's lifecycle module supplies the lifecycle object, which takes no inputs from this
        // graph.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Created through ViewModelComponentBuilderImpl. It stores one provider per view model id and
   * returns them keyed by class name. The SavedStateHandle and ViewModelLifecycle it requires are
   * not read by any view model built here.
   */
  private static final class ViewModelComponentImpl extends ViewComponent {
    /**
     * None of these providers is wrapped in DoubleCheck, so every get() constructs a new view
     * model. Keeping one per screen is left to the ViewModelStore that asks for it.
     */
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
      // Both initializers run before the component is returned, so getHiltViewModelMap() finds
      // every provider field set. An unset field would put null into the map, and ImmutableMap
      // rejects null values with NullPointerException.
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Ids 14 and 16 are the launcher and login screens, 60 to 62 the event program and its
      // filters, and 100 and 101 the about and web screens. Each must have a matching case in
      // ViewModelSwitchingProvider.get().
      launcherViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 14);
      loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 16);
      webViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 101);
      aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 100);
      eventProgramViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 60);
      scheduleViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 61);
      eventFilterViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 62);
    }

    private void initialize2(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Sets the meeting and chat providers as well as every remaining screen provider.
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
    // The other screens' view models (ids from 300).
    private Provider<app.cpf.CpfMetadataViewModel> screenViewModel300Provider;
    private Provider<common.OnboardingContactSharingViewModel> screenViewModel301Provider;
    private Provider<app.eventprogram.ui.SessionScheduleViewModel> screenViewModel302Provider;
    private Provider<app.feed2.FeedViewModel> screenViewModel303Provider;
    private Provider<app.filter2.FilterViewModel> screenViewModel304Provider;
    private Provider<app.filters2.FilterViewModel> screenViewModel305Provider;
    private Provider<app.floorplan.FloorPlanViewModel> screenViewModel306Provider;
    private Provider<app.floorplan2.FloorPlanViewModel> screenViewModel307Provider;
    private Provider<app.home.HomeViewModel> screenViewModel308Provider;
    private Provider<app.home2.HomeViewModel> screenViewModel309Provider;
    private Provider<app.lead.profile.LeadViewModel> screenViewModel310Provider;
    private Provider<app.listing.ListViewModel> screenViewModel311Provider;
    private Provider<app.notifications.NotificationsViewModel> screenViewModel312Provider;
    private Provider<app.profileedit.DeviceInfo> screenViewModel313Provider;
    private Provider<app.profileedit.ProfileViewModel> screenViewModel314Provider;
    private Provider<app.profileedit.ScanViewModel> screenViewModel315Provider;
    private Provider<app.scan.ScanViewModel> screenViewModel316Provider;
    private Provider<app.search.SearchViewModel> screenViewModel317Provider;
    private Provider<app.swipe.ProfileViewModel> screenViewModel318Provider;
    private Provider<app.swipe.SwipeViewModel> screenViewModel319Provider;
    private Provider<app.thing.detail.DeviceInfo> screenViewModel320Provider;
    private Provider<app.thing.detail.ThingViewModel> screenViewModel321Provider;
    private Provider<app.ui2.ListSortViewModel> screenViewModel322Provider;
    private Provider<app.userlist.UserListViewModel> screenViewModel323Provider;
    private Provider<belvaVo.BelvaVoViewModel> screenViewModel324Provider;
    private Provider<globalsearch.GlobalSearchViewModel> screenViewModel325Provider;
    private Provider<app.main.viewmodel.MainViewModel> screenViewModel326Provider;

    private void initializeMeetings() {
      // Ids here run 200 to 205 for meetings and chat, 600 for the event picker and 300 to 326 for
      // the other screens. The field name and key for each must name the same class the matching
      // case constructs.
      meetingListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 200);
      meetingDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 201);
      personalMessageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 202);
      chatListViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 203);
      chatViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 204);
      meetingCreateViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 205);
      eventPickerViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 600);
      screenViewModel300Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 300);
      screenViewModel301Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 301);
      screenViewModel302Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 302);
      screenViewModel303Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 303);
      screenViewModel304Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 304);
      screenViewModel305Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 305);
      screenViewModel306Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 306);
      screenViewModel307Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 307);
      screenViewModel308Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 308);
      screenViewModel309Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 309);
      screenViewModel310Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 310);
      screenViewModel311Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 311);
      screenViewModel312Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 312);
      screenViewModel313Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 313);
      screenViewModel314Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 314);
      screenViewModel315Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 315);
      screenViewModel316Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 316);
      screenViewModel317Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 317);
      screenViewModel318Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 318);
      screenViewModel319Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 319);
      screenViewModel320Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 320);
      screenViewModel321Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 321);
      screenViewModel322Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 322);
      screenViewModel323Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 323);
      screenViewModel324Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 324);
      screenViewModel325Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 325);
      screenViewModel326Provider = new ViewModelSwitchingProvider<>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 326);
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
          .put("app.cpf.CpfMetadataViewModel", screenViewModel300Provider)
          .put("common.OnboardingContactSharingViewModel", screenViewModel301Provider)
          .put("app.eventprogram.ui.SessionScheduleViewModel", screenViewModel302Provider)
          .put("app.feed2.FeedViewModel", screenViewModel303Provider)
          .put("app.filter2.FilterViewModel", screenViewModel304Provider)
          .put("app.filters2.FilterViewModel", screenViewModel305Provider)
          .put("app.floorplan.FloorPlanViewModel", screenViewModel306Provider)
          .put("app.floorplan2.FloorPlanViewModel", screenViewModel307Provider)
          .put("app.home.HomeViewModel", screenViewModel308Provider)
          .put("app.home2.HomeViewModel", screenViewModel309Provider)
          .put("app.lead.profile.LeadViewModel", screenViewModel310Provider)
          .put("app.listing.ListViewModel", screenViewModel311Provider)
          .put("app.notifications.NotificationsViewModel", screenViewModel312Provider)
          .put("app.profileedit.DeviceInfo", screenViewModel313Provider)
          .put("app.profileedit.ProfileViewModel", screenViewModel314Provider)
          .put("app.profileedit.ScanViewModel", screenViewModel315Provider)
          .put("app.scan.ScanViewModel", screenViewModel316Provider)
          .put("app.search.SearchViewModel", screenViewModel317Provider)
          .put("app.swipe.ProfileViewModel", screenViewModel318Provider)
          .put("app.swipe.SwipeViewModel", screenViewModel319Provider)
          .put("app.thing.detail.DeviceInfo", screenViewModel320Provider)
          .put("app.thing.detail.ThingViewModel", screenViewModel321Provider)
          .put("app.ui2.ListSortViewModel", screenViewModel322Provider)
          .put("app.userlist.UserListViewModel", screenViewModel323Provider)
          .put("belvaVo.BelvaVoViewModel", screenViewModel324Provider)
          .put("globalsearch.GlobalSearchViewModel", screenViewModel325Provider)
          .put("app.main.viewmodel.MainViewModel", screenViewModel326Provider)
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
        // The ids are not contiguous, and any id without a case reaches the AssertionError. Each
        // case pulls its services from appComponentImpl when get() runs, so services with no
        // provider are rebuilt for every view model, while provider-backed ones are shared by all
        // of them.
        switch (id) {
          case 14:
            // The launcher factory is built from the module's properties, and the properties are
            // passed again as the last argument. The translations repository is the component-wide
            // one.
            return (T) new com.zenredor.ui.launcher.LauncherViewModel(appComponentImpl.applicationUseCase(),
                appComponentImpl.userRepository(), appComponentImpl.containerPickerUseCase(),
                appComponentImpl.serviceModule.provideLauncherFactory(appComponentImpl.serviceModule.provideProperties()),
                appComponentImpl.cdpTrackingAppInfoUseCase(), ProvideDataStore.create(appComponentImpl.serviceModule),
                appComponentImpl.translationsRepository(), appComponentImpl.serviceModule.provideProperties());
          case 16:
            // Receives the same launcher factory, application use case and tracking inputs as the
            // launcher, plus the login service and a container repository.
            return (T) new com.zenredor.ui.login.LoginViewModel(
                appComponentImpl.serviceModule.provideLauncherFactory(appComponentImpl.serviceModule.provideProperties()),
                appComponentImpl.applicationUseCase(), appComponentImpl.cdpTrackingAppInfoUseCase(),
                appComponentImpl.loginApi(), appComponentImpl.containerPickerUseCase(),
                appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(),
                appComponentImpl.serviceModule.provideProperties());
          case 100:
            return (T) new app.ui.about.AboutViewModel(appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 101:
            // The download repository wraps a file repository built on the application context.
            // Both are built again for each web view model.
            return (T) new webview.WebViewModel(appComponentImpl.serviceModule.provideDownloadRepository(appComponentImpl.serviceModule.provideFileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule))), appComponentImpl.containerRepository(), appComponentImpl.applicationCallback(), appComponentImpl.translationsRepository());
          case 60:
            // Reads the event program use case straight from its provider, the same instance the
            // home and schedule screens reach through eventProgramUseCase().
            return (T) new events.EventProgramViewModel(appComponentImpl.translationsRepository(),
                appComponentImpl.eventProgramUseCaseProvider.get(), appComponentImpl.cdpTracker(),
                appComponentImpl.cdpBannerAdsTracker(), appComponentImpl.adsContainerRepository(),
                appComponentImpl.containerRepository(), appComponentImpl.serviceModule.provideUserStore(),
                appComponentImpl.serviceModule.provideProperties(), appComponentImpl.userRepository(),
                appComponentImpl.applicationCallback(), appComponentImpl.timeDateUseCase());
          case 61:
            // Combines the shared event program use case with the shared meeting filter selection,
            // so its choices reach the same objects those screens hold.
            return (T) new app.ui.filter.FilterViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.eventProgramUseCaseProvider.get(),
                appComponentImpl.meetingFilterUseCase(),
                appComponentImpl.serviceModule.provideUserStore(), appComponentImpl.serviceModule.provideProperties());
          case 62:
            // Takes the event program filter use case from id 33, the same instance inside the
            // event program use case (id 32).
            return (T) new app.events.FilterViewModel(appComponentImpl.eventProgramFilterUseCaseProvider.get(),
                appComponentImpl.cdpTracker(), appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
          case 200:
            // A new MeetingListViewModel object is built inline for each MeetingViewModel2 and
            // passed in as a collaborator, with the shared meeting filter; it has no entry in the
            // view model map. The meeting repository is requested twice, once for that object and
            // once directly.
            return (T) new app.meeting.MeetingViewModel2(appComponentImpl.translationsRepository(),
                appComponentImpl.userRepository(), appComponentImpl.containerRepository(),
                new app.meetings.MeetingListViewModel(appComponentImpl.userRepository(), appComponentImpl.meetingFilterUseCase(),
                    appComponentImpl.meetingRepository()),
                appComponentImpl.connectionApi(), appComponentImpl.meetingRepository(), appComponentImpl.eventProgramUseCase(),
                appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
                appComponentImpl.applicationCallback());
          case 201:
            // The meeting detail use case brings its own meeting repository in addition to the one
            // passed directly, so this view model holds two.
            return (T) new app.meeting.MeetingViewModel3(appComponentImpl.userRepository(),
                appComponentImpl.containerRepository(), appComponentImpl.meetingDetailUseCase(),
                appComponentImpl.meetingRepository(), appComponentImpl.feedbackRepository(), appComponentImpl.cdpTracker(),
                appComponentImpl.timeDateUseCase(), appComponentImpl.appPreferences(), appComponentImpl.translationsRepository());
          case 202:
            // Needs only the container and translations repositories.
            return (T) new app.meeting.PersonalMessageViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository());
          case 203:
            // Builds a chat feed, and with it a chat and a meeting repository, for each new chat
            // list view model.
            return (T) new app.chat.ChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.cdpScreenViewTracker(),
                appComponentImpl.userRepository(), appComponentImpl.timeDateUseCase(), appComponentImpl.containerRepository(),
                appComponentImpl.translationsRepository());
          case 204:
            // The chat repository reaches this view model twice: inside chatFeed() and as a direct
            // argument, from separate module calls.
            return (T) new app.chat.MeetingChatViewModel(appComponentImpl.chatFeed(), appComponentImpl.connectionApi(),
                appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.chatRepository(),
                appComponentImpl.meetingRepository(), appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(),
                appComponentImpl.translationsRepository());
          case 205:
            // The only case that uses meetingListRepository().
            return (T) new app.meeting.MeetingViewModel(appComponentImpl.containerRepository(),
                appComponentImpl.userRepository(), appComponentImpl.connectionApi(), appComponentImpl.meetingListRepository(),
                appComponentImpl.cdpTracker(), appComponentImpl.timeDateUseCase(), appComponentImpl.translationsRepository());
          case 300:
            // Receives the language repository alongside an onboarding repository, which brings
            // its own container repository.
            return (T) new app.cpf.CpfMetadataViewModel(appComponentImpl.containerRepository(), appComponentImpl.languageRepository(), appComponentImpl.onboardingRepository(), appComponentImpl.translationsRepository(), appComponentImpl.properties());
          case 301:
            // Receives the REST client directly, in addition to repositories already built on it.
            return (T) new common.OnboardingContactSharingViewModel(appComponentImpl.userRepository(), appComponentImpl.containerRepository(), appComponentImpl.onboardingRepository(), appComponentImpl.translationsRepository(), appComponentImpl.apiClientProvider.get());
          case 302:
            // The session rating use case and sessionRepository() each build their own session
            // repository, so this view model receives two.
            return (T) new app.eventprogram.ui.SessionScheduleViewModel(appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.sessionRatingUseCase(), appComponentImpl.sessionRepository(), appComponentImpl.eventProgramUseCase(), appComponentImpl.cdpTracker(), appComponentImpl.appPreferences(), appComponentImpl.properties(), appComponentImpl.timeDateUseCase(), appComponentImpl.dateFormatter(), appComponentImpl.translationsRepository());
          case 303:
            // The home feed repository passed here is separate from the one built inside the
            // container repository of the same call.
            return (T) new app.feed2.FeedViewModel(appComponentImpl.userRepository(), appComponentImpl.homeFeedRepository(), appComponentImpl.containerRepository(), appComponentImpl.cdpScreenViewTracker(), appComponentImpl.timeDateUseCase(), appComponentImpl.translationsRepository());
          case 304:
            return (T) new app.filter2.FilterViewModel(appComponentImpl.meetingFilterUseCase(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
          case 305:
            // Gets the same native list use case instance that ListViewModel reaches through
            // nativeListAdsUseCase().
            return (T) new app.filters2.FilterViewModel(appComponentImpl.containerRepository(), appComponentImpl.nativeListUseCaseProvider.get(), appComponentImpl.cdpTracker(), appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
          case 306:
            // Cases 306 and 307 build two classes with identical inputs: container, translations
            // and preferences.
            return (T) new app.floorplan.FloorPlanViewModel(appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(), appComponentImpl.appPreferences());
          case 307:
            return (T) new app.floorplan2.FloorPlanViewModel(appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(), appComponentImpl.appPreferences());
          case 308:
            return (T) new app.home.HomeViewModel(appComponentImpl.userRepository(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository(), appComponentImpl.appPreferences(), appComponentImpl.adsContainerRepository(), appComponentImpl.eventProgramUseCase());
          case 309:
            // Uses both the banner ads tracker and the nav item tracker with the shared ads
            // repository and event program use case.
            return (T) new app.home2.HomeViewModel(appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.eventProgramUseCase(), appComponentImpl.timeDateUseCase(), appComponentImpl.adsContainerRepository(), appComponentImpl.cdpBannerAdsTracker(), appComponentImpl.cdpTrackingNavItemUseCase(), appComponentImpl.appPreferences(), appComponentImpl.properties(), appComponentImpl.applicationCallback(), appComponentImpl.translationsRepository());
          case 310:
            // The only view model that receives the application context, leads use case and event
            // tracker together.
            return (T) new app.lead.profile.LeadViewModel(appComponentImpl.context(), appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback(), appComponentImpl.leadsUseCase(), appComponentImpl.dateFormatter(), appComponentImpl.cdpEventTracker(), appComponentImpl.containerRepository());
          case 311:
            // The shared sort repository appears twice: once directly and once inside
            // nativeListAdsUseCase().
            return (T) new app.listing.ListViewModel(appComponentImpl.nativeListAdsUseCase(), appComponentImpl.nativeListSortRepositoryProvider.get(), appComponentImpl.cdpScreenViewTracker(), appComponentImpl.cdpBannerAdsTracker(), appComponentImpl.adsContainerRepository(), appComponentImpl.containerRepository(), appComponentImpl.languageRepository(), appComponentImpl.translationsRepository(), appComponentImpl.applicationCallback());
          case 312:
            // Gets the notifications repository built directly with Dispatchers.IO.
            return (T) new app.notifications.NotificationsViewModel(appComponentImpl.notificationsRepository(), appComponentImpl.dateFormatter(), appComponentImpl.containerRepository(), appComponentImpl.appPreferences(), appComponentImpl.translationsRepository());
          case 313:
            // Cases 313, 318, 320 and 323 pass the same four inputs: user repository, REST client,
            // container and translations repositories.
            return (T) new app.profileedit.DeviceInfo(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 314:
            // Builds the user auth and device repositories from the application context each time
            // this view model is created.
            return (T) new app.profileedit.ProfileViewModel(appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.serviceModule.provideUserAuthRepository(appComponentImpl.context(), appComponentImpl.userRepository()), appComponentImpl.onboardingRepository(), appComponentImpl.contactSharingRepository(), appComponentImpl.serviceModule.provideDeviceRepository(appComponentImpl.context()), appComponentImpl.translationsRepository());
          case 315:
            return (T) new app.profileedit.ScanViewModel(appComponentImpl.containerRepository(), appComponentImpl.serviceModule.provideDeviceUseCase(), appComponentImpl.translationsRepository());
          case 316:
            // Casts the context to Application and the database's meetingDao() result to
            // ContainerDao; either cast throws ClassCastException if the object is of another
            // type.
            return (T) new app.scan.ScanViewModel((android.app.Application) appComponentImpl.context(), appComponentImpl.apiClientProvider.get(), appComponentImpl.userRepository(), (app.container.dao.ContainerDao) appComponentImpl.gripDatabaseProvider.get().meetingDao(), appComponentImpl.translationsRepository());
          case 317:
            return (T) new app.search.SearchViewModel(appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.containerPickerUseCase(), appComponentImpl.translationsRepository());
          case 318:
            return (T) new app.swipe.ProfileViewModel(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 319:
            // Gets the swipe use case, thing use case, connection service and two trackers, each
            // built again for this instance.
            return (T) new app.swipe.SwipeViewModel(appComponentImpl.userRepository(), appComponentImpl.containerRepository(), appComponentImpl.swipeUseCase(), appComponentImpl.connectionApi(), appComponentImpl.thingUseCase(), appComponentImpl.cdpScreenViewTracker(), appComponentImpl.cdpTracker(), appComponentImpl.translationsRepository());
          case 320:
            return (T) new app.thing.detail.DeviceInfo(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 321:
            // The only case that receives all three of the tracker, screen view tracker and event
            // tracker.
            return (T) new app.thing.detail.ThingViewModel(appComponentImpl.containerRepository(), appComponentImpl.thingUseCase(), appComponentImpl.cdpTracker(), appComponentImpl.cdpScreenViewTracker(), appComponentImpl.cdpEventTracker(), appComponentImpl.connectionApi(), appComponentImpl.translationsRepository());
          case 322:
            // The same sort repository singleton the list and main screens hold.
            return (T) new app.ui2.ListSortViewModel(appComponentImpl.nativeListSortRepositoryProvider.get(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 323:
            return (T) new app.userlist.UserListViewModel(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get(), appComponentImpl.containerRepository(), appComponentImpl.translationsRepository());
          case 324:
            return (T) new belvaVo.BelvaVoViewModel(appComponentImpl.translationsRepository(), appComponentImpl.containerRepository(), appComponentImpl.applicationCallback());
          case 325:
            return (T) new globalsearch.GlobalSearchViewModel(appComponentImpl.groupUseCase(), appComponentImpl.containerRepository());
          case 326:
            // The main screen gathers the widest set of services. The barcode and file
            // repositories are built here for it alone, while the callback, event program use
            // case, meeting filter and sort repository are shared singletons.
            return (T) new app.main.viewmodel.MainViewModel(appComponentImpl.applicationCallback(), appComponentImpl.applicationUseCase(), appComponentImpl.containerPickerUseCase(), appComponentImpl.containerRepository(), appComponentImpl.userRepository(), appComponentImpl.cdpTrackingAppInfoUseCase(), appComponentImpl.cdpScreenViewTracker(), appComponentImpl.eventProgramUseCase(), appComponentImpl.meetingFilterUseCase(), appComponentImpl.serviceModule.provideBarcodeRepository(appComponentImpl.userRepository(), appComponentImpl.apiClientProvider.get()), appComponentImpl.serviceModule.provideFileRepository(appComponentImpl.context()), appComponentImpl.nativeListSortRepositoryProvider.get(), appComponentImpl.serviceModule.provideCalendarUseCase(), appComponentImpl.appPreferences(), appComponentImpl.dateFormatter(), appComponentImpl.translationsRepository());
          case 600:
            // Built on the same picker and application use cases as the launcher and login
            // screens.
            return (T) new common.EventPickerViewModel(appComponentImpl.containerPickerUseCase(),
                appComponentImpl.applicationUseCase(), appComponentImpl.translationsRepository(),
                appComponentImpl.serviceModule.provideProperties());
          default:
            // Reached only by an id that no provider field stores.
            throw new AssertionError(id);
        }
      }
    }

    // Class-name keys of the view model map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelProviderKeys {
      /**
       * Each string must equal the view model's full class name, because lookups go by the class's
       * name; it must also match the same entry in the activity component's key map.
       */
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

  /**
   * Per-activity layer: it exposes the factory Hilt uses to create view models and hands out
   * fragment builders. The Activity given to the constructor is required by its builder but is not
   * stored.
   */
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
      // Pairs the class-name key map with a new view model component builder on each call, so each
      // view model Hilt creates gets its own ViewModelComponentImpl and set of providers.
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
      // Each fragment gets a new builder tied to this activity component and its retained
      // component.
      return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
    }

    @Override
    public void injectOnboardingFlowActivity(com.zenredor.ui.onboarding.OnboardingFlowActivity activity) {
      // The only activity that receives a dependency, through a setter, with an onboarding
      // repository built on this call.
      activity.setOnboardingRepository(appComponentImpl.onboardingRepository());
    }

    public Map getViewModelKeys() {
      // Lists the view model classes this graph can build; Hilt checks a requested class here
      // before using getHiltViewModelMap(). The launcher and login entries take their values from
      // their key objects' provide(), and every other entry is true. The key set must stay the
      // same as the one in getHiltViewModelMap(), or a listed class will have no provider.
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
          .put("common.EventPickerViewModel", true)
          .put("app.cpf.CpfMetadataViewModel", true)
          .put("common.OnboardingContactSharingViewModel", true)
          .put("app.eventprogram.ui.SessionScheduleViewModel", true)
          .put("app.feed2.FeedViewModel", true)
          .put("app.filter2.FilterViewModel", true)
          .put("app.filters2.FilterViewModel", true)
          .put("app.floorplan.FloorPlanViewModel", true)
          .put("app.floorplan2.FloorPlanViewModel", true)
          .put("app.home.HomeViewModel", true)
          .put("app.home2.HomeViewModel", true)
          .put("app.lead.profile.LeadViewModel", true)
          .put("app.listing.ListViewModel", true)
          .put("app.notifications.NotificationsViewModel", true)
          .put("app.profileedit.DeviceInfo", true)
          .put("app.profileedit.ProfileViewModel", true)
          .put("app.profileedit.ScanViewModel", true)
          .put("app.scan.ScanViewModel", true)
          .put("app.search.SearchViewModel", true)
          .put("app.swipe.ProfileViewModel", true)
          .put("app.swipe.SwipeViewModel", true)
          .put("app.thing.detail.DeviceInfo", true)
          .put("app.thing.detail.ThingViewModel", true)
          .put("app.ui2.ListSortViewModel", true)
          .put("app.userlist.UserListViewModel", true)
          .put("belvaVo.BelvaVoViewModel", true)
          .put("globalsearch.GlobalSearchViewModel", true)
          .put("app.main.viewmodel.MainViewModel", true)
          .build());
    }

    // Class-name keys of the view model key map, resolved lazily by LazyClassKeyMap.
    private abstract static class ViewModelKeys {
      /**
       * Same strings as ViewModelProviderKeys, held in a separate class, so a renamed view model
       * class has to be changed in both.
       */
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

  /**
   * Per-fragment layer. Every inject method is empty or forwards to an empty one, so fragments
   * receive nothing by field injection. The Fragment argument is required by the builder and then
   * dropped.
   */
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

    public void injectLoginEmailFragment(com.zenredor.ui.login.regular.LoginEmailFragment fragment) {
    }

    public void injectLoginEmailLinkFragment(com.zenredor.ui.login.regular.LoginEmailLinkFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so their view models are resolved with the same
      // keys and the same retained component as the activity's.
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
      // Forwards to the named inject method, which is empty, so both entry points have the same
      // effect.
      injectMeetingDetailFragment(fragment);
    }

    @Override
    public void onMessageReady(PersonalMessageFragment fragment) {
      injectPersonalMessageFragment(fragment);
    }

    @Override
    public void injectMeetingCreateFragment(app.meeting.MeetingCreateFragment fragment) {
    }

    // The screens below get their view models through Hilt's factory; nothing is injected into fields.
    @Override
    public void inject(app.listing.ResultsListFragment fragment) {
    }

    @Override
    public void injectUserListFragment(app.userlist.UserListFragment fragment) {
    }

    @Override
    public void injectThingFragment(Fragment fragment) {
    }

    @Override
    public void injectSortFragment(app.ui2.SortFragment fragment) {
    }

    @Override
    public void onProfileChanged(app.swipe.SwipeFragment fragment) {
    }

    @Override
    public void onMainReady(app.swipe.ProfileDialogFragment fragment) {
    }

    @Override
    public void inject(GlobalSearchFragment fragment) {
    }

    @Override
    public void injectSearchFragment(app.search.SearchFragment fragment) {
    }

    @Override
    public void inject(app.lead.profile.LeadProfileFragment fragment) {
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

    @Override
    public void onSelect(app.chat.ChatFragment fragment) {
    }

    @Override
    public void onItemSelected(app.chat.ChatListFragment fragment) {
    }
  }

  /**
   * Its two setters must be called before build(). A missing value fails at build() with
   * IllegalStateException, and a null one fails at the setter with NullPointerException.
   */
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
      // Each build returns a new view-model component sharing the application and retained
      // components it came from.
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

  /**
   * Needs only the Fragment before build(); the parent components come from the activity component
   * that created it.
   */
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
      // A new FragmentComponentImpl for each build, sharing the activity, retained and application
      // components of this builder.
      return new FragmentComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Needs only the Activity before build(); a missing one fails there with IllegalStateException.
   */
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
      // Each build gives a new activity component on the same retained and application components.
      return new ActivityComponentImpl(appComponentImpl, retainedComponentImpl, activity);
    }
  }

  /**
   * Needs only a SavedStateHandleHolder before build(); its only parent is the application
   * component.
   */
  private static final class RetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build creates a new retained component with its own lifecycle provider.
      return new RetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public RetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
