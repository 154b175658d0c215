/*
 * Shows feed block items as link cards in a RecyclerView and hands a tapped item to a callback.
 * Each card shows either a small icon from the item's thumbnail or a full background picture under
 * a tinted gradient, chosen per item from its content context through LinkBlockTypesKt. Colours
 * are applied once when a holder is created. bind then switches the visibility of the icon
 * container, background container and gradient on every call, and bindItem tags the root with the
 * item for the click listener.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.UserFeedBlockItemEntity;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardIconBinding;
import app.ui.binding.CardImageBinding;
import app.ui.binding.UserFeedLinkItemBinding;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.image.AvatarSize;
import app.image.ImageLoader;
import app.image.ImageScaleType;

public final class LinkAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;
    private final List items;
    /**
     * Used by the holder as a colour: card background, icon container tint, image load argument
     * and gradient end.
     */
    private final int imageWidth;
    /**
     * Used by the holder as the icon image colour filter and passed to each bindIcon call.
     */
    private final int imageHeight;
    /**
     * Only applied, as the title text colour, when a holder is created.
     */
    private final int textColor;
    /**
     * Invoked with the tapped item; every holder shares this one function.
     */
    private final Function1 onBlockItemClicked;

    public LinkAdapter(@NotNull final List items,
                       final int imageWidth,
                       final int imageHeight,
                       final int textColor,
                       @NotNull final Function1 onBlockItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
        this.items = items;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.textColor = textColor;
        this.onBlockItemClicked = onBlockItemClicked;
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        private final UserFeedLinkItemBinding binding;
        /**
         * Kept for bind, which passes both values to every image load and uses imageWidth as the
         * gradient colour.
         */
        private final int imageWidth;
        private final int imageHeight;
        private final Function1 onBlockItemClicked;

        public LinkViewHolder(@NotNull final UserFeedLinkItemBinding binding,
                              final int imageWidth,
                              final int imageHeight,
                              final int textColor,
                              @NotNull final Function1 onBlockItemClicked) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
            this.binding = binding;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.onBlockItemClicked = onBlockItemClicked;
            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.textTitle);
            // Styling here runs once per holder. Anything an item may change must be reset in bind
            // instead, because the holder is reused.
            binding.cardView.setCardBackgroundColor(imageWidth);
            CardView root = binding.imageIconContainer.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.tintBackground(root, imageWidth);
            binding.imageIconContainer.iconImage.setColorFilter(imageHeight);
            binding.textTitle.setTextColor(textColor);
            // The listener resolves the item from the root's tag at tap time, so it follows
            // whatever item the holder was last bound to.
            binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
        }

        public final UserFeedLinkItemBinding getBinding() {
            return binding;
        }

        /**
         * Each branch sets every container's visibility, not only the ones it shows, because a
         * recycled holder may still carry the layout of an item from another branch. Items that
         * are neither icon-only nor image-only take the same path as icon-only.
         */
        public final void bind(@NotNull final UserFeedBlockItemEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Set before branching, so every content context gets an id-based title description;
            // for example, id 3 gives titleForLink3.
            binding.textTitle.setContentDescription("titleForLink" + item.getItemId());
            if (LinkBlockTypesKt.isIconOnly(item)) {
                // Colour 0 is fully transparent, so the inner card shows no fill of its own behind
                // the icon.
                binding.imageIconContainer.cardView.setBackgroundColor(0);
                View root = binding.imageBackgroundContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                CardView view1 = binding.imageIconContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(view1, "getRoot(...)");
                view1.setVisibility(View.VISIBLE);
                TextView textView = binding.textTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
                textView.setVisibility(View.VISIBLE);
                View imageView = binding.imageGradient;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageGradient");
                imageView.setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                CardImageBinding cardImageBinding = binding.imageIconContainer;
                Intrinsics.checkNotNullExpressionValue(cardImageBinding, "imageIconContainer");
                // Loads the thumbnail into the icon container with centre-crop scaling at the
                // medium icon size, passing the icon filter colour and then the card colour.
                ImageLoader.bindIcon$default(imageLoader,
                        cardImageBinding,
                        item.getThumbnailUrl(),
                        AvatarSize.MediumIcon,
                        imageHeight,
                        imageWidth,
                        ImageScaleType.CENTER_CROP,
                        null,
                        null,
                        null,
                        448,
                        null);
                binding.imageIconContainer.getRoot().setContentDescription("imageForLink" + item.getItemId());
                binding.imageIconContainer.iconImage.setColorFilter(imageHeight);
                binding.textTitle.setText(item.getTitle());
            } else if (LinkBlockTypesKt.isImageOnly(item)) {
                View root = binding.imageBackgroundContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The background picture replaces the icon: its container and the gradient are
                // shown, and the icon container is hidden.
                root.setVisibility(View.VISIBLE);
                CardView view1 = binding.imageIconContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(view1, "getRoot(...)");
                view1.setVisibility(View.GONE);
                TextView textView = binding.textTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
                textView.setVisibility(View.VISIBLE);
                View imageView = binding.imageGradient;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageGradient");
                imageView.setVisibility(View.VISIBLE);
                View view2 = binding.imageGradient;
                Intrinsics.checkNotNullExpressionValue(view2, "imageGradient");
                // The gradient runs from colour 0 (transparent) to the card colour at alpha 177 of
                // 255, about 69% opaque. For example, opaque white 0xFFFFFFFF becomes 0xB1FFFFFF.
                ViewExtensionsKt.setGradientBackground(view2, 0, ColorUtils.setAlphaComponent(imageWidth, 177));
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                CardIconBinding cardIconBinding = binding.imageBackgroundContainer;
                Intrinsics.checkNotNullExpressionValue(cardIconBinding, "imageBackgroundContainer");
                // Loads pictureUrl rather than the thumbnail, with the same size, colours and
                // centre-crop scaling as the icon branches.
                ImageLoader.bindIcon$default(imageLoader,
                        cardIconBinding,
                        item.getPictureUrl(),
                        AvatarSize.MediumIcon,
                        imageHeight,
                        imageWidth,
                        ImageScaleType.CENTER_CROP,
                        null,
                        null,
                        null,
                        448,
                        null);
                binding.imageBackgroundContainer.getRoot().setContentDescription("imageForLink" + item.getItemId());
                binding.textTitle.setText(item.getTitle());
            } else {
                // Fallback for any other content context, null included. It repeats the icon-only
                // layout and loads the thumbnail.
                binding.imageIconContainer.cardView.setBackgroundColor(0);
                View root = binding.imageBackgroundContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                CardView view1 = binding.imageIconContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(view1, "getRoot(...)");
                view1.setVisibility(View.VISIBLE);
                TextView textView = binding.textTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
                textView.setVisibility(View.VISIBLE);
                View imageView = binding.imageGradient;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageGradient");
                imageView.setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                CardImageBinding cardImageBinding = binding.imageIconContainer;
                Intrinsics.checkNotNullExpressionValue(cardImageBinding, "imageIconContainer");
                ImageLoader.bindIcon$default(imageLoader,
                        cardImageBinding,
                        item.getThumbnailUrl(),
                        AvatarSize.MediumIcon,
                        imageHeight,
                        imageWidth,
                        ImageScaleType.CENTER_CROP,
                        null,
                        null,
                        null,
                        448,
                        null);
                binding.imageIconContainer.getRoot().setContentDescription("imageForLink" + item.getItemId());
                binding.textTitle.setText(item.getTitle());
            }
        }

        /**
         * Ignores taps on a root that has no item tag, such as one not yet bound.
         */
        private static final void dispatchClick(final LinkViewHolder viewHolder, final View view) {
            final Object root = view.getTag(R.id.block_item_tag_id);
            final UserFeedBlockItemEntity feedBlockItemEntity = root instanceof UserFeedBlockItemEntity ? (UserFeedBlockItemEntity) root : null;
            if (feedBlockItemEntity == null) {
                return;
            }
            viewHolder.onBlockItemClicked.invoke(feedBlockItemEntity);
        }
    }

    /**
     * Tags the root only after bind, using the same item, because the click path reads that tag.
     */
    public void bindItem(@NotNull final LinkViewHolder holder,
                         final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UserFeedBlockItemEntity item = (UserFeedBlockItemEntity) items.get(position);
        holder.bind(item);
        holder.getBinding().getRoot().setTag(R.id.block_item_tag_id, item);
    }

    @NotNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
                                             final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here, since RecyclerView adds the row itself.
        final UserFeedLinkItemBinding itemBinding =
                UserFeedLinkItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent),
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // Passes the stored values straight through. The holder keeps imageWidth and imageHeight
        // for bind and applies textColor once.
        return new LinkViewHolder(itemBinding,
                imageWidth,
                imageHeight,
                textColor,
                onBlockItemClicked);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size at the time RecyclerView asks.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder returns only LinkViewHolder.
        bindItem((LinkViewHolder) holder, position);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
