/*
 * Declares the app's server calls as one interface of suspend functions, each returning a parsed
 * model in a NetworkResponse, plain Any, or Any? for members with a default body. Ids are typed
 * per call rather than uniformly: a container id is a Long in getContainerAds, a String in
 * getContainerConfig and an Int? in anonymousLogin, and many calls take several ids of one type in
 * differing order. Models come from at.intros.api.models, and uploads go through okhttp's
 * MultipartBody.Part. CdpTrackingRepositoryImpl reaches it through trackEvent on the IO context.
 */
package app.api

import at.intros.api.models.CDPAnalyticsEventPayload
import at.intros.api.models.ContactSharing
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.newlogin.BodyRegisterGuest
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.NetworkResponse
import at.intros.api.models.Answer
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.BelvaVoInfo
import at.intros.api.models.CDPAnalyticsResponse
import at.intros.api.models.CalendarResponse
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.Connection
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.Container
import at.intros.api.models.EventProgramItem
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.FilterValue
import at.intros.api.models.GuestUser
import at.intros.api.models.ImageUpload
import at.intros.api.models.MessageReturn
import at.intros.api.models.NativeListModel
import at.intros.api.models.NotificationsArrayModel
import at.intros.api.models.OtpTokenResponse
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.RootFilterValue
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.Scan
import at.intros.api.models.ScheduleItem
import at.intros.api.models.SessionScanItem
import at.intros.api.models.SessionScanResponse
import at.intros.api.models.SessionSpecialSponsor
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.containerConfig.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingDate
import at.intros.api.models.meeting.MeetingId
import at.intros.api.models.meeting.MeetingLimitInfo
import at.intros.api.models.newlogin.BodyResponseCreateAccount
import at.intros.api.models.newlogin.BodyResponseCreatePassword
import at.intros.api.models.newlogin.BodyResponseGuestLogin
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamContactID
import at.intros.api.models.teams.TeamDetails
import at.intros.api.models.teams.TeamToken
import at.intros.api.models.userfeed.ApplicationPermissions
import at.intros.api.models.userfeed.UserfeedItem
import okhttp3.MultipartBody

/**
 * Every method is a suspend function. Members whose body is TODO() have no service endpoint
 * behind them and no caller. Id types are not
 * uniform across calls. eventId is a long in most methods but a String in getSessionPreferences,
 * getSessionSchedule, getSessionDetails and removeFromSchedule, so a caller holding a long must
 * convert it first.
 */
interface RestApi {
    /**
     * rating is a String here but an Int in submitRating.
     */
    suspend fun getSessionRating(eventId: Long, sessionId: Long, userId: Long, rating: String?): Any? = TODO()

    /**
     * Returns the full User model for the given id; getThing, getUser, patchMe, verifyEmail,
     * checkEmail and updatePhoneNumber answer with the same model.
     */
    suspend fun getMe(userID: Long): NetworkResponse<User>

    suspend fun getContainerSearch(searchValue: String?, containerId: Long, page: Int): Any? = TODO()

    suspend fun getPlanByUrl(url: String?): Any? = TODO()

    suspend fun getFloorPlan(planId: String?): Any? = TODO()

    suspend fun getSessionPreferences(eventId: String?, userId: String?): Any? = TODO()

    suspend fun getAttendeeList(eventId: Long, pageNum: Long, searchQuery: String?, showHidden: Int): Any? = TODO()

    /**
     * threadId is a boxed Integer, unlike the primitive ids beside it, so the type admits null.
     */
    suspend fun sendEventMessage(eventId: Long, message: String?, fromId: String?, sendEmail: Int, threadId: Int?, subject: String?, encryptedString: String?): Any? = TODO()

    /**
     * roomId is a long here but an int in sendMeetingMessage.
     */
    suspend fun createMeetingRequest(eventId: Long, attendeeId: Long, requesterId: Long, notes: String?, roomId: Long): Any? = TODO()

