/*
 * Single-method callback that receives a MeetingDetailFragment instance.
 */
package app.meeting;

public interface EventListener {
    void onEvent(MeetingDetailFragment meetingDetailFragment);
}
