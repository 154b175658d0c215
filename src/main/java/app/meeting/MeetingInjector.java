/*
 * Hilt entry point that InterestedBinding's inject casts its component to.
 */
package app.meeting;

/**
 * Injection entry point for MeetingCreateFragment.
 */
public interface MeetingInjector {
    void injectMeetingCreateFragment(MeetingCreateFragment meetingCreateFragment);
}
