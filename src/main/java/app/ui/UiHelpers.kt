/*
 * Each function passes its arguments unchanged to the Java helper and returns its result, adding
 * receiver syntax or Kotlin default arguments where useful.
 */
package app.ui

import android.graphics.Typeface
import android.text.Editable
import android.widget.ImageView
import android.widget.TextView
import at.intros.api.models.EventProgramItem
import com.zenredor.data.AppConfig

// Kotlin callers use the app.ui helpers written in Java (StringUtilsKt, ViewColors, RangeUtilsKt,
// ColorUtilsKt, TypefaceUtilsKt, DimensionUtils) as top-level and extension functions; these
// forward to them.

fun String?.parseColorOrDefault(): Int = StringUtilsKt.parseColorOrDefault(this)

/**
 * The extension above and this function would both compile to parseColorOrDefault(String) in the
 * same class; the JVM name keeps them apart.
 */
@JvmName("parseColorOrDefaultOf")
fun parseColorOrDefault(color: String?): Int = StringUtilsKt.parseColorOrDefault(color)

fun String?.removeWhitespace(): String? = StringUtilsKt.removeWhitespace(this)

fun String?.toEditable(): Editable = StringUtilsKt.toEditable(this)

fun String?.isMailto(): Boolean = StringUtilsKt.isMailto(this)

fun String?.isHttpUrl(): Boolean = StringUtilsKt.isHttpUrl(this)

fun setImageTints(color: Int, vararg imageViews: ImageView?) {
    // The spread operator hands the views on as an array; null entries pass through as they are.
    ViewColors.setImageTints(color, *imageViews)
}

fun setTextColors(color: Int, vararg textViews: TextView?) {
    ViewColors.setTextColors(color, *textViews)
}

fun isInRange(value: Int, min: Int?, max: Int?): Boolean = RangeUtilsKt.isInRange(value, min, max)

fun isLessThan(value: Int?, other: Int?): Boolean = RangeUtilsKt.isLessThan(value, other)

fun isGreaterThan(value: Int?, other: Int?): Boolean = RangeUtilsKt.isGreaterThan(value, other)

/**
 * The default is read from AppConfig on each call that leaves it out, so it follows the configured
 * primary colour.
 */
fun EventProgramItem?.eventColorOr(color: Int = AppConfig.getInstance().primaryColor): Int =
    ColorUtilsKt.eventColorOr(this, color)

fun applyTypeface(typeface: Typeface?, vararg textViews: TextView?) {
    TypefaceUtilsKt.applyTypeface(typeface, *textViews)
}

fun dp(value: Int): Int = DimensionUtils.dp(value)

/**
 * Lets callers write 16.dp for the same pixel value as dp(16).
 */
val Int.dp: Int get() = DimensionUtils.dp(this)
