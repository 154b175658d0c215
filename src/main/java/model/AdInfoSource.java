/*
 * Answers every getter by looking up a literal key in one map given at construction, with no
 * caching and no formatting; the no-argument constructor gives an empty map, so every getter then
 * returns an empty string. The key string, not the getter name, decides the lookup: several
 * getters share a key and always return the same text, while near-identical names often read
 * different keys. Getters named getX are Kotlin properties; the few without the prefix are called
 * as functions.
 */
package model;

import java.util.Collections;
import java.util.Map;

/**
 * The app's texts (labels, hints, messages) for the current language: a view on the translations
 * map the translations repository loads, each text under the key of its name. A text the backend
 * does not send is empty.
 */
public class AdInfoSource {
    /**
     * Held as passed, not copied, so later changes to a mutable map show through; a null map would
     * make every lookup throw NullPointerException.
     */
    private final Map<String, String> texts;

    public AdInfoSource() {
        // Collections.emptyMap never holds a key, so every text from this instance is empty.
        this(Collections.emptyMap());
    }

    public AdInfoSource(Map<String, String> texts) {
        this.texts = texts;
    }

    /**
     * A missing key and a key mapped to null both give "", so callers cannot tell them apart; with
     * the map {"title": "Welcome"}, getTitle returns "Welcome" and getHeader returns "".
     */
    private String text(String key) {
        String value = texts.get(key);
        return value == null ? "" : value;
    }

    public String getBadgeIdHint() {
        // Kotlin reads this as the property badgeIdHint; its partner text, dontKnowBadgeIdText,
        // sits under its own key further down.
        return text("badgeIdHint");
    }

    // The main screens' texts (main activity, tabs, feed, More, notifications, web view).
    public String getUnlockTitle() {
        // The unlock and limited texts come in title, message and action triples under separate
        // keys, so one triple can be translated while the other stays empty.
        return text("unlockTitle");
    }

    public String getLimitedTitle() {
        return text("limitedTitle");
    }

    public String getUnlockMessage() {
        return text("unlockMessage");
    }

    public String getLimitedMessage() {
        // limitedMessage and limitMessage, read by getLimitMessage further down, are different
        // keys despite the near-identical names.
        return text("limitedMessage");
    }

    public String getUnlockAction() {
        return text("unlockAction");
    }

    public String getLimitedAction() {
        return text("limitedAction");
    }

    public String getDismissAction() {
        return text("dismissAction");
    }

    public String getConfirmTitle() {
        // confirmTitle, confirmMessage and confirmButton are looked up separately, so one can be
        // missing while the others are found.
        return text("confirmTitle");
    }

    public String getConfirmMessage() {
        return text("confirmMessage");
    }

    public String getConfirmButton() {
        return text("confirmButton");
    }

    public String getCancelButton() {
        // Of the cancel texts, this one reads cancelButton; cancelButtonText, cancelLabel and
        // cancelText are other keys and don't fill it.
        return text("cancelButton");
    }

    public String getPrimaryLabel() {
        // primaryLabel and secondaryLabel are distinct from primaryText and secondaryText in the
        // lead profile section.
        return text("primaryLabel");
    }

    public String getSecondaryLabel() {
        return text("secondaryLabel");
    }

    public String getNoCalendarAppMessage() {
        return text("noCalendarAppMessage");
    }

    public String getForbiddenTitle() {
        // forbiddenTitle and forbiddenMessage are looked up separately, and each is empty on its
        // own when missing.
        return text("forbiddenTitle");
    }

    public String getForbiddenMessage() {
        return text("forbiddenMessage");
    }

    public String getScanUnavailableMessage() {
        // scanUnavailableMessage and badgeScanDisabledMessage are separate keys, apart from
        // badgeScanTitle and sessionScanTitle further down.
        return text("scanUnavailableMessage");
    }

    public String getBadgeScanDisabledMessage() {
        return text("badgeScanDisabledMessage");
    }

    public String getHeader() {
        // header, headerText and headerTitle are three keys, and each getter sees only its own.
        return text("header");
    }

    public String getBody() {
        return text("body");
    }

    public String getDialogTitle() {
        // The dialog title and its left and right texts differ from dialogButtonText, which is
        // read further down.
        return text("dialogTitle");
    }

    public String getDialogLeftText() {
        return text("dialogLeftText");
    }

    public String getDialogRightText() {
        return text("dialogRightText");
    }

    public String getOfflineTitle() {
        // offlineTitle, offlineText and offlineBannerTitle are separate keys, looked up
        // independently.
        return text("offlineTitle");
    }

    public String getHomeLabel() {
        // With the no-argument constructor, all five tab labels, from home to more, are empty.
        return text("homeLabel");
    }

    public String getChatLabel() {
        return text("chatLabel");
    }

    public String getScheduleLabel() {
        return text("scheduleLabel");
    }

    public String getNotificationsLabel() {
        return text("notificationsLabel");
    }

    public String getMoreLabel() {
        return text("moreLabel");
    }

    public String getCancelLabel() {
        return text("cancelLabel");
    }

    public String getOverlayTitle() {
        // The overlay title, button label, message and description differ from overlaySkipText and
        // overlayInterestedText on the swipe cards.
        return text("overlayTitle");
    }

    public String getOverlayButtonLabel() {
        return text("overlayButtonLabel");
    }

    public String getOverlayMessage() {
        return text("overlayMessage");
    }

    public String getOverlayDescription() {
        return text("overlayDescription");
    }

    public String getSearchChatsLabel() {
        // searchChatsLabel, searchLabel and searchHint are three keys; only searchHint has two
        // getters.
        return text("searchChatsLabel");
    }

