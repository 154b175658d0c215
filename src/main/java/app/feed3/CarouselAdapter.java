/*
 * Shows feed block items as small carousel cards in a RecyclerView, each an image with a headline,
 * and hands a tapped item to a callback. Rows are inflated and styled once in onCreateViewHolder.
 * bindItem then fills a row from the list by position and tags its root with the item, which the
 * row's click listener reads back when tapped. Unlike the banner rows there is no button label,
 * and the text shown is the item's headline rather than its description.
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
import app.ui.binding.UserfeedSmallBannerItemBinding;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;
import app.image.ImageScaleType;

public final class CarouselAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;
    /**
     * Read by position on every bind; the adapter keeps this list as given rather than a copy.
     */
    private final List items;
    /**
     * Nullable tint handed unchanged to the image loader, read by holders through getTint.
     */
    private final Integer tint;
    private final int imageWidth;
    private final int imageHeight;
    private final Function1 onBlockItemClicked;

    public CarouselAdapter(@NotNull final List items,
                           @Nullable final Integer tint,
                           final int imageWidth,
                           final int imageHeight,
                           @NotNull final Function1 onBlockItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
        this.items = items;
        this.tint = tint;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.onBlockItemClicked = onBlockItemClicked;
    }

    /**
     * One inflated card. The bold typeface, text colour, arrow tint and click listener are fixed
     * here and never changed by bind.
     */
    public final class CarouselViewHolder extends RecyclerView.ViewHolder {
        private final UserfeedSmallBannerItemBinding binding;
        private final Function1 onBlockItemClicked;

        public CarouselViewHolder(@NotNull final UserfeedSmallBannerItemBinding binding,
                                  final int textColor,
                                  final int arrowColor,
                                  @NotNull final Function1 onBlockItemClicked) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
            this.binding = binding;
            this.onBlockItemClicked = onBlockItemClicked;
            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.description);

            binding.description.setTextColor(textColor);
            ViewColors.setImageTints(arrowColor, binding.arrowIcon);
            // Looks the item up at tap time from the root's tag, so a holder reused for another
            // position reports the new item.
            binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
        }

        public final UserfeedSmallBannerItemBinding getBinding() {
            return binding;
        }

        public final void bind(@NotNull final UserFeedBlockItemEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final ImageView imageView = binding.imageView;
            // Width follows the carousel height dimen. A 208 px height gives 208 × 0.8894 = 185
            // px, and a 100 px height gives 88.94, rounded to 89.
            final int carouselBlocksHeight = imageView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.userfeed_small_carousel_blocks_height);
            // keeps the 185:208 image aspect ratio
            imageView.getLayoutParams().width =
                    MathKt.roundToInt(carouselBlocksHeight * 0.8894230769230769);
            final ImageLoader imageLoader = ImageLoader.INSTANCE;
            final ImageView binding = this.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(binding, "imageView");
            // Asks for the picture at a fixed 185 × 208 with fit-centre scaling, independent of
            // the width just set on the view.
            ImageLoader.loadImageUrl$default(imageLoader,
                    binding,
                    item.getMobilePictureUrl(),
                    CarouselAdapter.getTint(CarouselAdapter.this),
                    ImageScaleType.FIT_CENTER,
                    MathKt.roundToInt(185.0),
                    MathKt.roundToInt(208.0),
                    null,
                    64,
                    null);
            this.binding.imageView.setContentDescription("imageForBannerItem" + item.getItemId());
            // The visible text is the headline, while its content description uses the item id;
            // for example, id 7 gives descriptionForBannerItem7.
            this.binding.description.setText(item.getHeadline());
            this.binding.description.setContentDescription("descriptionForBannerItem" + item.getItemId());
        }

        /**
         * A missing tag, or one of another type, ends the call without invoking the callback.
         */
        private static final void dispatchClick(final CarouselViewHolder viewHolder, final View view) {
            final Object root = view.getTag(R.id.block_item_tag_id);
            final UserFeedBlockItemEntity feedBlockItemEntity = root instanceof UserFeedBlockItemEntity ? (UserFeedBlockItemEntity) root : null;
            if (feedBlockItemEntity == null) {
                return;
            }
            viewHolder.onBlockItemClicked.invoke(feedBlockItemEntity);
        }
    }

    public static final Integer getTint(@NotNull final CarouselAdapter $this) {
        return $this.tint;
    }

    /**
     * Content is bound, then the root is tagged with the same item for dispatchClick. A position
     * outside items makes get throw.
     */
    public void bindItem(@NotNull final CarouselViewHolder holder,
                         final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UserFeedBlockItemEntity item = (UserFeedBlockItemEntity) items.get(position);
        holder.bind(item);
        holder.getBinding().getRoot().setTag(R.id.block_item_tag_id, item);
    }

    @NotNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
                                                 final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row to the parent itself.
        final UserfeedSmallBannerItemBinding itemBinding =
                UserfeedSmallBannerItemBinding.inflate(
                        ViewExtensionsKt.getLayoutInflater(parent),
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // imageWidth and imageHeight go into the holder's text colour and arrow colour parameters
        // respectively.
        return new CarouselViewHolder(itemBinding,
                imageWidth,
                imageHeight,
                onBlockItemClicked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CarouselViewHolder.
        bindItem((CarouselViewHolder) holder, position);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
