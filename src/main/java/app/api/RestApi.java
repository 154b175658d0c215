package app.api;

import at.intros.api.models.CDPAnalyticsEventPayload;
import at.intros.api.models.ContactSharing;
import at.intros.api.models.OnboardingSeenInfo;
import at.intros.api.models.newlogin.BodyRegisterGuest;
import at.intros.api.models.postmodels.PostMe;
import at.intros.api.models.postmodels.PostMeeting;
import at.intros.api.models.postmodels.PostMeetingReschedule;
import at.intros.api.models.postmodels.PostNotificationAction;
import at.intros.api.models.postmodels.PostSSOLogin;
import at.intros.api.models.postmodels.PostSSOLoginNew;

import Dc.Continuation;

import java.util.Collection;
import java.util.List;

import http.MultipartRequests;

/**
 * Every method takes a Continuation as its last argument and returns Object. Id types are not
 * uniform across calls. eventId is a long in most methods but a String in getSessionPreferences,
 * getSessionSchedule, getSessionDetails and removeFromSchedule, so a caller holding a long must
 * convert it first.
 */
public interface RestApi {
	/**
	 * rating is a String here but a float in submitRating.
	 */
	Object getSessionRating(long eventId, long sessionId, long userId,
			String rating, Continuation continuation);

	Object getMe(Continuation continuation);

	Object getContainerSearch(String searchValue, long containerId, int page,
			Continuation continuation);

	Object getPlanByUrl(String url, Continuation continuation);

	Object getFloorPlan(String planId, Continuation continuation);

	Object getSessionPreferences(String eventId, String userId,
			Continuation continuation);

	Object getAttendeeList(long eventId, long pageNum, String searchQuery,
			int showHidden, Continuation continuation);

	/**
	 * threadId is a boxed Integer, unlike the primitive ids beside it, so the type admits null.
	 */
	Object sendEventMessage(long eventId, String message, String fromId,
			int sendEmail, Integer threadId, String subject,
			String encryptedString, Continuation continuation);

	/**
	 * roomId is a long here but an int in sendMeetingMessage.
	 */
	Object createMeetingRequest(long eventId, long attendeeId,
			long requesterId, String notes, long roomId,
			Continuation continuation);

	/**
	 * attendeeIds is a raw List, so its element type is not checked at compile time.
	 */
	Object saveSwipeSelections(long eventId, long swipeContainerId,
			long attendeeId, List attendeeIds,
			Continuation continuation);

	Object setChatNotifications(String eventId, String attendeeId,
			boolean mute, Continuation continuation);

	Object getSurvey(String surveyId, Continuation continuation);

	Object submitRating(long eventId, long sessionId, long userId, float rating,
			String comment, Continuation continuation);

	Object sendConnectionRequest(long eventId, String type,
			long attendeeId, String message,
			Continuation continuation);

	Object updateAttendeeStatus(long eventId, String type,
			int attendeeId, String id, String status,
			Continuation continuation);

	Object updateContactSharing(long label, ContactSharing s,
			Continuation continuation);

	/**
	 * threadId is a boxed Integer and admits null. roomId is an int here, while
	 * createMeetingRequest takes a long.
	 */
	Object sendMeetingMessage(long mid, String message, String type,
			int roomId, Integer threadId, String fromId,
			String subject, Continuation continuation);

	Object getLoginStatus(String sessionToken,
			Continuation continuation);

	Object resetPassword(String email, String password2,
			Continuation continuation);

	Object verifyOtp(String email, String otpToken, String referralCode,
			Continuation continuation);

	Object calendarSync(long eventId, Continuation continuation);

	Object getExhibitorInfo(long exhibitorId, String id,
			Continuation continuation);

	/**
	 * userIds2 is a boxed Long, while userId is a primitive long.
	 */
	Object deleteConnection(long userId, Long userIds2,
			Continuation continuation);

	Object deleteUser(Continuation continuation);

	Object downloadDefaultTranslations(String lang, String manifestPath,
			Continuation continuation);

	Object downloadPreferredTranslations(String lang, String manifestPath,
			String manifestPath2, Continuation continuation);

	Object confirmMeetingRequest(String mid, String lang, String pos,
			Continuation continuation);

	Object getUserBadge(long attendeeId, long eventId,
			long connectionId, Continuation continuation);

