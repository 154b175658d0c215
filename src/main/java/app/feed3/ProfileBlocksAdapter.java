/*
 * Shows a list of user feed block items in a RecyclerView, one card per item with an icon, a title
 * and a subtitle. The adapter holds the list and the colours. onCreateViewHolder styles each card
 * once, and onBindViewHolder fills the card from the item at the given position and stores that
 * item as the card's tag. Each card gets one click listener when its holder is created, and that
 * listener reads the tag at click time, so a recycled card reports the item it was last bound to.
 */
package app.feed3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.UserFeedBlockItemEntity;
import app.image.AvatarSize;
import app.image.ImageLoader;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardIconBinding;
import app.ui.binding.UserBlockItemBinding;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBlocksAdapter extends RecyclerView.Adapter<ProfileBlocksAdapter.BlockItemViewHolder> {

    /**
     * Kept as given, not copied, and indexed directly by RecyclerView positions, so its size must
     * not change unless RecyclerView is told about it.
     */
    private final List<UserFeedBlockItemEntity> items;
    /**
     * placeholderColor and backgroundColor are also read by the inner holder's bind when it loads
     * the icon.
     */
    private final int placeholderColor;
    private final int backgroundColor;
    private final int titleColor;
    private final int descriptionColor;
    /**
     * Receives the tapped item and is handed to every holder the adapter creates.
     */
    private final Function1<UserFeedBlockItemEntity, Unit> onBlockItemClicked;

    public ProfileBlocksAdapter(
        List<UserFeedBlockItemEntity> items,
        int placeholderColor,
        int backgroundColor,
        int titleColor,
        int descriptionColor,
        Function1<UserFeedBlockItemEntity, Unit> onBlockItemClicked
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
        this.items = items;
        this.placeholderColor = placeholderColor;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.onBlockItemClicked = onBlockItemClicked;
    }

    @Override
    public BlockItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        UserBlockItemBinding binding = UserBlockItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BlockItemViewHolder(
            binding,
            backgroundColor,
            titleColor,
            descriptionColor,
            onBlockItemClicked
        );
    }

    @Override
    public void onBindViewHolder(BlockItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserFeedBlockItemEntity item = items.get(position);
        holder.bind(item);
        // Tagging the root after bind lets the click listener set in the holder's constructor find
        // the current item, with no holder field that could go stale on recycling.
        holder.getBinding().getRoot().setTag(R.id.block_item_tag_id, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so bind can read the adapter's placeholderColor and backgroundColor fields.
     */
    public final class BlockItemViewHolder extends RecyclerView.ViewHolder {

        private final UserBlockItemBinding binding;
        private final Function1<UserFeedBlockItemEntity, Unit> onBlockItemClicked;

        public BlockItemViewHolder(
            UserBlockItemBinding binding,
            int backgroundColor,
            int titleColor,
            int descriptionColor,
            Function1<UserFeedBlockItemEntity, Unit> onBlockItemClicked
        ) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onBlockItemClicked, "onBlockItemClicked");
            this.binding = binding;
            this.onBlockItemClicked = onBlockItemClicked;

            // Typeface, colours, clipping and the click listener are set once here rather than in
            // bind, because none of them depend on the item.
            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.textTitle);
            TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.textSubtitle);
            binding.textTitle.setTextColor(titleColor);
            binding.textSubtitle.setTextColor(descriptionColor);
            // Clips the card's drawing to its outline, so the content stays inside the shape of
            // the background.
            binding.getRoot().setClipToOutline(true);
            binding.getRoot().setBackgroundColor(backgroundColor);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(BlockItemViewHolder.this, view);
                }
            });
        }

        /**
         * Reads the item from the clicked view's tag. If the tag is missing or holds another type,
         * as before the first bind, the click is ignored.
         */
        private static final void handleItemClick(BlockItemViewHolder holder, android.view.View view) {
            Object tag = view.getTag(R.id.block_item_tag_id);
            UserFeedBlockItemEntity item = tag instanceof UserFeedBlockItemEntity ? (UserFeedBlockItemEntity) tag : null;
            if (item == null) {
                return;
            } else {
                holder.onBlockItemClicked.invoke(item);
            }
        }

        public final UserBlockItemBinding getBinding() {
            return binding;
        }

        public final void bind(UserFeedBlockItemEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.imageView.getRoot().setClipToOutline(true);
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            CardIconBinding imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // The nulls and the mask tell bindIcon which trailing parameters take their default
            // values. backgroundColor here is the adapter's field, not the holder's constructor
            // argument.
            ImageLoader.bindIcon$default(
                imageLoader,
                imageView,
                item.getPictureUrl(),
                AvatarSize.ProfilePictureHomeFeedBlockItem,
                backgroundColor,
                placeholderColor,
                null,
                null,
                null,
                null,
                480,
                null
            );
            // Each content description ends with the item id, so every view can be told apart per
            // item; an item with id 42 gets imageForProfileBlock42, titleForProfileBlock42 and
            // descriptionForProfileBlock42.
            binding.imageView.getRoot().setContentDescription(
                "imageForProfileBlock" + item.getItemId()
            );
            binding.textTitle.setText(item.getName());
            binding.textTitle.setContentDescription(
                "titleForProfileBlock" + item.getItemId()
            );
            binding.textSubtitle.setText(item.getHeadline());
            binding.textSubtitle.setContentDescription(
                "descriptionForProfileBlock" + item.getItemId()
            );
        }
    }
}
