/*
 * Mutable, Serializable key, label and value triple with an isWebsite flag that defaults to false.
 */
package at.intros.api.models

import java.io.Serializable

data class Rtm(
    var key: String?,
    var label: String?,
    var value: String?,
    var isWebsite: Boolean = false
) : Serializable
