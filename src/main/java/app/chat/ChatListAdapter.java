/*
 * Pages ChatItem rows into a RecyclerView with fixed colors and icon size. The constructor values
 * are copied into each ChatItemViewHolder. onBindViewHolder fills the row and stores the ChatItem
 * as a tag on the row root; the click listener set in the holder constructor reads that tag back
 * and reports the item and its position. markItemRead changes the paged item in place and asks for
 * a rebind. ChatItemDiffCallback decides identity and content equality when new pages arrive.
 */
package app.chat;

import androidx.paging.PagingDataAdapter;

import app.image.AvatarSize;
import app.image.ImageLoader;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardIconBinding;
import app.ui.binding.ChatListItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ChatItem;

import com.zenredor.App;

import events.grip.lbr1036.R;

public final class ChatListAdapter extends PagingDataAdapter<ChatItem, RecyclerView.ViewHolder> {

    /**
     * Tint applied to every row background in applyColors.
     */
    private final int backgroundColor;

    /**
     * Read by the holder's bindPicture through getIconHeight, together with iconWidth.
     */
    private final int iconHeight;
    private final int textColor;
    private final int iconWidth;
    private final int badgeColor;
    private final int badgeTextColor;

    /**
     * Invoked with the clicked ChatItem and an Integer position.
     */
    private final Function2 onChatItemClicked;
    /**
     * Takes the item's last message date and must return a CharSequence, which is cast and shown
     * in the date view.
     */
    private final Function1 formatChatTime;


    public ChatListAdapter(int backgroundColor, int iconHeight, int textColor, int iconWidth, int badgeColor, int badgeTextColor, Function2 onChatItemClicked, Function1 formatChatTime) {
        // The shared diff callback drives how PagingData updates are dispatched.
        super(ChatItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onChatItemClicked, "onChatItemClicked");
        Intrinsics.checkNotNullParameter(formatChatTime, "formatChatTime");
        this.backgroundColor = backgroundColor;
        this.iconHeight = iconHeight;
        this.textColor = textColor;
        this.iconWidth = iconWidth;
        this.badgeColor = badgeColor;
        this.badgeTextColor = badgeTextColor;
        this.onChatItemClicked = onChatItemClicked;
        this.formatChatTime = formatChatTime;
    }

    /**
     * Positions outside 0 to getItemCount()-1 are ignored. A null item (a paging placeholder) is
     * skipped, but the position is still notified.
     */
    public final void markItemRead(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ChatItem chatItem = getItem(position);
        if (chatItem != null) {
            // The item is changed in place, with no new PagingData; the rebind below then shows a
            // 0 count, which bind treats as read and hides the badge.
            chatItem.setLastMessageIsRead(0);
        }
        if (chatItem != null) {
            chatItem.setNewMessagesCount(0);
        }
        notifyItemChanged(position);
    }

    public void bindItem(ChatItemViewHolder chatItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(chatItemViewHolder, "holder");
        ChatItem chatItem = getItem(position);
        // A null item (a placeholder) is neither bound nor tagged.
        if (chatItem == null) {
            return;
        }
        chatItemViewHolder.bind(chatItem);
        // The item is stored on the view, not captured in the listener, so the single listener
        // made per holder always reports the currently bound item.
        chatItemViewHolder.getBinding().getRoot().setTag(R.id.chat_item_tag_id, chatItem);
    }

