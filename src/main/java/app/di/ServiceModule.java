/*
 * Wires the app's services for dependency injection: each provide method takes its collaborators
 * as parameters and returns a concrete implementation behind an interface type. The module has no
 * fields, so objects reach each other only when the graph passes one method's result into another.
 * RestApi is built from the application callback, the request settings and the network info.
 * UserRepository is built from RestApi and the Room database, and most remote repositories take
 * both of these. Use cases and trackers then wrap those repositories, and most network- or
 * disk-backed classes also receive the coroutine IO dispatcher.
 */
package app.di;

import android.content.Context;
import android.os.Environment;

import androidx.room.Room;

import app.analytics.CdpBannerAdsTracker;
import app.analytics.CdpBannerAdsTrackerImpl;
import app.analytics.CdpEventTracker;
import app.analytics.CdpEventTrackerImpl;
import app.analytics.DetailUseCase;
import app.analytics.CdpScreenViewTracker;
import app.analytics.ScreenViewTracker;
import app.analytics.CdpTracker;
import app.analytics.CdpTrackingAppInfoUseCase;
import app.analytics.CdpTrackingAppInfoUseCaseImpl;
import app.analytics.CdpTrackingNavItemUseCase;
import app.analytics.CdpTrackingNavItemUseCaseImpl;
import app.analytics.CdpTrackingRepository;
import app.analytics.CdpTrackingRepositoryImpl;
import app.api.AppSettings;
import app.api.NetworkInfo;
import app.api.RestApi;
import app.api.ApiClient;
import app.application.ApplicationRepository;
import app.application.ApplicationRepositoryImpl;
import app.auth.LoginApi;
import app.auth.LoginRepository;
import app.auth.HttpClient;
import app.auth.UserAuthRepositoryImpl;
import app.auth.UserRepository;
import app.auth.UserRepositoryImpl;
import app.barcode.BarcodeRepository;
import app.barcode.BarcodeRemoteRepository;
import app.barcode.BarcodeTracker;
import app.barcode.BarcodeScanTracker;
import app.cache.FileRepository;
import app.cache.FileRepositoryImpl;
import app.callback.ApplicationCallback;
import app.callback.ApplicationCallbackImpl;
import app.contactsharing.ContactSharingRepository;
import app.contactsharing.ContactSharingRepositoryImpl;
import app.containers.ContainerRepository;
import app.containers.ContainerRepositoryImpl;
import app.data.remote.NativeListFilterRepository;
import app.data.remote.ApiRemoteDataSource;
import app.data.remote.NativeListInteractor;
import app.data.remote.SortRepository;
import app.data.remote.SortRepositoryImpl;
import app.database.GripDatabaseCallback;
import app.datefmt.EventDateProvider;
import app.datefmt.SystemEventDateProvider;
import app.datefmt.DateFormatter;
import app.datefmt.TimeDateUseCase;
import app.datefmt.TimeZoneUseCase;
import app.datefmt.DefaultTimeZoneProvider;
import app.media.AuthStore;
import app.media.UriBitmapRepository;
import app.media.ScanUseCase;
import app.media.QrCodeRepository;
import app.download.DownloadRepository;
import app.download.DownloadRepositoryImpl;
import app.sessions.scan.EventProgramRepository;
import app.sessions.scan.SessionScanRepositoryImpl;
import app.sessions.scan.EventProgramUseCase;
import app.eventprogram.EventProgramUseCaseImpl;
import app.home.HomeFeedRepository;
import app.home.HomeFeedRepositoryImpl;
import app.filter.FilterUseCase;
import app.filter.FilterUseCaseImpl;
import app.filter.TempFilterUseCase;
import search.SyncCoordinator;
import search.SearchPagingProvider;
import app.ads.AdsContainerRepository;
import app.ads.banner.BannerAdRepository;
import app.locale.LanguageDefaults;
import app.meetings.MeetingDetailUseCase;
import app.meetings.MeetingDetailUseCaseImpl;
import app.meetings.GalleryRepository;
import app.meetings.MeetingScheduleViewModel;
import app.meetings.MeetingListContract;
import app.meetings.MeetingListViewModel;
import app.meetings.GalleryConfig;
import app.meetings.MeetingRepositoryImpl;
import app.network.NetworkInfoImpl;
import app.contacts.OnboardingRepository;
import app.permissions.PermissionRepository;
import app.permissions.PermissionRepositoryImpl;
import app.filter.EventProgramFilterRepository;
import app.filter.FilterRepositoryImpl;
import app.programfilter.EventProgramFilterUseCase;
import app.programfilter.EventProgramFilterUseCaseImpl;
import app.schedulefilter.MeetingFilterUseCase;
import app.schedulefilter.ScheduleFilterController;
import app.schedulefilter.ScheduleFilterRepository;
import app.schedule.ScheduleFilterRepositoryImpl;
import search.SearchRepository;
import search.SearchRepositoryImpl;
import app.session2.SessionManager2;
import app.session2.SessionInteractor;
import app.session2.ProfileRepository;
import app.session2.SessionApiRepository;
import application.ApplicationUseCase;
import app.config2.ApplicationConfigRepository;
import app.matches.MessageRepository;
import app.matches.MatchesRepository;
import app.matches.MessageUseCase;
import app.matches.SwipeCandidateFilter;
import app.team.LeadsRepository;
import app.team.TeamRepository;
import app.team.TeamService;
import app.team.TeamRepository2;
import app.connect2.ConnectionApi;
import app.connect2.ConnectionRepositoryImpl;
import app.connect2.ConnectionSettingsApi;
import app.connect2.ContactConnector;
import app.thinglist.NativeListUseCase;
import app.thinglist.ThingListProvider;
import viewmodels.ListLiveDataFactory;
import viewmodels.ThingListLiveDataFactory;
import app.language.LanguageRepository;
import app.language.LanguageRepositoryImpl;
import app.translation.TranslationsRepository;
import app.translation.TranslationRepository;
import app.usersync.ContainerPickerUseCase;
import app.usersync.UserContainerSync;
import chat.ChatFeed;
import chat.ChatFeedImpl;
import chat.ChatRepository;
import chat.ChatRepositoryImpl;
import com.zenredor.data.AppConfig;
import com.zenredor.data.AppPreferences;
import com.zenredor.data.RequestInfoProvider;
import com.zenredor.database.GripDatabase;
import com.zenredor.ui.launcher.LoginTypeResolver;
import feedback.FeedbackRepository;
import feedback.MeetingFeedbackRepository;
import feedback.RatingSource;
import feedback.RemoteRatingSource;
import java.io.File;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stateless. provideProperties hands back whatever AppConfig.getInstance() returns, while every
 * other method builds a new object with new or with Room's builder on each call.
 */
