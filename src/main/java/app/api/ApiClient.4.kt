package app.api

import app.callback.ApiErrorCallback
import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.service.ContainerService
import at.intros.api.service.TranslationsService

/**
 * Every override is a one-line delegation with an inferred return type. Swapping execute,
 * executeBase or executeBaseArray therefore changes the type the RestApi override exposes, not
 * just the error handling.
 */
class ApiClient(private val session: AppSettings, private val sessionStore: ApiErrorCallback) : RestApi {

    /**
     * Both services are created once, from the same client, when ApiClient is constructed, and are
     * reused for every call.
     */
    private val translationsService: TranslationsService = client.create();
    private val containerService: ContainerService = client.create();

    override suspend fun getContactInfo(idContact: Long, idEvent: Long) = executeBase { containerService.getContactInfo(idContact, idEvent) }

    override suspend fun getContactSharingInfo(idContact: Long) = executeBase { userService.getContactSharingInfo(idContact) }

    override suspend fun getContainerAds(containerId: Long) = executeBaseArray { containerService.getContainerAds(containerId) }

    override suspend fun getEventProgramRootFilters(idEvent: Long, idSession: Int, mode: String) = executeBaseArray { containerService.getEventProgramRootFilters(idEvent, idSession, mode) }

    override suspend fun getContainerJoined(containerId: Long) = executeBase { containerService.getContainerJoined(containerId) }

    override suspend fun getContainers() = executeBaseArray { thingService.getContainers() }

    override suspend fun getBelvaVoState(idEvent: Long, idContact: Long) = executeBase { containerService.getBelvaVoState(idEvent, idContact) }

    override suspend fun getExtendedFeedbackItems(clientFeedbackFolder: Long, messageToId: String, extendedFeedbackOptions: Collection<ExtendedFeedbackOption>) = executeBaseArray { apiService.getExtendedFeedbackItems(clientFeedbackFolder, messageToId, extendedFeedbackOptions) }

    /**
     * Arguments are passed by position, so their order must match the service method exactly.
     * idOption is the only parameter that getEventProgram lacks.
     */
    override suspend fun getFilteredEventProgram(idEvent: Long, idOption: Int, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?) = executeBaseArray { apiService.getFilteredEventProgram(idEvent, idOption, dateTimeTo, dateTimeFrom, productAndIds, productOrIds, hideInvisible) }

    override suspend fun getHomeFeed(containerId: Long) = executeBaseArray { apiService.getHomeFeed(containerId) }

    override suspend fun getInterestedSearchList(searchString: String, idEvent: Long, type: String, resultType: Int) = executeBaseArray { containerService.getInterestedSearchList(searchString, idEvent, type, resultType) }

    override suspend fun getDynamicList(listKey: String) = executeBaseArray { apiService.getDynamicList(listKey) }

    /**
     * dateTimeTo is a list but dateTimeFrom is a single value. All nullable filters are forwarded
     * unchanged, null included.
     */
    override suspend fun getEventProgram(idEvent: Long, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?) = executeBaseArray { apiService.getEventProgram(idEvent, dateTimeTo, dateTimeFrom, productAndIds, productOrIds,hideInvisible) }

    override suspend fun getMatches2(idEvent: Long) = executeBaseArray { containerService.getMatches2(idEvent) }

    /**
     * This is the only call routed through execute, and here containerId is a String while other
     * methods take a Long.
     */
    override suspend fun getContainerConfig(containerId: String) = execute { apiService.getContainerConfig(containerId) }

}
