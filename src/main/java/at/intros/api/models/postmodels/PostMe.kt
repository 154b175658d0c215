/*
 * Request body of profile text fields that Gson turns into JSON. Every field is a nullable var
 * that defaults to null, and Gson drops null fields unless serializeNulls is on, so only the
 * fields that are set become JSON keys.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostMe (
        @SerializedName("company_name")
        var companyName: String? = null,

        @SerializedName("first_name")
        var firstName: String? = null,

        @SerializedName("headline")
        var headline: String? = null,

        @SerializedName("job_title")
        var jobTitle: String? = null,

        @SerializedName("last_name")
        var lastName: String? = null,

        @SerializedName("location")
        var location : String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("summary")
        var summary: String? = null
)