public final class ServiceModule {

    /**
     * ApiClient takes the settings first and the callback second, the reverse of this method's
     * parameter order. The trailing false is a fixed constructor argument. Because NetworkInfo
     * also depends on ApplicationCallback, the callback must be resolvable before either one.
     */
    public final RestApi provideRestApi(ApplicationCallback applicationCallback, AppSettings dataProvider,
            NetworkInfo networkInfo) {
        return new ApiClient(dataProvider, applicationCallback, networkInfo, false);
    }

    /**
     * UserRepositoryImpl needs the API and the database. Many repositories below take this
     * UserRepository alongside RestApi, so both RestApi and GripDatabase have to be bound for them
     * to resolve.
     */
    public final UserRepository provideUserRepository(RestApi restApi, GripDatabase db) {
        return new UserRepositoryImpl(restApi, db, Dispatchers.getIO());
    }

    /**
     * The ads container type is satisfied by BannerAdRepository, which is given the user
     * repository, the API and the IO dispatcher. ContainerRepository and the native list ads use
     * case both consume it.
     */
    public final AdsContainerRepository provideAdsContainerRepository(UserRepository userRepository,
            RestApi restApi) {
        return new BannerAdRepository(userRepository, restApi, Dispatchers.getIO());
    }

    public final ApplicationRepository provideApplicationRepository(RestApi restApi, GripDatabase db) {
        return new ApplicationRepositoryImpl(restApi, db, Dispatchers.getIO());
    }

    public final HomeFeedRepository provideHomeFeedRepository(UserRepository userRepository, RestApi restApi,
            GripDatabase db) {
        return new HomeFeedRepositoryImpl(restApi, db, Dispatchers.getIO());
    }

