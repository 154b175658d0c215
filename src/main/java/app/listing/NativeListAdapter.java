/*
 * Paged RecyclerView adapter that shows three row kinds from NativeListModel items: banner ads,
 * section headers and profile rows. Callbacks given to the constructor are passed on to ad views
 * and profile holders. Row sizes and margins are held in fields and read only when holders are
 * created. updateDimensions therefore changes the fields and then forces new holders. DiffCallback
 * decides which items are the same and when a row needs rebinding.
 */
package app.listing;

import androidx.paging.PagingDataAdapter;

import app.ui.binding.ItemHeaderTextBinding;
import app.ui.binding.ListItemNativeListProfileBinding;

import app.banner.BannerAdLocationView;
import app.banner.BannerAdRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.AdLocation;
import at.intros.api.models.NativeListModel;

import com.zenredor.ui.main.other.bannerAd.BannerAdView;

import events.grip.lbr1036.R;

import model.AdInfoSource;

public final class NativeListAdapter extends PagingDataAdapter
{
    /**
     * Static companion instance; its class holds no members.
     */
    public static final Companion Companion;
    /**
     * Not null-checked, so it may be null; it is handed to each profile holder.
     */
    private final AdInfoSource adConfig;
    private final boolean showAvatars;
    private final boolean showFollowButtons;
    /**
     * getNextAd, logAdClicked, openThingProfile, openSessionDetails and openLink go to every
     * banner ad view; onItemClicked goes to profile holders.
     */
    private final Function1 getNextAd;
    private final Function1 logAdClicked;
    private final Function1 openThingProfile;
    private final Function1 openSessionDetails;
    private final Function2 openLink;
    private final Function1 onItemClicked;
    public static final int MAX_VIEW_TYPES = 8;
    /**
     * The six size and margin fields are 0 until updateDimensions sets them. Holders already
     * created keep the values read at their creation.
     */
    private int width;
    private int height;
    private int marginTop;
    private int marginBottom;
    private int marginStart;
    private int marginEnd;
    /**
     * The RecyclerView this adapter is attached to, or null; updateDimensions needs it to rebuild
     * rows.
     */
    private RecyclerView recyclerView;
    
