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

    public String getChooseFromGalleryText() {
        return this.texts.get("chooseFromGalleryText");
    }

    public String getCompanyLabel() {
        return this.texts.get("companyLabel");
    }

    public String getConnectionsOnlyDescription() {
        return this.texts.get("connectionsOnlyDescription");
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

    public String getMessageText() {
        return this.texts.get("messageText");
    }

    public String getNextButtonLabel() {
        return this.texts.get("nextButtonLabel");
    }

    public String getOkText() {
        return this.texts.get("okText");
    }

    public String getPendingLabel() {
        return this.texts.get("pendingLabel");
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
}
