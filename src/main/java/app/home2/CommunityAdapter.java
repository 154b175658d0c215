/*
 * Shows a list of ExtensionEntity rows in a RecyclerView and reports taps through the
 * onTileButtonClicked callback. setExtensions replaces the backing list and setColors stores the
 * background and accent colors; each forces a full rebind. onBindViewHolder hands the entity at
 * that position to the holder, which sets the name, icon and colors, and the adapter then stores
 * the entity as a tag on the row's root. The click listener, set once per holder, reads that tag
 * back, so a tap reports the entity last bound to that row.
 */
package app.home2;

import app.ui.binding.CardImageBinding;
import app.ui.binding.ItemMoreExtensionBinding;

import app.container.ExtensionEntity;

import app.image.AvatarSize;
import app.image.ExtensionIcons;
import app.image.ImageLoader;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;

public final class CommunityAdapter extends RecyclerView.Adapter {
    /**
     * Both colors are 0 until setColors is called, and every bind reads whatever values are
     * current at that moment.
     */
    private int accentColor;
    private int backgroundColor;
    private final Function1 onTileButtonClicked;
    /**
     * The adapter's own copy of the rows; only setExtensions changes its contents.
     */
    private final ArrayList extensions;
    public static final CommunityAdapterCompanion Companion = new CommunityAdapterCompanion(null);
    public static final int TILE_SPACING = 8;

    /**
     * The callback is shared with every holder that onCreateViewHolder creates.
     */
    public CommunityAdapter(Function1 onTileButtonClicked) {
        Intrinsics.checkNotNullParameter(onTileButtonClicked, "onTileButtonClicked");
        this.onTileButtonClicked = onTileButtonClicked;
        this.extensions = new ArrayList();
    }

    public static final int getBackgroundColor(CommunityAdapter communityAdapter) {
        return communityAdapter.backgroundColor;
    }

    public static final int getAccentColor(CommunityAdapter communityAdapter) {
        return communityAdapter.accentColor;
    }

    /**
     * checkNotNull throws if the list holds null at that position. The tag is written after bind
     * so that the click handler sees the entity the row now shows.
     */
    public final void bindExtension(CommunityViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.extensions.get(i);
        Intrinsics.checkNotNull(obj);
        ExtensionEntity extensionEntity = (ExtensionEntity) obj;
        holder.bind(extensionEntity);
        holder.getBinding().getRoot().setTag(R.id.community_item_tag_id, extensionEntity);
    }

