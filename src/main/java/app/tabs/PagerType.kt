/*
 * The three page sets the main tabs can be built from.
 */
package app.tabs

/** Which pages the main tabs show: the home feed, the recommendations, or the hosted-buyer pages. */
enum class PagerType {
    HOME_FEED,
    REGULAR,
    HOSTED_BUYER,
}
