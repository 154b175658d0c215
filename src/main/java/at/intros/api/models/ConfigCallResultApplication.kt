/*
 * Holds the application section of the configuration response, with Gson mapping each
 * SerializedName key to a field. General settings and event config are objects, the other sections
 * are flat string maps or lists. Maps and lists default to empty, and getAgreementForLanguage
 * picks a localized user agreement.
 */
package at.intros.api.models

import at.intros.api.models.containerConfig.ContainerConfigEvent
import at.intros.api.models.containerConfig.ContainerConfigRegistration
import at.intros.api.models.containerConfig.ContainerConfigUserAgreement
import at.intros.api.models.containerConfig.GeneralConfigSettings

import com.google.gson.annotations.SerializedName

data class ConfigCallResultApplication(
        @SerializedName("general")
        val generalSettings: GeneralConfigSettings? = null,
        @SerializedName("sso")
        val ssoSettings: Map<String, String> = mapOf(),
        @SerializedName("locale")
        val localeSettings: Map<String, String> = mapOf(),
        @SerializedName("login")
        val loginSettings: Map<String, String> = mapOf(),
        @SerializedName("style")
        val styleSettings: Map<String, String> = mapOf(),
        @SerializedName("badge_scan")
        val badgeScanSettings: Map<String, String> = mapOf(),
        @SerializedName("user_agreements")
        val userAgreements: List<ContainerConfigUserAgreement> = listOf(),
        @SerializedName("registration")
        val registration: List<ContainerConfigRegistration> = listOf(),
        @SerializedName("event_config")
        val eventConfig: ContainerConfigEvent? = null
) {
        /**
         * get the first user agreement whose locationCode (before "-") starts with the language
         * @param language String language code
         */
        fun getAgreementForLanguage(language: String): ContainerConfigUserAgreement? {
                // Returns the first match in list order. It returns null when the list is empty or
                // nothing matches, and agreements with a null locationCode are skipped.
                return userAgreements.firstOrNull {
                        val locationCode = it.locationCode
                        // Only the text before the first hyphen is tested, and by prefix: for
                        // "en", "en-US" gives "en" and matches, "de-AT" does not, and a code
                        // without a hyphen is tested whole.
                        locationCode != null && locationCode.split("-")[0].startsWith(language)
                }
        }

}