	Object getSessionSchedule(String eventId, String t, String month,
			Continuation continuation);

	Object getAvailableEventProgramFiltersWithSearchText(long eventId,
			String filterId, String fileName,
			Continuation continuation);

	Object getAvailableNativeListFiltersWithSearchText(long id, String tabIndex,
			String filterId, String lang, String canceledStatus,
			Continuation continuation);

	Object getAvailableSessionAttendeeListFiltersWithSearchText(
			long eventId, String fileName, String createdDate, String t,
			Continuation continuation);

	Object getChatList(long myId, String type, int fromId,
			Continuation continuation);

	Object getChatMessages(long eventId,
			Continuation continuation);

	Object getConnectionToUser(long eventId, long chatId, long id,
			Continuation continuation);

	Object getContactID(long eventId, long userId, long attendeeId,
			String maxAge, Continuation continuation);

	Object getContactInfo(long eventId, long attendeeId,
			Continuation continuation);

	Object getContactSharingInfo(long label,
			Continuation continuation);

	Object getContainerAds(long containerId,
			Continuation continuation);

	Object getContainerConfig(String prefix, Continuation continuation);

	Object getContainerJoined(long containerId,
			Continuation continuation);

	Object getContainers(Continuation continuation);

	Object getDynamicList(String filename,
			Continuation continuation);

	/**
	 * created is a raw List, and attenderId is a boxed Integer that admits null.
	 */
	Object getEventProgram(long position, List created,
			String employerId, String fileName, String program,
			Integer attenderId, Continuation continuation);

	Object getEventProgramRootFilters(long tid, int itemId, String eventId,
			Continuation continuation);

	/**
	 * set is a raw Collection, so any element type compiles.
	 */
	Object getExtendedFeedbackItems(long f, String extendedFeedbackItems,
			Collection set, Continuation continuation);

	/**
	 * type is a raw List, and speakerId is a boxed Integer that admits null.
	 */
	Object getFilteredEventProgram(long categoryId, int attenderId,
			List type, String fileName, String createdDate,
			String locationId, Integer speakerId,
			Continuation continuation);

	Object getHomeFeed(long createdDate, Continuation continuation);

	Object getBelvaVoState(long isMyMeetings, long position,
			Continuation continuation);

	Object getInterestedSearchList(String pageEnd, long filteredList,
			String typeFilter, int userId,
			Continuation continuation);

	Object getMatches2(long sessionId, Continuation continuation);

	Object getMeetingDates(long orgCode, String orgId,
			String endHour, String yearMonth2,
			Continuation continuation);

	/**
	 * myId is a raw List, and page is a boxed Integer that admits null.
	 */
	Object getNativeList(long id, long sessionId, List myId,
			String fileName, String myInfo, String os, Integer page,
			Continuation continuation);

	Object getNotifications(long userId,
			Continuation continuation);

	/**
	 * Fetch onboarding metadata.
	 */
	Object getOnboardingMetadata(long eventId, long userId,
			Continuation continuation);

	Object getOtpToken(Continuation continuation);

	Object getPendingMeetingCount(long eventId, String eventStartDate,
			Continuation continuation);

	Object getPermissions(Continuation continuation);

	Object getPrefilteredEventProgramRootFilters(long pid, int itemId,
			int startDate, String organizerId,
			Continuation continuation);

	Object getProfileEditingPermission(long id, long userId,
			String token, Continuation continuation);

	Object getQRCodeScanId(long email, Continuation continuation);

	Object getSSOLoginInfo(Continuation continuation);

	Object getSchedule(String userId, String type,
			Continuation continuation);

	Object getSessionDetails(String sessionId,
			String eventId,
			Continuation continuation);

	Object getSessionScans(long sessionId, String sessionDateTime,
			Continuation continuation);

	Object getSessionScansSponsored(long orgId, String endHour,
			Continuation continuation);

	Object getSessionSponsor(String eventId, Continuation continuation);

	Object getTeamDetails(long connectionId, String accessToken,
			Continuation continuation);

	Object getThing(long height, long width, Continuation continuation);

	Object getVirtualMeetingInfo(String group, Continuation continuation);

	Object globalSearch(long startDate, String favoriteIds, int includeTimestamp,
			Continuation continuation);

	Object getUserFavorites(long height, long width,
			long pageNum, Continuation continuation);

