package model;

import java.util.Collections;
import java.util.Map;

/**
 * The app's texts (labels, hints, messages) for the current language: a view on the translations
 * map the translations repository loads, each text under the key of its name. A text the backend
 * does not send is null.
 */
public class AdInfoSource {
    private final Map<String, String> texts;

    public AdInfoSource() {
        this(Collections.emptyMap());
    }

    public AdInfoSource(Map<String, String> texts) {
        this.texts = texts;
    }

    public String getBadgeIdHint() {
        return this.texts.get("badgeIdHint");
    }

    // The main screens' texts (main activity, tabs, feed, More, notifications, web view).
    public String getUnlockTitle() {
        return this.texts.get("unlockTitle");
    }

    public String getLimitedTitle() {
        return this.texts.get("limitedTitle");
    }

    public String getUnlockMessage() {
        return this.texts.get("unlockMessage");
    }

    public String getLimitedMessage() {
        return this.texts.get("limitedMessage");
    }

    public String getUnlockAction() {
        return this.texts.get("unlockAction");
    }

    public String getLimitedAction() {
        return this.texts.get("limitedAction");
    }

    public String getDismissAction() {
        return this.texts.get("dismissAction");
    }

    public String getConfirmTitle() {
        return this.texts.get("confirmTitle");
    }

    public String getConfirmMessage() {
        return this.texts.get("confirmMessage");
    }

    public String getConfirmButton() {
        return this.texts.get("confirmButton");
    }

    public String getCancelButton() {
        return this.texts.get("cancelButton");
    }

    public String getPrimaryLabel() {
        return this.texts.get("primaryLabel");
    }

    public String getSecondaryLabel() {
        return this.texts.get("secondaryLabel");
    }

    public String getNoCalendarAppMessage() {
        return this.texts.get("noCalendarAppMessage");
    }

    public String getForbiddenTitle() {
        return this.texts.get("forbiddenTitle");
    }

    public String getForbiddenMessage() {
        return this.texts.get("forbiddenMessage");
    }

    public String getScanUnavailableMessage() {
        return this.texts.get("scanUnavailableMessage");
    }

    public String getBadgeScanDisabledMessage() {
        return this.texts.get("badgeScanDisabledMessage");
    }

    public String getHeader() {
        return this.texts.get("header");
    }

    public String getBody() {
        return this.texts.get("body");
    }

    public String getDialogTitle() {
        return this.texts.get("dialogTitle");
    }

    public String getDialogLeftText() {
        return this.texts.get("dialogLeftText");
    }

    public String getDialogRightText() {
        return this.texts.get("dialogRightText");
    }

    public String getOfflineTitle() {
        return this.texts.get("offlineTitle");
    }

    public String getHomeLabel() {
        return this.texts.get("homeLabel");
    }

    public String getChatLabel() {
        return this.texts.get("chatLabel");
    }

    public String getScheduleLabel() {
        return this.texts.get("scheduleLabel");
    }

    public String getNotificationsLabel() {
        return this.texts.get("notificationsLabel");
    }

    public String getMoreLabel() {
        return this.texts.get("moreLabel");
    }

    public String getCancelLabel() {
        return this.texts.get("cancelLabel");
    }

    public String getOverlayTitle() {
        return this.texts.get("overlayTitle");
    }

    public String getOverlayButtonLabel() {
        return this.texts.get("overlayButtonLabel");
    }

    public String getOverlayMessage() {
        return this.texts.get("overlayMessage");
    }

    public String getOverlayDescription() {
        return this.texts.get("overlayDescription");
    }

    public String getSearchChatsLabel() {
        return this.texts.get("searchChatsLabel");
    }

    public String getSearchLabel() {
        return this.texts.get("searchLabel");
    }

    public String getSwitchEventText() {
        return this.texts.get("switchEventText");
    }

    public String getDeleteAccountText() {
        return this.texts.get("deleteAccountText");
    }

    public String getAboutText() {
        return this.texts.get("aboutText");
    }

    public String getCalendarSyncText() {
        return this.texts.get("calendarSyncText");
    }

    public String getUsagePolicyText() {
        return this.texts.get("usagePolicyText");
    }

    public String getSignOutText() {
        return this.texts.get("signOutText");
    }

    public String getMessageText() {
        return this.texts.get("messageText");
    }

    public String getDefaultMessage() {
        return this.texts.get("defaultMessage");
    }

    public String getViewAllText() {
        return this.texts.get("viewAllText");
    }

    public String getAcceptedMeetingText() {
        return this.texts.get("acceptedMeetingText");
    }

    public String getPendingMeetingText() {
        return this.texts.get("pendingMeetingText");
    }

    // END main screens' texts
    // Meetings and chat texts.

    public String failureText() {
        return this.texts.get("failureText");
    }