    public String getSearchLabel() {
        return text("searchLabel");
    }

    public String getSwitchEventText() {
        return text("switchEventText");
    }

    public String getDeleteAccountText() {
        // deleteAccountText and deleteAccountDescription are separate keys, so the description can
        // be missing while the entry text is present.
        return text("deleteAccountText");
    }

    public String getDeleteAccountDescription() {
        return text("deleteAccountDescription");
    }

    public String getAboutText() {
        return text("aboutText");
    }

    public String getCalendarSyncText() {
        return text("calendarSyncText");
    }

    public String getUsagePolicyText() {
        return text("usagePolicyText");
    }

    public String getSignOutText() {
        return text("signOutText");
    }

    public String getMessageText() {
        // messageText and defaultMessage are looked up separately; neither falls back to the
        // other.
        return text("messageText");
    }

    public String getDefaultMessage() {
        return text("defaultMessage");
    }

    public String getViewAllText() {
        return text("viewAllText");
    }

    public String getAcceptedMeetingText() {
        // acceptedMeetingText is distinct from acceptedLabel, which getAcceptedLabel reads further
        // down.
        return text("acceptedMeetingText");
    }

    public String getPendingMeetingText() {
        // pendingMeetingText here and meetingPendingText further down are distinct keys with
        // near-identical getter names.
        return text("pendingMeetingText");
    }

    // END main screens' texts
    // Meetings and chat texts.

    public String failureText() {
        // Without a get prefix, Kotlin callers call failureText() as a function, as with the other
        // short-named texts below.
        return text("failureText");
    }

    public String pendingMeetingsLimitText() {
        // pendingMeetingsLimitText is a separate key from pendingMeetingsLimit, which
        // getPendingMeetingsLimit reads.
        return text("pendingMeetingsLimitText");
    }

    public String networkErrorText() {
        // networkErrorText and networkErrorMessage, read by getNetworkErrorMessage, are separate
        // keys.
        return text("networkErrorText");
    }

    public String rescheduleFailureText() {
        return text("rescheduleFailureText");
    }

    public String getRescheduleTitle() {
        // rescheduleTitle is separate from rescheduleButton and rescheduleFailureText.
        return text("rescheduleTitle");
    }

    public String getCreateMeetingTitle() {
        return text("createMeetingTitle");
    }

    public String getMeetingDateHeader() {
        // Each meeting field has a header key and a value key; the value comes back as the stored
        // text, with no date or time filled in here.
        return text("meetingDateHeader");
    }

    public String getMeetingDateValue() {
        return text("meetingDateValue");
    }

    public String getMeetingTimeHeader() {
        return text("meetingTimeHeader");
    }

    public String getMeetingTimeValue() {
        return text("meetingTimeValue");
    }

    public String getMeetingLocationHeader() {
        return text("meetingLocationHeader");
    }

    public String getMeetingLocationValue() {
        return text("meetingLocationValue");
    }

    public String getErrorMeetingCreateTitle() {
        return text("errorMeetingCreateTitle");
    }

    public String getErrorMeetingCreateText() {
        // The meeting creation error has a title key and a text key, apart from genericError and
        // the other error texts.
        return text("errorMeetingCreateText");
    }

    public String getDateOptionsTitle() {
        // The date, location and time option titles are three separate keys.
        return text("dateOptionsTitle");
    }

    public String getLocationOptionsTitle() {
        return text("locationOptionsTitle");
    }

    public String getTimeOptionsTitle() {
        return text("timeOptionsTitle");
    }

    public String getLimitTitle() {
        // limitTitle and limitMessage are separate from limitedTitle and limitedMessage above.
        return text("limitTitle");
    }

    public String getLimitMessage() {
        return text("limitMessage");
    }

    public String getPendingMeetingsLeft() {
        // Returned as stored; no count is inserted here.
        return text("pendingMeetingsLeft");
    }

    public String getPendingMeetingsLimit() {
        return text("pendingMeetingsLimit");
    }

    public String getChatRequestSkipText() {
        return text("chatRequestSkipText");
    }

    public String getChatRequestHandshakeText() {
        return text("chatRequestHandshakeText");
    }

    public String getChatRequestTitle() {
        // The chat request title, description and answered text, and its skip and handshake
        // choices, are five separate keys.
        return text("chatRequestTitle");
    }

    public String getChatRequestDescription() {
        return text("chatRequestDescription");
    }

    public String getChatRequestAnsweredText() {
        return text("chatRequestAnsweredText");
    }

    public String getChatInputHint() {
        // chatInputHint differs from messageHint and personalMessageHint, which have their own
        // getters.
        return text("chatInputHint");
    }

    public String getAcceptButton() {
        return text("acceptButton");
    }

    public String getAttendeesTitle() {
        // attendeesTitle differs from attendeeList in the session details.
        return text("attendeesTitle");
    }

    public String getBadRatingText() {
        // badRatingText and goodRatingText differ from ratingBadText and ratingGoodText in the
        // session rating section.
        return text("badRatingText");
    }

    public String getCancelButtonText() {
        // This reads cancelButtonText, unlike getCancelButton above, which reads cancelButton.
        return text("cancelButtonText");
    }

    public String getDeclineButton() {
        return text("declineButton");
    }

    public String getExtendedFeedbackLabel() {
        // extendedFeedbackLabel and feedbackLabel are separate keys, and both differ from
        // feedbackTitle and feedbackDescription.
        return text("extendedFeedbackLabel");
    }

    public String getFeedbackLabel() {
        return text("feedbackLabel");
    }

    public String getGenericError() {
        // genericError is distinct from errorMessage and errorText further down.
        return text("genericError");
    }