    /**
     * attendeeIds is a raw List, so its element type is not checked at compile time.
     */
    suspend fun saveSwipeSelections(eventId: Long, swipeContainerId: Long, attendeeId: Long, attendeeIds: List<*>?): Any? = TODO()

    suspend fun setChatNotifications(eventId: String?, attendeeId: String?, mute: Boolean): Any? = TODO()

    suspend fun getSurvey(surveyId: String?): Any? = TODO()

    /**
     * Takes the thing id as a String but the user id as a Long; submitFeedbackItems takes the same
     * three arguments plus the chosen feedback items.
     */
    suspend fun submitRating(thingId: String, userId: Long, rating: Int): NetworkResponse<MessageReturn>

    suspend fun sendConnectionRequest(eventId: Long, type: String?, attendeeId: Long, message: String?): Any? = TODO()

    suspend fun updateAttendeeStatus(eventId: Long, type: String?, attendeeId: Int, id: String?, status: String?): Any? = TODO()

    /**
     * Sends a ContactSharing model for the Long in label and answers with a bare String body, as
     * setContactSharingInfo does with an event id.
     */
    suspend fun updateContactSharing(label: Long, s: ContactSharing): NetworkResponse<String>

    /**
     * threadId is a boxed Integer and admits null. roomId is an int here, while
     * createMeetingRequest takes a long.
     */
    suspend fun sendMeetingMessage(mid: Long, message: String?, type: String?, roomId: Int, threadId: Int?, fromId: String?, subject: String?): Any? = TODO()

    suspend fun getLoginStatus(sessionToken: String?): Any? = TODO()

    suspend fun resetPassword(email: String?, password2: String?): Any? = TODO()

    suspend fun verifyOtp(email: String?, otpToken: String?, referralCode: String?): Any? = TODO()

    suspend fun calendarSync(eventId: Long): NetworkResponse<CalendarResponse>

    suspend fun getExhibitorInfo(exhibitorId: Long, id: String?): Any? = TODO()

    /**
     * userIds2 is a boxed Long, while userId is a primitive long.
     */
    suspend fun deleteConnection(connectionId:Long, userId:Long?): NetworkResponse<MessageReturn>

    /**
     * Takes no id or credentials, unlike deleteUser2, which passes a username and password and
     * returns plain Any.
     */
    suspend fun deleteUser(): NetworkResponse<MessageReturn>

    /**
     * Returns the translations as a key-to-text Map; AdInfoSource keeps them in a HashMap, so the
     * result has to be copied into one to fill it.
     */
    suspend fun downloadDefaultTranslations(locale: String, country: String): NetworkResponse<Map<String, String>>

    /**
     * Same locale and country as downloadDefaultTranslations plus a platform string; all three are
     * non-null.
     */
    suspend fun downloadPreferredTranslations(locale: String,country: String, platform:String): NetworkResponse<Map<String, String>>

    suspend fun confirmMeetingRequest(mid: String?, lang: String?, pos: String?): Any? = TODO()

    suspend fun getUserBadge(attendeeId: Long, eventId: Long, connectionId: Long): Any? = TODO()

    suspend fun getSessionSchedule(eventId: String?, t: String?, month: String?): Any? = TODO()

    /**
     * All three arguments are non-null, so a caller without search text must still pass a String
     * rather than null.
     */
    suspend fun getAvailableEventProgramFiltersWithSearchText(eventId:Long,groupId:String,searchText:String): NetworkResponse<List<FilterValue>>

    suspend fun getAvailableNativeListFiltersWithSearchText(userId:Long,filterId:String,filter:String,listIds:String,searchText: String): NetworkResponse<List<FilterValue>>

    suspend fun getAvailableSessionAttendeeListFiltersWithSearchText(userId:Long,filterId:String,filter:String, searchText:String): NetworkResponse<List<FilterValue>>

    /**
     * roomId is an Int here but a Long in getChatMessages, so a room id taken from one call needs
     * converting for the other.
     */
    suspend fun getChatList(userId:Long, key:String,roomId:Int): NetworkResponse<List<ChatItem>>

    suspend fun getChatMessages(roomId:Long): NetworkResponse<List<ChatMessage>>

