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

    public String getEmailLabel() {
        return this.texts.get("emailLabel");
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

    public String getOptInTitle() {
        return this.texts.get("optInTitle");
    }

    public String getOptionsTitle() {
        return this.texts.get("optionsTitle");
    }

    public String getPhoneNumberLabel() {
        return this.texts.get("phoneNumberLabel");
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

    public String getPublicHint() {
        return this.texts.get("publicHint");
    }

    public String getPublicLabel() {
        return this.texts.get("publicLabel");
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
}