    public String getGoodRatingText() {
        return text("goodRatingText");
    }

    public String getHeaderTitle() {
        return text("headerTitle");
    }

    // The hosted buyer screen's and the filter sheets' texts.
    public String getMustMeetEmptyStateTitle() {
        // The three must-meet empty-state texts are looked up independently.
        return text("mustMeetEmptyStateTitle");
    }

    public String getMustMeetEmptyStateSubText() {
        return text("mustMeetEmptyStateSubText");
    }

    public String getMustMeetEmptyStateButton() {
        return text("mustMeetEmptyStateButton");
    }

    public String getNoConnectionText() {
        // noConnectionText and connectionBackText are two separate keys.
        return text("noConnectionText");
    }

    public String getConnectionBackText() {
        return text("connectionBackText");
    }

    public String getBackText() {
        return text("backText");
    }

    public String getSelectText() {
        // selectText and selectEventLabel, in the event picker section, are separate keys.
        return text("selectText");
    }

    public String getShowMoreText() {
        // showMoreText and showLessText differ from showMore and showLess, which getShowMore and
        // getShowLess read.
        return text("showMoreText");
    }

    public String getShowLessText() {
        return text("showLessText");
    }

    public String getOfflineText() {
        return text("offlineText");
    }

    public String getRetryText() {
        return text("retryText");
    }

    public String getDoneText() {
        // doneText differs from okText and submitText, each its own key.
        return text("doneText");
    }

    public String getJoinMeetingMessage() {
        // joinMeetingTitle and joinMeetingMessage differ from joinSessionTitle and
        // joinSessionMessage in the event program section.
        return text("joinMeetingMessage");
    }

    public String getJoinMeetingTitle() {
        return text("joinMeetingTitle");
    }

    public String getMeetingActionBlockedMessage() {
        return text("meetingActionBlockedMessage");
    }

    public String getMeetingSeen() {
        // meetingSeen and meetingSent are separate status keys from the meetingStatus ones below.
        return text("meetingSeen");
    }

    public String getMeetingSent() {
        return text("meetingSent");
    }

    public String getMeetingStatusAccepted() {
        // The four meetingStatus keys and meetingStatusPendingMessage are looked up independently.
        return text("meetingStatusAccepted");
    }

    public String getMeetingStatusDeclined() {
        return text("meetingStatusDeclined");
    }

    public String getMeetingStatusHeld() {
        return text("meetingStatusHeld");
    }

    public String getMeetingStatusPending() {
        return text("meetingStatusPending");
    }

    public String getMeetingStatusPendingMessage() {
        return text("meetingStatusPendingMessage");
    }

    public String getNoMeetingRatingText() {
        return text("noMeetingRatingText");
    }

    public String getOrganizerTitle() {
        return text("organizerTitle");
    }

    public String getRecipientDescription() {
        return text("recipientDescription");
    }

    public String getRequestorDescription() {
        return text("requestorDescription");
    }

    public String getRescheduleButton() {
        return text("rescheduleButton");
    }

    public String getSubmitButtonText() {
        // submitButtonText differs from submitText in the session rating section.
        return text("submitButtonText");
    }

    public String getVirtualMeetingTitle() {
        return text("virtualMeetingTitle");
    }

    public String getVonageJoinMessage() {
        return text("vonageJoinMessage");
    }

    public String getVonageJoinTitle() {
        return text("vonageJoinTitle");
    }

    public String getTimeZoneId() {
        // Comes back as a plain string from the texts map; an absent key gives an empty string,
        // not a zone.
        return text("timeZoneId");
    }

    public String getNoMeetingsText() {
        // noMeetingsText and noMeetingsButtonText are separate keys from the noSessions texts.
        return text("noMeetingsText");
    }

    public String getNoMeetingsButtonText() {
        return text("noMeetingsButtonText");
    }

    public String getFilterTitle() {
        // filterTitle, filtersTitle and filterLabel are three keys, and each getter sees only its
        // own.
        return text("filterTitle");
    }

    public String getSortTitle() {
        return text("sortTitle");
    }

    public String getClearAllText() {
        // clearAllText, clearFiltersText and clearLabel are looked up independently.
        return text("clearAllText");
    }

    public String getResultsText() {
        // resultsText differs from resultsButtonText in the people screens section.
        return text("resultsText");
    }

    public String name() {
        // Shares the key "name" with getName further down, so the two always return the same text.
        return text("name");
    }

    public String subtitle() {
        // Shares the key "subtitle" with getSubtitle further down.
        return text("subtitle");
    }

    public String sessionId() {
        // Looked up in the texts map like any label, so it is empty unless the map holds a
        // sessionId entry.
        return text("sessionId");
    }

    public String accountId() {
        // As with sessionId, an absent accountId entry gives an empty string.
        return text("accountId");
    }

    public String getUpcomingHeader() {
        // upcomingHeader and happeningNowHeader differ from upcomingTitle and happeningNowTitle
        // further down.
        return text("upcomingHeader");
    }

    public String getHappeningNowHeader() {
        return text("happeningNowHeader");
    }

    public String getMeetingPendingText() {
        // meetingPendingText differs from pendingMeetingText, which getPendingMeetingText reads.
        return text("meetingPendingText");
    }

    public String getPersonalMessageTitle() {
        // personalMessageTitle, personalMessageHint and sendLabel are looked up separately.
        return text("personalMessageTitle");
    }

    public String getSendLabel() {
        return text("sendLabel");
    }

    public String getPersonalMessageHint() {
        return text("personalMessageHint");
    }

    public String getButtonText() {
        return text("buttonText");
    }

    public String getClaimedMessage() {
        return text("claimedMessage");
    }