    /**
     * All three ids are Longs in the order user, key, event, so swapped arguments compile without
     * complaint.
     */
    suspend fun getConnectionToUser(userId:Long, key:Long, eventId:Long): NetworkResponse<Connection>

    /**
     * Like getTeamDetails, getNotes and the team note calls, it takes a token String alongside the
     * ids.
     */
    suspend fun getContactID(eventId:Long, userId:Long,key:Long,token: String): NetworkResponse<TeamContactID>

    /**
     * Takes the contact id before the event id, while getBelvaVoState takes them the other way
     * round; both are Longs, so a swap compiles.
     */
    suspend fun getContactInfo(idContact: Long, idEvent: Long): NetworkResponse<ThingContactInfo>

    suspend fun getContactSharingInfo(idContact: Long): NetworkResponse<ContactSharingInfo>

    /**
     * Returns the container's banner ads as a list of BannerAdInfo, the model the banner trackers
     * report on.
     */
    suspend fun getContainerAds(containerId: Long): NetworkResponse<List<BannerAdInfo>>

    /**
     * containerId is a String here, while getContainerAds, getContainerJoined and getHomeFeed take
     * a Long, so a caller converts it with toString.
     */
    suspend fun getContainerConfig(containerId: String): NetworkResponse<ContainerConfigResponse>

    suspend fun getContainerJoined(containerId: Long): NetworkResponse<Container>

    suspend fun getContainers(): NetworkResponse<List<Container>>

    /**
     * Keyed by a String list key rather than an id; returns the same NativeListUser rows as
     * searchThings and getSessionAttendeeList.
     */
    suspend fun getDynamicList(listKey: String): NetworkResponse<List<NativeListModel.NativeListUser>>

    /**
     * created is a raw List, and attenderId is a boxed Integer that admits null.
     */
    suspend fun getEventProgram(idEvent: Long, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?): NetworkResponse<List<EventProgramItem>>

    suspend fun getEventProgramRootFilters(idEvent: Long, idSession: Int, mode: String): NetworkResponse<List<RootFilterValue>>

    /**
     * set is a raw Collection, so any element type compiles.
     */
    suspend fun getExtendedFeedbackItems(clientFeedbackFolder: Long, messageToId: String, extendedFeedbackOptions: Collection<String>): NetworkResponse<List<ExtendedFeedbackItem>>

    /**
     * type is a raw List, and speakerId is a boxed Integer that admits null.
     */
    suspend fun getFilteredEventProgram(idEvent: Long, idOption: Int, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?): NetworkResponse<List<EventProgramItem>>

    suspend fun getHomeFeed(containerId: Long): NetworkResponse<List<UserfeedItem>>

    suspend fun getBelvaVoState(idEvent: Long, idContact: Long): NetworkResponse<BelvaVoInfo>

    /**
     * resultType is an Int while type is a String; results come back as User models.
     */
    suspend fun getInterestedSearchList(searchString: String, idEvent: Long, type: String, resultType: Int): NetworkResponse<List<User>>

    suspend fun getMatches2(idEvent: Long): NetworkResponse<List<User>>

    /**
     * userId is a String here, and from and to are nullable Strings, so either end of the range
     * may be passed as null.
     */
    suspend fun getMeetingDates(eventId: Long, userId: String, from: String?, to: String?): NetworkResponse<List<MeetingDate>>

    /**
     * myId is a raw List, and page is a boxed Integer that admits null.
     */
    suspend fun getNativeList(activeId: Long, parentId: Long, parent: List<String>?, search: String?, order_field: String, order_direction: String?, limit: Int?): NetworkResponse<List<NativeListModel.NativeListUser>>

    suspend fun getNotifications(myUserID: Long): NetworkResponse<NotificationsArrayModel>

    /**
     * Fetch onboarding metadata.
     */
    suspend fun getOnboardingMetadata(eventID: Long, langCode: Long): NetworkResponse<List<CpfData>>

    suspend fun getOtpToken(): NetworkResponse<OtpTokenResponse>

