/*
 * Wraps the app's JSON "style" object, which Gson leaves null when it is missing.
 */
package at.intros.api.models.container

import com.google.gson.annotations.SerializedName

data class ApplicationConfig(
    @field:SerializedName("style") val style: ApplicationConfigStyle?
)
