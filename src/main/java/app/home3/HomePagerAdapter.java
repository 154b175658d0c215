/*
 * Pager adapter that supplies the pages of a host fragment for one meeting. Page 0 shows thing
 * details and page 1 a lead profile, each built for the meetingId given at construction. The page
 * count is set to 2 when built, so only those two pages are requested.
 */
package app.home3;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.lead.profile.LeadProfileFragment;
import app.thing.detail.ThingDetailsFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomePagerAdapter extends FragmentStateAdapter {
   public static final HomePagerCompanion HOME_PAGER_COMPANION = new HomePagerCompanion((DefaultConstructorMarker)null);
   public static final int MAX_PAGES = 8;
   /**
    * The same id goes to both pages; ThingDetailsFragment receives it boxed as a Long.
    */
   private final long meetingId;
   private int itemCount;

   public HomePagerAdapter(Fragment fragment, long meetingId) {
      super(fragment);
      this.meetingId = meetingId;
      // Nothing in this class changes the count after construction.
      this.itemCount = 2;
   }

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      switch (position) {
         case 0:
            ThingDetailsFragment thingDetails = ThingDetailsFragment.Companion.newInstance(Long.valueOf(this.meetingId));
            fragment = (Fragment)thingDetails;
            break;
         case 1:
            fragment = (Fragment)LeadProfileFragment.Companion.newInstance(this.meetingId);
            break;
         default:
            // Positions beyond 1 get an empty plain Fragment rather than an error.
            fragment = new Fragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.itemCount;
   }

   public static final class HomePagerCompanion {
      private HomePagerCompanion() {
      }

      public HomePagerCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