    suspend fun getPendingMeetingCount(ID: Long, hash: String): NetworkResponse<MeetingLimitInfo>

    suspend fun getPermissions(): NetworkResponse<ApplicationPermissions>

    /**
     * parentId and parent are both Ints beside a Long activeId, so swapping them compiles; only
     * order_direction may be null.
     */
    suspend fun getPrefilteredEventProgramRootFilters(activeId: Long, parentId: Int, parent: Int, order_direction: String?): NetworkResponse<List<RootFilterValue>>

    suspend fun getProfileEditingPermission(eventID: Long, userID: Long, profileUserID: String?): NetworkResponse<ProfileEditingPermissionModel>

    suspend fun getQRCodeScanId(eventID: Long): NetworkResponse<BodyResponseQRCodeScanId>

    suspend fun getSSOLoginInfo(): NetworkResponse<SSOLoginInfo>

    suspend fun getSchedule(user: String, eventID: String): NetworkResponse<List<ScheduleItem>>

    /**
     * Returns a single EventProgramItem, the same model getEventProgram returns in a list.
     */
    suspend fun getSessionDetails(user: String, sessionId: String): NetworkResponse<EventProgramItem>

    /**
     * Scans keyed by a Long meeting id and a user String; getSessionScansSponsored keys by a
     * session id and a token instead.
     */
    suspend fun getSessionScans(meetingId: Long, user: String): NetworkResponse<List<SessionScanItem>>

    suspend fun getSessionScansSponsored(sessionId: Long, token: String): NetworkResponse<List<SessionScanItem>>

    suspend fun getSessionSponsor(sessionId: String): NetworkResponse<List<SessionSpecialSponsor>>

    suspend fun getTeamDetails(teamId: Long, token: String): NetworkResponse<List<TeamDetails>>

    /**
     * Returns a thing as a User model, keyed by container id then thing id.
     */
    suspend fun getThing(containerId: Long, thingId: Long): NetworkResponse<User>

    suspend fun getVirtualMeetingInfo(meetingId: String): NetworkResponse<VirtualMeetingInfo>

    /**
     * meetingId is a String here and in getVirtualMeetingInfo, but a Long in getMeetingWithUser.
     */
    suspend fun getMeeting(meetingId: String): NetworkResponse<Meeting>

    /**
     * Returns a List<Any>, so each result's type must be checked by the caller before use.
     */
    suspend fun globalSearch(userId: Long, query: String, page: Int): NetworkResponse<List<Any>>

    suspend fun getUserFavorites(height: Long, width: Long, pageNum: Long): Any? = TODO()

    suspend fun getNotificationSettings(eventId: Long, myId: String?): Any? = TODO()

    suspend fun updateNotificationPreference(orgId: Long, userId: Long, id: Long, myId: Int, os: String?): Any? = TODO()

    /**
     * Takes a boxed Integer id rather than the long used elsewhere, so null is expressible.
     */
    suspend fun getEventById(id: Int?): Any? = TODO()

    suspend fun getSearchResults(eventId: Long, pageStart: Int, type: Int, userType: String?, fileName: String?, timestamp: List<*>?, lang: String?, email: String?): Any? = TODO()

    /**
     * Both SSO logins return a User, unlike login, loginWithEmail and anonymousLogin, which return
     * BodyResponseNewLogin.
     */
    suspend fun loginSsoProprietary(login: PostSSOLogin): NetworkResponse<User>

    suspend fun loginSsoSaml(pssoln: PostSSOLoginNew): NetworkResponse<User>

    suspend fun logout(): NetworkResponse<Boolean>

    suspend fun getOrganizationInfo(title: String?, organizerId: Long, id: Long): Any? = TODO()

    suspend fun updateProfileField(eventId: Long, userId: Long, attendeeId: Long, type: String?, createdById: String?): Any? = TODO()

    suspend fun getSessionRecommendations(scheduleId: String?, eventId: Long, afterTimestamp: Int, timestamp: List<*>?): Any? = TODO()

    suspend fun getFavoriteSessions(myId: Long): Any? = TODO()

