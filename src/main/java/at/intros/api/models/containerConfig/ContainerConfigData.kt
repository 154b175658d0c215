/*
 * Pairs the container's settings with the application configuration from the same JSON object.
 */
package at.intros.api.models.containerConfig

import at.intros.api.models.container.ApplicationConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only containerConfig has a default, so Kotlin callers must pass application explicitly.
 */
data class ContainerConfigData(
    @SerializedName("container") val containerConfig: ContainerConfig? = null,
    @SerializedName("application") val application: ApplicationConfig?
) : Serializable
