/*
 * Extension functions on Context and Activity for everyday UI chores: checking permissions,
 * opening the app's system settings page or a web link, copying text to the clipboard, showing a
 * styled tooltip balloon, plain and custom-styled toasts, and a short vibration. The functions are
 * independent of one another, share no state and can be called in any order.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.binding.ToastStyleBinding
import com.zenredor.App
import events.grip.lbr1036.R

/**
 * Stops at the first permission that is not granted; an empty array returns true.
 */
fun Context.hasPermissions(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED
        ) return false
    }
    return true
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The receiver may not be an Activity, and starting an activity from a non-Activity context
    // without this flag throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The settings screen takes the package name from the scheme-specific part; the third argument
    // only becomes the URI fragment.
    intent.data = Uri.fromParts("package", this.getPackageName(), "Settings")
    startActivity(intent)
}

fun Context.openLink(link: String?) {
    try {
        // A null link is ignored; an unparseable link still reaches startActivity, and only a
        // missing handler is caught here.
        if (link == null) return
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "Sorry...There is no application that could open this link!",
            Toast.LENGTH_SHORT
        ).show()
        e.printStackTrace()
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // The clip is labelled with the app name.
    clipboardManager.setPrimaryClip(
        ClipData.newPlainText(getString(R.string.app_name), text)
    )

}

fun Context.showTooltip(text: String, anchorView: View, maxWidth: Float? = -1f) {
    val builder = com.skydoves.balloon.Balloon.Builder(this).setArrowSize(
        10
    ).setArrowOrientation(
        com.skydoves.balloon.ArrowOrientation.TOP
    ).setArrowPositionRules(
        com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR
    ).setArrowPosition(.5f).setTextGravity(
        Gravity.START
    ).setTextTypeface(
        App.getInstance().latoRegular
    ).setHeight(
        Int.MIN_VALUE
    ).setTextSize(
        15f
    ).setCornerRadius(
        4f
    ).setAlpha(
        0.9f
    ).setText(
        text
    ).setTextColor(
        ContextCompat.getColor(
            this,
            R.color.white
        )
    ).setTextIsHtml(
        true
    ).setBackgroundColor(
        ContextCompat.getColor(
            this,
            R.color.greyish_purple
        )
    ).setBalloonAnimation(
        com.skydoves.balloon.BalloonAnimation.FADE
    ).setPadding(
        12
    )

    // Both null and the default -1 skip this and keep the builder's own width; a ratio such as 0.6
    // is applied as given.
    if (maxWidth != null && maxWidth > 0)
        builder.setWidthRatio(maxWidth)

    val toolTip = builder.build()

    // The balloon appears below the anchor, its arrow centred on it.
    toolTip.showAlignBottom(anchorView)
}

fun Context.showToast(text: String) {
    Toast.makeText(
        this,
        text,
        Toast.LENGTH_LONG
    ).show()
}

fun Activity.showCustomToast(text: String?, duration: Int = Toast.LENGTH_SHORT, isError: Boolean = false) {
    val binding = ToastStyleBinding.inflate(layoutInflater)

    val tvMessage: TextView = binding.toastMessage
    tvMessage.text = text

    // Only error toasts override colours; otherwise the layout's own styling applies.
    if (isError) {
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.error_color))
        tvMessage.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    val toast = Toast(this)
    toast.view = binding.root
    toast.duration = duration
    toast.show()
}

fun Context.vibrate2(): Context {
    // On Android 12 and later, one 100 ms pulse at default amplitude is played on every vibrator
    // in parallel; older versions use the single system vibrator.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vm =
            this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        val combinedVibration = CombinedVibration.createParallel(
            VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
        )
        vm.vibrate(combinedVibration)
    } else
        (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100L)

    // The receiver is returned so the call can be chained.
    return this
}