    suspend fun patchMe(containerId: Long, me: PostMe): NetworkResponse<User>

    /**
     * Takes the meeting id as a String with a PostMeetingReschedule body; postMeeting returns a
     * MeetingId model rather than a String.
     */
    suspend fun patchMeeting(id: String, reschedule: PostMeetingReschedule): NetworkResponse<MessageReturn>

    /**
     * Three Long ids in a row (container, campaign, impression), then the token and ad tag URL,
     * both non-null Strings.
     */
    suspend fun postBannerAdClick(containerId: Long, campaignId: Long, impressionId: Long, token: String, adTagUrl: String): NetworkResponse<MessageReturn>

    suspend fun postMeeting(meeting: PostMeeting): NetworkResponse<MeetingId>

    /**
     * id is a boxed Long and admits null.
     */
    suspend fun postNotificationAction(id: Long?, action: PostNotificationAction): NetworkResponse<Any>

    suspend fun putOnboardingSeen(containerId: Long, userId: Long, info: OnboardingSeenInfo): NetworkResponse<Any>

    suspend fun getTeamMembers(groupId: String?): Any? = TODO()

    suspend fun getBuyerMeetings(eventId: Long, organizationId: String?, organizationId2: Int): Any? = TODO()

    /**
     * Returns BodyResponseGuestLogin, a different model from the BodyResponseNewLogin of
     * guestLogin.
     */
    suspend fun registerGuestUser(guest: BodyRegisterGuest): NetworkResponse<BodyResponseGuestLogin>

    /**
     * Removes by an id String and a token, while addToSchedule adds by session and event id
     * Strings plus addedManually.
     */
    suspend fun removeFromSchedule(id: String, token: String): NetworkResponse<MessageReturn>

    /**
     * removeInterestedSwipe and removeSkippedSwipe share one signature of three Longs, container,
     * item, user, so argument order is not checked by the compiler.
     */
    suspend fun removeInterestedSwipe(containerId: Long, itemId: Long, userId: Long): NetworkResponse<MessageReturn>

    suspend fun removeSkippedSwipe(containerId: Long, itemId: Long, userId: Long): NetworkResponse<MessageReturn>

    suspend fun getSessionIds(userId: Long): Any? = TODO()

    suspend fun skipRecommendedSession(sessionId: String): NetworkResponse<MessageReturn>

    suspend fun cancelMeeting(os: String?, version: String?, token: String?): Any? = TODO()

    /**
     * eventName receives the authorization string: CdpTrackingRepositoryImpl passes the "Basic: "
     * plus CDP token built in sendCdpEvent, and the event name travels inside the payload.
     */
    suspend fun trackEvent(eventName: String, payload: CDPAnalyticsEventPayload): NetworkResponse<CDPAnalyticsResponse>

    suspend fun getMeetingStatus(t: String?, idType: String?): Any? = TODO()

    suspend fun userPostImage(userID: Long, imageType: Long, image: MultipartBody.Part): NetworkResponse<ImageUpload>

    suspend fun getContactList(orgId: Long): Any? = TODO()

    /**
     * name can arrive as null when the call goes through ApiServiceDefaults.guestLogin with value
     * 2 set in its mask.
     */
    suspend fun guestLogin(email: String, password: String? = null): NetworkResponse<BodyResponseNewLogin>

    suspend fun getInterestedList(eventId: Long, cutoffDate: Long): Any? = TODO()

    suspend fun updateContactPreferences(eventId: String?, contactId: String?, code: Long, connectionId: Long): Any? = TODO()

    suspend fun submitFeedback(eventId: Long, sessionId: Long, text: String?, language: String?): Any? = TODO()



    /**
     * setUserMetadata through deleteNote return plain Any, not a NetworkResponse, so callers must
     * inspect or cast the result themselves.
     */
    suspend fun setUserMetadata(idEvent: Long, idUser: Long, idThing: Long, value: String): Any

    suspend fun getConfig(): Any

    suspend fun sendSessionRating(eventId: String, ratingId: Long, rating: Int): Any