    public String getCreateAccountText() {
        // createAccountText and createPasswordHint differ from passwordHint and repeatPasswordHint
        // further down.
        return text("createAccountText");
    }

    public String getCreatePasswordHint() {
        return text("createPasswordHint");
    }

    public String getDescription() {
        // description and descriptionText are two keys, and their getters don't fall back to each
        // other.
        return text("description");
    }

    public String getDescriptionText() {
        return text("descriptionText");
    }

    public String getDontKnowBadgeIdText() {
        return text("dontKnowBadgeIdText");
    }

    public String getDontKnowPasswordText() {
        return text("dontKnowPasswordText");
    }

    public String getEmailExists() {
        // emailExists, invalidEmail and emailHint are separate keys, and emailLabel further down
        // is yet another.
        return text("emailExists");
    }

    public String getEmailHint() {
        return text("emailHint");
    }

    public String getEmailLinkButtonText() {
        // The email link's button text, description and title are three keys.
        return text("emailLinkButtonText");
    }

    public String getEmailLinkDescription() {
        return text("emailLinkDescription");
    }

    public String getEmailLinkTitle() {
        return text("emailLinkTitle");
    }

    public String getErrorMessage() {
        // errorMessage and errorText are two keys, separate from genericError.
        return text("errorMessage");
    }

    public String getErrorText() {
        return text("errorText");
    }

    public String getHeaderText() {
        return text("headerText");
    }

    public String getImprintText() {
        return text("imprintText");
    }

    public String getInvalidEmail() {
        return text("invalidEmail");
    }

    public String getLoginAnonymouslyText() {
        return text("loginAnonymouslyText");
    }

    public String getLoginButtonText() {
        return text("loginButtonText");
    }

    public String getLoginPasswordInvalid() {
        // loginPasswordInvalid, passwordErrorText and wrongCombo are separate keys; none falls
        // back to another.
        return text("loginPasswordInvalid");
    }

    public String getLoginSuccessDescription() {
        // The login success title and description are looked up separately.
        return text("loginSuccessDescription");
    }

    public String getLoginSuccessTitle() {
        return text("loginSuccessTitle");
    }

    public String getNetworkErrorMessage() {
        // This reads networkErrorMessage, not networkErrorText.
        return text("networkErrorMessage");
    }

    public String getNotFoundMessage() {
        // notFoundMessage differs from userNotFound further down.
        return text("notFoundMessage");
    }

    public String getPasswordErrorText() {
        return text("passwordErrorText");
    }

    public String getPasswordHint() {
        // passwordHint, repeatPasswordHint and createPasswordHint are three keys.
        return text("passwordHint");
    }

    public String getPasswordLengthText() {
        return text("passwordLengthText");
    }

    public String getPasswordResetText() {
        return text("passwordResetText");
    }

    public String getPasswordTitle() {
        return text("passwordTitle");
    }

    public String getPrivacyLabel() {
        // privacyLabel and privacyPolicyText, like termsLabel and termsText, are label and text
        // pairs under separate keys.
        return text("privacyLabel");
    }

    public String getPrivacyPolicyText() {
        return text("privacyPolicyText");
    }

    public String getRepeatPasswordHint() {
        return text("repeatPasswordHint");
    }

    public String getRequestReminderText() {
        return text("requestReminderText");
    }

    public String getSamlButtonText() {
        // samlButtonText and ssoButtonText are two keys; the sso error title, message and button
        // text are three more.
        return text("samlButtonText");
    }

    public String getSsoButtonText() {
        return text("ssoButtonText");
    }

    public String getSsoErrorButtonText() {
        return text("ssoErrorButtonText");
    }

    public String getSsoErrorMessage() {
        return text("ssoErrorMessage");
    }

    public String getSsoErrorTitle() {
        return text("ssoErrorTitle");
    }

    public String getSsoHint() {
        return text("ssoHint");
    }

    public String getSsoNotValid() {
        return text("ssoNotValid");
    }

    public String getSupportLabel() {
        return text("supportLabel");
    }

    public String getTermsLabel() {
        return text("termsLabel");
    }

    public String getTermsText() {
        return text("termsText");
    }

    public String getTitle() {
        // title is distinct from titleText, titleLine1 and the toolbar titles, each its own key.
        return text("title");
    }

    public String getTitleLine1() {
        return text("titleLine1");
    }

    public String getTooManyRequests() {
        return text("tooManyRequests");
    }

    public String getUserAgreementsHtml() {
        // The stored text is returned as is; any markup in it is left for the caller to render.
        return text("userAgreementsHtml");
    }

    public String getUserAgreementsText() {
        // userAgreementsText is separate from userAgreementsHtml above.
        return text("userAgreementsText");
    }

    public String getUserNotFound() {
        return text("userNotFound");
    }

    public String getWelcomeText() {
        return text("welcomeText");
    }

    public String getWrongCombo() {
        return text("wrongCombo");
    }

    public String getDialogButtonText() {
        return text("dialogButtonText");
    }

    public String getLoadingText() {
        return text("loadingText");
    }

    // The event program's texts.

    public String getEventTitle() {
        return text("eventTitle");
    }

    public String getSessionLabel() {
        return text("sessionLabel");
    }

    public String getLeaveSessionTitle() {
        // Leave and join each have a title, a message and a confirm key, six lookups in all.
        return text("leaveSessionTitle");
    }

    public String getJoinSessionTitle() {
        return text("joinSessionTitle");
    }

    public String getLeaveSessionMessage() {
        return text("leaveSessionMessage");
    }

    public String getJoinSessionMessage() {
        return text("joinSessionMessage");
    }