    public String pendingMeetingsLimitText() {
        return this.texts.get("pendingMeetingsLimitText");
    }

    public String networkErrorText() {
        return this.texts.get("networkErrorText");
    }

    public String rescheduleFailureText() {
        return this.texts.get("rescheduleFailureText");
    }

    public String getRescheduleTitle() {
        return this.texts.get("rescheduleTitle");
    }

    public String getCreateMeetingTitle() {
        return this.texts.get("createMeetingTitle");
    }

    public String getMeetingDateHeader() {
        return this.texts.get("meetingDateHeader");
    }

    public String getMeetingDateValue() {
        return this.texts.get("meetingDateValue");
    }

    public String getMeetingTimeHeader() {
        return this.texts.get("meetingTimeHeader");
    }

    public String getMeetingTimeValue() {
        return this.texts.get("meetingTimeValue");
    }

    public String getMeetingLocationHeader() {
        return this.texts.get("meetingLocationHeader");
    }

    public String getMeetingLocationValue() {
        return this.texts.get("meetingLocationValue");
    }

    public String getErrorMeetingCreateTitle() {
        return this.texts.get("errorMeetingCreateTitle");
    }

    public String getErrorMeetingCreateText() {
        return this.texts.get("errorMeetingCreateText");
    }

    public String getDateOptionsTitle() {
        return this.texts.get("dateOptionsTitle");
    }

    public String getLocationOptionsTitle() {
        return this.texts.get("locationOptionsTitle");
    }

    public String getTimeOptionsTitle() {
        return this.texts.get("timeOptionsTitle");
    }

    public String getLimitTitle() {
        return this.texts.get("limitTitle");
    }

    public String getLimitMessage() {
        return this.texts.get("limitMessage");
    }

    public String getPendingMeetingsLeft() {
        return this.texts.get("pendingMeetingsLeft");
    }

    public String getPendingMeetingsLimit() {
        return this.texts.get("pendingMeetingsLimit");
    }

    public String getChatRequestSkipText() {
        return this.texts.get("chatRequestSkipText");
    }

    public String getChatRequestHandshakeText() {
        return this.texts.get("chatRequestHandshakeText");
    }

    public String getChatRequestTitle() {
        return this.texts.get("chatRequestTitle");
    }

    public String getChatRequestDescription() {
        return this.texts.get("chatRequestDescription");
    }

    public String getChatRequestAnsweredText() {
        return this.texts.get("chatRequestAnsweredText");
    }

    public String getChatInputHint() {
        return this.texts.get("chatInputHint");
    }

    public String getAcceptButton() {
        return this.texts.get("acceptButton");
    }

    public String getAttendeesTitle() {
        return this.texts.get("attendeesTitle");
    }

    public String getBadRatingText() {
        return this.texts.get("badRatingText");
    }

    public String getCancelButtonText() {
        return this.texts.get("cancelButtonText");
    }

    public String getDeclineButton() {
        return this.texts.get("declineButton");
    }

    public String getExtendedFeedbackLabel() {
        return this.texts.get("extendedFeedbackLabel");
    }

    public String getFeedbackLabel() {
        return this.texts.get("feedbackLabel");
    }

    public String getGenericError() {
        return this.texts.get("genericError");
    }

    public String getGoodRatingText() {
        return this.texts.get("goodRatingText");
    }

    public String getHeaderTitle() {
        return this.texts.get("headerTitle");
    }

    // The hosted buyer screen's and the filter sheets' texts.
    public String getMustMeetEmptyStateTitle() {
        return this.texts.get("mustMeetEmptyStateTitle");
    }

    public String getMustMeetEmptyStateSubText() {
        return this.texts.get("mustMeetEmptyStateSubText");
    }

    public String getMustMeetEmptyStateButton() {
        return this.texts.get("mustMeetEmptyStateButton");
    }

    public String getNoConnectionText() {
        return this.texts.get("noConnectionText");
    }

    public String getConnectionBackText() {
        return this.texts.get("connectionBackText");
    }

    public String getBackText() {
        return this.texts.get("backText");
    }

    public String getSelectText() {
        return this.texts.get("selectText");
    }

    public String getShowMoreText() {
        return this.texts.get("showMoreText");
    }

    public String getShowLessText() {
        return this.texts.get("showLessText");
    }

    public String getOfflineText() {
        return this.texts.get("offlineText");
    }

    public String getRetryText() {
        return this.texts.get("retryText");
    }

    public String getDoneText() {
        return this.texts.get("doneText");
    }

    public String getJoinMeetingMessage() {
        return this.texts.get("joinMeetingMessage");
    }

    public String getJoinMeetingTitle() {
        return this.texts.get("joinMeetingTitle");
    }

    public String getMeetingActionBlockedMessage() {
        return this.texts.get("meetingActionBlockedMessage");
    }

