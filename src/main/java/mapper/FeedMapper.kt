package mapper

import app.model.session.AdditionInfoEntity
import app.model.session.ThingEntity
import app.model.session.ThingGroup2
import app.model.session.ThingRelation
import app.model.session.ThingRelationship
import at.intros.api.models.User

/** Turns the signed-in user from the API into the Thing row the app database keeps for them. */
object FeedMapper {

    /** The row is the active one (the DAO reads rows whose active is set) in the given container. */
    fun toThingEntity(user: User, containerId: Long): ThingEntity = ThingEntity(
        user.id,
        true,
        user.actionNeededMeetings,
        user.isCanMeet,
        user.isCanSwipe,
        user.companyName,
        containerId,
        user.email,
        user.firstName,
        user.headline,
        user.heroPictureUrl,
        user.jobIndustry,
        user.jobTitle,
        user.lastName,
        user.location,
        user.name,
        user.phoneNumber,
        user.pictureUrl,
        user.positions?.mapNotNull { it.summary },
        user.summary,
        user.typeId,
        user.unreadMessagesCount,
        "",
        null,
        user.isAnonymous,
        user.isGuest,
        AdditionInfoEntity(
            user.defaultMeetingLocationExternalLocationId,
            user.defaultMeetingLocation,
            user.didAnswerYes == 1,
            user.extraInfo?.facebook,
            user.groups?.map { ThingGroup2(it.groupId, it.access, it.groupName, it.isSpeedNetworkingGroup) },
            user.extraInfo?.linkedin,
            user.isOnboardingSeen,
            user.isPromoted,
            user.relationships?.map { relationship ->
                ThingRelationship(
                    relationship.name,
                    relationship.relationshipType,
                    relationship.relations?.map { ThingRelation(it.toThingId, it.headline, it.name, it.pictureUrl) }
                )
            },
            user.rtm,
            user.rtmRaw,
            null,
            user.extraInfo?.twitter,
            user.typeCategory,
            user.typeKey,
            user.typeKeyTranslation,
            user.extraInfo?.website
        )
    )
}