    static {
        Companion = new Companion(null);
    }
    
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
    
    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the reference only when the recycler being detached is the one stored.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }
    
    public NativeListAdapter(final AdInfoSource adConfig, final boolean showAvatars, final boolean showFollowButtons, final Function1 getNextAd, final Function1 logAdClicked, final Function1 openThingProfile, final Function1 openSessionDetails, final Function2 openLink, final Function1 onItemClicked) {
        // Every adapter shares the single DiffCallback instance.
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(getNextAd, "getNextAd");
        Intrinsics.checkNotNullParameter(logAdClicked, "logAdClicked");
        Intrinsics.checkNotNullParameter(openThingProfile, "openThingProfile");
        Intrinsics.checkNotNullParameter(openSessionDetails, "openSessionDetails");
        Intrinsics.checkNotNullParameter(openLink, "openLink");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.adConfig = adConfig;
        this.showAvatars = showAvatars;
        this.showFollowButtons = showFollowButtons;
        this.getNextAd = getNextAd;
        this.logAdClicked = logAdClicked;
        this.openThingProfile = openThingProfile;
        this.openSessionDetails = openSessionDetails;
        this.openLink = openLink;
        this.onItemClicked = onItemClicked;
    }
    
    @Override
    public int getItemViewType(final int n) {
        // Ads give 0, headers give 1, and everything else gives 2, including a null placeholder
        // item.
        return (this.getItem(n) instanceof NativeListModel.NativeListAdd) ? 0 : (this.getItem(n) instanceof NativeListModel.NativeListHeader) ? 1 : 2;
    }
    
    @Override
    public NativeListItemHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (n) {
            case 0: {
                // The ad view is built from the parent's context.
                final Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // marginTop is read at creation time; updateDimensions recreates the rows to apply
                // a new one.
                final BannerAdView bannerAdView = new BannerAdView(this.getNextAd, this.logAdClicked, this.openThingProfile, this.openSessionDetails, this.openLink, context, null, 0, this.marginTop, 192, null);
                // The content description labels the banner for accessibility services.
                bannerAdView.setContentDescription(ContextCompat.getString(bannerAdView.getContext(), R.string.nativeListItemBannerAd));
                final BannerAdRegistry.Companion bannerAdRegistry = BannerAdRegistry.Companion;
                final AdLocation location = AdLocation.LISTS;
                // Registered under AdLocation.LISTS, the same location given to the wrapper below.
                bannerAdRegistry.registerView(location, bannerAdView);
                final BannerAdLocationView bannerAdLocationView = new BannerAdLocationView(bannerAdView, location);
                bannerAdLocationView.applyBackgroundResource(R.color.theme_background);
                return new NativeListItemHolder.BannerAdHolder(bannerAdLocationView);
            }
            case 1: {
                final Object companion = NativeListItemHolder.HeaderHolder.companion;
                // attachToParent is false because RecyclerView attaches item views itself.
                final ItemHeaderTextBinding inflate = ItemHeaderTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // Headers take only the vertical margins.
                return new NativeListItemHolder.HeaderHolder(inflate, this.marginTop, this.marginBottom);
            }
            // Covers view type 2 and any other value.
            default: {
                final ListItemNativeListProfileBinding inflate2 = ListItemNativeListProfileBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                // Profile rows take the width, the height, the horizontal margins, the display
                // flags and the click callback.
                return new NativeListItemHolder.ProfileHolder(inflate2, this.width, this.height, this.marginStart, this.marginEnd, this.adConfig, this.showAvatars, this.showFollowButtons, this.onItemClicked);
            }
        }
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Every holder from onCreateViewHolder is a NativeListItemHolder subtype, so the cast
        // holds.
        this.bindItem((NativeListItemHolder) viewHolder, n);
    }
    
    public void bindItem(final NativeListItemHolder nativeListItemHolder, final int n) {
        Intrinsics.checkNotNullParameter(nativeListItemHolder, "holder");
        // Banner holders match neither branch, so nothing is bound to them here.
        if (nativeListItemHolder instanceof NativeListItemHolder.ProfileHolder) {
            final NativeListModel nativeListModel = (NativeListModel)this.getItem(n);
            final NativeListItemHolder.ProfileHolder profileHolder = (NativeListItemHolder.ProfileHolder)nativeListItemHolder;
            NativeListModel.NativeListUser nativeListUser = null;
            if (nativeListModel instanceof NativeListModel.NativeListUser) {
                nativeListUser = (NativeListModel.NativeListUser)nativeListModel;
            }
            // Skips binding when the item is a placeholder or not a user.
            if (nativeListUser != null) {
                // Tags the row's root view with the user it shows, under
                // R.id.list_expanded_item_tag_id.
                profileHolder.getBinding().getRoot().setTag(R.id.list_expanded_item_tag_id, nativeListUser);
                // True only when the row just above is a header. For [header, user], position 1
                // gives true and position 0 gives false. The n > 0 test keeps getItem(-1) from
                // being called.
                final boolean afterHeader = n > 0 && this.getItem(n - 1) instanceof NativeListModel.NativeListHeader;
                profileHolder.bind(nativeListUser, afterHeader);
            }
        }
        else if (nativeListItemHolder instanceof NativeListItemHolder.HeaderHolder) {
            final NativeListModel nativeListModel = (NativeListModel)this.getItem(n);
            final NativeListItemHolder.HeaderHolder headerHolder = (NativeListItemHolder.HeaderHolder)nativeListItemHolder;
            // Binds the title only when the item really is a header.
            if (nativeListModel instanceof NativeListModel.NativeListHeader) {
                headerHolder.bindTitle(((NativeListModel.NativeListHeader)nativeListModel).getTitle());
            }
        }
    }
    
    /**
     * Recreates the attached rows and drops pooled holders so the new sizes and margins apply to
     * every row.
     */
    public final void updateDimensions(final int width, final int height, final int marginTop, final int marginBottom, final int marginStart, final int marginEnd) {
        // The fields are set first, so holders created during the swap below read the new values.
        this.width = width;
        this.height = height;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        final RecyclerView attached = this.recyclerView;
        if (attached != null) {
            // swapAdapter with true removes the current rows and recycles them, which puts holders
            // with old sizes into the pool.
            attached.swapAdapter(this, true);
            // Clearing the pool after the swap drops those recycled holders, so new ones are
            // created.
            attached.getRecycledViewPool().clear();
        }
        // Also runs when no recycler is attached, so a later attach still gets a full rebind.
        this.notifyDataSetChanged();
    }
    
    /**
     * Item identity uses equals. Content is compared only for user pairs and header pairs.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback
    {
        public static final DiffCallback INSTANCE;
        
        private DiffCallback() {
            // Prevent this class from being instantiated explicitly
        }
        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return this.isSameModel((NativeListModel)oldItem, (NativeListModel)newItem);
        }
        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            return this.isSameContent((NativeListModel)oldItem, (NativeListModel)newItem);
        }
        /**
         * Two items count as the same only when equals returns true.
         */
        public boolean isSameModel(final NativeListModel nativeListModel, final NativeListModel nativeListModel2) {
            Intrinsics.checkNotNullParameter(nativeListModel, "oldItem");
            Intrinsics.checkNotNullParameter(nativeListModel2, "newItem");
            return Intrinsics.areEqual(nativeListModel, nativeListModel2);
        }
        public boolean isSameContent(final NativeListModel nativeListModel, final NativeListModel nativeListModel2) {
            Intrinsics.checkNotNullParameter(nativeListModel, "oldItem");
            Intrinsics.checkNotNullParameter(nativeListModel2, "newItem");
            // Users match when both id and name are equal, so id 5 "A" against id 5 "B" gives
            // false and that row rebinds. Headers compare titles. Any other pair, such as two ads
            // or a user and a header, gives false.
            return nativeListModel instanceof NativeListModel.NativeListUser && nativeListModel2 instanceof NativeListModel.NativeListUser ? ((NativeListModel.NativeListUser)nativeListModel).getId() == ((NativeListModel.NativeListUser)nativeListModel2).getId() && Intrinsics.areEqual((Object)((NativeListModel.NativeListUser)nativeListModel).getName(), (Object)((NativeListModel.NativeListUser)nativeListModel2).getName()) : (nativeListModel instanceof NativeListModel.NativeListHeader && nativeListModel2 instanceof NativeListModel.NativeListHeader && Intrinsics.areEqual((Object)((NativeListModel.NativeListHeader)nativeListModel).getTitle(), (Object)((NativeListModel.NativeListHeader)nativeListModel2).getTitle()));
        }
        
        static {
            // The single shared instance that the adapter passes to PagingDataAdapter.
            INSTANCE = new DiffCallback();
        }
    }
    
    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion
    {
        private Companion() {
            // Prevent this class from being instantiated explicitly
        }
        
        public Companion(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