    public String getMeetingSeen() {
        return this.texts.get("meetingSeen");
    }

    public String getMeetingSent() {
        return this.texts.get("meetingSent");
    }

    public String getMeetingStatusAccepted() {
        return this.texts.get("meetingStatusAccepted");
    }

    public String getMeetingStatusDeclined() {
        return this.texts.get("meetingStatusDeclined");
    }

    public String getMeetingStatusHeld() {
        return this.texts.get("meetingStatusHeld");
    }

    public String getMeetingStatusPending() {
        return this.texts.get("meetingStatusPending");
    }

    public String getMeetingStatusPendingMessage() {
        return this.texts.get("meetingStatusPendingMessage");
    }

    public String getNoMeetingRatingText() {
        return this.texts.get("noMeetingRatingText");
    }

    public String getOrganizerTitle() {
        return this.texts.get("organizerTitle");
    }

    public String getRecipientDescription() {
        return this.texts.get("recipientDescription");
    }

    public String getRequestorDescription() {
        return this.texts.get("requestorDescription");
    }

    public String getRescheduleButton() {
        return this.texts.get("rescheduleButton");
    }

    public String getSubmitButtonText() {
        return this.texts.get("submitButtonText");
    }

    public String getVirtualMeetingTitle() {
        return this.texts.get("virtualMeetingTitle");
    }

    public String getVonageJoinMessage() {
        return this.texts.get("vonageJoinMessage");
    }

    public String getVonageJoinTitle() {
        return this.texts.get("vonageJoinTitle");
    }

    public String getTimeZoneId() {
        return this.texts.get("timeZoneId");
    }

    public String getNoMeetingsText() {
        return this.texts.get("noMeetingsText");
    }

    public String getNoMeetingsButtonText() {
        return this.texts.get("noMeetingsButtonText");
    }

    public String getFilterTitle() {
        return this.texts.get("filterTitle");
    }

    public String getSortTitle() {
        return this.texts.get("sortTitle");
    }

    public String getClearAllText() {
        return this.texts.get("clearAllText");
    }

    public String getResultsText() {
        return this.texts.get("resultsText");
    }

    public String name() {
        return this.texts.get("name");
    }

    public String subtitle() {
        return this.texts.get("subtitle");
    }

    public String sessionId() {
        return this.texts.get("sessionId");
    }

    public String accountId() {
        return this.texts.get("accountId");
    }

    public String getUpcomingHeader() {
        return this.texts.get("upcomingHeader");
    }

    public String getHappeningNowHeader() {
        return this.texts.get("happeningNowHeader");
    }

    public String getMeetingPendingText() {
        return this.texts.get("meetingPendingText");
    }

    public String getPersonalMessageTitle() {
        return this.texts.get("personalMessageTitle");
    }

    public String getSendLabel() {
        return this.texts.get("sendLabel");
    }

    public String getPersonalMessageHint() {
        return this.texts.get("personalMessageHint");
    }

    public String getButtonText() {
        return this.texts.get("buttonText");
    }

    public String getClaimedMessage() {
        return this.texts.get("claimedMessage");
    }

    public String getCreateAccountText() {
        return this.texts.get("createAccountText");
    }

    public String getCreatePasswordHint() {
        return this.texts.get("createPasswordHint");
    }

    public String getDescription() {
        return this.texts.get("description");
    }

    public String getDescriptionText() {
        return this.texts.get("descriptionText");
    }

    public String getDontKnowBadgeIdText() {
        return this.texts.get("dontKnowBadgeIdText");
    }

    public String getDontKnowPasswordText() {
        return this.texts.get("dontKnowPasswordText");
    }

    public String getEmailExists() {
        return this.texts.get("emailExists");
    }

    public String getEmailHint() {
        return this.texts.get("emailHint");
    }

    public String getEmailLinkButtonText() {
        return this.texts.get("emailLinkButtonText");
    }

    public String getEmailLinkDescription() {
        return this.texts.get("emailLinkDescription");
    }

    public String getEmailLinkTitle() {
        return this.texts.get("emailLinkTitle");
    }

    public String getErrorMessage() {
        return this.texts.get("errorMessage");
    }

    public String getErrorText() {
        return this.texts.get("errorText");
    }

    public String getHeaderText() {
        return this.texts.get("headerText");
    }

    public String getImprintText() {
        return this.texts.get("imprintText");
    }

    public String getInvalidEmail() {
        return this.texts.get("invalidEmail");
    }

    public String getLoginAnonymouslyText() {
        return this.texts.get("loginAnonymouslyText");
    }

    public String getLoginButtonText() {
        return this.texts.get("loginButtonText");
    }

    public String getLoginPasswordInvalid() {
        return this.texts.get("loginPasswordInvalid");
    }

