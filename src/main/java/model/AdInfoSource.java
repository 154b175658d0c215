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
}
