/*
 * Tells whether a meeting's status text equals the accepted or the confirmed status value,
 * ignoring case; any other status gives false.
 */
package app.home3;

import kotlin.text.StringsKt;

import at.intros.api.models.meeting.Meeting;
import at.intros.api.models.meeting.MeetingStatus;

public abstract class MeetingStatusHelper {
   public static final boolean isAcceptedOrConfirmed(Meeting $this$isAcceptedOrConfirmed) {
      return matchesAcceptedStatus($this$isAcceptedOrConfirmed);
   }

   private static final boolean matchesAcceptedStatus(Meeting $this$matchesAcceptedStatus) {
      boolean matches;
      // The confirmed comparison runs only when the accepted comparison fails.
      if (!StringsKt.equals($this$matchesAcceptedStatus.getStatus(), MeetingStatus.MEETING_ACCEPTED.getValue(), true) && !StringsKt.equals($this$matchesAcceptedStatus.getStatus(), MeetingStatus.MEETING_CONFIRMED.getValue(), true)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
