/*
 * Represents one agenda session as the API sends it. Gson maps JSON keys to fields through the
 * SerializedName annotations. The class can also travel between Android components as a
 * Parcelable. Several yes/no values arrive as Int, and helper methods read them as booleans,
 * treating only 1 as true. writeToParcel and CREATOR.createFromParcel are a matched pair: one
 * writes every constructor field in parameter order, the other reads them back in that same order,
 * so both must change together.
 */
package at.intros.api.models

import android.os.Parcelable
import at.intros.api.models.agenda.EventProgramItemTag
import java.io.Serializable
import com.google.gson.annotations.SerializedName


data class EventProgramItem(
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

        @SerializedName("max_participants")
        val maxParticipants: Int? = null,

        @SerializedName("date_start")
        val dateStart: Long = 0,

        @SerializedName("date_end")
        val dateEnd: Long = 0,

        @SerializedName("session_location")
        val sessionLocation: String? = null,

        @SerializedName("timezone")
        val timezone: String? = null,

        @SerializedName("is_attending")
        var isAttendingInt: Int = 0,

        @SerializedName("is_mandatory") @get:JvmName("getMandatory")
        var isMandatory: Int = 0,

        @SerializedName("tags")
        val tags: List<EventProgramItemTag>? = null,

        @Deprecated("")
        @SerializedName("feedback")
        var feedback: Int = -1,

        @SerializedName("participants_current")
        var participantsCount: Int? = -1,

        @SerializedName("participants_available")
        var participantsAvailable: Int? = -1,

        @SerializedName("website_url")
        val websiteUrl: String? = null,

        @SerializedName("external_location_id")
        val externalLocationID: String? = null,

        @SerializedName("is_recommended")
        val isRecommended: Int = 0,

        @SerializedName("show_attendee_list")
        val showAttendeeList: Int = 0,

        @SerializedName("session_name")
        val sessionName: String? = null,

        @SerializedName("session_type")
        val sessionType: String? = null,

        @SerializedName("video_url")
        val recordingVideoUrl: String? = null,

        @SerializedName("stream_url")
        val livestreamVideoUrl: String? = null,

        @SerializedName("content_url")
        val downloadableContentUrl: String? = null,

        @SerializedName("roles")
        val roles: List<SessionRole>? = null,

        @SerializedName("sponsors")
        val sessionSponsor: List<SessionSpecialSponsor>? = null,

        @SerializedName("external_polls_url")
        val externalPollsUrl: String? = null,

        @SerializedName("custom_fields")
        val customFields: List<SessionCustomField>? = ArrayList(),

        @SerializedName("link_custom_fields")
        val linkCustomFields: List<SessionCustomField>? = ArrayList()
) : Serializable, Parcelable {

    // Holds the date and time pattern strings, the session type that marks a wave session, and the
    // Parcelable factory that Android looks up by the name CREATOR.
    companion object {

        const val SIMPLE_TIME_FORMAT_DEFAULT_PART = "EEEE MMMM, dd'"

        const val LOCAL_START_DATE_FORMAT = "EEEE dd MMMM"
        const val SESSION_DETAILS_LOCAL_DATE_FORMAT = "EEEE dd MMMM yyyy"
        const val LOCAL_TIME_FORMAT = "HH:mm"

        /**
         * This is compared against sessionType by isWaveSession, and it must match the API value
         * exactly, including case.
         */
        private const val SESSION_TYPE_WAVE = "speed"

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventProgramItem> = object : Parcelable.Creator<EventProgramItem> {
            // Kotlin evaluates constructor arguments left to right, so each read consumes the
            // parcel in parameter order. For a nullable Int, a marker 1 followed by 42 yields 42,
            // while a marker 0 yields null and no value is read.
            override fun createFromParcel(source: android.os.Parcel): EventProgramItem = EventProgramItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readLong(),
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else ArrayList<EventProgramItemTag>().apply {
                        // A list follows its presence marker with its size. For example, the
                        // parcel data 1, 2, a, b rebuilds the list [a, b].
                        val dataSize = source.readInt()
                        for (i in 0 until dataSize) {
                            // The cast throws ClassCastException if the parcel was not written by
                            // writeToParcel with the same field order.
                            val element = (source.readSerializable() as EventProgramItemTag)
                            add(element)
                        }
                    },
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<SessionRole>().apply {
                        val dataSize = source.readInt()
                        for (i in 0 until dataSize) {
                            val element = (source.readSerializable() as SessionRole)
                            add(element)
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<SessionSpecialSponsor>().apply {
                        val dataSize = source.readInt()
                        for (i in 0 until dataSize) {
                            val element = (source.readSerializable() as SessionSpecialSponsor)
                            add(element)
                        }
                    },
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<SessionCustomField>().apply {
                        val dataSize = source.readInt()
                        for (i in 0 until dataSize) {
                            val element = (source.readSerializable() as SessionCustomField)
                            add(element)
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<SessionCustomField>().apply {
                        val dataSize = source.readInt()
                        for (i in 0 until dataSize) {
                            val element = (source.readSerializable() as SessionCustomField)
                            add(element)
                        }
                    }
            )

            // Android uses this to size typed arrays when it reads arrays of this class.
            override fun newArray(size: Int): Array<EventProgramItem?> = arrayOfNulls(size)
        }
    }

    // This is true only when sessionType equals SESSION_TYPE_WAVE; a null type gives false.
    val isWaveSession
        get() = sessionType == SESSION_TYPE_WAVE

    fun isAttending(): Boolean {
        return isAttendingInt == 1
    }

    // The property's getter is renamed to getMandatory so that this boolean function can take the
    // JVM name isMandatory(). Without the rename, both would share the same parameterless JVM
    // signature.
    @JvmName("isMandatory")
    fun mandatory() = isMandatory == 1

    fun recommended() = isRecommended == 1

    // Returns true when any entry inside any role group has an id equal to userId. A null userId
    // or null roles always gives false.
    fun isContributor(userId: Long?): Boolean {
        roles?.forEach { group ->
            run {
                // The return inside these inline forEach lambdas exits isContributor itself at the
                // first match, not just the current lambda.
                group.things.forEach { role ->
                    if (userId != null && role.id == userId) {
                        return true
                    }
                }
            }
        }

        return false
    }

    fun shouldShowAttendeeList(): Boolean {
        return showAttendeeList == 1
    }

    // Builds a new list with customFields first and linkCustomFields after, so changing the result
    // never touches the item's own lists. For example, [a, b] and null give [a, b].
    fun getAllCustomFieldValues(): ArrayList<SessionCustomField> {
        val allCustomFieldValues = ArrayList<SessionCustomField>()
        allCustomFieldValues.addAll(customFields ?: ArrayList())
        allCustomFieldValues.addAll(linkCustomFields ?: ArrayList())
        return allCustomFieldValues
    }

    // A null participantsAvailable counts as 1 place left. Non-null values pass through unchanged,
    // including the constructor default of -1.
    val placesLeft
        get() = participantsAvailable ?: 1

    fun getSessionSpecialSponsor(): SessionSpecialSponsor? {
        // Returns the first sponsor, or null when the list is null or empty.
        return sessionSponsor.takeIf { !it.isNullOrEmpty() }?.take(1)?.firstOrNull()
    }

    // Returns 0 because no file descriptors are written to the parcel.
    override fun describeContents(): Int = 0

    // Each write below must stay in the same position as its read in createFromParcel.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.sessionTrackName)
        dest.writeString(this.color)
        // A nullable Int is written as a presence marker, 0 for null or 1 for a value, followed by
        // the value only when present.
        if (this.maxParticipants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.maxParticipants)
        }
        dest.writeLong(this.dateStart)
        dest.writeLong(this.dateEnd)
        dest.writeString(this.sessionLocation)
        dest.writeString(this.timezone)
        dest.writeInt(this.isAttendingInt)
        dest.writeInt(this.isMandatory)
        // A list is written as a presence marker, then its size, then each element through
        // writeSerializable. Element types must therefore be Serializable.
        if (this.tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.tags.size)
            for (i in 0 until this.tags.size) {
                dest.writeSerializable(this.tags[i])
            }
        }
        // The deprecated feedback field is still written here so that later positions stay aligned
        // with the reader.
        dest.writeInt(this.feedback)
        // The var is copied into a local so that it can be smart-cast to non-null; a mutable
        // property can change between the check and the write.
        val participantsCount = this.participantsCount
        if (participantsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participantsCount)
        }
        // This uses the same local-copy pattern as participantsCount, for the same smart-cast
        // reason.
        val participantsAvailable = this.participantsAvailable
        if (participantsAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participantsAvailable)
        }
        dest.writeString(this.websiteUrl)
        dest.writeString(this.externalLocationID)
        dest.writeInt(this.isRecommended)
        dest.writeInt(this.showAttendeeList)
        dest.writeString(this.sessionName)
        dest.writeString(this.sessionType)
        dest.writeString(this.recordingVideoUrl)
        dest.writeString(this.livestreamVideoUrl)
        dest.writeString(this.downloadableContentUrl)
        // roles and sessionSponsor are val properties, so the null check is enough for the
        // compiler to smart-cast them below.
        if (this.roles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.roles.size)
            for (i in 0 until this.roles.size) {
                dest.writeSerializable(this.roles[i])
            }
        }
        if (this.sessionSponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.sessionSponsor.size)
            for (i in 0 until this.sessionSponsor.size) {
                dest.writeSerializable(this.sessionSponsor[i])
            }
        }

        dest.writeString(this.externalPollsUrl)
        // An empty customFields list is written as marker 1 with size 0, so it comes back empty
        // rather than null.
        if (this.customFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.customFields.size)
            for (i in 0 until this.customFields.size) {
                dest.writeSerializable(this.customFields[i])
            }
        }
        // linkCustomFields is written last, matching the final argument read in createFromParcel.
        if (this.linkCustomFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.linkCustomFields.size)
            for (i in 0 until this.linkCustomFields.size) {
                dest.writeSerializable(this.linkCustomFields[i])
            }
        }
    }
}
