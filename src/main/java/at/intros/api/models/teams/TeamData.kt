package at.intros.api.models.teams

/**
 * Carries no SerializedName keys, unlike the other models, and every field is required.
 */
data class TeamData(
    val teamId: Long,
    val eventId: Long,
    val contactId: Long,
    val teamUserToken: String,
    val team: List<TeamMember>
)