	Object getNotificationSettings(long eventId, String myId,
			Continuation continuation);

	Object updateNotificationPreference(long orgId, long userId,
			long id, int myId, String os,
			Continuation continuation);

	/**
	 * Takes a boxed Integer id rather than the long used elsewhere, so null is expressible.
	 */
	Object getEventById(Integer id, Continuation continuation);

	Object getSearchResults(long eventId, int pageStart, int type,
			String userType, String fileName, List timestamp,
			String lang, String email,
			Continuation continuation);

	Object loginSsoProprietary(PostSSOLogin loginData,
			Continuation continuation);

	Object loginSsoSaml(PostSSOLoginNew body,
			Continuation continuation);

	Object logout(Continuation continuation);

	Object getOrganizationInfo(String title, long organizerId, long id,
			Continuation continuation);

	Object updateProfileField(long eventId, long userId,
			long attendeeId, String type, String createdById,
			Continuation continuation);

	Object getSessionRecommendations(String scheduleId,
			long eventId, int afterTimestamp, List timestamp,
			Continuation continuation);

	Object getFavoriteSessions(long myId,
			Continuation continuation);

	Object patchMe(long id, PostMe mr,
			Continuation continuation);

	Object patchMeeting(String mid, PostMeetingReschedule mrr,
			Continuation continuation);

	Object postBannerAdClick(long height, long width,
			long pageId, String pageAdsId, String userId,
			Continuation continuation);

	Object postMeeting(PostMeeting mr,
			Continuation continuation);

	/**
	 * id is a boxed Long and admits null.
	 */
	Object postNotificationAction(Long id,
			PostNotificationAction obj,
			Continuation continuation);

	Object putOnboardingSeen(long size, long id,
			OnboardingSeenInfo obj,
			Continuation continuation);

	Object getTeamMembers(String groupId, Continuation continuation);

	Object getBuyerMeetings(long eventId, String organizationId,
			int organizationId2, Continuation continuation);

	Object registerGuestUser(BodyRegisterGuest mr,
			Continuation continuation);

	Object removeFromSchedule(String sessionId, String eventId,
			Continuation continuation);

	Object removeInterestedSwipe(long accessToken, long timestamp,
			long position, Continuation continuation);

	Object removeSkippedSwipe(long tab1, long tab2,
			long sessionId, Continuation continuation);

	Object getSessionIds(long userId, Continuation continuation);

	Object skipRecommendedSession(String code,
			Continuation continuation);

	Object cancelMeeting(String os, String version,
			String token, Continuation continuation);

	Object trackEvent(String name, CDPAnalyticsEventPayload data,
			Continuation continuation);

	Object getMeetingStatus(String t, String idType,
			Continuation continuation);

	Object userPostImage(long eventId, long recordCount,
			MultipartRequests.ImagePart image, Continuation continuation);

	Object getContactList(long orgId, Continuation continuation);

	/**
	 * name can arrive as null when the call goes through ApiServiceDefaults.guestLogin with value
	 * 2 set in its mask.
	 */
	Object guestLogin(String guestCode, String name, Continuation continuation);

	Object getInterestedList(long eventId, long cutoffDate,
			Continuation continuation);

	Object updateContactPreferences(String eventId, String contactId, long code, long connectionId,
			Continuation continuation);

	Object submitFeedback(long eventId, long sessionId, String text,
						  String language, Continuation continuation);

	/**
	 * Default-argument bridge for {@code guestLogin}: when bit 2 of the mask is set,
	 * the name is passed as null.
	 */
	abstract class ApiServiceDefaults {
		/**
		 * The target is passed in as $this. Only the 2 bit of the mask is read, so guestCode and
		 * continuation always pass through unchanged.
		 */
		public static Object guestLogin(RestApi $this, String guestCode, String name,
				Continuation continuation, int defaultMask, Object marker) {
			// A non-null marker is rejected before any request is made, so callers pass null.
			if (marker != null) {
				throw new UnsupportedOperationException(
						"Super calls with default arguments not supported in this target, function: guestLogin");
			}
			// With a mask of 2 or 3 the name is sent as null. With 0, 1 or 4 it is sent as given.
			return $this.guestLogin(guestCode, ((defaultMask & 2) != 0) ? null : name, continuation);
		}
	}
}
