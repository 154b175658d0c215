package app.api

import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.postmodels.PostMeetingAccept
import at.intros.api.models.postmodels.PostScanId
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.ThingService
import at.intros.api.service.TranslationsService

// Forwards REST calls to the thing, translations, meeting, container, chat and teams services.
class ApiClient : RestApi {
    private val translationsService: TranslationsService
    private val thingService: ThingService
    private val containerService: ContainerService
    private val meetingService: MeetingService

    /**
     * Each override wraps one service call in executeBase, execute or executeBaseArray, so the
     * wrapper picks how the reply is unwrapped; swapping it changes the returned type.
     */
    override suspend fun deleteConnection(connectionId:Long, userId:Long?) = executeBase {
        thingService.deleteConnection(connectionId,userId)
    }

    override suspend fun deleteUser() = executeBase {
        thingService.deleteUser()
    }

    override suspend fun downloadDefaultTranslations (locale: String, country: String) = execute {
        translationsService.downloadDefaultTranslations(locale,country)
    }

    override suspend fun downloadPreferredTranslations (locale: String,country: String, platform:String)= execute {
        translationsService.downloadPreferredTranslations(locale,country,platform)
    }

    /**
     * The answer string goes in the request body as a PostMeetingAccept, while userId and key go
     * as separate arguments.
     */
    override suspend fun respondMeeting(userId:String, key:String, answer: String) = executeBase {
        meetingService.respondMeeting(userId, key, PostMeetingAccept(answer))
    }

    /**
     * This calls getUserMetadataValuesNew, not a method named like this override, so renaming one
     * side does not rename the other.
     */
    override suspend fun getUserMetadataValues(userId:Long, key:Long, searchText:Long) = executeBaseArray  {
        thingService.getUserMetadataValuesNew(userId, key, searchText)
    }

    /**
     * The scan id is sent wrapped in PostScanId, and the last argument is always true here;
     * callers cannot change it.
     */
    override suspend fun postScanIds(eventId: String, userId: String, scanId: String) = executeBaseArray {
        containerService.postScanIds(eventId,userId,PostScanId(scanId),true)
    }

    /**
     * Program filters take a Long event id and a String group id; keep that split when adding
     * parameters.
     */
    override suspend fun getAvailableEventProgramFiltersWithSearchText(eventId:Long,groupId:String,searchText:String)=executeBaseArray {
        containerService.getAvailableEventProgramFiltersWithSearchText(eventId,groupId,searchText)
    }


    override suspend fun getAvailableNativeListFiltersWithSearchText(userId:Long,filterId:String,filter:String,listIds:String,searchText: String) = executeBaseArray {
        containerService.getAvailableNativeListFiltersWithSearchText(userId,filterId,filter,listIds,searchText)
    }

    override suspend fun getAvailableSessionAttendeeListFiltersWithSearchText(userId:Long,filterId:String,filter:String, searchText:String) = executeBaseArray {
        containerService.getAvailableSessionAttendeeListFiltersWithSearchText(userId,filterId,filter,searchText)
    }

    override suspend fun getChatMessages(roomId:Long ) = executeBaseArray {
        chatService.getChatMessages(roomId)
    }

    override suspend fun getChatList(userId:Long, key:String,roomId:Int) = executeBaseArray {
        chatService.getChatList(userId, key,roomId)
    }

    override suspend fun getConnectionToUser(userId:Long, key:Long, eventId:Long) = executeBase {
        containerService.getConnectionToUser(userId, key,eventId)
    }

    /**
     * The raw token passes through bearerFor before reaching teamsService, so callers should pass
     * the token alone, not an already prefixed header value.
     */
    override suspend fun getContactID(eventId:Long, userId:Long,key:Long,token: String) = executeBase {
        teamsService.getContactID(eventId, userId, key, bearerFor(token))
    }

}
