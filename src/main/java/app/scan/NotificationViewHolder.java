/*
 * Fills a barcode notification item from ad content chosen by an icon type, then turns touches on
 * the item into swipe and tap callbacks. The constructor picks the icon and both text lines at
 * once. setupTouchListener must be called afterward to create the gesture detector that
 * handleTouch forwards events to; touches arriving before that are consumed but not interpreted.
 */
package app.scan;

import app.ui.binding.ItemBarcodeNotificationBinding;

import kotlin.text.StringsKt;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import events.grip.lbr1036.R;

import app.image.AvatarSize;
import app.image.ImageLoader;

import model.AdInfoSource;

public final class NotificationViewHolder {

    private final ItemBarcodeNotificationBinding binding;
    private GestureDetectorCompat gestureDetector;
    private final SwipeListener listener;

    public static final Companion Companion = new Companion(null);
    public static final int ICON_SIZE;

    static {
        ICON_SIZE = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public NotificationViewHolder(ItemBarcodeNotificationBinding binding, String userName, int selectedIconType, AdInfoSource adInfoSource, SwipeListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.listener = listener;
        // Types 1, 3 and 4 show the error icon with different title and action fields, and type 2
        // shows the success icon. Any other value, including 0 or a negative, falls to the
        // handshake layout. A null adInfoSource leaves both text views with null text.
        switch (selectedIconType) {
            case 1 -> {
                ImageLoader.loadResource$default(ImageLoader.INSTANCE, binding.itemNotificationIv, R.drawable.ic_error, AvatarSize.MediumIcon, null, 8, null);
                binding.itemNotificationTv.setText(adInfoSource != null ? adInfoSource.getTitle() : null);
                binding.itemNotificationPressTv.setText(adInfoSource != null ? adInfoSource.getActionText() : null);
            }
            case 2 -> {
                ImageLoader.loadResource$default(ImageLoader.INSTANCE, binding.itemNotificationIv, R.drawable.ic_notification_success, AvatarSize.MediumIcon, null, 8, null);
                binding.itemNotificationTv.setText(adInfoSource != null ? adInfoSource.getPrimaryText() : null);
                binding.itemNotificationPressTv.setText(adInfoSource != null ? adInfoSource.getSecondaryText() : null);
            }
            case 3 -> {
                ImageLoader.loadResource$default(ImageLoader.INSTANCE, binding.itemNotificationIv, R.drawable.ic_error, AvatarSize.MediumIcon, null, 8, null);
                binding.itemNotificationTv.setText(adInfoSource != null ? adInfoSource.getHeadline() : null);
                binding.itemNotificationPressTv.setText(adInfoSource != null ? adInfoSource.getActionText() : null);
            }
            case 4 -> {
                ImageLoader.loadResource$default(ImageLoader.INSTANCE, binding.itemNotificationIv, R.drawable.ic_error, AvatarSize.MediumIcon, null, 8, null);
                binding.itemNotificationTv.setText(adInfoSource != null ? adInfoSource.getWarningTitle() : null);
                binding.itemNotificationPressTv.setText(adInfoSource != null ? adInfoSource.getDescription() : null);
            }
            default -> {
                ImageLoader.loadResource$default(ImageLoader.INSTANCE, binding.itemNotificationIv, R.drawable.ic_handshake, AvatarSize.MediumIcon, null, 8, null);
                TextView textView = binding.itemNotificationTv;
                String messageTemplate = adInfoSource != null ? adInfoSource.getMessageTemplate() : null;
                // Replaces every [user_name] placeholder case-sensitively, since ignoreCase is
                // false; a null name becomes an empty string, so "Hi [user_name]" with a null name
                // gives "Hi ".
                textView.setText(messageTemplate != null ? StringsKt.replace(messageTemplate, "[user_name]", userName == null ? "" : userName, false) : null);
                binding.itemNotificationPressTv.setText(adInfoSource != null ? adInfoSource.getSubtitle() : null);
            }
        }
    }

    public final void setupTouchListener() {
        // Each call builds a new detector and replaces the previous one. The detector uses the
        // item layout's context and reports to the listener passed to the constructor.
        this.gestureDetector = new GestureDetectorCompat(binding.itemLayout.getContext(), new SwipeGestureListener(listener));
        binding.itemLayout.setOnTouchListener((view, event) -> handleTouch(view, event));
    }

    // Forwards touches to the gesture detector and always consumes them.
    private final boolean handleTouch(View view, MotionEvent event) {
        // A null event or a missing detector is still reported as handled, so the layout's own
        // touch handling never runs for these events.
        if (event != null) {
            GestureDetectorCompat detector = gestureDetector;
            if (detector != null) {
                detector.onTouchEvent(event);
                return true;
            }
            return true;
        }
        return true;
    }
}