    public String getLeaveSessionConfirm() {
        return text("leaveSessionConfirm");
    }

    public String getJoinSessionConfirm() {
        return text("joinSessionConfirm");
    }

    // Texts of the people screens (profile lists, search, sort).
    public String searchHint() {
        // Shares the key "searchHint" with getSearchHint, so both return the same text.
        return text("searchHint");
    }

    public String scannedYouTitle() {
        // scannedYouTitle, interestedTitle, interestedInYouTitle, scannedTitle and skippedTitle
        // are five separate keys.
        return text("scannedYouTitle");
    }

    public String interestedTitle() {
        return text("interestedTitle");
    }

    public String interestedInYouTitle() {
        return text("interestedInYouTitle");
    }

    public String scannedTitle() {
        return text("scannedTitle");
    }

    public String skippedTitle() {
        return text("skippedTitle");
    }

    public String emptyTitle() {
        return text("emptyTitle");
    }

    public String emptyText() {
        // Shares the key "emptyText" with getEmptyText; emptyTitle and emptySearchText are
        // separate keys.
        return text("emptyText");
    }

    public String emptySearchText() {
        return text("emptySearchText");
    }

    public String getResultsButtonText() {
        // resultsButtonText differs from resultsText, which getResultsText reads.
        return text("resultsButtonText");
    }

    public String getAcceptedLabel() {
        return text("acceptedLabel");
    }

    public String getCancelText() {
        return text("cancelText");
    }

    public String getNoSessionsTitle() {
        return text("noSessionsTitle");
    }

    public String getNoSessionsDescription() {
        return text("noSessionsDescription");
    }

    public String getSyncToCalendarText() {
        // syncToCalendarText and syncToCalendarLabel, read by getSyncToCalendarLabel, are separate
        // keys.
        return text("syncToCalendarText");
    }

    public String getSearchHint() {
        // Same lookup as searchHint(), which Kotlin calls as a function, while this one reads as
        // the property searchHint.
        return text("searchHint");
    }

    public String getFilterLabel() {
        return text("filterLabel");
    }

    public String getClearLabel() {
        return text("clearLabel");
    }

    public String getNoResultsText() {
        // noResultsText differs from noSearchResultsText in the event picker section.
        return text("noResultsText");
    }

    public String getApplyText() {
        return text("applyText");
    }

    public String getFiltersTitle() {
        // filtersTitle differs from filterTitle by one letter and is a separate key.
        return text("filtersTitle");
    }

    public String getClearFiltersText() {
        return text("clearFiltersText");
    }

    public String getNotAttendingLabel() {
        // notAttendingLabel and attendingLabel differ from attendingText and attendText in the
        // session details.
        return text("notAttendingLabel");
    }

    public String getAttendingLabel() {
        return text("attendingLabel");
    }

    public String getWaveLabel() {
        // waveLabel differs from waveSession further down.
        return text("waveLabel");
    }

    public String getUpcomingTitle() {
        // upcomingTitle and happeningNowTitle differ from upcomingHeader and happeningNowHeader.
        return text("upcomingTitle");
    }

    public String getHappeningNowTitle() {
        return text("happeningNowTitle");
    }

    public String getRecommendedLabel() {
        return text("recommendedLabel");
    }

    public String getNoPlacesLabel() {
        return text("noPlacesLabel");
    }

    public String getSponsorLabel() {
        return text("sponsorLabel");
    }

    public String getContributorText() {
        return text("contributorText");
    }

    public String getAgendaAddedText() {
        // agendaAddedText and agendaRemovedText are looked up separately.
        return text("agendaAddedText");
    }

    public String getAgendaRemovedText() {
        return text("agendaRemovedText");
    }

    public String getMeetingListLabel() {
        return text("meetingListLabel");
    }

    public String getEventProgramLabel() {
        return text("eventProgramLabel");
    }

    public String getTimeZoneLabel() {
        // timeZoneLabel, timeZone and timeZoneId are three keys, read by three getters.
        return text("timeZoneLabel");
    }

    public String getSyncToCalendarLabel() {
        return text("syncToCalendarLabel");
    }

    // The session details' texts.

    public String getAddText() {
        // addText differs from addButtonText and removeText further down.
        return text("addText");
    }

    public String getAttendLeftText() {
        // attendLeftText and attendRightText differ from attendingLeftText, and attendText differs
        // from attendingText.
        return text("attendLeftText");
    }

    public String getAttendRightText() {
        return text("attendRightText");
    }

    public String getAttendText() {
        return text("attendText");
    }

    public String getAttendTitle() {
        return text("attendTitle");
    }

    public String getAttendeeList() {
        return text("attendeeList");
    }

    public String getAttendingLeftText() {
        return text("attendingLeftText");
    }

    public String getAttendingSubtitle() {
        return text("attendingSubtitle");
    }

    public String getAttendingText() {
        return text("attendingText");
    }

    public String getDownloadableContent() {
        return text("downloadableContent");
    }

    public String getJoinText() {
        return text("joinText");
    }

    public String getLiveNotStartedText() {
        // liveNotStartedText, liveVideoText and recordingVideoText are separate keys.
        return text("liveNotStartedText");
    }

    public String getLiveVideoText() {
        return text("liveVideoText");
    }

    public String getChooseFromGalleryText() {
        return text("chooseFromGalleryText");
    }

    public String getCompanyLabel() {
        return text("companyLabel");
    }

    public String getConnectionsOnlyDescription() {
        // connectionsOnlyDescription differs from connectionsOnlyLabel and
        // connectionsOnlySharingText in the next section.
        return text("connectionsOnlyDescription");
    }

    // The texts of the scan, floor-plan, opt-in and onboarding screens.

