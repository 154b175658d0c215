/*
 * Holds the app-wide configuration: SSO, login type ids, styling, agreement links, locale formats
 * and guest registration. fromConfig builds a fresh object from the server's config result,
 * section by section, and ignores bad values so that defaults survive. getInstance lazily creates
 * one shared object. copyNonNullFrom then lets a fetched config overwrite that shared object field
 * by field through reflection. The value -1 marks an id that was not provided.
 */
package com.zenredor.data;

import android.content.Context;
import android.graphics.Color;

import at.intros.api.models.ConfigCallResultApplication;
import at.intros.api.models.containerConfig.ContainerConfigRegistration;
import at.intros.api.models.containerConfig.ContainerConfigUserAgreement;
import at.intros.api.models.containerConfig.GeneralConfigSettings;

import com.google.gson.Gson;
import com.zenredor.App;

import device.DeviceIdProvider;

import events.grip.lbr1036.R;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;

public class AppConfig {
    /**
     * SSO Configuration
     */
    public Boolean ssoEnabled = false;

    /**
     * Stays -1 when the login settings lack the key or the value is not numeric;
     * hasAnonymousTypeId tests for this value.
     */
    public int anonymousTypeId = -1;

    public int guestTypeId = -1;

    /**
     * Holds -1 when unset; canLoginAsGuest treats every value other than 0 as permission to bypass
     * SSO, and that includes -1.
     */
    public int guestBypassSsoLogin = -1;

    /**
     * Filled by Gson from a JSON string in the SSO settings; if the key is missing from that JSON,
     * the flag stays false.
     */
    public static class SsoMetadata {
        @SerializedName("valid_email_required")
        private boolean validEmailRequired;

        public boolean isValidEmailRequired() {
            return validEmailRequired;
        }
    }

    public SsoMetadata ssoMetadata = new SsoMetadata();

    private String ssoIdpName;

    public String ssoIdpUrl;

    public String ssoIdpIssuer;

    private String ssoProtocol;

    public String ssoInitiator;

    public String ssoCallbackUrl;

    public String passwordRemindUrl;

    private String defaultContainerId;

    public String applicationName;

    public String applicationId;

    public String token;

    public String gripCdpToken;

    private String bannerUrl;

    private String dateFormat = "DD/MM/YYYY";

    private String timeFormat = "24 Hour";

    /**
     * Runs whenever an AppConfig is built, so App.onCreate must have set the instance first, or
     * this throws. The fixed color is used only when resources are null.
     */
    private int primaryColor = App.getInstance().getResources() == null ? Color.parseColor("#4b1fcf") : App.getInstance().getResources().getColor(R.color.colorPrimary);

    private int guestRegistrationId = -1;

    private int agreementId = -1;

    private boolean calendarSubscriptionAllowed = false;

    private String privacyUrl;
    private String agreementUrl;
    private String imprintUrl;


