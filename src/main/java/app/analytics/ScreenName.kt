/*
 * Pairs each tracked screen with the snake_case name held in screen; every CdpScreenViewTracker
 * call except trackThing has an entry of matching name, with SCREEN_NAME_NATIVE_LIST for
 * trackNativeList.
 */
package app.analytics

/** The screen names of CDP screen-view events. */
enum class ScreenName(val screen: String) {
    SCREEN_NAME_HOME("home"),
    SCREEN_NAME_CONTAINER("container"),
    SCREEN_NAME_NATIVE_LIST("native_list"),
    SCREEN_NAME_CONNECTIONS("connections"),
    SCREEN_NAME_SKIPPED_LIST("skipped_list"),
    SCREEN_NAME_EVENT_AGENDA("event_agenda"),
    SCREEN_NAME_SCANNED_LIST("scanned_list"),
    SCREEN_NAME_SCANNED_YOU_LIST("scanned_you_list"),
    SCREEN_NAME_INTERESTED("interested"),
    SCREEN_NAME_INTERESTED_IN_YOU("interested_in_you"),
    SCREEN_NAME_RECOMMENDATIONS("recommendations"),
    SCREEN_NAME_SCHEDULE("schedule"),
}
