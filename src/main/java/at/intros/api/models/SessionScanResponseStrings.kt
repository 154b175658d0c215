/*
 * Holds an optional title and description for a session scan response.
 */
package at.intros.api.models

data class SessionScanResponseStrings(
    val title: String? = null,
    val description: String? = null
)
