package at.intros.api.models

/**
 * A link value of a session custom field.
 */
data class SessionLinkCustomField(val url: String?,
                                  val title: String?,
                                  val description: String?)
