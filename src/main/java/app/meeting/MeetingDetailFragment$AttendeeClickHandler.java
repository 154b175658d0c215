/*
 * Wraps a fragment as a one-argument function for the attendee list. invoke casts its argument to
 * Attendee and onClick rejects null. The call then reaches the fragment's private attendee handler
 * through its static access bridge.
 */
package app.meeting;

import at.intros.api.models.Attendee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class MeetingDetailFragment$AttendeeClickHandler extends AdaptedFunctionReference implements Function1 {
   MeetingDetailFragment$AttendeeClickHandler(Object receiver) {
      super(1, receiver, MeetingDetailFragment.class, "onAttendeeClicked", "onAttendeeClicked-CmtIpJM(Lat/intros/api/models/Attendee;)Lkotlin/Result;", 8);
   }

   public final void onClick(Attendee p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      MeetingDetailFragment.access$onAttendeeClicked((MeetingDetailFragment)this.receiver, p0);
   }

   @Override
   public Object invoke(Object attendee) {
      // The handler's Result is dropped, so every caller gets Unit back.
      this.onClick((Attendee)attendee);
      return Unit.INSTANCE;
   }
}