    @Override
    public final CommunityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemMoreExtensionBinding inflate = ItemMoreExtensionBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CommunityViewHolder(inflate, this.onTileButtonClicked);
    }

    /**
     * The first argument is the background color and the second the accent color. Colors are
     * applied only during bind, so notifyDataSetChanged is needed for visible rows to pick up the
     * new values.
     */
    public final void setColors(int i, int i2) {
        this.backgroundColor = i;
        this.accentColor = i2;
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until the next call.
     */
    public final void setExtensions(ArrayList extensions) {
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.extensions.clear();
        this.extensions.addAll(extensions);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.extensions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindExtension((CommunityViewHolder) viewHolder, i);
    }

    public final class CommunityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Returns without calling back when the tag is missing or is not an ExtensionEntity, for
         * example on a row that was never bound.
         */
        private static final void handleClick(CommunityViewHolder communityViewHolder, View view) {
            Object tag = view.getTag(R.id.community_item_tag_id);
            ExtensionEntity extensionEntity = tag instanceof ExtensionEntity ? (ExtensionEntity) tag : null;
            if (extensionEntity == null) {
                return;
            }
            communityViewHolder.onTileButtonClicked.invoke(extensionEntity);
        }

        /**
         * Typeface and click listener are set once here rather than on every bind, since holders
         * are reused across positions.
         */
        public CommunityViewHolder(ItemMoreExtensionBinding itemMoreExtensionBinding, Function1 function1) {
            super(itemMoreExtensionBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemMoreExtensionBinding, "binding");
            Intrinsics.checkNotNullParameter(function1, "onTileButtonClicked");
            this.binding = itemMoreExtensionBinding;
            this.onTileButtonClicked = function1;
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), itemMoreExtensionBinding.itemCommunityTv);
            CommunityViewHolder holder = this;
            itemMoreExtensionBinding.getRoot().setOnClickListener(view -> handleClick(holder, view));
        }

        /**
         * Reads the outer adapter's current colors: accent for the text, arrow tint and separator,
         * background for the container.
         */
        private final ItemMoreExtensionBinding applyColors() {
            ItemMoreExtensionBinding itemMoreExtensionBinding = this.binding;
            CommunityAdapter communityAdapter = CommunityAdapter.this;
            itemMoreExtensionBinding.itemCommunityTv.setTextColor(communityAdapter.accentColor);
            ViewColors.setImageTints(communityAdapter.accentColor, itemMoreExtensionBinding.extensionItemArrow);
            itemMoreExtensionBinding.itemCommunityContainer.setBackgroundColor(communityAdapter.backgroundColor);
            itemMoreExtensionBinding.separator.setBackgroundColor(communityAdapter.accentColor);
            return itemMoreExtensionBinding;
        }

        public final ItemMoreExtensionBinding getBinding() {
            return this.binding;
        }

        public final ItemMoreExtensionBinding bind(ExtensionEntity extension) {
            Intrinsics.checkNotNullParameter(extension, "extension");
            ItemMoreExtensionBinding itemMoreExtensionBinding = this.binding;
            CommunityAdapter communityAdapter = CommunityAdapter.this;
            itemMoreExtensionBinding.itemCommunityTv.setText(extension.getName());
            // Color 0 makes the card transparent before either icon path runs.
            itemMoreExtensionBinding.itemCommunityIv.cardView.setBackgroundColor(0);
            String iconUrl = extension.getIconUrl();
            // TextUtils.isEmpty is true for both null and "", so an entity without a URL falls
            // back to a bundled resource at 16 dp. With a URL, the card is sized 23 dp and the
            // icon is loaded from that URL.
            if (TextUtils.isEmpty(iconUrl)) {
                CommunityAdapterCompanion communityAdapterCompanion = CommunityAdapter.Companion;
                CardView root = itemMoreExtensionBinding.itemCommunityIv.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                communityAdapterCompanion.createDpLayoutParams(root, 16);
                ImageLoader imageLoader2 = ImageLoader.INSTANCE;
                ImageView imageView = itemMoreExtensionBinding.itemCommunityIv.iconImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "iconImage");
                ImageLoader.loadResource$default(imageLoader2, imageView, ExtensionIcons.getExtensionIconRes(extension.getIcon()), AvatarSize.SmallIcon, null, 8, null);
            } else {
                CommunityAdapterCompanion communityAdapterCompanion2 = CommunityAdapter.Companion;
                CardView root2 = itemMoreExtensionBinding.itemCommunityIv.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                communityAdapterCompanion2.createDpLayoutParams(root2, 23);
                ImageLoader imageLoader3 = ImageLoader.INSTANCE;
                CardImageBinding cardImageBinding = itemMoreExtensionBinding.itemCommunityIv;
                Intrinsics.checkNotNullExpressionValue(cardImageBinding, "itemCommunityIv");
                ImageLoader.bindIcon$default(imageLoader3, cardImageBinding, extension.getIconUrl(), AvatarSize.SmallIcon, communityAdapter.accentColor, 0, null, null, null, null, 480, null);
            }
            // Colors are reapplied on every bind so that a recycled row shows the adapter's
            // current colors.
            applyColors();
            return itemMoreExtensionBinding;
        }

        private final ItemMoreExtensionBinding binding;
        private final Function1 onTileButtonClicked;
    }

    /**
     * Holds createDpLayoutParams; the Companion field uses the public constructor that takes a
     * DefaultConstructorMarker, passing null.
     */
    public static final class CommunityAdapterCompanion {
        private CommunityAdapterCompanion() {
        }

        public CommunityAdapterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Sets the view's width and height to the given size in dp
        public final ViewGroup.LayoutParams createDpLayoutParams(View view, int i) {
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            float f = i;
            Resources resources = view.getContext().getResources();
            int applyDimension = (int) TypedValue.applyDimension(1, f, resources.getDisplayMetrics());
            layoutParams.width = applyDimension;
            layoutParams.height = applyDimension;
            Intrinsics.checkNotNullExpressionValue(layoutParams, "apply(...)");
            return layoutParams;
        }
    }
}
