package at.intros.api.models

import java.io.Serializable

import o7.c_2

/**
 * status is null when the "status" key is absent.
 */
data class Connection(
    @c_2("status")
    val status: ConnectionStatus? = null
) : Serializable
