/*
 * Shows chat messages as left or right bubbles in a RecyclerView. setMessages copies the list and
 * setColors stores four colors; each triggers a full rebind. For each position, bindMessage asks
 * isMyMessage about the sender to pick a side. It also checks whether the next message has another
 * sender to choose the bottom spacing, and tags the row so the long-click listener can find its
 * message.
 */
package app.chat;

import app.ui.DimensionUtils;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;
import app.ui.binding.ChatMessageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ChatMessage;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

public final class MessageListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the ChatMessage of a long-pressed row.
     */
    private final Function1 onChatItemLongClicked;
    /**
     * Called with a sender id; a true result puts the message in the right bubble.
     */
    private final Function1 isMyMessage;
    /**
     * All four colors are 0 until setColors is called.
     */
    private int leftBubbleColor;
    private int leftTextColor;
    private int rightBubbleColor;
    private int rightTextColor;

    /**
     * Owned by the adapter; setMessages replaces its contents instead of keeping the caller's
     * list.
     */
    private final ArrayList messages = new ArrayList();

    public MessageListAdapter(Function1 onChatItemLongClicked, Function1 isMyMessage) {
        Intrinsics.checkNotNullParameter(onChatItemLongClicked, "onChatItemLongClicked");
        Intrinsics.checkNotNullParameter(isMyMessage, "isMyMessage");
        this.onChatItemLongClicked = onChatItemLongClicked;
        this.isMyMessage = isMyMessage;
    }

    /**
     * The order is left bubble, left text, right bubble, right text; every visible row is rebound
     * with the new colors.
     */
    public final void setColors(int i, int i2, int i3, int i4) {
        this.leftBubbleColor = i;
        this.leftTextColor = i2;
        this.rightBubbleColor = i3;
        this.rightTextColor = i4;
        notifyDataSetChanged();
    }

    public final void setMessages(List list) {
        Intrinsics.checkNotNullParameter(list, "messages");
        // The caller's elements are copied in, so later changes to that list's structure do not
        // reach the adapter; there is no diffing, only a full refresh.
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        // The cast holds because onCreateViewHolder only creates MessageViewHolder.
        bindMessage((MessageViewHolder) h, i);
    }

    public void bindMessage(MessageViewHolder messageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(messageViewHolder, "holder");
        ChatMessage chatMessage = (ChatMessage) this.messages.get(position);
        // A null element fails here. For senders A, A, B, positions 0, 1 and 2 get false, true and
        // true, so 4, 16 and 16 dp of bottom padding.
        Intrinsics.checkNotNull(chatMessage);
        // Larger bottom padding after the last message of a sender's run
        messageViewHolder.bind(chatMessage, position >= messages.size() - 1
                || (position < messages.size() - 1
                && chatMessage.getSenderId() != ((ChatMessage) this.messages.get(position + 1)).getSenderId()));
        // The tag lets the single long-click listener per holder resolve the currently bound
        // message.
        messageViewHolder.getBinding().getRoot().setTag(
                R.id.chat_message_item_tag_id,
                chatMessage
        );
    }

    @Override
    public MessageViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i
    ) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ChatMessageBinding chatMessageBinding =
                ChatMessageBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(chatMessageBinding, "inflate(...)");
        Function1 function1 = this.onChatItemLongClicked;
        Function1 function12 = this.isMyMessage;
        return new MessageViewHolder(chatMessageBinding, function1, function12);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {

        private final ChatMessageBinding binding;
        private final Function1 onChatItemLongClicked;
        private final Function1 isMyMessage;

        public MessageViewHolder(ChatMessageBinding chatMessageBinding, Function1 onChatItemLongClicked, Function1 function1) {
            super(chatMessageBinding.getRoot());
            Intrinsics.checkNotNullParameter(chatMessageBinding, "binding");
            Intrinsics.checkNotNullParameter(onChatItemLongClicked, "onChatItemLongClicked");
            Intrinsics.checkNotNullParameter(function1, "isMyMessage");
            this.binding = chatMessageBinding;
            this.onChatItemLongClicked = onChatItemLongClicked;
            this.isMyMessage = function1;
            // The typeface is set once per holder, not on every bind.
            TypefaceApplier.applyTypeface(
                    App.Companion.getInstance().getLatoRegular(),
                    chatMessageBinding.leftMessageTv,
                    binding.rightMessageTv
            );

            // Registered once; onLongClick reads the tag at event time.
            chatMessageBinding.getRoot().setOnLongClickListener(v -> onLongClick(this, v));
        }

        public final ChatMessageBinding getBinding() {
            return this.binding;
        }

        /**
         * Returns false without a ChatMessage tag, so the long press is not consumed; otherwise it
         * reports the message and consumes it.
         */
        private static final boolean onLongClick(MessageViewHolder viewHolder, View view) {
            Object tag = view.getTag(R.id.chat_message_item_tag_id);
            ChatMessage chatMessage;
            if (tag instanceof ChatMessage) {
                chatMessage = (ChatMessage) tag;
            } else {
                chatMessage = null;
            }
            if (chatMessage == null) {
                return false;
            }
            viewHolder.onChatItemLongClicked.invoke(chatMessage);
            return true;
        }

        public final ChatMessageBinding bind(ChatMessage item, boolean isLastInGroup) {
            Intrinsics.checkNotNullParameter(item, "item");
            ChatMessageBinding chatMessageBinding = this.binding;

            // The message is converted from HTML once and used on whichever side is chosen.
            Spanned htmlSpanned = StringUtilsKt.htmlToSpanned(item.getMessage());
            if ((Boolean) this.isMyMessage.invoke(item.getSenderId())) {
                chatMessageBinding.rightMessageContainer.setVisibility(View.VISIBLE);
                chatMessageBinding.leftMessageContainer.setVisibility(View.GONE);
                chatMessageBinding.rightMessageTv.setText(htmlSpanned);
                chatMessageBinding.rightMessageTv.setTextColor(MessageListAdapter.getRightTextColor(MessageListAdapter.this));
                // Linkify runs after setText, so web URLs in the converted text become links.
                Linkify.addLinks(chatMessageBinding.rightMessageTv, Linkify.WEB_URLS);
                chatMessageBinding.rightMessageTv.setLinkTextColor(MessageListAdapter.getRightBubbleColor(MessageListAdapter.this));
            } else {
                chatMessageBinding.rightMessageContainer.setVisibility(View.GONE);
                chatMessageBinding.leftMessageContainer.setVisibility(View.VISIBLE);
                chatMessageBinding.leftMessageTv.setText(htmlSpanned);
                chatMessageBinding.leftMessageTv.setTextColor(MessageListAdapter.getLeftTextColor(MessageListAdapter.this));
                Linkify.addLinks(chatMessageBinding.leftMessageTv, Linkify.WEB_URLS);
                chatMessageBinding.leftMessageTv.setLinkTextColor(MessageListAdapter.getRightBubbleColor(MessageListAdapter.this));
            }

            applyPadding(isLastInGroup);

            // Both containers are tinted on every bind, whatever their visibility, with 0.15f
            // passed to the adaptive tint.
            FrameLayout layout = chatMessageBinding.rightMessageContainer;
            Intrinsics.checkNotNullExpressionValue(layout, "rightMessageContainer");
            ViewExtensionsKt.tintBackgroundAdaptive(
                    layout, getRightBubbleColor(MessageListAdapter.this), null, 0.15f);
            FrameLayout layout2 = chatMessageBinding.leftMessageContainer;
            Intrinsics.checkNotNullExpressionValue(layout2, "leftMessageContainer");
            ViewExtensionsKt.tintBackgroundAdaptive(
                    layout2, getLeftBubbleColor(MessageListAdapter.this), null, 0.15f);
            return chatMessageBinding;
        }

        /**
         * Resets left, top and right padding to 0 and sets the bottom to 16 dp after a sender's
         * last message or 4 dp otherwise, converted to pixels.
         */
        private final void applyPadding(boolean isLastItemInGroup) {
            this.binding.getRoot().setPadding(
                    0,
                    0,
                    0,
                    DimensionUtils.dpToPx(isLastItemInGroup ? 16 : 4)
            );
        }
    }

    /**
     * Static accessors the inner holder uses to read the current colors.
     */
    public static final int getLeftBubbleColor(MessageListAdapter adapter) {
        return adapter.leftBubbleColor;
    }

    public static final int getLeftTextColor(MessageListAdapter adapter) {
        return adapter.leftTextColor;
    }

    public static final int getRightBubbleColor(MessageListAdapter adapter) {
        return adapter.rightBubbleColor;
    }

    public static final int getRightTextColor(MessageListAdapter adapter) {
        return adapter.rightTextColor;
    }
}