    public String getLoginSuccessDescription() {
        return this.texts.get("loginSuccessDescription");
    }

    public String getLoginSuccessTitle() {
        return this.texts.get("loginSuccessTitle");
    }

    public String getNetworkErrorMessage() {
        return this.texts.get("networkErrorMessage");
    }

    public String getNotFoundMessage() {
        return this.texts.get("notFoundMessage");
    }

    public String getPasswordErrorText() {
        return this.texts.get("passwordErrorText");
    }

    public String getPasswordHint() {
        return this.texts.get("passwordHint");
    }

    public String getPasswordLengthText() {
        return this.texts.get("passwordLengthText");
    }

    public String getPasswordResetText() {
        return this.texts.get("passwordResetText");
    }

    public String getPasswordTitle() {
        return this.texts.get("passwordTitle");
    }

    public String getPrivacyLabel() {
        return this.texts.get("privacyLabel");
    }

    public String getPrivacyPolicyText() {
        return this.texts.get("privacyPolicyText");
    }

    public String getRepeatPasswordHint() {
        return this.texts.get("repeatPasswordHint");
    }

    public String getRequestReminderText() {
        return this.texts.get("requestReminderText");
    }

    public String getSamlButtonText() {
        return this.texts.get("samlButtonText");
    }

    public String getSsoButtonText() {
        return this.texts.get("ssoButtonText");
    }

    public String getSsoErrorButtonText() {
        return this.texts.get("ssoErrorButtonText");
    }

    public String getSsoErrorMessage() {
        return this.texts.get("ssoErrorMessage");
    }

    public String getSsoErrorTitle() {
        return this.texts.get("ssoErrorTitle");
    }

    public String getSsoHint() {
        return this.texts.get("ssoHint");
    }

    public String getSsoNotValid() {
        return this.texts.get("ssoNotValid");
    }

    public String getSupportLabel() {
        return this.texts.get("supportLabel");
    }

    public String getTermsLabel() {
        return this.texts.get("termsLabel");
    }

    public String getTermsText() {
        return this.texts.get("termsText");
    }

    public String getTitle() {
        return this.texts.get("title");
    }

    public String getTitleLine1() {
        return this.texts.get("titleLine1");
    }

    public String getTooManyRequests() {
        return this.texts.get("tooManyRequests");
    }

    public String getUserAgreementsHtml() {
        return this.texts.get("userAgreementsHtml");
    }

    public String getUserAgreementsText() {
        return this.texts.get("userAgreementsText");
    }

    public String getUserNotFound() {
        return this.texts.get("userNotFound");
    }

    public String getWelcomeText() {
        return this.texts.get("welcomeText");
    }

    public String getWrongCombo() {
        return this.texts.get("wrongCombo");
    }

    public String getDialogButtonText() {
        return this.texts.get("dialogButtonText");
    }

    public String getLoadingText() {
        return this.texts.get("loadingText");
    }

    // The event program's texts.

    public String getEventTitle() {
        return this.texts.get("eventTitle");
    }

    public String getSessionLabel() {
        return this.texts.get("sessionLabel");
    }

    public String getLeaveSessionTitle() {
        return this.texts.get("leaveSessionTitle");
    }

    public String getJoinSessionTitle() {
        return this.texts.get("joinSessionTitle");
    }

    public String getLeaveSessionMessage() {
        return this.texts.get("leaveSessionMessage");
    }

    public String getJoinSessionMessage() {
        return this.texts.get("joinSessionMessage");
    }

    public String getLeaveSessionConfirm() {
        return this.texts.get("leaveSessionConfirm");
    }

    public String getJoinSessionConfirm() {
        return this.texts.get("joinSessionConfirm");
    }

    // Texts of the people screens (profile lists, search, sort).
    public String searchHint() {
        return this.texts.get("searchHint");
    }

    public String scannedYouTitle() {
        return this.texts.get("scannedYouTitle");
    }

    public String interestedTitle() {
        return this.texts.get("interestedTitle");
    }

    public String interestedInYouTitle() {
        return this.texts.get("interestedInYouTitle");
    }

    public String scannedTitle() {
        return this.texts.get("scannedTitle");
    }

    public String skippedTitle() {
        return this.texts.get("skippedTitle");
    }

    public String emptyTitle() {
        return this.texts.get("emptyTitle");
    }

    public String emptyText() {
        return this.texts.get("emptyText");
    }

    public String emptySearchText() {
        return this.texts.get("emptySearchText");
    }

    public String getResultsButtonText() {
        return this.texts.get("resultsButtonText");
    }

    public String getAcceptedLabel() {
        return this.texts.get("acceptedLabel");
    }

    public String getCancelText() {
        return this.texts.get("cancelText");
    }

    public String getNoSessionsTitle() {
        return this.texts.get("noSessionsTitle");
    }

