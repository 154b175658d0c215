/*
 * Turns the raw Gson-parsed value of a session custom field into a typed result. The public value
 * getter picks by value type and input style: a link list, a string list for predefined text, a
 * string for free-form text, or else an empty string. The result is recomputed from the stored raw
 * value on each access.
 */
package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A custom field of a session; its value is read according to [valueType] and [inputStyle].
 */
data class SessionCustomField(
    @SerializedName("input_style")
    val inputStyle: String?,

    @SerializedName("value_type")
    val valueType: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("value")
    private val valueInitial: Any?
): Serializable {

    companion object {
        private const val INPUT_STYLE_PREDEFINED = "predefined"
        private const val INPUT_STYLE_FREE_FORM = "freeform"
        private const val VALUE_TYPE_LINK = "link"
        private const val VALUE_TYPE_TEXT = "text"
        private const val VALUE_MAP_DESCRIPTION = "description"
        private const val VALUE_MAP_TITLE = "title"
        private const val VALUE_MAP_URL = "url"
    }

    /**
     * A list entry that is not a map, or a key whose value is not a string, still adds a link with
     * null fields; a non-list or empty list gives an empty result.
     */
    private val linkValues: ArrayList<SessionLinkCustomField>
        get() {
            val linkCustomField = ArrayList<SessionLinkCustomField>()
            @Suppress("UNCHECKED_CAST")
            val linkList = if (valueInitial is ArrayList<*>) (valueInitial as ArrayList<Any>).ifEmpty {
                null
            } else null

            linkList?.forEach { link ->
                @Suppress("UNCHECKED_CAST")
                val linkAttributes = if (link is Map<*, *>) (link as Map<String, Any>) else null

                val url = if (linkAttributes?.get(VALUE_MAP_URL) is String) (linkAttributes[VALUE_MAP_URL] as String) else null
                val title = if (linkAttributes?.get(VALUE_MAP_TITLE) is String) (linkAttributes[VALUE_MAP_TITLE] as String) else null
                val description = if (linkAttributes?.get(VALUE_MAP_DESCRIPTION) is String) (linkAttributes[VALUE_MAP_DESCRIPTION] as String) else null

                linkCustomField.add(SessionLinkCustomField(url, title, description))
            }

            return linkCustomField
        }

    /**
     * A single string is wrapped in a one-element list; anything that is neither a list nor a
     * string gives an empty list.
     */
    private val predefinedValues: ArrayList<String>?
        get() = if (valueInitial is  ArrayList<*>) valueInitial as? ArrayList<String> else if (valueInitial is String) ArrayList<String>().apply {this.add(valueInitial)} else ArrayList<String>()

    private val freeformValue: String?
        get() = valueInitial as? String

    /**
     * The type is checked first, so type "link" with style "freeform" still yields the link list.
     */
    @Suppress("UNCHECKED_CAST")
    val value: Any
        get() = if(valueType == VALUE_TYPE_LINK) linkValues else
            if(valueType == VALUE_TYPE_TEXT && inputStyle == INPUT_STYLE_PREDEFINED) predefinedValues ?: ArrayList<String>() else
                if(valueType == VALUE_TYPE_TEXT && inputStyle == INPUT_STYLE_FREE_FORM) freeformValue ?: "" else ""

}