    suspend fun requestPasswordReset(email: String): Any

    suspend fun checkPassword(password: String): Any

    suspend fun deleteUser2(username: String, password: String): Any

    suspend fun getRootFilters(idEvent: Long, idList: Long, filterCodes: String, page: Int): Any

    /**
     * idList is a String here but a Long in getRootFilters; size, sort and order may be null.
     */
    suspend fun getFilterValues(idEvent: Long, idList: String, fCode: String, page: Int, size: Int?, sort: String?, order: String?): Any

    /**
     * Four Long ids around one token String, with the note id last, so a misplaced Long compiles.
     */
    suspend fun deleteNote(eventId: Long, userId: Long, meetingId: Long, token: String, meetingNoteId: Long): Any

    /**
     * Sends a List<String> of values, while setUserMetadata sends one value and returns plain Any.
     */
    suspend fun setUserMetadataValues(eventId: Long, userId: Long, metadataId: Long, values: List<String>): NetworkResponse<MessageReturn>

    /**
     * Both ids are Strings, and addedManually is sent as a Boolean, as in submitSessionScan.
     */
    suspend fun addToSchedule(sessionId: String, eventId: String, addedManually: Boolean): NetworkResponse<MessageReturn>

    suspend fun resendBadgeEmail(email: String): NetworkResponse<MessageReturn>

    /**
     * score is a Float, the only floating-point argument in this interface, with the scoring type
     * as a String.
     */
    suspend fun updateLeadScore(userId: Long, otherProfileId: Long, eventId: Long, score: Float, existingScoringType: String): NetworkResponse<LeadScoreUpdatedModel>

    /**
     * topicId is a String between two Long ids; returns an Answer, as postAnswerManual and
     * answerInterested do.
     */
    suspend fun postAnswer(eventId: Long, topicId: String, sessionId: Long, answer: String): NetworkResponse<Answer>

    suspend fun getEventProgramFilters(eventId: Long, filterName: String, count: Int, filterType: String, searchString: String): NetworkResponse<List<FilterValue>>

    /**
     * Sends the same ContactSharing model as updateContactSharing, keyed by event id, and also
     * answers with a String.
     */
    suspend fun setContactSharingInfo(eventId: Long, level: ContactSharing): NetworkResponse<String>

    /**
     * syncWithCallback takes the same argument types in the same order, except that its
     * searchString may be null.
     */
    suspend fun getSessionAttendeeFilters(eventId: Long, filterName: String, filterType: String, from: Int, size: Int?, sessionId: String, searchString: String): NetworkResponse<List<FilterValue>>

    suspend fun verifyEmail(email: String): NetworkResponse<User>

    suspend fun verifyBadge(badgeId: String?, firstName: String?): NetworkResponse<Any>

    /**
     * Takes three non-null Strings; checkCredentials returns the same BodyResponseCreateAccount
     * from nullable arguments.
     */
    suspend fun createAccount(eventId: String, eventId2: String, passWord: String): NetworkResponse<BodyResponseCreateAccount>

    suspend fun postChatMessage(eventId: Long, message: String): NetworkResponse<MessageReturn>

    suspend fun respondMeeting(userId:String, key:String, answer: String): NetworkResponse<MessageReturn>

    /**
     * searchText is a Long here, not a String, and the values come back as a List<String>.
     */
    suspend fun getUserMetadataValues(userId:Long, key:Long, searchText:Long): NetworkResponse<List<String>>

    suspend fun deleteUserMetadataValues(userId: Long, thingId: Long, valueId: Long): NetworkResponse<MessageReturn>

    suspend fun updatePhoneNumber(userId: Long, phone: String): NetworkResponse<User>

    /**
     * Order is event, session, team, then page and token; getTeamNotes puts the team first, and
     * all ids are Longs, so mixing them up compiles.
     */
    suspend fun getNotes(eventId: Long, sessionId: Long, teamId: Long, page: Int, token: String): NetworkResponse<List<NoteData>>

