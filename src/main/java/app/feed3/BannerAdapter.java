/*
 * Shows feed block items as banner rows in a RecyclerView, each with an image, a description and a
 * button label, and hands a tapped item to a callback. onCreateViewHolder inflates a row and
 * styles it once with fixed colours, a typeface and a click listener. onBindViewHolder goes
 * through bindItem, which fills the row from the list and stores that item as a tag on the row's
 * root view. The listener reads the tag back when tapped, so a recycled row reports the item it
 * currently shows, not the one it was created for.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.UserFeedBlockItemEntity;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.BannerBlockItemBinding;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;
import app.image.ImageScaleType;

public final class BannerAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;
    /**
     * Read by position on each bind and for the count, so any change to it must be followed by the
     * matching RecyclerView notify call.
     */
    private final List items;
    /**
     * Nullable. It is passed unchanged to the image loader for every banner and is read from the
     * holder through getTint.
     */
    private final Integer tint;
    private final int imageWidth;
    private final int imageHeight;
    private final int radius;
    /**
     * Receives the tapped item; the same function is given to every holder this adapter creates.
     */
    private final Function1 onBlockItemClicked;

    public BannerAdapter(@NotNull final List items,
                         @Nullable final Integer tint,
                         final int imageWidth,
                         final int imageHeight,
                         final int radius,
                         @NotNull final Function1 onBlockItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
        this.items = items;
        this.tint = tint;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.radius = radius;
        this.onBlockItemClicked = onBlockItemClicked;
    }

    /**
     * Keeps one inflated banner row. Styling and the click listener are set once at creation,
     * while bind changes only the per-item image and texts.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final BannerBlockItemBinding binding;
        private final Function1 onBlockItemClicked;

        public BannerViewHolder(@NotNull final BannerBlockItemBinding binding,
                                final int textColor,
                                final int buttonTextColor,
                                final int arrowColor,
                                @NotNull final Function1 onBlockItemClicked) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
            this.binding = binding;
            this.onBlockItemClicked = onBlockItemClicked;
            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.buttonText, binding.description);

            binding.description.setTextColor(textColor);
            binding.buttonText.setTextColor(buttonTextColor);
            ViewColors.setImageTints(arrowColor, binding.arrowIcon);
            // The listener does not capture an item, because the holder is rebound to other
            // positions; it looks the item up from the root's tag at tap time.
            binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
        }

        public final BannerBlockItemBinding getBinding() {
            return binding;
        }

        public final void bind(@NotNull final UserFeedBlockItemEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final ImageView imageView = binding.imageView;
            // The image width comes from this height dimen, not from the adapter's fields. A 187
            // px height gives 187 × 2.0053 = 375 px, and a 100 px height gives 200.53, rounded to
            // 201.
            final int largeBannersHeight = imageView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.userfeed_large_banner_image_height);
            // keeps the 375:187 image aspect ratio
            imageView.getLayoutParams().width =
                    MathKt.roundToInt(largeBannersHeight * 2.0053475935828877);
            final ImageLoader imageLoader = ImageLoader.INSTANCE;
            final ImageView binding = this.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(binding, "imageView");
            // Requests the picture at a fixed 375 × 187 size with fit-centre scaling, passing the
            // adapter's tint, which may be null.
            ImageLoader.loadImageUrl$default(imageLoader,
                    binding,
                    item.getMobilePictureUrl(),
                    BannerAdapter.getTint(BannerAdapter.this),
                    ImageScaleType.FIT_CENTER,
                    MathKt.roundToInt(375.0),
                    MathKt.roundToInt(187.0),
                    null,
                    64,
                    null);
            // Both descriptions append the item id, so an item with id 42 gives
            // imageForBannerItem42 and descriptionForBannerItem42.
            this.binding.imageView.setContentDescription("imageForBannerItem" + item.getItemId());
            this.binding.description.setText(item.getDescription());
            this.binding.description.setContentDescription("descriptionForBannerItem" + item.getItemId());
            this.binding.buttonText.setText(item.getButtonText());
        }

        /**
         * Returns without calling back when the root has no tag yet or the tag is not a feed item,
         * so a tap before the first bind is ignored.
         */
        private static final void dispatchClick(final BannerViewHolder viewHolder, final View view) {
            final Object root = view.getTag(R.id.block_item_tag_id);
            final UserFeedBlockItemEntity feedBlockItemEntity = root instanceof UserFeedBlockItemEntity ? (UserFeedBlockItemEntity) root : null;
            if (feedBlockItemEntity == null) {
                return;
            }
            viewHolder.onBlockItemClicked.invoke(feedBlockItemEntity);
        }
    }

    /**
     * Static accessor through which the inner holder reads the private tint field.
     */
    public static final Integer getTint(@NotNull final BannerAdapter $this) {
        return $this.tint;
    }

    /**
     * Binds the content and then tags the root with the same item. dispatchClick relies on this
     * tag, so without it taps would be dropped. The position must lie within items, or get throws.
     */
    public void bindItem(@NotNull final BannerViewHolder holder,
                         final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UserFeedBlockItemEntity item = (UserFeedBlockItemEntity) items.get(position);
        holder.bind(item);
        holder.getBinding().getRoot().setTag(R.id.block_item_tag_id, item);
    }

    @NotNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
                                               final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds the row to the parent
        // itself.
        final BannerBlockItemBinding itemBinding =
                BannerBlockItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent),
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // The three stored ints fill the holder's description colour, button text colour and arrow
        // colour, in that order.
        return new BannerViewHolder(itemBinding,
                imageWidth,
                imageHeight,
                radius,
                onBlockItemClicked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only BannerViewHolder instances.
        bindItem((BannerViewHolder) holder, position);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
