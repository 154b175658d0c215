/*
 * Shows a mixed list of link cards and section headers in a RecyclerView: String entries become
 * header rows and every other entry a link row. Colors are held on the adapter and copied into
 * each holder on every bind, so the full redraw after setColors repaints all rows with the new
 * pair. Each link row stores its LinkRtm as a tag on the root view, and the click listener
 * attached once in the holder reads that tag to report the link and its title.
 */
package app.home3;

import app.ui.ColorUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.LinkRtmPillBinding;
import app.ui.binding.RtmLinkHeaderBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.LinkRtm;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class RtmListAdapter extends RecyclerView.Adapter<RtmListAdapter.RtmViewHolder> {
   public static final RtmListCompanion RTM_LIST_COMPANION = new RtmListCompanion((DefaultConstructorMarker)null);
   public static final int ITEM_SPAN = 8;
   /**
    * Untyped list that mixes String headers and LinkRtm items; the order of its entries decides
    * which row type appears at each position.
    */
   private final List rtmList;
   /**
    * Receives the clicked LinkRtm and its title, which may be null.
    */
   private final Function2 onItemClicked;
   /**
    * Both colors default to 0 until setColors is called; holders take them on each bind.
    */
   private int textColor;
   private int backgroundColor;

   public RtmListAdapter(List rtmList, Function2 onItemClicked) {
      super();
      this.rtmList = rtmList;
      this.onItemClicked = onItemClicked;
   }

   /**
    * Copies the adapter colors into the holder before binding, because holders keep the colors
    * current when they were created and may be reused after setColors. A null or non-LinkRtm entry
    * in a link row, or a non-String entry in a header row, leaves the row as last bound. Any other
    * holder subtype throws NoWhenBranchMatchedException.
    */
   public void bindRtm(RtmViewHolder holder, int position) {
      Object headerText = null;
      if (holder instanceof RtmViewHolder.ItemViewHolder) {
         Object item = this.rtmList.get(position);
         RtmViewHolder.ItemViewHolder itemHolder = (RtmViewHolder.ItemViewHolder)holder;
         Object link = item instanceof LinkRtm ? (LinkRtm)item : null;
         if (link != null) {
            itemHolder.backgroundColor = this.backgroundColor;
            itemHolder.textColor = this.textColor;
            itemHolder.bindLink((LinkRtm)item);
            // The tag is set after binding, and the click handler relies on it to find the link.
            itemHolder.getBinding().getRoot().setTag(R.id.rtm_link_item_tag_id, link);
         }
      } else {
         if (!(holder instanceof RtmViewHolder.HeaderViewHolder)) {
            throw new NoWhenBranchMatchedException();
         }

         Object item = this.rtmList.get(position);
         RtmViewHolder.HeaderViewHolder headerHolder = (RtmViewHolder.HeaderViewHolder)holder;
         if (item instanceof String) {
            headerText = item;
         }

         // headerText stays null unless the entry is a String, so this check skips every other
         // type.
         if ((String)headerText != null) {
            headerHolder.backgroundColor = this.backgroundColor;
            headerHolder.textColor = this.textColor;
            headerHolder.bindText((String)item);
         }
      }

   }

   /**
    * viewType 0 builds a link row and any other value a header row, matching the 0 and 1 that
    * getItemViewType returns.
    */
   public RtmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RtmViewHolder holder;
      if (viewType == 0) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         LinkRtmPillBinding binding = LinkRtmPillBinding.inflate(inflater, parent, false);
         int backgroundColor = this.backgroundColor;
         holder = new RtmViewHolder.ItemViewHolder(binding, backgroundColor, this.textColor, this.onItemClicked);
      } else {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         RtmLinkHeaderBinding binding = RtmLinkHeaderBinding.inflate(inflater, parent, false);
         int backgroundColor = this.backgroundColor;
         holder = new RtmViewHolder.HeaderViewHolder(binding, backgroundColor, this.textColor);
      }

      return holder;
   }

   /**
    * Redraws the whole list; holders take the new colors on their rebind.
    */
   public final void setColors(int backgroundColor, int textColor) {
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.notifyDataSetChanged();
   }

   public int getItemCount() {
      return this.rtmList.size();
   }

   /**
    * Only String entries count as headers (type 1). Null and any other object get type 0 and are
    * bound as links, where entries that are not LinkRtm are then skipped.
    */
   public int getItemViewType(int position) {
      Object item = this.rtmList.get(position);
      int viewType;
      if (item instanceof String) {
         viewType = 1;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   public void onBindViewHolder(RtmViewHolder holder, int position) {
      this.bindRtm(holder, position);
   }

   public static final class RtmListCompanion {
      private RtmListCompanion() {
      }

      public RtmListCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * The private constructor plus a public overload taking a marker let the two nested subclasses
    * extend this base. Those two are the only holder types bindRtm binds.
    */
   public static abstract class RtmViewHolder extends RecyclerView.ViewHolder {
      private RtmViewHolder(View itemView) {
         super(itemView);
      }

      public RtmViewHolder(View itemView, DefaultConstructorMarker $constructor_marker) {
         this(itemView);
      }

      /**
       * Header row; its colors are reapplied on every bindText.
       */
      public static final class HeaderViewHolder extends RtmViewHolder {
         private final RtmLinkHeaderBinding binding;
         private int backgroundColor;
         private int textColor;

         /**
          * The bold typeface is applied once at creation, not on each bind.
          */
         public HeaderViewHolder(RtmLinkHeaderBinding binding, int backgroundColor, int textColor) {
            super((View)binding.getRoot(), (DefaultConstructorMarker)null);
            this.binding = binding;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.headerText);
         }

         public final void bindText(String text) {
            this.binding.headerText.setText((CharSequence)text);
            this.binding.headerText.setTextColor(this.textColor);
            this.binding.headerText.setBackgroundColor(this.backgroundColor);
         }

         /**
          * Equality uses the binding and both colors. Because bind rewrites the colors, a holder's
          * equality and hash can change over its life.
          */
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof HeaderViewHolder)) {
               return false;
            } else {
               HeaderViewHolder that = (HeaderViewHolder)other;
               if (!Intrinsics.areEqual(this.binding, that.binding)) {
                  return false;
               } else if (this.backgroundColor != that.backgroundColor) {
                  return false;
               } else {
                  return this.textColor == that.textColor;
               }
            }
         }

         public int hashCode() {
            // For example, colors 0 and 0 give the binding's hash times 961.
            return (this.binding.hashCode() * 31 + Integer.hashCode(this.backgroundColor)) * 31 + Integer.hashCode(this.textColor);
         }

         public String toString() {
            RtmLinkHeaderBinding binding = this.binding;
            int backgroundColor = this.backgroundColor;
            int textColor = this.textColor;
            return "ThingRtmViewHolderHeader(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ")";
         }
      }

      public static final class ItemViewHolder extends RtmViewHolder {
         private final LinkRtmPillBinding binding;
         private int backgroundColor;
         private int textColor;
         private final Function2 onItemClicked;

         /**
          * The click listener and typefaces are set once here. The click reads the root view's
          * tag, so it reports the link bound most recently.
          */
         public ItemViewHolder(LinkRtmPillBinding binding, int backgroundColor, int textColor, Function2 onItemClicked) {
            super((View)binding.getRoot(), (DefaultConstructorMarker)null);
            this.binding = binding;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.onItemClicked = onItemClicked;
            ItemViewHolder holder = this;
            binding.getRoot().setOnClickListener(view -> handleClick$lambda$1$lambda$0(holder, view));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.rtmTitle);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.linkRtmDescription);
         }

         /**
          * Clicks on a row with no LinkRtm tag do nothing.
          */
         private static final void handleClick$lambda$1$lambda$0(ItemViewHolder holder, View view) {
            Object tag = view.getTag(R.id.rtm_link_item_tag_id);
            LinkRtm rtm;
            if (tag instanceof LinkRtm) {
               rtm = (LinkRtm)tag;
            } else {
               rtm = null;
            }

            if (rtm != null) {
               Function2 onItemClicked = holder.onItemClicked;
               onItemClicked.invoke(rtm, rtm.getTitle());
            }

         }

         public final LinkRtmPillBinding getBinding() {
            return this.binding;
         }

         /**
          * The title falls back to the URL when null, and the description is shown or hidden
          * through setTextOrHide. The container tint is contrastingTint of backgroundColor with
          * 0.1, while the title, description and logo all take textColor. Both colors must
          * therefore be set on the holder before this call, as bindRtm does.
          */
         public final LinkRtmPillBinding bindLink(LinkRtm rtm) {
            LinkRtmPillBinding binding = this.binding;
            TextView textView = binding.rtmTitle;
            String title = rtm.getTitle();
            CharSequence titleText;
            if (title != null) {
               titleText = (CharSequence)title;
            } else {
               titleText = rtm.getUrl();
            }

            textView.setText(titleText);
            textView = binding.linkRtmDescription;
            ViewExtensionsKt.setTextOrHide((TextView)textView, rtm.getDescription());
            LinearLayout container = binding.container;
            int color = ColorUtilsKt.contrastingTint(this.backgroundColor, 0.1F);
            ViewColors.setViewTints(color, (View)container);
            TextView[] textViews = new TextView[2];
            textView = this.binding.rtmTitle;
            textViews[0] = textView;
            textView = this.binding.linkRtmDescription;
            textViews[1] = textView;
            color = this.textColor;
            ViewColors.setTextColors(color, textViews);
            ImageView logoIcon = this.binding.logoIcon;
            ViewColors.setImageTints(this.textColor, logoIcon);
            return binding;
         }

         /**
          * Compares the binding, both colors and the click callback. As with the header, the
          * colors set on bind can change the result.
          */
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ItemViewHolder)) {
               return false;
            } else {
               ItemViewHolder that = (ItemViewHolder)other;
               if (!Intrinsics.areEqual(this.binding, that.binding)) {
                  return false;
               } else if (this.backgroundColor != that.backgroundColor) {
                  return false;
               } else if (this.textColor != that.textColor) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.onItemClicked, that.onItemClicked);
               }
            }
         }

         public int hashCode() {
            // Uses the same multiply-by-31 fold as the header, with the callback's hash added
            // last.
            return ((this.binding.hashCode() * 31 + Integer.hashCode(this.backgroundColor)) * 31 + Integer.hashCode(this.textColor)) * 31 + this.onItemClicked.hashCode();
         }

         public String toString() {
            LinkRtmPillBinding binding = this.binding;
            int backgroundColor = this.backgroundColor;
            int textColor = this.textColor;
            Function2 onItemClicked = this.onItemClicked;
            return "ThingRtmViewHolderItem(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", onItemClicked=" + onItemClicked + ")";
         }
      }
   }
}
