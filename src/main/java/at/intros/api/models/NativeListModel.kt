/*
 * Models native list rows as a sealed hierarchy: Gson-read user entries, title headers and one
 * shared add row. Several user properties accept an alternate JSON key, so two payload shapes fill
 * the same field. The user's helper methods answer lookups from its groups, its field values and
 * its promotion locations.
 */
package at.intros.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sealed, so a when over rows can be exhaustive.
 */
sealed class NativeListModel {
    /**
     * Writes image, title and subtitle, and also reads picture_url, name and headline into the
     * same properties.
     */
    data class NativeListUser(
        @Expose
        @SerializedName("id")
        var id: Long = 0,

        @Expose
        @SerializedName(value = "image", alternate = ["picture_url"])
        var pictureUrl: String? = null,

        @Expose
        @SerializedName(value = "title", alternate = ["name"])
        var name: String? = null,

        @Expose
        @SerializedName(value = "subtitle", alternate = ["headline"])
        var headline: String? = null,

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
        var groups: List<ThingGroup>? = null,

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

        var isFeaturedThing: Boolean = false

    ) : NativeListModel(), Serializable {
        /**
         * Declared outside the constructor, so copy() starts it as an empty map and toString omits
         * it.
         */
        var fieldValuesMap: Map<String, String> = HashMap()

        override fun equals(other: Any?): Boolean {
            // Users are compared by identity
            return super.equals(other)
        }

        // Covers the field values map but not the featured flag
        override fun hashCode(): Int {
            // Folds each field in with factor 31, and null fields count as 0; reassigning any var
            // changes the hash.
            var result = id.hashCode()
            result = 31 * result + (pictureUrl?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (headline?.hashCode() ?: 0)
            result = 31 * result + (summary?.hashCode() ?: 0)
            result = 31 * result + defaultMeetingLocation.hashCode()
            result = 31 * result + (promotionLocation?.hashCode() ?: 0)
            result = 31 * result + (groups?.hashCode() ?: 0)
            result = 31 * result + (location?.hashCode() ?: 0)
            result = 31 * result + (jobIndustry?.hashCode() ?: 0)
            result = 31 * result + (companyName?.hashCode() ?: 0)
            result = 31 * result + (jobTitle?.hashCode() ?: 0)
            result = 31 * result + fieldValuesMap.hashCode()
            return result
        }

        /**
         * A missing key yields an empty string, never null.
         */
        fun getFieldValue(fieldKey: String): String {
            return fieldValuesMap[fieldKey] ?: ""
        }

        /**
         * Returns the second component of the first group whose first component equals groupId; a
         * null list, an empty list or no match gives null.
         */
        fun getGroupValue(groupId: Long): String? {
            groups?.let { groups ->
                if (groups.isNotEmpty()) {
                    return groups.find {
                        groupId == it.component1()
                    }?.component2()

                }
            }
            return null
        }

        /**
         * True if any map has a label key, whatever its value, so [{"label": ""}] counts; a null
         * or empty list gives false.
         */
        fun isPromoted(): Boolean {
            val labelKey = "label"
            return promotionLocation?.any { map ->
                map.keys.contains(labelKey)
            } ?: false

        }

    }


    data class NativeListHeader(val title: String) :
        NativeListModel()

    /**
     * A singleton, so every add row is one shared instance.
     */
    object NativeListAdd : NativeListModel()

    companion object {
        const val KEY_LABEL = "label"
    }
}
