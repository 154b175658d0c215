/*
 * Holds nullable key, secret and token; Gson's field-naming policy sets their JSON names.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

data class ContainerConfigPelveVikCredentials(
    val key: String?,
    val secret: String?,
    val token: String?
) : Serializable