    public String getNoSessionsDescription() {
        return this.texts.get("noSessionsDescription");
    }

    public String getSyncToCalendarText() {
        return this.texts.get("syncToCalendarText");
    }

    public String getSearchHint() {
        return this.texts.get("searchHint");
    }

    public String getFilterLabel() {
        return this.texts.get("filterLabel");
    }

    public String getClearLabel() {
        return this.texts.get("clearLabel");
    }

    public String getNoResultsText() {
        return this.texts.get("noResultsText");
    }

    public String getApplyText() {
        return this.texts.get("applyText");
    }

    public String getFiltersTitle() {
        return this.texts.get("filtersTitle");
    }

    public String getClearFiltersText() {
        return this.texts.get("clearFiltersText");
    }

    public String getNotAttendingLabel() {
        return this.texts.get("notAttendingLabel");
    }

    public String getAttendingLabel() {
        return this.texts.get("attendingLabel");
    }

    public String getWaveLabel() {
        return this.texts.get("waveLabel");
    }

    public String getUpcomingTitle() {
        return this.texts.get("upcomingTitle");
    }

    public String getHappeningNowTitle() {
        return this.texts.get("happeningNowTitle");
    }

    public String getRecommendedLabel() {
        return this.texts.get("recommendedLabel");
    }

    public String getNoPlacesLabel() {
        return this.texts.get("noPlacesLabel");
    }

    public String getSponsorLabel() {
        return this.texts.get("sponsorLabel");
    }

    public String getContributorText() {
        return this.texts.get("contributorText");
    }

    public String getAgendaAddedText() {
        return this.texts.get("agendaAddedText");
    }

    public String getAgendaRemovedText() {
        return this.texts.get("agendaRemovedText");
    }

    public String getMeetingListLabel() {
        return this.texts.get("meetingListLabel");
    }

    public String getEventProgramLabel() {
        return this.texts.get("eventProgramLabel");
    }

    public String getTimeZoneLabel() {
        return this.texts.get("timeZoneLabel");
    }

    public String getSyncToCalendarLabel() {
        return this.texts.get("syncToCalendarLabel");
    }

    // The session details' texts.

    public String getAddText() {
        return this.texts.get("addText");
    }

    public String getAttendLeftText() {
        return this.texts.get("attendLeftText");
    }

    public String getAttendRightText() {
        return this.texts.get("attendRightText");
    }

    public String getAttendText() {
        return this.texts.get("attendText");
    }

    public String getAttendTitle() {
        return this.texts.get("attendTitle");
    }

    public String getAttendeeList() {
        return this.texts.get("attendeeList");
    }

    public String getAttendingLeftText() {
        return this.texts.get("attendingLeftText");
    }

    public String getAttendingSubtitle() {
        return this.texts.get("attendingSubtitle");
    }

    public String getAttendingText() {
        return this.texts.get("attendingText");
    }

    public String getDownloadableContent() {
        return this.texts.get("downloadableContent");
    }

    public String getJoinText() {
        return this.texts.get("joinText");
    }

    public String getLiveNotStartedText() {
        return this.texts.get("liveNotStartedText");
    }

    public String getLiveVideoText() {
        return this.texts.get("liveVideoText");
    }

    public String getChooseFromGalleryText() {
        return this.texts.get("chooseFromGalleryText");
    }

    public String getCompanyLabel() {
        return this.texts.get("companyLabel");
    }

    public String getConnectionsOnlyDescription() {
        return this.texts.get("connectionsOnlyDescription");
    }

    // The texts of the scan, floor-plan, opt-in and onboarding screens.

    public String getActionText() {
        return this.texts.get("actionText");
    }

    public String getAddButtonText() {
        return this.texts.get("addButtonText");
    }

    public String getBadgeScanTitle() {
        return this.texts.get("badgeScanTitle");
    }

    public String getCloseButtonText() {
        return this.texts.get("closeButtonText");
    }

    public String getConnectionsHint() {
        return this.texts.get("connectionsHint");
    }

    public String getConnectionsOnlyLabel() {
        return this.texts.get("connectionsOnlyLabel");
    }

    public String getConnectionsOnlySharingText() {
        return this.texts.get("connectionsOnlySharingText");
    }

    public String getContactDetailsTitle() {
        return this.texts.get("contactDetailsTitle");
    }

    public String getContactSectionTitle() {
        return this.texts.get("contactSectionTitle");
    }

    public String getContactSharingEditText() {
        return this.texts.get("contactSharingEditText");
    }

    public String getContactSharingTitle() {
        return this.texts.get("contactSharingTitle");
    }

    public String getDeclinedLabel() {
        return this.texts.get("declinedLabel");
    }

    public String getDefaultSharingText() {
        return this.texts.get("defaultSharingText");
    }

