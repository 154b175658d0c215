package at.intros.api.models.userfeed

/**
 * No JsonKey annotation, so mapping relies on the property name.
 */
data class Permissions(
    val action: String? = null
)
