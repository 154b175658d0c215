/*
 * Single-method callback that receives a PersonalMessageFragment instance.
 */
package app.meeting;

public interface PersonalMessageCallback {
    void onMessageReady(PersonalMessageFragment personalMessageFragment);
}