    public String getEditingDisabledText() {
        return this.texts.get("editingDisabledText");
    }

    public String getEmailLabel() {
        return this.texts.get("emailLabel");
    }

    public String getEndedAcceptedLabel() {
        return this.texts.get("endedAcceptedLabel");
    }

    public String getEndedDeclinedLabel() {
        return this.texts.get("endedDeclinedLabel");
    }

    public String getEndedOtherLabel() {
        return this.texts.get("endedOtherLabel");
    }

    public String getEventBadgeText() {
        return this.texts.get("eventBadgeText");
    }

    public String getEventColor() {
        return this.texts.get("eventColor");
    }

    public String getFacebookUrl() {
        return this.texts.get("facebookUrl");
    }

    public String getFieldHint() {
        return this.texts.get("fieldHint");
    }

    public String getFirstNameLabel() {
        return this.texts.get("firstNameLabel");
    }

    public String getHeadlineLabel() {
        return this.texts.get("headlineLabel");
    }

    public String getJobTitleLabel() {
        return this.texts.get("jobTitleLabel");
    }

    public String getLabel() {
        return this.texts.get("label");
    }

    public String getLastNameLabel() {
        return this.texts.get("lastNameLabel");
    }

    public String getLinkedinUrl() {
        return this.texts.get("linkedinUrl");
    }

    public String getLocationLabel() {
        return this.texts.get("locationLabel");
    }

    public String getMatchDescription() {
        return this.texts.get("matchDescription");
    }

    public String getMatchTitle() {
        return this.texts.get("matchTitle");
    }

    public String getMeetingLimitText() {
        return this.texts.get("meetingLimitText");
    }

    public String getMeetingsTitle() {
        return this.texts.get("meetingsTitle");
    }

    public String getNextButtonLabel() {
        return this.texts.get("nextButtonLabel");
    }

    public String getOkText() {
        return this.texts.get("okText");
    }

    public String getPlacesAvailableDisclaimer() {
        return this.texts.get("placesAvailableDisclaimer");
    }

    public String getPlacesAvailableTitle() {
        return this.texts.get("placesAvailableTitle");
    }

    public String getPollsText() {
        return this.texts.get("pollsText");
    }

    public String getRecordingVideoText() {
        return this.texts.get("recordingVideoText");
    }

    public String getRemoveText() {
        return this.texts.get("removeText");
    }

    public String getSessionUnavailableText() {
        return this.texts.get("sessionUnavailableText");
    }

    public String getShowLess() {
        return this.texts.get("showLess");
    }

    public String getShowMore() {
        return this.texts.get("showMore");
    }

    public String getTagsLabel() {
        return this.texts.get("tagsLabel");
    }

    public String getTimeZone() {
        return this.texts.get("timeZone");
    }

    public String getWaveSession() {
        return this.texts.get("waveSession");
    }

    public String getSessionStreamKey() {
        return this.texts.get("sessionStreamKey");
    }

    public String getStreamKey() {
        return this.texts.get("streamKey");
    }

    public String getStreamUrl() {
        return this.texts.get("streamUrl");
    }

    // The session rating's texts.

    public String getRatingGoodText() {
        return this.texts.get("ratingGoodText");
    }

    public String getRatingDidntHappenText() {
        return this.texts.get("ratingDidntHappenText");
    }

    public String getRatingBadText() {
        return this.texts.get("ratingBadText");
    }

    public String getFeedbackTitle() {
        return this.texts.get("feedbackTitle");
    }

    public String getFeedbackDescription() {
        return this.texts.get("feedbackDescription");
    }

    public String getSessionFeedbackTitle() {
        return this.texts.get("sessionFeedbackTitle");
    }

    public String getExistingFeedbackDescription() {
        return this.texts.get("existingFeedbackDescription");
    }

    public String getRatingDialogTitle() {
        return this.texts.get("ratingDialogTitle");
    }

    public String getRatingDialogDescription() {
        return this.texts.get("ratingDialogDescription");
    }

    public String getSubmitText() {
        return this.texts.get("submitText");
    }
    // The event program filter sheet's texts.

    public String getDefaultFilterName() {
        return this.texts.get("defaultFilterName");
    }

    public String getPlaceholderText() {
        return this.texts.get("placeholderText");
    }

    public String getFilterSubtitle() {
        return this.texts.get("filterSubtitle");
    }

    public String getFilterHint() {
        return this.texts.get("filterHint");
    }

    public String getNoneLabel() {
        return this.texts.get("noneLabel");
    }

    public String getResetLabel() {
        return this.texts.get("resetLabel");
    }

    public String getEmptyText() {
        return this.texts.get("emptyText");
    }

    public String getHintText() {
        return this.texts.get("hintText");
    }

    public String getButtonLabel() {
        return this.texts.get("buttonLabel");
    }

