/*
 * Declares the one method the fragment component uses to inject a UserListFragment.
 */
package app.userlist;

/**
 * Implemented by the fragment component; BaseListFragment casts the component to this type to
 * inject the profile list screen.
 */
public interface UserListInjector {
    void injectUserListFragment(UserListFragment userListFragment);
}