    public String getActionText() {
        return text("actionText");
    }

    public String getAddButtonText() {
        return text("addButtonText");
    }

    public String getBadgeScanTitle() {
        return text("badgeScanTitle");
    }

    public String getCloseButtonText() {
        // closeButtonText differs from closeLabel further down.
        return text("closeButtonText");
    }

    public String getConnectionsHint() {
        return text("connectionsHint");
    }

    public String getConnectionsOnlyLabel() {
        return text("connectionsOnlyLabel");
    }

    public String getConnectionsOnlySharingText() {
        return text("connectionsOnlySharingText");
    }

    public String getContactDetailsTitle() {
        return text("contactDetailsTitle");
    }

    public String getContactSectionTitle() {
        return text("contactSectionTitle");
    }

    public String getContactSharingEditText() {
        return text("contactSharingEditText");
    }

    public String getContactSharingTitle() {
        return text("contactSharingTitle");
    }

    public String getDeclinedLabel() {
        // declinedLabel and the three ended labels are four separate keys.
        return text("declinedLabel");
    }

    public String getDefaultSharingText() {
        return text("defaultSharingText");
    }

    public String getEditingDisabledText() {
        return text("editingDisabledText");
    }

    public String getEmailLabel() {
        return text("emailLabel");
    }

    public String getEndedAcceptedLabel() {
        return text("endedAcceptedLabel");
    }

    public String getEndedDeclinedLabel() {
        return text("endedDeclinedLabel");
    }

    public String getEndedOtherLabel() {
        return text("endedOtherLabel");
    }

    public String getEventBadgeText() {
        return text("eventBadgeText");
    }

    public String getEventColor() {
        // Comes back as the stored string; no colour parsing is done here.
        return text("eventColor");
    }

    public String getFacebookUrl() {
        // The social and website URLs are returned as stored text, neither parsed nor checked.
        return text("facebookUrl");
    }

    public String getFieldHint() {
        // fieldHint and the name, headline and job title labels are each their own key.
        return text("fieldHint");
    }

    public String getFirstNameLabel() {
        return text("firstNameLabel");
    }

    public String getHeadlineLabel() {
        // headlineLabel differs from headline, which getHeadline reads further down.
        return text("headlineLabel");
    }

    public String getJobTitleLabel() {
        return text("jobTitleLabel");
    }

    public String getLabel() {
        return text("label");
    }

    public String getLastNameLabel() {
        return text("lastNameLabel");
    }

    public String getLinkedinUrl() {
        return text("linkedinUrl");
    }

    public String getLocationLabel() {
        return text("locationLabel");
    }

    public String getMatchDescription() {
        return text("matchDescription");
    }

    public String getMatchTitle() {
        return text("matchTitle");
    }

    public String getMeetingLimitText() {
        // meetingLimitText differs from swipeLimitMessage and from the limit title and message.
        return text("meetingLimitText");
    }

    public String getMeetingsTitle() {
        return text("meetingsTitle");
    }

    public String getNextButtonLabel() {
        // nextButtonLabel differs from nextButtonText, which getNextButtonText reads.
        return text("nextButtonLabel");
    }

    public String getOkText() {
        return text("okText");
    }

    public String getPlacesAvailableDisclaimer() {
        // The places-available title and disclaimer are looked up separately.
        return text("placesAvailableDisclaimer");
    }

    public String getPlacesAvailableTitle() {
        return text("placesAvailableTitle");
    }

    public String getPollsText() {
        return text("pollsText");
    }

    public String getRecordingVideoText() {
        return text("recordingVideoText");
    }

    public String getRemoveText() {
        return text("removeText");
    }

    public String getSessionUnavailableText() {
        return text("sessionUnavailableText");
    }

    public String getShowLess() {
        // showLess and showMore differ from showLessText and showMoreText.
        return text("showLess");
    }

    public String getShowMore() {
        return text("showMore");
    }

    public String getTagsLabel() {
        return text("tagsLabel");
    }

    public String getTimeZone() {
        // timeZone is a separate key from timeZoneId and timeZoneLabel.
        return text("timeZone");
    }

    public String getWaveSession() {
        return text("waveSession");
    }

    public String getSessionStreamKey() {
        // The stream key and URL come from the same translations map as the labels, as plain
        // strings.
        return text("sessionStreamKey");
    }

    public String getStreamKey() {
        return text("streamKey");
    }

    public String getStreamUrl() {
        return text("streamUrl");
    }

    // The profile edit screen's texts.
    public String getProfileSavedText() {
        // profileSavedText and shareUrl are plain texts; the URL is not checked.
        return text("profileSavedText");
    }

    public String getShareUrl() {
        return text("shareUrl");
    }

    // The session rating's texts.

    public String getRatingGoodText() {
        // The three rating answers are separate keys from badRatingText and goodRatingText.
        return text("ratingGoodText");
    }

    public String getRatingDidntHappenText() {
        return text("ratingDidntHappenText");
    }

    public String getRatingBadText() {
        return text("ratingBadText");
    }

    public String getFeedbackTitle() {
        // feedbackTitle, sessionFeedbackTitle and existingFeedbackDescription are separate keys.
        return text("feedbackTitle");
    }

    public String getFeedbackDescription() {
        return text("feedbackDescription");
    }

    public String getSessionFeedbackTitle() {
        return text("sessionFeedbackTitle");
    }

    public String getExistingFeedbackDescription() {
        return text("existingFeedbackDescription");
    }

    public String getRatingDialogTitle() {
        return text("ratingDialogTitle");
    }

    public String getRatingDialogDescription() {
        return text("ratingDialogDescription");
    }

