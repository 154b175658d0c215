package at.intros.api.models

import o7.c_2

/**
 * applicationConfig is null when the "application" key is absent.
 */
data class ConfigResult(
    @c_2("application")
    val applicationConfig: ConfigCallResultApplication? = null
)
