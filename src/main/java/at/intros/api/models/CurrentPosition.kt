/*
 * Maps one job position from JSON by Gson keys; startDate stays a raw string, while endDate is a
 * non-null Long defaulting to 0 when absent.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrentPosition(
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("job_title")
    val jobTitle: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: Long = 0
) : Serializable
