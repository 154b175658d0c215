/*
 * Renders a paged list of LeadEntity rows showing name, formatted creation time, message text,
 * avatar and a sync menu icon. Taps go back through the four functions passed to the constructor.
 * Rows are matched by id and rebound when the entity no longer equals the old one. Each holder
 * wires its listeners once and finds its current item through the root view's tag, which
 * onBindViewHolder sets, so recycled holders act on the item they now show. Colours, icon size and
 * font size come from configure().
 */
package app.lead.profile;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.AvatarSize;
import app.image.ImageLoader;
import app.lead.model.LeadEntity;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardImageBinding;
import app.ui.binding.LeadItemBinding;

import com.zenredor.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageAdapter extends PagingDataAdapter<LeadEntity, MessageAdapter.MessageViewHolder> {
    /**
     * Invoked with the row's item when the user name or avatar is tapped.
     */
    private final Function1<? super LeadEntity, Unit> onUserNameClicked;
    /**
     * Invoked with the tapped menu icon view and the row's item.
     */
    private final Function2<? super View, ? super LeadEntity, Unit> onMenuOpened;
    /**
     * Receives the message text shown in the row on long press.
     */
    private final Function1<? super String, Unit> onTextLongPressed;
    /**
     * Turns an item's creation timestamp into the date label text.
     */
    private final Function1<? super Long, String> formatLeadsProfileTime;
    /**
     * Style values stay zero until configure() runs. iconSize and highlightColor are also read on
     * every avatar load.
     */
    private int highlightColor;
    private int textColor;
    private int iconSize;
    private int fontSize;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Shared by every MessageAdapter. areContentsTheSame relies on LeadEntity equality, so any
     * field difference triggers a rebind.
     */
    private static final DiffUtil.ItemCallback<LeadEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<LeadEntity>() {
        @Override
        public boolean areContentsTheSame(LeadEntity oldItem, LeadEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(LeadEntity oldItem, LeadEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the entity id, so an updated copy of the same lead is rebound in place
            // instead of removed and reinserted.
            return oldItem.getId() == newItem.getId();
        }
    };

    public MessageAdapter(@NotNull Function1<? super LeadEntity, Unit> onUserNameClicked, @NotNull Function2<? super View, ? super LeadEntity, Unit> onMenuOpened, @NotNull Function1<? super String, Unit> onTextLongPressed, @NotNull Function1<? super Long, String> formatLeadsProfileTime) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onUserNameClicked, "onUserNameClicked");
        Intrinsics.checkNotNullParameter(onMenuOpened, "onMenuOpened");
        Intrinsics.checkNotNullParameter(onTextLongPressed, "onTextLongPressed");
        Intrinsics.checkNotNullParameter(formatLeadsProfileTime, "formatLeadsProfileTime");
        this.onUserNameClicked = onUserNameClicked;
        this.onMenuOpened = onMenuOpened;
        this.onTextLongPressed = onTextLongPressed;
        this.formatLeadsProfileTime = formatLeadsProfileTime;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        LeadItemBinding binding = LeadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Colours and font size are read when the holder is created, so configure() must run
        // before the list inflates rows. The fontSize slot holds the text colour.
        return new MessageViewHolder(binding, this.highlightColor, this.fontSize, this.onUserNameClicked, this.onMenuOpened, this.onTextLongPressed);
    }

    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeadEntity item = (LeadEntity) getItem(position);
        // Paging placeholders arrive as null, and the holder is then left without rebinding.
        if (item == null) {
            return;
        }
        holder.getBinding().textUser.setText(item.getName());
        holder.getBinding().textDate.setText(this.formatLeadsProfileTime.invoke(Long.valueOf(item.getTimestampCreated())));
        holder.getBinding().textMessage.setText(item.getAdditionalInfo());
        CardImageBinding cardImageBinding = holder.getBinding().userImage;
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "imageUser");
        loadAvatar(cardImageBinding, item.getThumbnailUrl());
        View imageView = holder.getBinding().menuImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageMenu");
        // The menu icon is visible only for items whose getNeedsSync() is true; 0 is View.VISIBLE
        // and 8 is View.GONE.
        imageView.setVisibility(item.getNeedsSync() ? 0 : 8);
        // The click listeners read the bound item back from the root view's tag.
        holder.getBinding().getRoot().setTag(item);
    }

    /**
     * Stores the style and calls notifyDataSetChanged() so every row rebinds. The rebind reloads
     * avatars with the new values, while holder colours stay those captured when each holder was
     * created.
     */
    public final void configure(int fontSize, int iconSize, int accentColor, int highlightColor, int textColor) {
        this.fontSize = fontSize;
        this.iconSize = iconSize;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    private final void loadAvatar(CardImageBinding avatar, String avatarUrl) {
        // Loads the thumbnail at the Icon40 size, passing the configured icon size and highlight
        // colour; the remaining object arguments are null.
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, avatar, avatarUrl, AvatarSize.Icon40, this.iconSize, this.highlightColor, null, null, null, null, 480, null);
    }

    /**
     * Holds one row's binding and its fixed colours. Typefaces, listeners and colours are set once
     * here rather than on each bind.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        private final LeadItemBinding binding;
        private final int highlightColor;
        private final int textColor;

        public MessageViewHolder(@NotNull LeadItemBinding binding, int highlightColor, int textColor, @NotNull Function1<? super LeadEntity, Unit> onUserNameClicked, @NotNull Function2<? super View, ? super LeadEntity, Unit> onMenuOpened, @NotNull Function1<? super String, Unit> onTextLongPressed) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onUserNameClicked, "onUserNameClicked");
            Intrinsics.checkNotNullParameter(onMenuOpened, "onMenuOpened");
            Intrinsics.checkNotNullParameter(onTextLongPressed, "onTextLongPressed");
            this.binding = binding;
            this.highlightColor = highlightColor;
            this.textColor = textColor;
            App.Companion companion = App.Companion;
            // Typefaces come from the App instance: bold for the user name, regular for date and
            // message.
            TypefaceUtilsKt.applyTypeface(companion.getInstance().getLatoBold(), binding.textUser);
            TypefaceUtilsKt.applyTypeface(companion.getInstance().getLatoRegular(), binding.textDate, binding.textMessage);
            // Shared by name and avatar taps. It reads the tag at tap time and does nothing when
            // no LeadEntity is bound yet.
            final Function1<View, Unit> itemClick = new Function1<View, Unit>() {
                @Override
                public final Unit invoke(@NotNull View it) {
                    LeadEntity leadEntity;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Object tag = MessageViewHolder.this.getBinding().getRoot().getTag();
                    if (tag instanceof LeadEntity) {
                        leadEntity = (LeadEntity) tag;
                    } else {
                        leadEntity = null;
                    }
                    LeadEntity leadEntity2 = leadEntity;
                    if (leadEntity2 != null) {
                        onUserNameClicked.invoke(leadEntity2);
                    }
                    return Unit.INSTANCE;
                }
            };
            binding.textUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dispatchUserNameClick(itemClick, view);
                }
            });
            binding.userImage.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dispatchUserImageClick(itemClick, view);
                }
            });
            // Passes the tapped icon view along with the item, and only when a LeadEntity is
            // bound.
            binding.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    LeadEntity leadEntity;
                    Object tag = MessageViewHolder.this.getBinding().getRoot().getTag();
                    if (tag instanceof LeadEntity) {
                        leadEntity = (LeadEntity) tag;
                    } else {
                        leadEntity = null;
                    }
                    LeadEntity leadEntity2 = leadEntity;
                    if (leadEntity2 != null) {
                        Intrinsics.checkNotNull(v);
                        onMenuOpened.invoke(v, leadEntity2);
                    }
                }
            });
            // Reports the text currently shown in textMessage. It returns true in both branches,
            // so the long press is always consumed.
            binding.textMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    Object tag = MessageViewHolder.this.getBinding().getRoot().getTag();
                    if (!(tag instanceof LeadEntity)) {
                        tag = null;
                    }
                    if (((LeadEntity) tag) != null) {
                        onTextLongPressed.invoke(MessageViewHolder.this.getBinding().textMessage.getText().toString());
                        return true;
                    }
                    return true;
                }
            });
            // Runs last, after the binding and colour fields are assigned, because it reads them.
            applyStyle();
        }

        private static void dispatchUserNameClick(Function1 listener, View view) {
            listener.invoke(view);
        }

        private static void dispatchUserImageClick(Function1 listener, View view) {
            listener.invoke(view);
        }

        public final LeadItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Applies textColor to the name, the message and the menu tint. It derives the date colour
         * from textColor with white and 0.70f, and fills the message background with
         * highlightColor.
         */
        private final LeadItemBinding applyStyle() {
            LeadItemBinding binding = this.binding;
            int i = this.textColor;
            TextView textView = binding.textUser;
            TextView textView2 = binding.textMessage;
            ViewColors.setTextColors(i, textView, textView2);
            ViewColors.setImageTints(i, binding.menuImage);
            TextView textView3 = binding.textDate;
            Intrinsics.checkNotNullExpressionValue(textView3, "textDate");
            ViewExtensionsKt.setTextColorAdaptive(textView3, this.textColor, android.graphics.Color.WHITE, 0.70f);
            binding.textMessage.setBackgroundColor(this.highlightColor);
            return binding;
        }
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
