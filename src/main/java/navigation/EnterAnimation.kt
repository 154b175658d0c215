/*
 * Defines the two entry styles callers can pick; the constants carry no data or behavior.
 */
package navigation

/** How a screen opened by showFragment comes in. */
enum class EnterAnimation {
    EnterRight,
    EnterBottom,
}