    /**
     * The primary and secondary languages are read from LanguageDefaults once, when the repository
     * is built. Request settings, translations, permissions, containers and onboarding all take
     * this repository.
     */
    public final LanguageRepository provideLanguageRepository() {
        return new LanguageRepositoryImpl(LanguageDefaults.INSTANCE.primaryLanguage(), LanguageDefaults.INSTANCE.secondaryLanguage());
    }

    /**
     * The launcher's login-type resolver is driven entirely by the AppConfig it receives, such as
     * the one from provideProperties.
     */
    public final LoginTypeResolver provideLauncherFactory(AppConfig properties) {
        return new LoginTypeResolver(properties);
    }

    /**
     * LoginApi is satisfied by LoginRepository, which wraps RestApi together with the IO
     * dispatcher.
     */
    public final LoginApi provideUserService(RestApi restApi) {
        return new LoginRepository(restApi, Dispatchers.getIO());
    }

    /**
     * Returns the object held by AppConfig.getInstance() rather than constructing one, so the same
     * accessor decides what is injected here and what the login resolver and application use case
     * see.
     */
    public final AppConfig provideProperties() {
        return AppConfig.getInstance();
    }

    public final DateFormatter provideTimeDateRepository() {
        return new DateFormatter();
    }

    public final TimeZoneUseCase provideTimeZoneUseCase() {
        return new DefaultTimeZoneProvider();
    }

    public final AppPreferences provideUserStore() {
        return new AppPreferences();
    }

    /**
     * Opens a Room database in a file named grip_db. The callback is registered before build() so
     * that it takes part in the database's create and open events. fallbackToDestructiveMigration
     * makes Room drop and recreate the tables when the stored schema version has no migration
     * path. On such an upgrade, cached rows are lost rather than the app failing to open the
     * database.
     */
    public final GripDatabase provideDatabase(Context app) {
        return Room.databaseBuilder(app, GripDatabase.class, "grip_db").addCallback(new GripDatabaseCallback()).fallbackToDestructiveMigration().build();
    }

    /**
     * RequestInfoProvider becomes the AppSettings that provideRestApi consumes. Building the API
     * therefore also requires the context and the language repository.
     */
    public final AppSettings provideDataProvider(Context context, LanguageRepository languageRepository) {
        return new RequestInfoProvider(context, languageRepository);
    }

    /**
     * The HttpClient binding is the user-auth implementation, created from the context and the
     * user repository.
     */
    public final HttpClient provideUserAuthRepository(Context context, UserRepository userRepository) {
        return new UserAuthRepositoryImpl(context, userRepository);
    }

    /**
     * Native list filters come from ApiRemoteDataSource, which is given the user repository, the
     * API and the IO dispatcher. Its result is the first input of provideNativeListUseCase.
     */
    public final NativeListFilterRepository provideNativeListRepository(UserRepository userRepository,
            RestApi restApi) {
        return new ApiRemoteDataSource(userRepository, restApi, Dispatchers.getIO());
    }

    public final SortRepository provideNativeListSortRepository() {
        return new SortRepositoryImpl();
    }

    /**
     * ThingListProvider combines the list interactor from provideNativeListUseCase, the sort
     * repository, the ads container and the connection API. The ads list therefore depends on
     * every dependency of those four bindings.
     */
    public final NativeListUseCase provideNativeListAdsUseCase(NativeListInteractor filterUseCase,
            SortRepository nativeListSortRepository, AdsContainerRepository adsContainerRepository,
            ConnectionApi thingRepository) {
        return new ThingListProvider(filterUseCase, nativeListSortRepository, adsContainerRepository,
                thingRepository);
    }

    /**
     * The interactor joins the remote filter source, the sort repository and the generic
     * FilterUseCase. It is then passed as the first argument of provideNativeListAdsUseCase.
     */
    public final NativeListInteractor provideNativeListUseCase(NativeListFilterRepository nativeListFilterRepository,
            SortRepository nativeListSortRepository, FilterUseCase filterUseCase) {
        return new NativeListInteractor(nativeListFilterRepository, nativeListSortRepository, filterUseCase);
    }

    public final FilterUseCase provideFilterUseCase() {
        return new FilterUseCaseImpl();
    }

    /**
     * ChatRepositoryImpl uses the API and the database on the IO dispatcher, and
     * provideChatUseCase wraps it.
     */
    public final ChatRepository provideChatRepository(RestApi restApi, GripDatabase db) {
        return new ChatRepositoryImpl(restApi, db, Dispatchers.getIO());
    }

