/*
 * Returns the fragment it was built with on every invoke; the fragment uses it as the producer of
 * its own view model store owner.
 */
package app.meeting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeetingDetailFragment$FragmentOwnerProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public MeetingDetailFragment$FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
