/*
 * Recycler view adapter for a list of notification entities. Each row shows a message with an
 * optionally bolded meeting name, an action-dependent icon, a formatted date, a picture, and an
 * arrow when the notification leads somewhere. The list and the style colours come from outside
 * through setNotifications and setStyle, and each of these triggers a full rebind. Binding stores
 * the entity as a tag on the row, and the row's click listener reads it back to call the click
 * callback with the entity and its position.
 */
package app.notifications;

import kotlin.jvm.functions.Function2;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardIconBinding;
import kotlin.text.StringsKt;
import app.ui.binding.ItemNotificationListBinding;

import com.zenredor.App;

import app.notification2.NotificationEntity;

import events.grip.lbr1036.R;

import app.image.AvatarSize;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

public final class NotificationsAdapter extends RecyclerView.Adapter {
    /**
     * Called with the clicked entity and its adapter position.
     */
    private final Function2 onNotificationClicked;

    /**
     * Called with the creation time and a flag telling whether the notification is under a week
     * old; its result becomes the date text.
     */
    private final Function2 formatNotificationsDate;

    /**
     * Style values that applyStyle and bindTimeAndImage read at bind time. They stay zero until
     * setStyle is called.
     */
    private int primaryColor;

    private int accentColor;

    private int textColor;

    private int cornerRadius;

    /**
     * The adapter's own list of items; setNotifications replaces its contents rather than keeping
     * the caller's list.
     */
    private ArrayList notifications;

    public NotificationsAdapter(
        Function2 onNotificationClicked,
        Function2 formatNotificationsDate
    ) {
        super();
        this.onNotificationClicked = onNotificationClicked;
        this.formatNotificationsDate = formatNotificationsDate;
        this.notifications = new ArrayList();
    }

    /**
     * Static accessor that the inner holder uses to reach the date formatter.
     */
    public static final Function2 getFormatNotificationsDate(NotificationsAdapter adapter) {
        return adapter.formatNotificationsDate;
    }

    /**
     * The tag is rewritten on every bind, so a recycled row reports the entity it currently shows
     * rather than an earlier one.
     */
    public void bindNotification(NotificationViewHolder holder, int position) {
        NotificationEntity notification = (NotificationEntity) this.notifications.get(position);
        holder.bind(notification);
        holder.getBinding().getRoot().setTag(R.id.notification_tag_id, notification);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationListBinding binding = ItemNotificationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        int primary = this.primaryColor;
        int accent = this.accentColor;
        int text = this.textColor;
        int corner = this.cornerRadius;
        Function2 clickListener = this.onNotificationClicked;
        // Holders receive a snapshot of the style when created. applyStyle and bindTimeAndImage
        // read the adapter's fields instead, so a later setStyle still reaches existing holders.
        return new NotificationViewHolder(binding, primary, accent, text, corner, clickListener);
    }

    public final void setStyle(
        int primaryColor,
        int accentColor,
        int textColor,
        int cornerRadius
    ) {
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        // Rebinds every row so existing holders pick up the new style values.
        notifyDataSetChanged();
    }

    /**
     * Because the items are copied, later changes to the caller's list do not reach the adapter
     * until this is called again. A null list makes addAll throw a NullPointerException.
     */
    public final void setNotifications(List notifications) {
        this.notifications.clear();
        this.notifications.addAll((Collection) notifications);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNotification((NotificationViewHolder) holder, position);
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationListBinding binding;

        private final int primaryColor;

        private final int accentColor;

        private final int textColor;

        private final int cornerRadius;

        private final Function2 onNotificationClicked;

        public NotificationViewHolder(
            ItemNotificationListBinding binding,
            int primaryColor,
            int accentColor,
            int textColor,
            int cornerRadius,
            Function2 onNotificationClicked
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.primaryColor = primaryColor;
            this.accentColor = accentColor;
            this.textColor = textColor;
            this.cornerRadius = cornerRadius;
            this.onNotificationClicked = onNotificationClicked;
            // The typeface is applied once per holder, since a holder is reused across many binds.
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.notificationText, binding.notificationDate);
            NotificationViewHolder holder = this;
            binding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
        }

        private static final void onItemClick(NotificationViewHolder holder, View view) {
            // A row that has never been bound carries no entity tag, and its click is ignored.
            Object tag = view.getTag(R.id.notification_tag_id);
            NotificationEntity notification;
            if (tag instanceof NotificationEntity) {
                notification = (NotificationEntity) tag;
            } else {
                notification = null;
            }
            if (notification == null) {
                return;
            }
            // The position can be RecyclerView.NO_POSITION (-1) if the holder has left the adapter
            // before the click is handled.
            holder.onNotificationClicked.invoke(notification, holder.getBindingAdapterPosition());
        }

        // The arrow is shown only when the notification leads somewhere.
        private final void bindArrow(NotificationEntity notification) {
            CharSequence action = notification.getAction();
            int visible = 0;
            int showArrow = 1;
            // Example: action "view_chat" keeps the arrow visible (0). An empty action with no
            // parameters hides it (8, GONE), while any non-empty parameter map keeps it visible.
            if (action == null || action.length() == 0) {
                Map parameters = notification.getActionParameters();
                if (parameters == null || parameters.isEmpty()) {
                    if (StringsKt.equals("view_website", notification.getAction(), true)) {
                        CharSequence url = notification.getUrl();
                        if (url == null || url.length() == 0) {
                            showArrow = 0;
                        }
                    } else {
                        showArrow = 0;
                    }
                }
            }
            this.binding.arrow.setVisibility(showArrow == 0 ? 8 : visible);
        }