    public String getFooterText() {
        return this.texts.get("footerText");
    }

    public String getCloseLabel() {
        return this.texts.get("closeLabel");
    }

    public String getPendingLabel() {
        return this.texts.get("pendingLabel");
    }

    public String getEmptyTextValue() {
        return this.texts.get("emptyTextValue");
    }

    public String getFreeformMultiTitle() {
        return this.texts.get("freeformMultiTitle");
    }

    public String getFreeformSingleTitle() {
        return this.texts.get("freeformSingleTitle");
    }

    public String getHeadline() {
        return this.texts.get("headline");
    }

    public String getLocationPermissionText() {
        return this.texts.get("locationPermissionText");
    }

    public String getMessageTemplate() {
        return this.texts.get("messageTemplate");
    }

    public String getMultiTitle() {
        return this.texts.get("multiTitle");
    }

    public String getName() {
        return this.texts.get("name");
    }

    public String getNextButtonText() {
        return this.texts.get("nextButtonText");
    }

    public String getOptInButtonText() {
        return this.texts.get("optInButtonText");
    }

    public String getOptInDescription() {
        return this.texts.get("optInDescription");
    }

    public String getOptInNote() {
        return this.texts.get("optInNote");
    }

    // The lead profile's texts (its notes, score and the note menu).
    public String getLeadNotesTitle() {
        return this.texts.get("leadNotesTitle");
    }

    public String getLeadNoteHint() {
        return this.texts.get("leadNoteHint");
    }

    public String getLeadNoteSend() {
        return this.texts.get("leadNoteSend");
    }

    public String getLeadScoreLabel() {
        return this.texts.get("leadScoreLabel");
    }

    public String getLeadHistoryLabel() {
        return this.texts.get("leadHistoryLabel");
    }

    public String getLeadDetailText() {
        return this.texts.get("leadDetailText");
    }

    public String getLeadNoteCopied() {
        return this.texts.get("leadNoteCopied");
    }

    public String getLeadNoteDelete() {
        return this.texts.get("leadNoteDelete");
    }

    public String getLeadNoteDeleteMessage() {
        return this.texts.get("leadNoteDeleteMessage");
    }

    public String getLeadNoteDeleteConfirm() {
        return this.texts.get("leadNoteDeleteConfirm");
    }

    public String getOptInTitle() {
        return this.texts.get("optInTitle");
    }

    public String getOptionsTitle() {
        return this.texts.get("optionsTitle");
    }

    public String getPhoneNumberLabel() {
        return this.texts.get("phoneNumberLabel");
    }

    public String getPhotoDialogTitle() {
        return this.texts.get("photoDialogTitle");
    }

    public String getPrivateDescription() {
        return this.texts.get("privateDescription");
    }

    public String getPrimaryText() {
        return this.texts.get("primaryText");
    }

    public String getPrivateHint() {
        return this.texts.get("privateHint");
    }

    public String getPrivateLabel() {
        return this.texts.get("privateLabel");
    }

    public String getPrivateSharingText() {
        return this.texts.get("privateSharingText");
    }

    public String getProfileMetadataText() {
        return this.texts.get("profileMetadataText");
    }

    public String getProfileSectionTitle() {
        return this.texts.get("profileSectionTitle");
    }

    public String getPublicDescription() {
        return this.texts.get("publicDescription");
    }

    public String getPublicHint() {
        return this.texts.get("publicHint");
    }

    public String getPublicLabel() {
        return this.texts.get("publicLabel");
    }

    public String getQuestionTooltipText() {
        return this.texts.get("questionTooltipText");
    }

    public String getRequestMeetingText() {
        return this.texts.get("requestMeetingText");
    }

    public String getSaveText() {
        return this.texts.get("saveText");
    }

    public String getScreenTitle() {
        return this.texts.get("screenTitle");
    }

    public String getSharingHelpText() {
        return this.texts.get("sharingHelpText");
    }

    public String getSharingSettingsTitle() {
        return this.texts.get("sharingSettingsTitle");
    }

    public String getSecondaryText() {
        return this.texts.get("secondaryText");
    }

    public String getSessionScanTitle() {
        return this.texts.get("sessionScanTitle");
    }

    public String getSharingSettingsLabel() {
        return this.texts.get("sharingSettingsLabel");
    }

    public String getSingleTitle() {
        return this.texts.get("singleTitle");
    }

    public String getSkipButtonText() {
        return this.texts.get("skipButtonText");
    }

    public String getStartNetworkingLabel() {
        return this.texts.get("startNetworkingLabel");
    }

    public String getSubtitle() {
        return this.texts.get("subtitle");
    }

    public String getSuggestedMessage() {
        return this.texts.get("suggestedMessage");
    }

    public String getSummaryLabel() {
        return this.texts.get("summaryLabel");
    }

