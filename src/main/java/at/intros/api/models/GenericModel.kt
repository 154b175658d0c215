/*
 * Generic list-row model filled from Gson JSON, where alternate keys let records using name,
 * headline or picture_url fill the same title, subtitle and image fields. Display getters expose
 * those fields, fieldValuesMap holds extra values looked up by key, and groups map group ids to
 * captions. Ordering follows the title case-insensitively, while equality is object identity.
 */
package at.intros.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenericModel(

    @Expose
    @SerializedName("id")
    var mUserId: Long = 0,

    @Expose
    @SerializedName("image", alternate = ["picture_url"])
    var image: String? = null,

    @Expose
    @SerializedName("title", alternate = ["name"])
    var title: String? = null,

    @Expose
    @SerializedName("subtitle", alternate = ["headline"])
    var subtitle: String? = null,

    @Expose
    @SerializedName("summary")
    var summary: String? = null,

    @Expose
    @SerializedName("default_meeting_location")
    var defaultMeetingLocation: String = "",

    @Expose
    @SerializedName("promotion_locations")
    var promotionLocation: List<Map<String, String>>? = null,

    @Expose
    @SerializedName("groups")
    var groups: MutableList<ThingGroup>? = null,

    @Expose
    @SerializedName("location")
    var location: String? = null,

    @Expose
    @SerializedName("job_industry")
    var jobIndustry: String? = null,

    @Expose
    @SerializedName("company_name")
    var companyName: String? = null,

    @Expose
    @SerializedName("job_title")
    var jobTitle: String? = null,

) : Serializable, Comparable<GenericModel> {

    /**
     * Keys for promotion detection and sort options; within this class only KEY_LABEL is read.
     */
    companion object {
        const val KEY_LABEL = "label"
        const val SORT_KEY_NAME = "title"
        const val SORT_KEY_GROUP = "group"
        const val SORT_KEY_STATUS = "status"
        const val SORT_KEY_LOCATION = "location"
        const val SORT_KEY_INDUSTRY = "industry"
        const val SORT_KEY_JOB_TITLE = "job_title"
        const val SORT_KEY_COMPANY_NAME = "company_name"
    }

    /**
     * Returns an empty string for a missing key, including before setFieldValuesMap is called,
     * because the map starts empty.
     */
    fun getFieldValue(fieldKey: String) = fieldValuesMap[fieldKey] ?: ""

    /**
     * True when any promotion location map contains a label key; a null or empty list gives false.
     */
    fun isPromoted(): Boolean = promotionLocation?.any { it.keys.contains(KEY_LABEL) } == true

    /**
     * Temporarily stored fieldId and Value
     */
    private var fieldValuesMap: Map<String, String> = HashMap()

    /**
     * Replaces the whole map rather than merging, so keys from an earlier call are dropped.
     */
    fun setFieldValuesMap(fieldValuesMap: Map<String, String>) {
        this.fieldValuesMap = fieldValuesMap
    }

    fun getmTopTextView(): String? = title

    fun getmBottomTextView(): String? = subtitle

    fun getmDefaultMeetingLocation(): String = defaultMeetingLocation

    fun getmImageUrl(): String? = image

    fun getmUserId(): Long = mUserId

    /**
     * Case-insensitive title order, e.g. "apple" sorts before "Banana"; throws
     * NullPointerException if either title is null.
     */
    override fun compareTo(other: GenericModel) = title!!.compareTo(other.title!!, true)

    /**
     * Scans groups in order and returns the caption of the first one whose id matches, taking each
     * group's first two components as id and caption; a null list or no match gives null.
     */
    fun getGroupValue(groupId: Long): String? {
        groups?.let { listGroups ->
            for ((id, caption) in listGroups) {
                if (id == groupId) {
                    return caption
                }
            }
        }
        return null
    }

    /**
     * hashCode is still the data-class field hash, so two distinct objects with identical fields
     * compare unequal yet hash the same.
     */
    override fun equals(other: Any?): Boolean {
        // Identity equality instead of the data-class field comparison
        return super.equals(other)
    }
}
