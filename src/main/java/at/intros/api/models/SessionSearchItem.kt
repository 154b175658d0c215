/*
 * Holds one session from a search result, with each field mapped from a JSON key by Gson's
 * SerializedName. A helper exposes the first sponsor. equals and hashCode are written by hand over
 * the same eleven fields, so items that are equal also hash the same.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class SessionSearchItem(
        @SerializedName("session_id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("session_track_name")
        val sessionTrackName: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("date_start")
        val dateStart: Long = 0,
        @SerializedName("date_end")
        val dateEnd: Long = 0,
        @SerializedName("session_location")
        val sessionLocation: String? = null,
        @SerializedName("timezone")
        val timezone: String? = null,
        @SerializedName("session_name")
        val sessionName: String? = null,
        @SerializedName("sponsors")
        val sessionSponsor: List<SessionSpecialSponsor>? = null,
        @SerializedName("roles")
        val roles: List<SessionSearchRole>? = null

) {
    /**
     * Gives the first sponsor, or null when the list is null or empty; for example, an empty list
     * becomes null through ifEmpty, so get(0) is never called on it.
     */
    fun getSessionSpecialSponsor(): SessionSpecialSponsor? = sessionSponsor?.ifEmpty { null }?.get(0)

    // Sponsors are not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the check returns false before the cast below
        // runs.
        if (javaClass != other?.javaClass) return false

        other as SessionSearchItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (sessionTrackName != other.sessionTrackName) return false
        if (color != other.color) return false
        if (dateStart != other.dateStart) return false
        if (dateEnd != other.dateEnd) return false
        if (sessionLocation != other.sessionLocation) return false
        if (timezone != other.timezone) return false
        if (sessionName != other.sessionName) return false
        // Lists are compared element by element and in order, so the same roles in a different
        // order make two items unequal.
        if (roles != other.roles) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0. Each step multiplies the running result by 31 before adding
        // the next field, so the order of the fields changes the hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (sessionTrackName?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        // The two Long dates hash through Long.hashCode, which folds the high 32 bits into the low
        // 32 bits.
        result = 31 * result + dateStart.hashCode()
        result = 31 * result + dateEnd.hashCode()
        result = 31 * result + (sessionLocation?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        return result
    }
}
