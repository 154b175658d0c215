package notifications;

import app.floorplan.FloorPlanOptInFragment;

/**
 * The notification opt-in screen MainFragmentActivity opens (openNotificationOnboarding): the
 * screen app.floorplan.FloorPlanOptInFragment builds on the notifications onboarding layout.
 */
public class NotificationOnboardingFragment extends FloorPlanOptInFragment {
}
