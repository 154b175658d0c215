/*
 * Serializable holder for a connection's status, read from the "status" key.
 */
package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Connection(
    @SerializedName("status")
    val status: ConnectionStatus? = null
) : Serializable
