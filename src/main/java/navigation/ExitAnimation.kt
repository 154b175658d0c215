/*
 * Defines the two exit styles callers can pick; the constants carry no data or behavior.
 */
package navigation

/** How a screen opened by showFragment goes out. */
enum class ExitAnimation {
    ExitRight,
    ExitBottom,
}