    public String getTakePhotoText() {
        return this.texts.get("takePhotoText");
    }

    public String getTwitterUrl() {
        return this.texts.get("twitterUrl");
    }

    public String getWebsiteUrl() {
        return this.texts.get("websiteUrl");
    }

    // Swipe card texts, read by the cards adapter as functions.
    public String summaryTitleText() {
        return this.texts.get("summaryTitleText");
    }

    public String requestMeetingText() {
        return this.texts.get("requestMeetingText");
    }

    public String sendMessageText() {
        return this.texts.get("sendMessageText");
    }

    public String inPersonTagText() {
        return this.texts.get("inPersonTagText");
    }

    public String virtualTagText() {
        return this.texts.get("virtualTagText");
    }

    public String featuredBadgeText() {
        return this.texts.get("featuredBadgeText");
    }

    public String interestedButtonText() {
        return this.texts.get("interestedButtonText");
    }

    public String skipButtonText() {
        return this.texts.get("skipButtonText");
    }

    public String overlaySkipText() {
        return this.texts.get("overlaySkipText");
    }

    public String overlayInterestedText() {
        return this.texts.get("overlayInterestedText");
    }

    public String virtualTagTooltipText() {
        return this.texts.get("virtualTagTooltipText");
    }

    public String inPersonTagTooltipText() {
        return this.texts.get("inPersonTagTooltipText");
    }

    // First-swipe explainer texts.
    public String getLeftTitle() {
        return this.texts.get("leftTitle");
    }

    public String getRightTitle() {
        return this.texts.get("rightTitle");
    }

    public String getLeftText() {
        return this.texts.get("leftText");
    }

    public String getRightText() {
        return this.texts.get("rightText");
    }

    public String getCommonTitle() {
        return this.texts.get("commonTitle");
    }

    public String getLeftButton() {
        return this.texts.get("leftButton");
    }

    public String getRightButton() {
        return this.texts.get("rightButton");
    }

    // Profile and swipe screen texts.
    public String getAccessVirtual() {
        return this.texts.get("accessVirtual");
    }

    public String getAccessInPerson() {
        return this.texts.get("accessInPerson");
    }

    public String getAccessHybrid() {
        return this.texts.get("accessHybrid");
    }

    public String getUserFlaggedMessage() {
        return this.texts.get("userFlaggedMessage");
    }

    public String getAnswerSentMessage() {
        return this.texts.get("answerSentMessage");
    }

    public String getSwipeLimitMessage() {
        return this.texts.get("swipeLimitMessage");
    }

    public String getRecommendationTitle() {
        return this.texts.get("recommendationTitle");
    }

    public String getRecommendationText() {
        return this.texts.get("recommendationText");
    }

    public String getMessageHint() {
        return this.texts.get("messageHint");
    }

    public String getInterestedText() {
        return this.texts.get("interestedText");
    }

    public String getTitleText() {
        return this.texts.get("titleText");
    }

    public String getToolbarSubtitleText() {
        return this.texts.get("toolbarSubtitleText");
    }

    public String getToolbarTitle() {
        return this.texts.get("toolbarTitle");
    }

    public String getToolbarTitleText() {
        return this.texts.get("toolbarTitleText");
    }

    public String getWarningTitle() {
        return this.texts.get("warningTitle");
    }

    // The event picker's texts (list, search, empty states, offline banner, logout dialog).
    public String getLogoutMessage() {
        return this.texts.get("logoutMessage");
    }

    public String getLogoutCancelText() {
        return this.texts.get("logoutCancelText");
    }

    public String getLogoutConfirmText() {
        return this.texts.get("logoutConfirmText");
    }

    public String getLogoutText() {
        return this.texts.get("logoutText");
    }

    public String getSearchPlaceholder() {
        return this.texts.get("searchPlaceholder");
    }

    public String getSearchCancel() {
        return this.texts.get("searchCancel");
    }

    public String getOfflineBannerTitle() {
        return this.texts.get("offlineBannerTitle");
    }

    public String getOfflineBannerMessage() {
        return this.texts.get("offlineBannerMessage");
    }

    public String getEventPickerTitle() {
        return this.texts.get("eventPickerTitle");
    }

    public String getEventPickerDescription() {
        return this.texts.get("eventPickerDescription");
    }

    public String getSelectEventLabel() {
        return this.texts.get("selectEventLabel");
    }

    public String getNoSearchResultsText() {
        return this.texts.get("noSearchResultsText");
    }

    public String getNoAvailableContainersTitle() {
        return this.texts.get("noAvailableContainersTitle");
    }

    public String getNoAvailableContainersDescription() {
        return this.texts.get("noAvailableContainersDescription");
    }

    public String getNoSearchedContainersDescription() {
        return this.texts.get("noSearchedContainersDescription");
    }
}
