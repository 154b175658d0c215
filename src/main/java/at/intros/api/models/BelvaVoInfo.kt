package at.intros.api.models

import o7.c_2

/**
 * Both fields stay null when absent from the payload.
 */
data class BelvaVoInfo(@c_2("mode") val mode: String? = null,
                           @c_2("phase") val phase: String? = null)
