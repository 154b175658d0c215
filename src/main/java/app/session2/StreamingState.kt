/*
 * Video state of a session: live now, recorded, or neither.
 */
package app.session2

enum class StreamingState {
    STREAMING,
    RECORDING,
    NONE,
    ;
}
