/*
 * Pairs each CDP action with the snake_case name held in event, covering recommendation answers
 * and undos, block and flag, create, update, join, filters, chat and view.
 */
package app.analytics

/** The event names of CDP analytics events. */
enum class EventName(val event: String) {
    EVENT_NAME_YES("yes"),
    EVENT_NAME_NO("no"),
    EVENT_NAME_UNDO_YES("undo_yes"),
    EVENT_NAME_UNDO_NO("undo_no"),
    EVENT_NAME_BLOCK("block"),
    EVENT_NAME_FLAG("flag"),
    EVENT_NAME_CREATE("create"),
    EVENT_NAME_UPDATE("update"),
    EVENT_NAME_JOIN("join"),
    EVENT_NAME_UN_JOIN("un_join"),
    EVENT_NAME_APPLY_FILTERS("apply_filters"),
    EVENT_NAME_SEND_CHAT("send_chat"),
    EVENT_NAME_VIEW("view"),
}
