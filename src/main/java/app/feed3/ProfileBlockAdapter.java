/*
 * Shows feed block items as profile tiles in a RecyclerView, each a picture with an optional name,
 * and hands a tapped item to a callback. Rows are inflated and styled once in onCreateViewHolder.
 * bindItem binds by position and then tags the row's root with the item, which the click listener
 * reads back at tap time. Whether the name is shown depends on the item's content context, tested
 * through CompanyBlockTypesKt.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.UserFeedBlockItemEntity;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardIconBinding;
import app.ui.binding.CompanyItemBinding;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.image.AvatarSize;
import app.image.ImageLoader;
import app.image.ImageScaleType;

public final class ProfileBlockAdapter extends RecyclerView.Adapter {

    private final List items;
    /**
     * Given to each new holder, which passes it to every picture load.
     */
    private final int itemStyle;
    /**
     * Applied once, as the title colour, when a holder is created.
     */
    private final int textColor;
    /**
     * Read from holders through getBackgroundColor and passed to every picture load.
     */
    private final int backgroundColor;
    /**
     * Receives the tapped item; shared by all holders.
     */
    private final Function1 onBlockItemClicked;

    public ProfileBlockAdapter(@NotNull final List items,
                               final int itemStyle,
                               final int textColor,
                               final int backgroundColor,
                               @NotNull final Function1 onBlockItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
        this.items = items;
        this.itemStyle = itemStyle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onBlockItemClicked = onBlockItemClicked;
    }

    /**
     * One tile. The typeface, title colour and click listener are fixed once here, so bind only
     * loads the picture and sets the name and its visibility.
     */
    public final class ProfileBlockViewHolder extends RecyclerView.ViewHolder {
        private final CompanyItemBinding binding;
        private final int itemStyle;
        private final Function1 onBlockItemClicked;

        public ProfileBlockViewHolder(@NotNull final CompanyItemBinding binding,
                                      final int itemStyle,
                                      final int textColor,
                                      @NotNull final Function1 onBlockItemClicked) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
            this.binding = binding;
            this.itemStyle = itemStyle;
            this.onBlockItemClicked = onBlockItemClicked;

            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.textTitle);

            binding.textTitle.setTextColor(textColor);
            // The item is looked up from the root's tag on each tap rather than captured, because
            // the holder is rebound as the list scrolls.
            binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
        }

        public final CompanyItemBinding getBinding() {
            return binding;
        }

        public final void bind(@NotNull final UserFeedBlockItemEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Set before the content-context checks, so every item gets an id-based image
            // description; for example, id 5 gives imageForProfileBlock5.
            binding.imageContainer.getRoot().setContentDescription("imageForProfileBlock" + item.getItemId());
            if (CompanyBlockTypesKt.isImageAndDescription(item)) {
                final ImageLoader imageLoader = ImageLoader.INSTANCE;
                final CardIconBinding cardIconBinding = binding.imageContainer;
                Intrinsics.checkNotNullExpressionValue(cardIconBinding, "imageContainer");
                // Loads pictureUrl at profile picture size with centre-crop scaling, passing the
                // adapter's background colour and the holder's itemStyle.
                ImageLoader.bindIcon$default(imageLoader, 
                        cardIconBinding,
                        item.getPictureUrl(),
                        AvatarSize.ProfilePicture,
                        ProfileBlockAdapter.getBackgroundColor(ProfileBlockAdapter.this),
                        itemStyle,
                        ImageScaleType.CENTER_CROP,
                        null,
                        null,
                        null,
                        448,
                        null);
                final TextView textView = binding.textTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
                // Visibility is set explicitly in both branches because a reused holder may come
                // from an image-only item whose title was hidden.
                textView.setVisibility(View.VISIBLE);
                binding.textTitle.setContentDescription("titleForProfileBlock" + item.getItemId());
                binding.textTitle.setText(item.getName());
            } else if (CompanyBlockTypesKt.isImageOnly(item)) {
                final ImageLoader imageLoader = ImageLoader.INSTANCE;
                final CardIconBinding cardIconBinding = binding.imageContainer;
                Intrinsics.checkNotNullExpressionValue(cardIconBinding, "imageContainer");
                // Same picture load as above; only the title handling differs.
                ImageLoader.bindIcon$default(imageLoader, 
                        cardIconBinding,
                        item.getPictureUrl(),
                        AvatarSize.ProfilePicture,
                        ProfileBlockAdapter.getBackgroundColor(ProfileBlockAdapter.this),
                        itemStyle,
                        ImageScaleType.CENTER_CROP,
                        null,
                        null,
                        null,
                        448,
                        null);
                final TextView textView = binding.textTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
                // Image-only tiles hide the name. The old text is left in place since it is not
                // visible.
                textView.setVisibility(View.GONE);
            }
        }

        /**
         * A root without an item tag, as before the first bind, makes the tap a no-op.
         */
        private static final void dispatchClick(final ProfileBlockViewHolder viewHolder, final View view) {
            final Object root = view.getTag(R.id.block_item_tag_id);
            final UserFeedBlockItemEntity feedBlockItemEntity = root instanceof UserFeedBlockItemEntity ? (UserFeedBlockItemEntity) root : null;
            if (feedBlockItemEntity == null) {
                return;
            }
            viewHolder.onBlockItemClicked.invoke(feedBlockItemEntity);
        }
    }

    /**
     * Static accessor so the inner holder can read the private background colour.
     */
    public static final int getBackgroundColor(@NotNull final ProfileBlockAdapter $this) {
        return $this.backgroundColor;
    }

    /**
     * bind runs before the tag is set, and both must happen for clicks to reach the callback. A
     * position outside items makes get throw.
     */
    public void bindItem(@NotNull final ProfileBlockViewHolder holder,
                         final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UserFeedBlockItemEntity item = (UserFeedBlockItemEntity) items.get(position);
        holder.bind(item);
        holder.getBinding().getRoot().setTag(R.id.block_item_tag_id, item);
    }

    @NotNull
    @Override
    public ProfileBlockViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
                                                     final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CompanyItemBinding itemBinding =
                CompanyItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent),
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // itemStyle and textColor go to the holder. backgroundColor is not passed and is read
        // later through getBackgroundColor.
        return new ProfileBlockViewHolder(itemBinding, itemStyle, textColor, onBlockItemClicked);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no tiles.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ProfileBlockViewHolder.
        bindItem((ProfileBlockAdapter.ProfileBlockViewHolder) holder, position);
    }
}