    public String getSubmitText() {
        return text("submitText");
    }
    // The event program filter sheet's texts.

    public String getDefaultFilterName() {
        // defaultFilterName, placeholderText and the filter subtitle and hint are separate keys.
        return text("defaultFilterName");
    }

    public String getPlaceholderText() {
        return text("placeholderText");
    }

    public String getFilterSubtitle() {
        return text("filterSubtitle");
    }

    public String getFilterHint() {
        return text("filterHint");
    }

    public String getNoneLabel() {
        // noneLabel and resetLabel are two keys, distinct from clearLabel.
        return text("noneLabel");
    }

    public String getResetLabel() {
        return text("resetLabel");
    }

    public String getEmptyText() {
        // Same key as emptyText(), so both always give the same text.
        return text("emptyText");
    }

    public String getHintText() {
        return text("hintText");
    }

    public String getButtonLabel() {
        return text("buttonLabel");
    }

    public String getFooterText() {
        return text("footerText");
    }

    public String getCloseLabel() {
        return text("closeLabel");
    }

    public String getPendingLabel() {
        return text("pendingLabel");
    }

    public String getEmptyTextValue() {
        // emptyTextValue is a key of its own, not a fallback for emptyText.
        return text("emptyTextValue");
    }

    public String getFreeformMultiTitle() {
        // freeformMultiTitle, freeformSingleTitle, multiTitle and singleTitle are four separate
        // keys.
        return text("freeformMultiTitle");
    }

    public String getFreeformSingleTitle() {
        return text("freeformSingleTitle");
    }

    public String getHeadline() {
        return text("headline");
    }

    public String getLocationPermissionText() {
        return text("locationPermissionText");
    }

    public String getMessageTemplate() {
        // Returned as stored; nothing is filled into the template here.
        return text("messageTemplate");
    }

    public String getMultiTitle() {
        return text("multiTitle");
    }

    public String getName() {
        // Same key as name() above; Kotlin reads this one as the property name.
        return text("name");
    }

    public String getNextButtonText() {
        return text("nextButtonText");
    }

    public String getOptInButtonText() {
        // The opt-in button, description and note are three keys, and optInTitle further down is a
        // fourth.
        return text("optInButtonText");
    }

    public String getOptInDescription() {
        return text("optInDescription");
    }

    public String getOptInNote() {
        return text("optInNote");
    }

    // The lead profile's texts (its notes, score and the note menu).
    public String getLeadNotesTitle() {
        // Each lead note text is its own key; the delete message and confirm texts are looked up
        // apart from leadNoteDelete.
        return text("leadNotesTitle");
    }

    public String getLeadNoteHint() {
        return text("leadNoteHint");
    }

    public String getLeadNoteSend() {
        return text("leadNoteSend");
    }

    public String getLeadScoreLabel() {
        // leadScoreLabel, leadHistoryLabel and leadDetailText are separate keys.
        return text("leadScoreLabel");
    }

    public String getLeadHistoryLabel() {
        return text("leadHistoryLabel");
    }

    public String getLeadDetailText() {
        return text("leadDetailText");
    }

    public String getLeadNoteCopied() {
        return text("leadNoteCopied");
    }

    public String getLeadNoteDelete() {
        return text("leadNoteDelete");
    }

    public String getLeadNoteDeleteMessage() {
        return text("leadNoteDeleteMessage");
    }

    public String getLeadNoteDeleteConfirm() {
        return text("leadNoteDeleteConfirm");
    }

    public String getOptInTitle() {
        return text("optInTitle");
    }

    public String getOptionsTitle() {
        return text("optionsTitle");
    }

    public String getPhoneNumberLabel() {
        return text("phoneNumberLabel");
    }

    public String getPhotoDialogTitle() {
        return text("photoDialogTitle");
    }

    public String getPrivateDescription() {
        // The private and public description, hint and label texts are six separate keys, and
        // privateSharingText is a seventh.
        return text("privateDescription");
    }

    public String getPrimaryText() {
        return text("primaryText");
    }

    public String getPrivateHint() {
        return text("privateHint");
    }

    public String getPrivateLabel() {
        return text("privateLabel");
    }

    public String getPrivateSharingText() {
        return text("privateSharingText");
    }

    public String getProfileMetadataText() {
        return text("profileMetadataText");
    }

    public String getProfileSectionTitle() {
        return text("profileSectionTitle");
    }

    public String getPublicDescription() {
        return text("publicDescription");
    }

    public String getPublicHint() {
        return text("publicHint");
    }

    public String getPublicLabel() {
        return text("publicLabel");
    }

    public String getQuestionTooltipText() {
        return text("questionTooltipText");
    }

    public String getRequestMeetingText() {
        // Shares the key "requestMeetingText" with requestMeetingText() on the swipe cards.
        return text("requestMeetingText");
    }

    public String getSaveText() {
        return text("saveText");
    }

    public String getScreenTitle() {
        return text("screenTitle");
    }

    public String getSharingHelpText() {
        // sharingHelpText, sharingSettingsTitle and sharingSettingsLabel are three keys.
        return text("sharingHelpText");
    }

    public String getSharingSettingsTitle() {
        return text("sharingSettingsTitle");
    }

    public String getSecondaryText() {
        return text("secondaryText");
    }

    public String getSessionScanTitle() {
        return text("sessionScanTitle");
    }

    public String getSharingSettingsLabel() {
        return text("sharingSettingsLabel");
    }

    public String getSingleTitle() {
        return text("singleTitle");
    }

    public String getSkipButtonText() {
        // Shares the key "skipButtonText" with skipButtonText() on the swipe cards.
        return text("skipButtonText");
    }