    /**
     * The CDP tracking repository is the single sink shared by all six tracker providers below. It
     * needs only the API and the IO dispatcher.
     */
    public final CdpTrackingRepository provideCdpTrackingRepository(RestApi restApi) {
        return new CdpTrackingRepositoryImpl(restApi, Dispatchers.getIO());
    }

    /**
     * Pairs the time zone provider from provideTimeZoneUseCase with the formatter from
     * provideTimeDateRepository. Both bindings must exist before this one resolves.
     */
    public final TimeDateUseCase provideTimeDateUseCase(TimeZoneUseCase timeZoneUseCase,
            DateFormatter timeDateRepository) {
        return new TimeDateUseCase(timeZoneUseCase, timeDateRepository);
    }

    public final EventDateProvider provideCalendarUseCase() {
        return new SystemEventDateProvider();
    }

    public final RatingSource provideRatingRepository(UserRepository userRepository, RestApi restApi) {
        return new RemoteRatingSource(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * MeetingFeedbackRepository combines the user repository with the RatingSource from
     * provideRatingRepository. provideSessionRatingUseCase takes the same RatingSource type.
     */
    public final FeedbackRepository provideRatingUseCase(UserRepository userRepository,
            RatingSource ratingRepository) {
        return new MeetingFeedbackRepository(userRepository, ratingRepository);
    }

    /**
     * Leads are served by TeamRepository using the API and the database. Both provideLeadsUseCase
     * and provideThingUseCase build on this LeadsRepository.
     */
    public final LeadsRepository provideLeadsRepository(UserRepository userRepository, RestApi restApi,
            GripDatabase db) {
        return new TeamRepository(userRepository, restApi, db, Dispatchers.getIO());
    }

    /**
     * TeamRepository2 pairs the leads repository with NetworkInfo, the same network info type that
     * provideRestApi consumes.
     */
    public final TeamService provideLeadsUseCase(LeadsRepository leadsRepository, NetworkInfo networkInfo) {
        return new TeamRepository2(leadsRepository, networkInfo);
    }

    /**
     * Translations are given the database, the API, the language repository and the IO dispatcher.
     */
    public final TranslationsRepository provideTranslationsRepository(GripDatabase db, RestApi restApi,
            LanguageRepository languageRepository) {
        return new TranslationRepository(db, restApi, languageRepository, Dispatchers.getIO());
    }

    public final CdpBannerAdsTracker provideCdpBannerAdsTracker(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        // Keeps only the text before the first dot. indexOf finds '.' at index 2 in
        // "10.25.7.4671", so substring(0, 2) yields "10". The same derivation is repeated in all
        // six tracker providers, so any change to the string must be made in each of them.
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new CdpBannerAdsTrackerImpl(repository, applicationRepository, userRepository, calendarUseCase,
                versionName);
    }

    /**
     * Takes the same inputs and prefix as the banner tracker. The DetailUseCase type is satisfied
     * by CdpEventTrackerImpl.
     */
    public final DetailUseCase provideCdpEventTracker(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new CdpEventTrackerImpl(repository, applicationRepository, userRepository, calendarUseCase,
                versionName);
    }

    /**
     * The screen view tracker type is satisfied by ScreenViewTracker, which is given the
     * repository, the application and user data, the calendar and the prefix.
     */
    public final CdpScreenViewTracker provideCdpScreenViewTracker(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new ScreenViewTracker(repository, applicationRepository, userRepository, calendarUseCase,
                versionName);
    }

    /**
     * The CdpTracker type receives the same five arguments as the other trackers, including the
     * major-version prefix.
     */
    public final CdpTracker provideCdpTracker(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new CdpEventTracker(repository, applicationRepository, userRepository, calendarUseCase, versionName);
    }

    /**
     * The app-info tracking use case reuses the repository, the application and user repositories,
     * the calendar and the prefix derived above.
     */
    public final CdpTrackingAppInfoUseCase provideCdpTrackingAppInfoUseCase(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new CdpTrackingAppInfoUseCaseImpl(repository, applicationRepository, userRepository, calendarUseCase,
                versionName);
    }

    /**
     * The nav-item tracking use case is built identically to the app-info one, from the same five
     * arguments.
     */
    public final CdpTrackingNavItemUseCase provideCdpTrackingNavItemUseCase(CdpTrackingRepository repository,
            ApplicationRepository applicationRepository, UserRepository userRepository,
            EventDateProvider calendarUseCase) {
        String versionName = "10.25.7.4671".substring(0, StringsKt.indexOf("10.25.7.4671", '.', 0, false));
        return new CdpTrackingNavItemUseCaseImpl(repository, applicationRepository, userRepository, calendarUseCase,
                versionName);
    }

    /**
     * SearchRepositoryImpl is given the user repository, the API and the IO dispatcher.
     * provideGroupUseCase wraps it in a paging provider.
     */
    public final SearchRepository provideGroupRepository(UserRepository userRepository, RestApi restApi) {
        return new SearchRepositoryImpl(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * SyncCoordinator is satisfied by SearchPagingProvider over the SearchRepository binding.
     */
    public final SyncCoordinator provideGroupUseCase(SearchRepository repository) {
        return new SearchPagingProvider(repository);
    }

    /**
     * ApplicationConfigRepository merges the application and user repositories, the
     * ContactSharingRepository from provideOnboardingStore and AppConfig. This makes the
     * application use case depend on the whole onboarding chain.
     */
    public final ApplicationUseCase provideApplicationUseCase(ApplicationRepository applicationRepository,
            UserRepository userRepository, ContactSharingRepository repository, AppConfig properties) {
        return new ApplicationConfigRepository(applicationRepository, userRepository, repository, properties,
                Dispatchers.getIO());
    }

    public final EventProgramFilterRepository provideEventProgramFilterRepository(UserRepository userRepository,
            RestApi restApi) {
        return new FilterRepositoryImpl(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * Two filter use cases are passed in. The first is the general FilterUseCase. The second is
     * typed as FilterUseCaseImpl, a binding that provideTempFilterUseCase satisfies with a
     * TempFilterUseCase, so that is the instance arriving here.
     */
    public final EventProgramFilterUseCase provideEventProgramFilterUseCase(
            EventProgramFilterRepository eventProgramFilterRepository, FilterUseCase filterUseCase,
            FilterUseCaseImpl tempFilterUseCase, ContainerRepository containerRepository,
            TimeZoneUseCase timeZoneUseCase) {
        return new EventProgramFilterUseCaseImpl(eventProgramFilterRepository, filterUseCase, tempFilterUseCase,
                containerRepository, timeZoneUseCase);
    }

    public final EventProgramRepository provideEventProgramRepository(UserRepository userRepository,
            RestApi restApi) {
        // EventProgramRepository is implemented by SessionScanRepositoryImpl over the user
        // repository, the API and the IO dispatcher.
        return new SessionScanRepositoryImpl(userRepository, restApi, Dispatchers.getIO());
    }

    public final EventProgramUseCase provideEventProgramUseCase(ContainerRepository containerRepository,
            EventProgramRepository eventProgramRepository, EventProgramFilterUseCase filterUseCase,
            TimeZoneUseCase timeZoneUseCase, LanguageRepository languageRepository) {
        // Combines the container repository, the program repository, the filter use case from
        // provideEventProgramFilterUseCase, time zones and language. ContainerRepository therefore
        // enters this use case twice: directly and through the filter use case.
        return new EventProgramUseCaseImpl(containerRepository, eventProgramRepository, filterUseCase,
                timeZoneUseCase, languageRepository);
    }

    public final ProfileRepository provideSessionRepository(UserRepository userRepository, RestApi restApi) {
        return new SessionApiRepository(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * SessionInteractor joins the profile repository from provideSessionRepository with the shared
     * RatingSource type.
     */
    public final SessionManager2 provideSessionRatingUseCase(ProfileRepository sessionRepository,
            RatingSource ratingRepository) {
        return new SessionInteractor(sessionRepository, ratingRepository);
    }

    public final BarcodeRepository provideBarcodeRepository(UserRepository userRepository, RestApi restApi) {
        return new BarcodeRemoteRepository(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * BarcodeScanTracker wraps the remote barcode repository from provideBarcodeRepository.
     */
    public final BarcodeTracker provideBarcodeUseCase(BarcodeRepository barcodeRepository) {
        return new BarcodeScanTracker(barcodeRepository);
    }

    /**
     * ScanUseCase is satisfied by QrCodeRepository, which needs only the IO dispatcher.
     */
    public final ScanUseCase provideDeviceUseCase() {
        return new QrCodeRepository(Dispatchers.getIO());
    }

    /**
     * AuthStore is satisfied by UriBitmapRepository, which is given the context and the IO
     * dispatcher.
     */
    public final AuthStore provideDeviceRepository(Context context) {
        return new UriBitmapRepository(context, Dispatchers.getIO());
    }

    public final MessageRepository provideSwipeRepository(UserRepository userRepository, RestApi restApi) {
        return new MatchesRepository(userRepository, restApi, Dispatchers.getIO());
    }

    /**
     * SwipeCandidateFilter wraps the MessageRepository that provideSwipeRepository builds as
     * MatchesRepository.
     */
    public final MessageUseCase provideSwipeUseCase(MessageRepository swipeRepository) {
        return new SwipeCandidateFilter(swipeRepository);
    }

    public final OnboardingRepository provideOnboardingRepository(UserRepository userRepository,
            ContainerRepository containerRepository, RestApi restApi) {
        // The fully qualified app.contacts.ContactSharingRepository is a different class from the
        // imported app.contactsharing.ContactSharingRepository interface. This one is the
        // OnboardingRepository implementation, and it needs the container repository.
        return new app.contacts.ContactSharingRepository(userRepository, containerRepository, restApi, Dispatchers.getIO());
    }

    public final ContainerPickerUseCase provideUserContainerSync(UserRepository userRepository,
            ContainerRepository containerRepository) {
        // UserContainerSync is the ContainerPickerUseCase, built from the user and container
        // repositories with the IO dispatcher.
        return new UserContainerSync(userRepository, containerRepository, Dispatchers.getIO());
    }

    public final ContactSharingRepository provideOnboardingStore(Context context,
            LanguageRepository languageRepository, OnboardingRepository onboardingRepository) {
        // ContactSharingRepositoryImpl receives the OnboardingRepository from
        // provideOnboardingRepository. Building it thus pulls in ContainerRepository and all of
        // that repository's dependencies.
        return new ContactSharingRepositoryImpl(context, languageRepository, onboardingRepository);
    }

    public final ContainerRepository provideContainerRepository(UserRepository userRepository,
            PermissionRepository userPermissionsRepository, HomeFeedRepository homeFeedRepository,
            AdsContainerRepository adsContainerRepository, LanguageRepository languageRepository, RestApi restApi,
            GripDatabase db) {
        // ContainerRepository has the widest dependency set here: user, permissions, home feed,
        // ads container, language, API and database. Onboarding, container sync, event program
        // filtering, the program use case and ContactConnector all take it. None of these seven
        // inputs may depend on those consumers, because Dagger rejects dependency cycles.
        return new ContainerRepositoryImpl(userRepository, userPermissionsRepository, homeFeedRepository,
                adsContainerRepository, languageRepository, restApi, db, Dispatchers.getIO());
    }

    public final PermissionRepository provideUserPermissionsRepository(UserRepository userRepository,
            LanguageRepository languageRepository, RestApi restApi) {
        // PermissionRepositoryImpl is given the user and language repositories and the API. It is
        // one of the inputs that ContainerRepository needs.
        return new PermissionRepositoryImpl(userRepository, languageRepository, restApi, Dispatchers.getIO());
    }

    /**
     * NetworkInfo takes the same ApplicationCallback type that provideRestApi does, and RestApi in
     * turn takes NetworkInfo. The callback is therefore the common root of the API chain.
     */
    public final NetworkInfo provideNetworkInfo(Context context, ApplicationCallback applicationCallback) {
        return new NetworkInfoImpl(context, applicationCallback);
    }

    /**
     * Has no inputs, so it can be resolved first for both NetworkInfo and RestApi.
     */
    public final ApplicationCallback provideApplicationCallback() {
        return new ApplicationCallbackImpl();
    }

    /**
     * Returns a TempFilterUseCase under the FilterUseCaseImpl type. provideFilterUseCase
     * separately binds the FilterUseCase interface to a plain FilterUseCaseImpl, so the two
     * bindings yield different classes.
     */
    public final FilterUseCaseImpl provideTempFilterUseCase() {
        return new TempFilterUseCase();
    }

    /**
     * The live data factory for lists is built from the same ConnectionApi binding that
     * provideThingRepository supplies.
     */
    public final ListLiveDataFactory provideThingListProvider(ConnectionApi thingRepository) {
        return new ThingListLiveDataFactory(thingRepository);
    }

    /**
     * ChatFeedImpl takes the chat repository and the GalleryConfig binding, which
     * provideMeetingRepository fills with MeetingRepositoryImpl.
     */
    public final ChatFeed provideChatUseCase(ChatRepository chatRepository, GalleryConfig meetingRepository) {
        return new ChatFeedImpl(chatRepository, meetingRepository);
    }

    public final SearchRepository provideSearchRepository(UserRepository userRepository, RestApi restApi,
            GripDatabase db) {
        return new SearchRepositoryImpl(userRepository, restApi, Dispatchers.getIO());
    }

    public final GalleryConfig provideMeetingRepository(UserRepository userRepository, RestApi restApi,
            GripDatabase db) {
        // GalleryConfig is backed by MeetingRepositoryImpl. The chat feed, meeting list, schedule
        // and meeting detail providers all take it.
        return new MeetingRepositoryImpl(userRepository, restApi, db, Dispatchers.getIO());
    }

    public final MeetingListContract provideMeetingUseCase(UserRepository userRepository,
            MeetingFilterUseCase meetingFilterUseCase, GalleryConfig meetingRepository) {
        // MeetingListViewModel is returned as the MeetingListContract, combining the user
        // repository, the schedule filter use case and the meeting repository.
        return new MeetingListViewModel(userRepository, meetingFilterUseCase, meetingRepository);
    }

    public final GalleryRepository provideMeetingListRepository(GalleryConfig meetingRepository) {
        // MeetingScheduleViewModel is the GalleryRepository, and it depends only on the meeting
        // repository.
        return new MeetingScheduleViewModel(meetingRepository);
    }

    public final ScheduleFilterRepository provideScheduleFilterRepository() {
        return new ScheduleFilterRepositoryImpl();
    }

    public final MeetingFilterUseCase provideScheduleFilterUseCase(ScheduleFilterRepository scheduleFilterRepository,
            FilterUseCase filterUseCase) {
        // ScheduleFilterController joins the schedule filter repository with the generic
        // FilterUseCase. Its result feeds provideMeetingUseCase.
        return new ScheduleFilterController(scheduleFilterRepository, filterUseCase);
    }

    public final MeetingDetailUseCase provideMeetingDetailUseCase(UserRepository userRepository,
            GalleryConfig meetingRepository, ConnectionApi thingRepository) {
        // Meeting detail combines the user repository, the meeting repository and ConnectionApi.
        return new MeetingDetailUseCaseImpl(userRepository, meetingRepository, thingRepository);
    }

    public final ConnectionApi provideThingRepository(UserRepository userRepository, RestApi restApi) {
        // ConnectionApi is implemented by ConnectionRepositoryImpl. It is consumed by the list ads
        // use case, the list live data factory, meeting detail and ContactConnector.
        return new ConnectionRepositoryImpl(userRepository, restApi, Dispatchers.getIO());
    }

    public final ConnectionSettingsApi provideThingUseCase(ContainerRepository containerRepository,
            ConnectionApi thingRepository, LeadsRepository leadsRepository) {
        // ContactConnector pairs the containers and connections with the leads repository from
        // provideLeadsRepository, and runs with the IO dispatcher.
        return new ContactConnector(containerRepository, thingRepository, leadsRepository, Dispatchers.getIO());
    }

    public final DownloadRepository provideDownloadRepository(FileRepository fileRepository) {
        // The target folder is built by appending "/Download" to the path of the shared external
        // storage root, so files go to the device-wide Download folder rather than app storage.
        // The FileRepository from provideFileRepository is passed along.
        return new DownloadRepositoryImpl(new File(Environment.getExternalStorageDirectory().getPath() + "/Download"),
                fileRepository, Dispatchers.getIO());
    }

    public final FileRepository provideFileRepository(Context context) {
        // The file cache lives in the app's private cache directory from Context.getCacheDir,
        // which Android may clear when storage runs low. Callers must treat these files as
        // disposable.
        File cacheDir = context.getCacheDir();
        return new FileRepositoryImpl(cacheDir, Dispatchers.getIO());
    }
}
