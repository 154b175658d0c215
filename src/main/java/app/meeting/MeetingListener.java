/*
 * Declares one method that injects a MeetingListFragment's members, in the same shape as
 * MeetingInjector.
 */
package app.meeting;

import com.zenredor.ui.main.menu.schedule.meeting.MeetingListFragment;

/**
 * Injection entry point for MeetingListFragment.
 */
public interface MeetingListener {
    void injectMeetingListFragment(MeetingListFragment meetingListFragment);
}
