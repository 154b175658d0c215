/*
 * Pairs each CDP target kind with its lower-case string in destination;
 * CdpTracker.recordFilterApplication takes one as filterDestination.
 */
package app.analytics

/** The target type of CDP analytics events. */
enum class DestinationAction(val destination: String) {
    ACTION_DESTINATION_THING("thing"),
    ACTION_DESTINATION_MEETING("meeting"),
    ACTION_DESTINATION_SESSION("session"),
    ACTION_DESTINATION_FEEDBACK("feedback"),
    ACTION_DESTINATION_SCREEN("screen"),
    ACTION_DESTINATION_NATIVE_LIST_FILTER("native_list_filter"),
    ACTION_DESTINATION_EVENT_AGENDA_FILTER("event_agenda_filter"),
}