    /**
     * anonymousLogin and loginWithNumericId share one signature, a nullable Int container id, and
     * both return BodyResponseNewLogin.
     */
    suspend fun anonymousLogin(containerId: Int?): NetworkResponse<BodyResponseNewLogin>

    /**
     * page and pageSize are Ints and userId a String; searchText, filters, sortBy and sortOrder
     * may each be null.
     */
    suspend fun getSessionAttendeeList(sessionId: Long, page: Int, pageSize: Int, userId: String, searchText: String?, filters: List<String>?, sortBy: String?, sortOrder: String?): NetworkResponse<List<NativeListModel.NativeListUser>>

    suspend fun getMetadataValues(etag: String, valueFrom: Long, valueTo: Long): NetworkResponse<List<CpfDataValue>>

    /**
     * text comes before token here, while addNote takes token before content; both are Strings, so
     * a swap compiles.
     */
    suspend fun createNote(containerId: Long, userId: Long, targetId: Long, text: String, token: String): NetworkResponse<NoteData>

    /**
     * id is a String, sessionAttendeeId a Long, and tags a List<Int> sent with the Int rating.
     */
    suspend fun sendMeetingRating(id: String, sessionAttendeeId: Long, rating: Int, tags: List<Int>): NetworkResponse<MessageReturn>

    suspend fun flagUser(containerId: Long): NetworkResponse<Any>

    /**
     * verifyGuestEmail and getGuestUser both return GuestUser; only getGuestUser accepts a null
     * email.
     */
    suspend fun verifyGuestEmail(email: String): NetworkResponse<GuestUser>

    suspend fun getSessionAttendeeListRootFilters(containerId: Long, sessionId: String, track: Int): NetworkResponse<List<RootFilterValue>>

    /**
     * Keyed by team id, while getTeamToken returns the same TeamToken model keyed by container id.
     */
    suspend fun teamLogin(teamId: Long): NetworkResponse<TeamToken>

    /**
     * Three Strings in a row (id, token, scanId), so their order is not checked; returns a Scan
     * list like getBarcodes.
     */
    suspend fun postScanIds(id: String, token: String, scanId: String): NetworkResponse<List<Scan>>

    /**
     * Both arguments are non-null here, while loginWithEmail takes the same pair as nullable; both
     * return BodyResponseNewLogin.
     */
    suspend fun login(email: String, password: String): NetworkResponse<BodyResponseNewLogin>

    /**
     * meetingId is a Long here, and the result is a list even for one meeting id.
     */
    suspend fun getMeetingWithUser(userID: Long, meetingId: Long): NetworkResponse<List<Meeting>>

    /**
     * postSessionScanId and getThingName take a code String, a Long session id and a Long event id
     * and return SessionScanResponse; they differ in the first argument's name.
     */
    suspend fun postSessionScanId(id: String, code: String, sessionId: Long, eventId: Long): NetworkResponse<SessionScanResponse>

    suspend fun postAnswerManual(userID: Long, meetingId: Long, chatType: String, message: String): NetworkResponse<Answer>

