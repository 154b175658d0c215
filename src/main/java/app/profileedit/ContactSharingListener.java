/*
 * Callback contract whose implementers receive a ContactSharingFragment to bind to.
 */
package app.profileedit;

public interface ContactSharingListener {
    void bindTo(ContactSharingFragment fragment);
}