    /**
     * Each section getter on config is dereferenced directly, so the SSO, login, style and locale
     * maps, the agreement list and the registration list must be non-null.
     */
    public static AppConfig fromConfig(ConfigCallResultApplication config) {
        AppConfig appConfig = new AppConfig();
        Gson gson = new Gson();

        Map ssoSettings = config.getSsoSettings();
        // SSO counts as enabled only when the value is the exact String "1"; "true" or an Integer
        // 1 gives false.
        appConfig.ssoEnabled = "1".equals(ssoSettings.get("sso"));
        // These casts throw if the map holds a non-String value for any of these keys.
        appConfig.ssoIdpName = (String) ssoSettings.get("sso_idp_name");
        appConfig.ssoIdpUrl = (String) ssoSettings.get("sso_idp_url");
        appConfig.ssoIdpIssuer = (String) ssoSettings.get("sso_idp_issuer");
        appConfig.ssoProtocol = (String) ssoSettings.get("sso_protocol");
        appConfig.ssoInitiator = (String) ssoSettings.get("sso_initiator");
        appConfig.ssoCallbackUrl = (String) ssoSettings.get("sso_callback_url");
        appConfig.passwordRemindUrl = (String) ssoSettings.get("password_remind_url");

        if (ssoSettings.get("sso_metadata") != null) {
            try {
                // Malformed JSON or a non-String value is swallowed, and the default SsoMetadata
                // is kept.
                appConfig.ssoMetadata = gson.fromJson(
                        ssoSettings.get("sso_metadata") == null ? "{}" : (String) ssoSettings.get("sso_metadata"),
                        SsoMetadata.class
                );
            } catch (Exception ignored) {
            }
        }

        // Gson returns null for empty input, so this restores a usable default.
        if (appConfig.ssoMetadata == null) {
            appConfig.ssoMetadata = new SsoMetadata();
        }

        Map<String, String> loginSettings = config.getLoginSettings();
        appConfig.defaultContainerId = loginSettings.get("default_container_id");

        // All three parses share one try, so one bad value stops the rest. For example, "abc" for
        // anonymous_type_id leaves guestTypeId and guestBypassSsoLogin at -1 even if those values
        // were valid.
        try {
            if (loginSettings.get("anonymous_type_id") != null) {
                Objects.requireNonNull(loginSettings.get("anonymous_type_id"));
                appConfig.anonymousTypeId = Integer.parseInt(loginSettings.get("anonymous_type_id"));
            }
            if (loginSettings.get("guest_type_id") != null) {
                Objects.requireNonNull(loginSettings.get("guest_type_id"));
                appConfig.guestTypeId = Integer.parseInt(loginSettings.get("guest_type_id"));
            }
            if (loginSettings.get("is_guest_bypass_sso_login") != null) {
                Objects.requireNonNull(loginSettings.get("is_guest_bypass_sso_login"));
                appConfig.guestBypassSsoLogin = Integer.parseInt(loginSettings.get("is_guest_bypass_sso_login"));
            }
        } catch (Exception ignored) { }

        Map<String, String> styleSettings = config.getStyleSettings();

        appConfig.bannerUrl = styleSettings.get("banner");

        try {
            // A missing or unparseable color keeps the primary color taken from resources.
            appConfig.primaryColor = Color.parseColor(styleSettings.get("color"));
        } catch (Exception ignored) { }

        /**
         * Agreement/Imprint Settings
         */
        if (!config.getUserAgreements().isEmpty()) {
            // Picks the agreement for the device language; with no match, the three URLs stay null
            // and agreementId stays -1.
            ContainerConfigUserAgreement activeAgreement = config.getAgreementForLanguage(DeviceIdProvider.getLanguageCode());
            if (activeAgreement != null) {
                appConfig.privacyUrl = activeAgreement.getPrivacyUrl();
                appConfig.agreementUrl = activeAgreement.getAgreementUrl();
                appConfig.imprintUrl = activeAgreement.getImprintUrl();
                appConfig.agreementId = activeAgreement.getId();
            }
        }

        /**
         * General Config Settings
         */
        GeneralConfigSettings settings = config.getGeneralSettings();

        if (settings != null) {
            appConfig.applicationName = settings.getApplicationName();
            // A missing application id becomes the string "0", not null.
            appConfig.applicationId = String.valueOf(settings.getApplicationId() != null ? settings.getApplicationId().intValue() : 0);
            appConfig.token = settings.getToken();
            appConfig.gripCdpToken = settings.getGripCdpToken();
        }

        /**
         * Date Format Settings
         */
        Map<String, String> localeSettings = config.getLocaleSettings();

        if (localeSettings.get("date_format") != null) {
            appConfig.dateFormat = localeSettings.get("date_format");
        }

        if (localeSettings.get("time_format") != null) {
            appConfig.timeFormat = localeSettings.get("time_format");
        }

        /**
         * Guest Registration Type ID
         */
        java.util.List<ContainerConfigRegistration> registrations = config.getRegistration();

        // No break, so when several registrations are guest registrations the last one's id wins.
        for (ContainerConfigRegistration registration : registrations) {
            if (registration.isGuestRegistration()) {
                appConfig.guestRegistrationId = registration.getId();
            }
        }

        // Without event config, calendar subscription stays disallowed.
        if (config.getEventConfig() != null) {
            appConfig.calendarSubscriptionAllowed = config.getEventConfig().isCalendarSubscriptionAllowed();
        }

        return appConfig;
    }

    /**
     * Creates the object on first use without synchronization; App.initialize makes the first
     * call.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }

        return instance;
    }

    /**
     * Treats a null Boolean as false.
     */
    public Boolean isSsoEnabled() {
        return this.ssoEnabled != null && this.ssoEnabled;
    }

    /**
     * Configuration Getters
     */
    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public String getDefaultContainerId() {
        return this.defaultContainerId;
    }

    // The client credentials used when the event has none of its own (unset unless the app config
    // sends them).
    private String defaultClientId;
    private String defaultClientKey;

    public String getDefaultClientId() {
        return this.defaultClientId;
    }

    public String getDefaultClientKey() {
        return this.defaultClientKey;
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public String getImprintUrl() {
        return this.imprintUrl;
    }

    public String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public int getGuestRegistrationId() {
        return this.guestRegistrationId;
    }

    public String getSsoIdpName() {
        return this.ssoIdpName;
    }

    public String getSsoProtocol() {
        return this.ssoProtocol;
    }

    public String getAgreementUrl() {
        return this.agreementUrl;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public int getAgreementId() {
        return this.agreementId;
    }

    public boolean isCalendarSubscriptionAllowed2() {
        return this.calendarSubscriptionAllowed;
    }

    public boolean isLegacyMode() {
        return false;
    }

    private static AppConfig instance;

    /**
     * Sets the name from the app's string resource; a later copyNonNullFrom with a non-null server
     * name replaces it.
     */
    public void loadAppName(Context context) {
        this.applicationName = context.getString(R.string.app_name);
    }

    public boolean hasAnonymousTypeId() {
        return this.anonymousTypeId != -1;
    }

    /**
     * Example: SSO on with bypass 0 gives false; SSO on with bypass 1 or unset (-1) and
     * guestTypeId 5 gives true; guestTypeId -1 gives false in every case.
     */
    public boolean canLoginAsGuest() {
        return (!this.isSsoEnabled() || this.guestBypassSsoLogin != 0) && this.guestTypeId != -1;
    }

    /**
     * Every declared field is visited, the static instance included. Primitive fields are boxed by
     * field.get and so are never null, which means ints and booleans always take the other
     * object's value, even a default -1 or false. Reference fields keep this object's value only
     * when the other holds null.
     */
    public void copyNonNullFrom(AppConfig other) throws IllegalAccessException {
        Field[] fields = AppConfig.class.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true); // allows accessing private fields

            Object value = field.get(this); // this object's field
            Object otherValue = field.get(other); // other object's field

            if (otherValue != null) {
                value = otherValue; // only override if other's value is not null
            }
            // Writes back even when nothing changed; for the static field, the instance argument
            // is ignored.
            field.set(this, value);
        }
    }
}
