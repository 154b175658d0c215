package dialogs;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.BottomSheetDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bottom sheet that asks to confirm joining or leaving a mandatory session: title, message, a
 * confirm (right) and a cancel (left) button and a close icon, in the container's colours.
 */
public final class AttendanceDialog extends BottomSheetDialog {

    private final BottomSheetDialogBinding binding;

    public AttendanceDialog(Context context, BottomSheetDialogBinding binding) {
        super(context);
        this.binding = binding;
        setContentView(binding.getRoot());
    }

    /** onDismiss runs whenever the sheet closes, after a confirm, a cancel or a swipe. */
    public void bind(String title, String message, String confirmText, String cancelText,
            int backgroundColor, int textColor, int buttonColor, int buttonTextColor,
            Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss) {
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.title.setText(title);
        binding.title.setTextColor(textColor);
        binding.description.setText(message);
        binding.description.setTextColor(textColor);
        binding.rightButton.setText(confirmText);
        binding.rightButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
        binding.rightButton.setTextColor(buttonTextColor);
        binding.leftButton.setText(cancelText);
        binding.leftButton.setTextColor(buttonColor);
        binding.closeButton.setColorFilter(textColor);
        binding.rightButton.setOnClickListener(v -> onConfirm.invoke());
        binding.leftButton.setOnClickListener(v -> onCancel.invoke());
        binding.closeButton.setOnClickListener(v -> onCancel.invoke());
        setOnDismissListener(d -> onDismiss.invoke());
    }
}
