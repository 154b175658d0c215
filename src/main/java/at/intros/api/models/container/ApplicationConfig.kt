package at.intros.api.models.container

import o7.c_2

/**
 * Style may be null when the payload has no "style" object.
 */
data class ApplicationConfig(
    @field:c_2("style") val style: ApplicationConfigStyle?
)