    public String getStartNetworkingLabel() {
        return text("startNetworkingLabel");
    }

    public String getSubtitle() {
        // Same key as subtitle() above.
        return text("subtitle");
    }

    public String getSuggestedMessage() {
        // suggestedMessage differs from messageTemplate and defaultMessage.
        return text("suggestedMessage");
    }

    public String getSummaryLabel() {
        // summaryLabel differs from summaryTitleText on the swipe cards.
        return text("summaryLabel");
    }

    public String getTakePhotoText() {
        return text("takePhotoText");
    }

    public String getTwitterUrl() {
        return text("twitterUrl");
    }

    public String getWebsiteUrl() {
        return text("websiteUrl");
    }

    // Swipe card texts, read by the cards adapter as functions.
    public String summaryTitleText() {
        return text("summaryTitleText");
    }

    public String requestMeetingText() {
        // Same text as getRequestMeetingText, which reads the same key.
        return text("requestMeetingText");
    }

    public String sendMessageText() {
        return text("sendMessageText");
    }

    public String inPersonTagText() {
        // Each tag has a text key and a tooltip key, four lookups in all.
        return text("inPersonTagText");
    }

    public String virtualTagText() {
        return text("virtualTagText");
    }

    public String featuredBadgeText() {
        return text("featuredBadgeText");
    }

    public String interestedButtonText() {
        // interestedButtonText differs from interestedText and overlayInterestedText.
        return text("interestedButtonText");
    }

    public String skipButtonText() {
        // Same text as getSkipButtonText, which reads the same key.
        return text("skipButtonText");
    }

    public String overlaySkipText() {
        return text("overlaySkipText");
    }

    public String overlayInterestedText() {
        return text("overlayInterestedText");
    }

    public String virtualTagTooltipText() {
        return text("virtualTagTooltipText");
    }

    public String inPersonTagTooltipText() {
        return text("inPersonTagTooltipText");
    }

    // First-swipe explainer texts.
    public String getLeftTitle() {
        // The explainer's left and right texts come in title, text and button pairs, each under
        // its own key.
        return text("leftTitle");
    }

    public String getRightTitle() {
        return text("rightTitle");
    }

    public String getLeftText() {
        return text("leftText");
    }

    public String getRightText() {
        return text("rightText");
    }

    public String getCommonTitle() {
        return text("commonTitle");
    }

    public String getLeftButton() {
        return text("leftButton");
    }

    public String getRightButton() {
        return text("rightButton");
    }

    // Profile and swipe screen texts.
    public String getAccessVirtual() {
        // The three access texts are looked up independently; a missing one is empty while the
        // others still show.
        return text("accessVirtual");
    }

    public String getAccessInPerson() {
        return text("accessInPerson");
    }

    public String getAccessHybrid() {
        return text("accessHybrid");
    }

    public String getUserFlaggedMessage() {
        return text("userFlaggedMessage");
    }

    public String getAnswerSentMessage() {
        return text("answerSentMessage");
    }

    public String getSwipeLimitMessage() {
        // swipeLimitMessage differs from meetingLimitText and the limit texts.
        return text("swipeLimitMessage");
    }

    public String getRecommendationTitle() {
        return text("recommendationTitle");
    }

    public String getRecommendationText() {
        return text("recommendationText");
    }

    public String getMessageHint() {
        // messageHint differs from chatInputHint and personalMessageHint.
        return text("messageHint");
    }

    public String getInterestedText() {
        return text("interestedText");
    }

    public String getTitleText() {
        return text("titleText");
    }

    public String getToolbarSubtitleText() {
        return text("toolbarSubtitleText");
    }

    public String getToolbarTitle() {
        // toolbarTitle and toolbarTitleText are two keys, next to toolbarSubtitleText.
        return text("toolbarTitle");
    }

    public String getToolbarTitleText() {
        return text("toolbarTitleText");
    }

    public String getWarningTitle() {
        return text("warningTitle");
    }

    // The event picker's texts (list, search, empty states, offline banner, logout dialog).
    public String getLogoutMessage() {
        // The logout dialog's message, cancel and confirm texts are separate from logoutText.
        return text("logoutMessage");
    }

    public String getLogoutCancelText() {
        return text("logoutCancelText");
    }

    public String getLogoutConfirmText() {
        return text("logoutConfirmText");
    }

    public String getLogoutText() {
        return text("logoutText");
    }

    public String getSearchPlaceholder() {
        // searchPlaceholder and searchCancel differ from searchHint and searchLabel.
        return text("searchPlaceholder");
    }

    public String getSearchCancel() {
        return text("searchCancel");
    }

    public String getOfflineBannerTitle() {
        // The offline banner's title and message differ from offlineTitle and offlineText.
        return text("offlineBannerTitle");
    }

    public String getOfflineBannerMessage() {
        return text("offlineBannerMessage");
    }

    public String getEventPickerTitle() {
        // The picker title, the picker description and selectEventLabel are separate keys.
        return text("eventPickerTitle");
    }

    public String getEventPickerDescription() {
        return text("eventPickerDescription");
    }

    public String getSelectEventLabel() {
        return text("selectEventLabel");
    }

    public String getNoSearchResultsText() {
        return text("noSearchResultsText");
    }

    public String getNoAvailableContainersTitle() {
        // The noAvailableContainers texts and noSearchedContainersDescription are separate keys,
        // so an empty list and an empty search can read differently.
        return text("noAvailableContainersTitle");
    }

    public String getNoAvailableContainersDescription() {
        return text("noAvailableContainersDescription");
    }

    public String getNoSearchedContainersDescription() {
        return text("noSearchedContainersDescription");
    }
}
