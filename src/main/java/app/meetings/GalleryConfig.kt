package app.meetings

import at.intros.api.models.ScheduleItem

/** The signed-in user's meetings and schedule on the backend. */
interface GalleryConfig {
    /** The user's schedule in the current event, in the given time zone; null when it can't be loaded. */
    suspend fun fetchSchedule(timeZoneId: String): List<ScheduleItem>?
}
