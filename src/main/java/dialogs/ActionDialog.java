/*
 * Shows the given binding's view as the sheet's content, and configure fills in its texts, colours
 * and callbacks. The left and right buttons only invoke their callbacks and do not close the
 * sheet. The close icon just dismisses, and every dismissal, however caused, runs onDismiss.
 */
package dialogs;

import android.content.Context;
import android.content.res.ColorStateList;

import app.ui.binding.BottomSheetDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bottom sheet with a title, a message and two buttons (grip_bottom_sheet_dialog_layout) in the
 * event's colours. The first button is filled with the accent colour, the second is text only.
 */
public final class ActionDialog extends BottomSheetDialog {
    private final BottomSheetDialogBinding binding;

    public ActionDialog(Context context, BottomSheetDialogBinding binding) {
        super(context);
        this.binding = binding;
        // The content view is set once here, so configure can be called again to replace the
        // texts, colours and listeners.
        setContentView(binding.getRoot());
    }

    public final void configure(String title, String message, String leftText, String rightText,
            int backgroundColor, int textColor, int accentColor, int accentTextColor,
            Function0<Unit> onLeftClick, Function0<Unit> onRightClick, Function0<Unit> onDismiss) {
        binding.title.setText(title);
        binding.description.setText(message);
        binding.leftButton.setText(leftText);
        binding.rightButton.setText(rightText);
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.title.setTextColor(textColor);
        binding.description.setTextColor(textColor);
        binding.closeButton.setColorFilter(textColor);
        binding.leftButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        binding.leftButton.setTextColor(accentTextColor);
        binding.rightButton.setTextColor(accentColor);
        binding.leftButton.setOnClickListener(view -> onLeftClick.invoke());
        binding.rightButton.setOnClickListener(view -> onRightClick.invoke());
        // Only dismisses: neither onLeftClick nor onRightClick runs here, but onDismiss does,
        // through the listener below.
        binding.closeButton.setOnClickListener(view -> dismiss());
        setOnDismissListener(dialog -> onDismiss.invoke());
    }
}
