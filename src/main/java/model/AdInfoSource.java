package model;

/**
 * The app's texts (labels, hints, messages) for the current language, as the translations
 * repository loads them; a text the backend does not send stays null.
 */
public class AdInfoSource {
    private String buttonText;
    private String claimedMessage;
    private String createAccountText;
    private String createPasswordHint;
    private String description;
    private String descriptionText;
    private String dontKnowPasswordText;
    private String emailExists;
    private String emailHint;
    private String emailLinkButtonText;
    private String emailLinkDescription;
    private String emailLinkTitle;
    private String errorMessage;
    private String errorText;
    private String headerText;
    private String imprintText;
    private String invalidEmail;
    private String loginAnonymouslyText;
    private String loginButtonText;
    private String loginPasswordInvalid;
    private String loginSuccessDescription;
    private String loginSuccessTitle;
    private String networkErrorMessage;
    private String notFoundMessage;
    private String passwordErrorText;
    private String passwordHint;
    private String passwordLengthText;
    private String passwordResetText;
    private String passwordTitle;
    private String privacyLabel;
    private String privacyPolicyText;
    private String repeatPasswordHint;
    private String samlButtonText;
    private String ssoButtonText;
    private String ssoErrorButtonText;
    private String ssoErrorMessage;
    private String ssoErrorTitle;
    private String ssoHint;
    private String ssoNotValid;
    private String supportLabel;
    private String termsLabel;
    private String termsText;
    private String title;
    private String titleLine1;
    private String tooManyRequests;
    private String userAgreementsHtml;
    private String userAgreementsText;
    private String userNotFound;
    private String welcomeText;
    private String wrongCombo;

    public String getButtonText() {
        return this.buttonText;
    }

    public String getClaimedMessage() {
        return this.claimedMessage;
    }

    public String getCreateAccountText() {
        return this.createAccountText;
    }

    public String getCreatePasswordHint() {
        return this.createPasswordHint;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionText() {
        return this.descriptionText;
    }

    public String getDontKnowPasswordText() {
        return this.dontKnowPasswordText;
    }

    public String getEmailExists() {
        return this.emailExists;
    }

    public String getEmailHint() {
        return this.emailHint;
    }

    public String getEmailLinkButtonText() {
        return this.emailLinkButtonText;
    }

    public String getEmailLinkDescription() {
        return this.emailLinkDescription;
    }

    public String getEmailLinkTitle() {
        return this.emailLinkTitle;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public String getImprintText() {
        return this.imprintText;
    }

    public String getInvalidEmail() {
        return this.invalidEmail;
    }

    public String getLoginAnonymouslyText() {
        return this.loginAnonymouslyText;
    }

    public String getLoginButtonText() {
        return this.loginButtonText;
    }

    public String getLoginPasswordInvalid() {
        return this.loginPasswordInvalid;
    }

    public String getLoginSuccessDescription() {
        return this.loginSuccessDescription;
    }

    public String getLoginSuccessTitle() {
        return this.loginSuccessTitle;
    }

    public String getNetworkErrorMessage() {
        return this.networkErrorMessage;
    }

    public String getNotFoundMessage() {
        return this.notFoundMessage;
    }

    public String getPasswordErrorText() {
        return this.passwordErrorText;
    }

    public String getPasswordHint() {
        return this.passwordHint;
    }

    public String getPasswordLengthText() {
        return this.passwordLengthText;
    }

    public String getPasswordResetText() {
        return this.passwordResetText;
    }

    public String getPasswordTitle() {
        return this.passwordTitle;
    }

    public String getPrivacyLabel() {
        return this.privacyLabel;
    }

    public String getPrivacyPolicyText() {
        return this.privacyPolicyText;
    }

    public String getRepeatPasswordHint() {
        return this.repeatPasswordHint;
    }

    public String getSamlButtonText() {
        return this.samlButtonText;
    }

    public String getSsoButtonText() {
        return this.ssoButtonText;
    }

    public String getSsoErrorButtonText() {
        return this.ssoErrorButtonText;
    }

    public String getSsoErrorMessage() {
        return this.ssoErrorMessage;
    }

    public String getSsoErrorTitle() {
        return this.ssoErrorTitle;
    }

    public String getSsoHint() {
        return this.ssoHint;
    }

    public String getSsoNotValid() {
        return this.ssoNotValid;
    }

    public String getSupportLabel() {
        return this.supportLabel;
    }

    public String getTermsLabel() {
        return this.termsLabel;
    }

    public String getTermsText() {
        return this.termsText;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleLine1() {
        return this.titleLine1;
    }

    public String getTooManyRequests() {
        return this.tooManyRequests;
    }

    public String getUserAgreementsHtml() {
        return this.userAgreementsHtml;
    }

    public String getUserAgreementsText() {
        return this.userAgreementsText;
    }

    public String getUserNotFound() {
        return this.userNotFound;
    }

    public String getWelcomeText() {
        return this.welcomeText;
    }

    public String getWrongCombo() {
        return this.wrongCombo;
    }
}
