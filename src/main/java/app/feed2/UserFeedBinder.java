/*
 * Declares a single method that takes a UserFeedFragment instance as its only argument.
 */
package app.feed2;

public interface UserFeedBinder {
    void bindFragment(UserFeedFragment feedFragment);
}