    suspend fun checkEmail(email: String?): NetworkResponse<User>
    suspend fun checkCredentials(username: String?, password: String?, containerId: String?): NetworkResponse<BodyResponseCreateAccount>
    suspend fun resendActivation(email: String?): NetworkResponse<MessageReturn>
    suspend fun requestVerificationEmail(email: String?): NetworkResponse<Any>
    suspend fun getGuestUser(email: String?): NetworkResponse<GuestUser>
    suspend fun loginWithNumericId(containerId: Int?): NetworkResponse<BodyResponseNewLogin>
    suspend fun createPassword(password: String?): NetworkResponse<BodyResponseCreatePassword>
    suspend fun loginWithEmail(email: String?, password: String?): NetworkResponse<BodyResponseNewLogin>
    suspend fun getLoginToken(email: String?): NetworkResponse<BodyResponseNewLogin>
    suspend fun getUser(containerId: Long): NetworkResponse<User>
    suspend fun updateEmail(containerId: Long, email: String): NetworkResponse<User>
    suspend fun requestContact(thingId: Long): NetworkResponse<Any>
    /**
     * answerInterested orders thing, container, answer, message, while answerSkipInterested puts
     * the container first and the thing third; both ids are Longs, so a mix-up compiles.
     */
    suspend fun answerInterested(thingId: Long, containerId: Long, answer: String, message: String): NetworkResponse<Answer>
    suspend fun answerSkipInterested(containerId: Long, answer: String, thingId: Long, message: String): NetworkResponse<Answer>
    suspend fun searchThings(containerId: Long, page: Int, pageSize: Int, search: String, sort: String, filters: List<String>, typeId: String?, groupIdOrder: String?): NetworkResponse<List<NativeListModel.NativeListUser>>
    suspend fun uploadLeadNote(game: Long, event: Long, contact: Long, id: String, token: String): NetworkResponse<NoteData>
    suspend fun submitSessionScan(sessionId: String, userId: String, addedManually: Boolean): NetworkResponse<MessageReturn>
    /**
     * Same String, String, Boolean shape as submitSessionScan, with attending as the flag.
     */
    suspend fun registerSession(id: String, userId: String, attending: Boolean): NetworkResponse<MessageReturn>
    /**
     * getBarcodes and getFilteredBarcodes share one signature of three Strings and both return a
     * Scan list.
     */
    suspend fun getBarcodes(containerId: String, userId: String, code: String): NetworkResponse<List<Scan>>
    suspend fun getFilteredBarcodes(containerId: String, userId: String, code: String): NetworkResponse<List<Scan>>
    suspend fun getThingName(containerId: String, code: String, sessionId: Long, eventId: Long): NetworkResponse<SessionScanResponse>
    /**
     * feedbackItems uses the ExtendedFeedbackItem model that getExtendedFeedbackItems returns.
     */
    suspend fun submitFeedbackItems(thingId: String, userId: Long, rating: Int, feedbackItems: List<ExtendedFeedbackItem>): NetworkResponse<MessageReturn>
    /**
     * extensionId is a String here but a Long in fetchItemsForOwner; level and parentValueIds may
     * be null, after may not.
     */
    suspend fun sendWithCallback(containerId: Long, filterName: String, extensionId: String, pageSize: Int, level: Int?, after: String, parentValueIds: String?): NetworkResponse<List<FilterValue>>
    suspend fun syncWithCallback(containerId: Long, filterName: String, filterType: String, from: Int, size: Int?, sessionId: String, searchString: String?): NetworkResponse<List<FilterValue>>
    suspend fun fetchListPage(containerId: Long, sessionId: String, pageSize: Int): NetworkResponse<List<RootFilterValue>>
    suspend fun fetchItemsForOwner(containerId: Long, extensionId: Long, typeId: String, pageSize: Int): NetworkResponse<List<RootFilterValue>>
    suspend fun setSharingName(containerId: Long, userId: Long, sharingId: Long, sharingName: String): NetworkResponse<MessageReturn>
    /**
     * setSharingName, updateSharedGroups and removeContactSharing all key by container, user and
     * sharing id, three Longs in that order; this one sends the groups as a List<Long>.
     */
    suspend fun updateSharedGroups(containerId: Long, userId: Long, sharingId: Long, containerIds: List<Long>): NetworkResponse<MessageReturn>
    suspend fun removeContactSharing(containerId: Long, userId: Long, sharingId: Long): NetworkResponse<MessageReturn>
    /**
     * Order is team, event, contact, then token before content; getTeamNotes and syncTeam use the
     * same three Longs in the same order.
     */
    suspend fun addNote(teamId: Long, eventId: Long, contactId: Long, token: String, content: String): NetworkResponse<NoteData>
    suspend fun getTeamNotes(teamId: Long, eventId: Long, contactId: Long, page: Int, token: String): NetworkResponse<List<NoteData>>
    suspend fun getTeamToken(containerId: Long): NetworkResponse<TeamToken>
    suspend fun syncTeam(teamId: Long, eventId: Long, contactId: Long, token: String, noteId: Long): NetworkResponse<NoteData>
}
