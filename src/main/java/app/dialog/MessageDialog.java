/*
 * Builds and shows a modal message dialog with an optional title, message and up to two buttons.
 * Builder collects texts, callbacks and a Style. Its build method creates the dialog, passes
 * everything through bind to populate, which fills and colours the views, and then sets
 * cancelability from the style; show does the same and also displays the result. A click on either
 * button runs that button's callback, if one is set, and then dismisses the dialog. The
 * constructor starts the dialog non-cancelable, so only build's later calls can make it
 * cancelable.
 */
package app.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenredor.App;
import com.zenredor.data.AppConfig;

import events.grip.lbr1036.R;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;

public final class MessageDialog extends Dialog {
    private MessageDialog(Context context) {
        super(context, R.style.DialogNoTitleNoBackground);
        setContentView(R.layout.dialog_default);
        // The dialog starts closable neither by back press nor by an outside touch; Builder.build
        // may loosen this afterward, but only for the DEFAULT style.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // The marker only tells this constructor apart from the private one.
    public MessageDialog(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    /**
     * Static entry point that forwards every argument unchanged to the private populate;
     * Builder.build reaches populate through here.
     */
    public static final void bind(
            MessageDialog dialog,
            Integer backgroundColor,
            Integer textColor,
            Integer rightTextColor,
            String title,
            String description,
            String leftButton,
            String rightButton,
            Style style,
            Callback leftCallback,
            Callback rightCallback
    ) {
        dialog.populate(backgroundColor, textColor, rightTextColor, title, description, leftButton, rightButton, style, leftCallback, rightCallback);
    }

    /**
     * Every argument may be null. A null text leaves its view untouched by this method, and a null
     * colour keeps whatever colour the view already has. textColor applies to the title, the
     * message and the left button; the right button takes its colour from its own chain further
     * down.
     */
    private void populate(
            Integer backgroundColor,
            Integer textColor,
            Integer rightTextColor,
            String title,
            String description,
            String leftButton,
            String rightButton,
            Style style,
            Callback leftCallback,
            Callback rightCallback
    ) {
        LinearLayout container = findViewById(R.id.container);
        TextView header = findViewById(R.id.dialog_alert_header_tv);
        TextView message = findViewById(R.id.dialog_alert_message_tv);
        Button cancel = findViewById(R.id.dialog_alert_left_btn);
        Button erase = findViewById(R.id.dialog_alert_right_btn);
        // Only the container lookup is null-checked; the other four views are used directly.
        if (container != null) {
            if (backgroundColor != null) ViewColors.setViewTints(backgroundColor, container);
            container.setContentDescription(container.getContext().getString(R.string.alertDialogView));
        }
        if (title != null) {
            header.setVisibility(View.VISIBLE);
            header.setText(title);
            header.setContentDescription(getContext().getString(R.string.dialogDefaultTitle));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), header);
            if (textColor != null) header.setTextColor(textColor);
        }
        if (description != null) {
            message.setVisibility(View.VISIBLE);
            message.setText(description);
            message.setContentDescription(getContext().getString(R.string.dialogDefaultDescription));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), message);
            if (textColor != null) message.setTextColor(textColor);
        }
        if (leftButton != null) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(leftButton);
            cancel.setContentDescription(getContext().getString(R.string.dialogDefaultLeftButton));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), cancel);
            if (textColor != null) cancel.setTextColor(textColor);
        }

        // The listener is attached even when leftButton is null. leftCallback runs before
        // dismiss(), and the dialog is dismissed whether or not a callback was given.
        cancel.setOnClickListener(view -> {
            if (leftCallback != null) leftCallback.onClick();
            dismiss();
        });
        if (rightButton != null) {
            erase.setVisibility(View.VISIBLE);
            erase.setText(rightButton);
            erase.setContentDescription(getContext().getString(R.string.dialogDefaultRightButton));
            // The right button's colour follows a fixed precedence. An explicit rightTextColor
            // wins; otherwise RED gives the red resource, EVENT gives the configured primary
            // colour, and DEFAULT or a null style gives the dark text colour. For example, a null
            // rightTextColor with Style.EVENT yields AppConfig's primary colour.
            int color;
            if (rightTextColor != null) {
                color = rightTextColor;
            } else {
                if (style == null) {
                    color = getContext().getColor(R.color.text_dark);
                } else {
                    switch (style) {
                        case RED:
                            color = getContext().getColor(R.color.red);
                            break;
                        case EVENT:
                            color = AppConfig.getInstance().getPrimaryColor();
                            break;
                        default:
                            color = getContext().getColor(R.color.text_dark);
                            break;
                    }
                }
            }
            erase.setTextColor(color);
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), erase);
        }
        // As on the left, the callback runs first and the dismiss follows, even when rightButton
        // was null.
        erase.setOnClickListener(view -> {
            if (rightCallback != null) rightCallback.onClick();
            dismiss();
        });
    }

    public enum Style {
        EVENT,
        RED,
        DEFAULT;

        /**
         * The entries list is built once from values() and handed out by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public interface Callback {
        void onClick();
    }

    /**
     * Mutable collector of dialog content. Texts and callbacks start null and the style starts as
     * DEFAULT; each setter overwrites the earlier value and returns this for chaining.
     */
    public static final class Builder {

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.style = Style.DEFAULT;
        }

        /**
         * Colours are passed per call rather than stored in the builder, so separate build calls
         * can use different colours.
         */
        public final MessageDialog build(Integer backgroundColor, Integer textColor, Integer rightTextColor) {
            MessageDialog localAlertDialog = new MessageDialog(context);
            MessageDialog.bind(localAlertDialog, backgroundColor, textColor, rightTextColor, header, message, leftText, rightText, style, leftCallback, rightCallback);
            // Only the DEFAULT style becomes cancelable. RED, EVENT, or a null style set through
            // setStyle keep the constructor's non-cancelable state, so the user has to press a
            // button.
            localAlertDialog.setCancelable(style == Style.DEFAULT);
            localAlertDialog.setCanceledOnTouchOutside(style == Style.DEFAULT);
            return localAlertDialog;
        }

        private final Context context;
        private String header;
        private String message;
        private String leftText;
        private String rightText;

        private Callback leftCallback;
        private Callback rightCallback;
        private Style style;

        // Bit 2 of the mask means the callback was left out and defaults to null.
        public static Builder setLeftButtonDefault(Builder builder, String text, Callback callback, int i, Object obj) {
            if ((i & 2) != 0) {
                callback = null;
            }
            return builder.setLeftButton(text, callback);
        }

        /**
         * Same masking rule as setLeftButtonDefault, applied to the right button; obj is never
         * read.
         */
        public static Builder setRightButtonDefault(Builder builder, String text, Callback callback, int i, Object obj) {
            if ((i & 2) != 0) {
                callback = null;
            }
            return builder.setRightButton(text, callback);
        }

        public final Builder setHeader(String header) {
            this.header = header;
            return this;
        }

        public final Builder setLeftButton(String leftText, Callback callback) {
            this.leftText = leftText;
            this.leftCallback = callback;
            return this;
        }

        public final Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public final Builder setRightButton(String rightText, Callback callback) {
            this.rightText = rightText;
            this.rightCallback = callback;
            return this;
        }

        public final Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /**
         * Returns the dialog already shown, so the caller can keep it and dismiss it later.
         */
        public final MessageDialog show(Integer backgroundColor, Integer textColor, Integer rightTextColor) {
            MessageDialog dialog = build(backgroundColor, textColor, rightTextColor);
            dialog.show();
            return dialog;
        }
    }
}
