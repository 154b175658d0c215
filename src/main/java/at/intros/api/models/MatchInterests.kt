package at.intros.api.models

import o7.c_2
import java.io.Serializable

/**
 * Value defaults to empty, but an explicit null in the payload can still leave it null.
 */
data class MatchInterests(@c_2("order") val order: Int? = null,
                          @c_2("value") val value: List<String>? = emptyList()) : Serializable