    @Override
    public ChatItemViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the view itself.
        ChatListItemBinding chatListItemBinding = ChatListItemBinding.inflate(
                ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(chatListItemBinding, "inflate(...)");
        return new ChatItemViewHolder(
                chatListItemBinding,
                this.backgroundColor,
                this.textColor,
                this.badgeColor,
                this.badgeTextColor,
                this.onChatItemClicked,
                this.formatChatTime
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChatItemViewHolder.
        bindItem((ChatItemViewHolder) holder, position);
    }

    /**
     * An inner class, so bindPicture can read the icon size from the enclosing adapter.
     */
    public final class ChatItemViewHolder extends RecyclerView.ViewHolder {
        private final ChatListItemBinding binding;

        private final int backgroundColor;
        private final int textColor;
        private final int badgeColor;
        private final int badgeTextColor;
        private final Function2 onChatItemClicked;
        private final Function1 formatChatTime;

        public ChatItemViewHolder(
                ChatListItemBinding chatListItemBinding,
                int backgroundColor,
                int textColor,
                int badgeColor,
                int badgeTextColor,
                Function2 onChatItemClicked,
                Function1 formatChatTime
        ) {
            super(chatListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(chatListItemBinding, "binding");
            Intrinsics.checkNotNullParameter(onChatItemClicked, "onChatItemClicked");
            Intrinsics.checkNotNullParameter(formatChatTime, "formatChatTime");
            this.binding = chatListItemBinding;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.badgeColor = badgeColor;
            this.badgeTextColor = badgeTextColor;
            this.onChatItemClicked = onChatItemClicked;
            this.formatChatTime = formatChatTime;

            // Set once per holder; onItemClick resolves the item from the tag at click time.
            chatListItemBinding.getRoot().setOnClickListener(view -> onItemClick(this, view));
        }

        private static final void onItemClick(ChatItemViewHolder viewHolder, View v) {
            // No tag, or a tag of another type, means the click is ignored.
            Object tag = v.getTag(R.id.chat_item_tag_id);
            ChatItem chatItem = tag instanceof ChatItem ? (ChatItem) tag : null;
            if (chatItem != null) {
                // The position comes from getBindingAdapterPosition at click time; RecyclerView
                // reports NO_POSITION (-1) while an update is pending.
                viewHolder.onChatItemClicked.invoke(chatItem, Integer.valueOf(viewHolder.getBindingAdapterPosition()));
            }
        }

        private final ChatListItemBinding applyColors() {
            ChatListItemBinding chatListItemBinding = this.binding;
            chatListItemBinding.newMessagesCount.setTextColor(badgeTextColor);
            ViewColors.setViewTints(badgeColor, chatListItemBinding.newMessagesCount);
            chatListItemBinding.name.setTextColor(this.textColor);
            chatListItemBinding.date.setTextColor(this.textColor);
            TextView textView = chatListItemBinding.lastMessage;
            Intrinsics.checkNotNullExpressionValue(textView, "lastMessage");
            // Passes textColor, white and 0.70f to setTextColorAdaptive for the last-message view.
            ViewExtensionsKt.setTextColorAdaptive(textView, textColor, android.graphics.Color.WHITE, 0.70f);
            FrameLayout root = chatListItemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.tintBackground(root, backgroundColor);
            return chatListItemBinding;
        }

        /**
         * Fills name, date, badge count and last message; visibility depends only on the last
         * message.
         */
        private final ChatListItemBinding bindText(ChatItem item) {
            ChatListItemBinding chatListItemBinding = this.binding;
            chatListItemBinding.name.setText(item.getName());
            chatListItemBinding.date.setText((CharSequence) formatChatTime.invoke(item.getLastMessageDate()));
            TextView textView = chatListItemBinding.date;
            CharSequence lastMessage = item.getLastMessage();
            // The date shows only for a non-empty last message, so both null and "" hide it.
            textView.setVisibility(lastMessage != null && lastMessage.length() > 0 ? View.VISIBLE : View.GONE);
            chatListItemBinding.newMessagesCount.setText(String.valueOf(item.getNewMessagesCount()));
            TextView textView2 = chatListItemBinding.lastMessage;
            String lastMessage2 = item.getLastMessage();
            if (lastMessage2 == null) {
                // A null message is shown as empty text, but the view itself is hidden below.
                lastMessage2 = "";
            }
            textView2.setText(lastMessage2);
            // Only null hides the view, so an empty string leaves it visible but blank while the
            // date is hidden.
            chatListItemBinding.lastMessage.setVisibility(item.getLastMessage() != null ? View.VISIBLE : View.GONE);
            return chatListItemBinding;
        }

        /**
         * Unread rows show the count badge and a bold name; read rows hide the badge and use the
         * regular weight.
         */
        private final ChatListItemBinding bindUnreadState(boolean isUnread) {
            ChatListItemBinding chatListItemBinding = this.binding;
            if (isUnread) {
                chatListItemBinding.newMessagesCount.setVisibility(View.VISIBLE);
                TypefaceApplier.applyTypeface(
                        App.Companion.getInstance().getLatoBold(),
                        chatListItemBinding.name
                );
            } else {
                chatListItemBinding.newMessagesCount.setVisibility(View.GONE);
                TypefaceApplier.applyTypeface(
                        App.Companion.getInstance().getLatoRegular(),
                        chatListItemBinding.name
                );
            }
            return chatListItemBinding;
        }

        private final CardIconBinding bindPicture(
                String pictureUrl,
                String name
        ) {
            CardIconBinding cardIconBinding = this.binding.profilePicture;
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            Intrinsics.checkNotNull(cardIconBinding);
            // Loads the avatar at the Icon40 size into the adapter's icon width and height.
            ImageLoader.bindIcon$default(
                    imageLoader,
                    cardIconBinding,
                    pictureUrl,
                    AvatarSize.Icon40,
                    ChatListAdapter.getIconWidth(ChatListAdapter.this),
                    ChatListAdapter.getIconHeight(ChatListAdapter.this),
                    null, null, null, null, 480,
                    null
            );
            Intrinsics.checkNotNullExpressionValue(cardIconBinding, "apply(...)");
            return cardIconBinding;
        }

        public final ChatListItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Binds text first, then colors, then unread state, then the picture; each step writes
         * different views, so any stale state from a recycled row is overwritten.
         */
        public final ChatListItemBinding bind(ChatItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ChatListItemBinding chatListItemBinding = this.binding;
            bindText(item);
            applyColors();
            Integer newMessagesCount = item.getNewMessagesCount();
            // A null count counts as read; for example 3 gives unread and 0 gives read.
            bindUnreadState(newMessagesCount != null && newMessagesCount.intValue() > 0);
            bindPicture(item.getPictureUrl(), item.getName());
            return chatListItemBinding;
        }
    }

    /**
     * Stateless singleton shared through INSTANCE.
     */
    public static final class ChatItemDiffCallback extends DiffUtil.ItemCallback<ChatItem> {

        public static final ChatItemDiffCallback INSTANCE = new ChatItemDiffCallback();

        private ChatItemDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(ChatItem oldItem, ChatItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Content equality relies on ChatItem.equals, so any changed field triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ChatItem oldItem, ChatItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity needs both thingId and name to match, so a renamed chat counts as a
            // different item: DiffUtil removes it and inserts it again instead of changing it in
            // place.
            return Intrinsics.areEqual(oldItem.getThingId(), newItem.getThingId()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }
    }

    /**
     * Static accessors used by the inner holder to read the icon size.
     */
    public static final int getIconHeight(ChatListAdapter adapter) {
        return adapter.iconHeight;
    }

    public static final int getIconWidth(ChatListAdapter adapter) {
        return adapter.iconWidth;
    }
}
