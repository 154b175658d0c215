/*
 * Carries event feature switches as nullable integers; only calendar subscription has a boolean
 * helper.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Int? with null defaults keeps an absent key distinct from an explicit 0.
 */
data class ContainerConfigEvent(
    @SerializedName("allow_calendar_subscription") val allowCalendarSubscription: Int? = null,
    @SerializedName("allow_meeting_message_dashboard_visibility") val allowMeetingMessageDashboardVisibility: Int? = null,
    @SerializedName("show_hosted_buyer_config") val showBelvaVoConfig: Int? = null,
    @SerializedName("show_roundtables_config") val showRoundtablesConfig: Int? = null,
    @SerializedName("show_webinars_config") val showWebinarsConfig: Int? = null,
    @SerializedName("show_content_library_config") val showContentLibraryConfig: Int? = null
) : Serializable {

    /**
     * True only for exactly 1; null, 0 or 2 all give false.
     */
    fun isCalendarSubscriptionAllowed() = allowCalendarSubscription == 1
}