        private final void bindTitle(NotificationEntity notification) {
            Map parameters = notification.getActionParameters();
            CharSequence thingName;
            if (parameters != null) {
                thingName = (String) parameters.get("meeting_thing_name");
            } else {
                thingName = null;
            }
            // The bold path runs only when the parameters hold a non-empty meeting_thing_name.
            // Otherwise the message is set as plain text.
            if (thingName != null && thingName.length() != 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(notification.getMessage());
                Map actionParameters = notification.getActionParameters();
                String name = (String) actionParameters.get("meeting_thing_name");
                if (name != null) {
                    String message = notification.getMessage();
                    // Bold the meeting thing name inside the message.
                    if (message != null && StringsKt.indexOf(message, name, 0, false) >= 0) {
                        // Only the first case-sensitive match is bolded. Message "Meeting with
                        // Booth A confirmed" and name "Booth A" give a span from 13 to 20. If the
                        // name does not occur in the message, the text is shown without bold.
                        builder.setSpan(new StyleSpan(1), StringsKt.indexOf(message, name, 0, false),
                                StringsKt.indexOf(message, name, 0, false) + name.length(), 17);
                    }
                }
                this.binding.notificationText.setText(builder);
            } else {
                this.binding.notificationText.setText(notification.getMessage());
            }
        }

        private final void bindIcon(NotificationEntity notification) {
            ImageView icon = this.binding.notificationIcon;
            String action = notification.getAction();
            String lowerAction;
            if (action != null) {
                // Lowercasing with Locale.ROOT makes the checks case-insensitive and independent
                // of the device language, so "VIEW_CHAT" matches "view_chat".
                lowerAction = action.toLowerCase(Locale.ROOT);
            } else {
                lowerAction = null;
            }
            if (lowerAction != null) {
                // The hash comparisons only choose a branch, and equals confirms the string. An
                // action matching none of the three known values falls through to the meeting
                // icons below.
                int hashCode = lowerAction.hashCode();
                if (hashCode != -1573523278) {
                    if (hashCode != -1573367239) {
                        if (hashCode == 0 && lowerAction.equals("")) {
                            icon.setImageResource(R.drawable.ic_add_active_notification);
                            return;
                        }
                    } else if (lowerAction.equals("view_home")) {
                        icon.setImageResource(R.drawable.ic_add_active_notification);
                        return;
                    }
                } else if (lowerAction.equals("view_chat")) {
                    icon.setImageResource(R.drawable.ic_add_active_handshake);
                    return;
                }
                // Any other action shows the meeting icon. The black variant is used when the
                // reason is meeting_cancelled or meeting_declined, compared ignoring case.
                if (!StringsKt.equals(notification.getReason(), "meeting_cancelled", true) && !StringsKt.equals(notification.getReason(), "meeting_declined", true)) {
                    icon.setImageResource(R.drawable.ic_active_meeting);
                    return;
                }
                icon.setImageResource(R.drawable.ic_add_active_meeting_black);
                return;
            }
            // A null action gets the same icon as an empty action or view_home.
            icon.setImageResource(R.drawable.ic_add_active_notification);
        }

        private final ItemNotificationListBinding applyStyle(NotificationEntity notification) {
            ItemNotificationListBinding binding = this.binding;
            View root = this.itemView;
            // The second colour argument is passed only when the notification's action flag is
            // set, and null otherwise.
            ViewExtensionsKt.setRoundedBackground(root, NotificationsAdapter.this.primaryColor, notification.getActionFlag() ? Integer.valueOf(NotificationsAdapter.this.primaryColor) : null);
            // The text, date, icon, arrow and separator all take the adapter's text colour.
            ViewColors.setTextColors(NotificationsAdapter.this.textColor, binding.notificationText, binding.notificationDate);
            ViewColors.setImageTints(NotificationsAdapter.this.textColor, binding.notificationIcon, binding.arrow);
            binding.separator.setBackgroundColor(NotificationsAdapter.this.textColor);
            return binding;
        }

        private final void bindTimeAndImage(NotificationEntity notification) {
            // 604800000 ms is one week.
            this.binding.notificationDate.setText((CharSequence) NotificationsAdapter.getFormatNotificationsDate(NotificationsAdapter.this).invoke(Long.valueOf(notification.getDateCreated()), Boolean.valueOf(System.currentTimeMillis() - notification.getDateCreated() * 1000 < 604800000L)));
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            CardIconBinding image = this.binding.notificationImage;
            // The picture is loaded at large-icon size with the adapter's corner radius and accent
            // colour.
            ImageLoader.bindIcon$default(imageLoader, image, notification.getPictureUrl(), AvatarSize.LargeIcon, NotificationsAdapter.this.cornerRadius, NotificationsAdapter.this.accentColor, null, null, null, null, 480, null);
        }

        public final ItemNotificationListBinding getBinding() {
            return this.binding;
        }

        /**
         * Called for every row bind, so each step sets its views in every case and overwrites
         * whatever a recycled row showed before.
         */
        public final void bind(NotificationEntity notification) {
            this.bindTitle(notification);
            this.bindIcon(notification);
            this.bindTimeAndImage(notification);
            this.bindArrow(notification);
            this.applyStyle(notification);
        }
    }
}
