/*
 * Wraps the program items that Gson reads from the JSON key speaker.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SpeakerSessions(
    @SerializedName("speaker") val sessions: List<EventProgramItem>? = emptyList()
): Serializable
