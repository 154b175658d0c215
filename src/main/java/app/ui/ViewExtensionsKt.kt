/*
 * Kotlin extension helpers for Android views, drawables, windows and navigation, exposed to Java
 * callers as the class ViewExtensionsKt. Many tint helpers end in Drawable.tintDrawable, which
 * sets a BlendModeColorFilter on API 29 and above and a PorterDuff colour filter below. The
 * adaptive colour helpers first mix a colour with ColorUtils.blendARGB and then pass it to those
 * tint or text-colour setters. Some helpers reach private framework fields through reflection,
 * often via findField, and print or swallow failures instead of throwing.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.Pair
import android.util.TypedValue
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.zenredor.App
import com.zenredor.data.AppConfig
import events.grip.lbr1036.R
import java.lang.reflect.Field

/**
 * Slot 0 of compoundDrawablesRelative is the start drawable; when none is set nothing is tinted
 * and the call returns null.
 */
fun TextView.tintStartCompoundDrawable(color: Int) =
    compoundDrawablesRelative[0]?.tintDrawable(color)

/**
 * JvmOverloads gives Java a no-argument overload that uses AppConfig's primaryColor.
 */
@JvmOverloads
fun TextView.setCursorColor(color: Int = AppConfig.getInstance().primaryColor) {
    // API 29 added a public textCursorDrawable setter; older versions keep the cursor in private
    // fields, which are reached by reflection below.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        // Two equal colours make the gradient a solid bar.
        val cursorDrawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(color, color)
        )
        // Width is 2sp converted to pixels and truncated, and height is the text size in pixels;
        // with a scaled density of 3, 2sp gives a 6px wide cursor.
        cursorDrawable.setSize(2.toSp(this.context).toInt(), this.textSize.toInt())
        textCursorDrawable = cursorDrawable
    } else {
        try {
            // When mEditor is found, its value and runtime class are searched for cursor fields;
            // otherwise the TextView itself and the TextView class are used.
            val editorField = TextView::class.java.findField("mEditor")
            val editorObj = editorField?.get(this) ?: this
            val editorType = if (editorField != null) editorObj.javaClass else TextView::class.java

            val resIdField = TextView::class.java.findField("mCursorDrawableRes")
            // A missing field or a non-Int value ends the method with the cursor unchanged.
            val resId = resIdField?.get(this) as? Int ?: return

            val drawable = ContextCompat.getDrawable(context, resId) ?: return
            val tinted = drawable.tintDrawableCompat(color) ?: return

            val drawableForCursorField = editorType.findField("mDrawableForCursor")
            // A single-drawable field is set directly; otherwise mCursorDrawable, then
            // mDrawableForCursor, is tried and given a two-element array holding the same tinted
            // drawable.
            if (drawableForCursorField != null) {
                drawableForCursorField.set(editorObj, tinted)
            } else {
                val cursorFallbackField = editorType.findField("mCursorDrawable", "mDrawableForCursor")
                cursorFallbackField?.set(editorObj, arrayOf(tinted, tinted))
            }
        } catch (e: Throwable) {
            // Any Throwable is printed and swallowed.
            e.printStackTrace()
        }
    }
}

/**
 * SRC_ATOP paints the colour only where the drawable is already opaque, keeping its shape and
 * alpha; the filter replaces any filter set earlier.
 */
fun Drawable.tintDrawable(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Same as tintDrawable but with SRC_IN, which uses the drawable's alpha as a mask for the solid
 * colour.
 */
fun Drawable.tintDrawableSrcIn(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * By default the gradient runs top to bottom from white at alpha 38 of 255 to the primary colour
 * at alpha 38; a corner radius of 0 keeps the corners square.
 */
@JvmOverloads
fun View.setGradientBackground(
    startColor: Int = ColorUtils.setAlphaComponent(Color.WHITE, 38),
    endColor: Int = ColorUtils.setAlphaComponent(AppConfig.getInstance().primaryColor, 38),
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
) {
    background = GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
        cornerRadius = 0f
    }
}

/**
 * blendARGB at ratio 0.70 takes 70% of backgroundColor and 30% of color; red 0xFFFF0000 on white
 * gives about 0xFFFFB2B2, since green and blue become 255 × 0.7, truncated to 178.
 */
@JvmOverloads
fun View.tintBackgroundWithAlpha(
    color: Int = AppConfig.getInstance().primaryColor,
    backgroundColor: Int = Color.WHITE,
    ratio: Float = 0.70f,
) = tintBackground(ColorUtils.blendARGB(color, backgroundColor, ratio))

/**
 * Same blend as tintBackgroundWithAlpha, but the drawable is tinted directly without mutate.
 */
fun Drawable.tintDrawableWithAlpha(
    color: Int,
    backgroundColor: Int,
    ratio: Float,
) = tintDrawable(ColorUtils.blendARGB(color, backgroundColor, ratio))

/**
 * When ColorUtilsKt.isDarkColor reports true for color and the background is white, the hint is
 * mixed toward black instead; at ratio 0.15 it keeps 85% of color.
 */
fun EditText.setHintColorAdaptive(
    color: Int = AppConfig.getInstance().primaryColor,
    backgroundColor: Int = Color.WHITE,
    ratio: Float = 0.15f,
) {
    setHintTextColor(
        if (ColorUtilsKt.isDarkColor(color) && backgroundColor == Color.WHITE) ColorUtils.blendARGB(color, Color.BLACK, ratio)
        else ColorUtils.blendARGB(color, backgroundColor, ratio)
    )
}

/**
 * Here a null backgroundColor, not white, picks the black-mixing branch for dark colours; a given
 * background is always used as the blend target, and white otherwise.
 */
fun View.tintBackgroundAdaptive(
    color: Int = AppConfig.getInstance().primaryColor,
    backgroundColor: Int? = null,
    ratio: Float = 0.15f,
) = if (ColorUtilsKt.isDarkColor(color) && backgroundColor == null) {
    tintBackground(ColorUtils.blendARGB(color, Color.BLACK, ratio))
} else {
    tintBackground(ColorUtils.blendARGB(color, backgroundColor ?: Color.WHITE, ratio))
}

/**
 * Same rule as setHintColorAdaptive at ratio 0.70, so a dark colour on white becomes 70% black.
 */
fun TextView.setTextColorAdaptive(
    color: Int = AppConfig.getInstance().primaryColor,
    backgroundColor: Int = Color.WHITE,
    ratio: Float = 0.70f,
) {
    val textColor =
        if (ColorUtilsKt.isDarkColor(color) && backgroundColor == Color.WHITE) ColorUtils.blendARGB(color, Color.BLACK, ratio)
        else ColorUtils.blendARGB(color, backgroundColor, ratio)
    setTextColor(textColor)
}

/**
 * Below API 29 there is no public thumb setter, so reflection goes from View.mScrollCache to its
 * scrollBar field and calls setVerticalThumbDrawable on it.
 */
fun ScrollView.setScrollbarThumbColor(thumbColor: Int) {
    if (Build.VERSION.SDK_INT < 29) {
        try {
            val mScrollCache = View::class.java.getDeclaredField("mScrollCache")
            mScrollCache.isAccessible = true
            val scrView = mScrollCache[this]
            val scrollBar = scrView.javaClass.getDeclaredField("scrollBar")
            scrollBar.isAccessible = true
            val sb = scrollBar[scrView]
            val m =
                sb.javaClass.getDeclaredMethod(
                    "setVerticalThumbDrawable",
                    Drawable::class.java
                )
            m.isAccessible = true
            // The thumb drawable is loaded from the App instance's resources and passed through
            // ColorUtilsKt.applyColorFilter before it is installed.
            val drawable = ResourcesCompat.getDrawable(
                App.getInstance().resources,
                R.drawable.scroll_tintable,
                null,
            )
            ColorUtilsKt.applyColorFilter(drawable, thumbColor)
            m(sb, drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        // On API 29 and above the thumb is a flat ColorDrawable in the given thumb color.
        verticalScrollbarThumbDrawable = ColorDrawable(thumbColor)
    }
}

fun TextInputLayout.setEndIconTint(color: Int?) {
    // A null colour passes a null tint list, which removes the end icon tint.
    setEndIconTintList(color?.let { ColorStateList.valueOf(it) })
}

fun ProgressBar.tintProgressBar(color: Int) {
    // The indeterminate tint is always set; the determinate drawable is tinted only when it is a
    // LayerDrawable with at least three layers, and layer 1 is left alone.
    indeterminateTintList = ColorStateList.valueOf(color)
    val drawable = this.progressDrawable as? LayerDrawable ?: return
    if (drawable.numberOfLayers < 3) return
    drawable.getDrawable(0)?.tintDrawable(color) // Background
    drawable.getDrawable(2)?.tintDrawable(color) // Progress
}

fun Window.applyStatusBarColor(color: Int) {
    statusBarColor = color
    // The light-status-bar flag is set to whatever ColorUtilsKt.isDarkColor returns for the
    // colour.
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = ColorUtilsKt.isDarkColor(color)
}

/**
 * Only GradientDrawable backgrounds get a stroke, with a width in pixels; any other background
 * makes the call a no-op that returns null.
 */
fun View.setStrokeColor(strokeColor: Int, strokeWidth: Int = 4) =
    (background as? GradientDrawable)?.setStroke(strokeWidth, strokeColor)

fun Button.setButtonStrokeColor(strokeColor: Int, strokeWidth: Int = 4) =
    (background as? GradientDrawable)?.setStroke(strokeWidth, strokeColor)

fun TextView.setContrastTextColor(backgroundColor: Int) {
    // Black is chosen when ColorUtilsKt.isDarkColor reports true, white otherwise.
    setTextColor(if (ColorUtilsKt.isDarkColor(backgroundColor)) Color.BLACK else Color.WHITE)
}

fun TextView.setSpannedTextOrHide(spanned: Spanned?) {
    // Null, empty and whitespace-only text all hide the view with GONE, and the old text is left
    // in place.
    if (spanned.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = spanned
    }
}

fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

fun View.showPopupMenu(vararg actions: kotlin.Pair<CharSequence, () -> Boolean>) {
    PopupMenu(context, this).apply {
        // Each action's index is both its item id and its order, so the click listener can look
        // the action up by itemId and return its Boolean as the consumed result.
        actions.forEachIndexed { i, (title, _) -> menu.add(1, i, i, title) }
        setOnMenuItemClickListener { item -> actions[item.itemId].second() }
    }.show()
}

fun TextView.setOnEditorAction(callback: (view: TextView) -> Unit, editorAction: Int) {
    // The listener returns true only for the chosen action; any other action returns false and
    // gets the default handling.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == editorAction) {
            callback.invoke(this)
            true
        } else false
    }
}

/**
 * The value is returned as both snap preferences; the default of -1 equals
 * LinearSmoothScroller.SNAP_TO_START. Without a layout manager nothing scrolls.
 */
fun RecyclerView.setRecyclerScrollSpeed(position: Int, scrollSpeed: Int = -1) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference() = scrollSpeed
        override fun getHorizontalSnapPreference() = scrollSpeed
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun TextView.setOnEditorDone(callback: (view: TextView) -> Unit) {
    setOnEditorAction(callback, EditorInfo.IME_ACTION_DONE)
}

fun EditText.setOnEditorNext(callback: (view: TextView) -> Unit) {
    setOnEditorAction(callback, EditorInfo.IME_ACTION_NEXT)
}

fun Number.toSp(context: Context?): Float {
    // A null context falls back to the system resources' display metrics; with a scaled density of
    // 2.625, 2sp becomes 5.25px.
    val resources = context?.resources ?: Resources.getSystem()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        resources.displayMetrics
    )
}

fun TextView.addTextChangedCallback(callback: (TextView) -> Unit) {
    // The callback gets the TextView, not the Editable, after every change; the watcher is never
    // removed, so each call adds another one.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            callback(this@addTextChangedCallback)
        }
    })
}

/**
 * Vector drawables are tinted in place with a tint list; any other drawable is wrapped, tinted and
 * then unwrapped, and the result of unwrap is returned.
 */
fun Drawable.tintDrawableCompat(color: Int): Drawable {
    return when (this) {
        is androidx.vectordrawable.graphics.drawable.VectorDrawableCompat -> {
            this.setTintList(ColorStateList.valueOf(color))
            this
        }

        is VectorDrawable -> {
            this.setTintList(ColorStateList.valueOf(color))
            this
        }

        else -> {
            val wrapped = DrawableCompat.wrap(this)
            DrawableCompat.setTint(wrapped, color)
            DrawableCompat.unwrap(wrapped)
        }
    }
}

/**
 * With bounds 100 to 300 and mWidth 150, x is 112; with mWidth 250 it becomes 300 - 250 = 50; on a
 * 1080px screen an x + mWidth beyond 1080 is moved to 1080 - mWidth - 15. y is always 20px below
 * the view, and a null or unlocatable view gives (0, 0).
 */
fun View?.getPopupPosition(mWidth: Int): Pair<Int, Int> {
    val bounds = getBoundsOnScreen() ?: return Pair(0, 0)
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    var x = bounds.left + 12
    if (mWidth > bounds.right - bounds.left) x = bounds.right - mWidth

    if ((x + mWidth) > screenWidth)
        x = screenWidth - mWidth - 15

    val y = bounds.bottom + 20
    return Pair(x, y)
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
}

fun EditText.disableSelectionActionMode() {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so no
    // copy or paste toolbar appears.
    this.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) = Unit
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
    }
}

/**
 * Names are tried in order on this class's own declared fields, not inherited ones; the first
 * match is made accessible and returned, any Throwable moves on to the next name, and null means
 * none matched.
 */
fun Class<*>.findField(vararg names: String): Field? {
    for (name in names) {
        try {
            val f = this.getDeclaredField(name)
            f.isAccessible = true
            return f
        } catch (_: Throwable) {
            continue
        }
    }
    return null
}

fun View.getLayoutInflater(): LayoutInflater = this.context.let { LayoutInflater.from(it) }

fun TextView.clearStartDrawable() {
    // Index 0 is set to null while slots 1, 2 and 3 are kept as they are.
    setCompoundDrawablesRelative(null, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3])
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * For a view at (40, 200) that is 100 wide and 50 high this gives Rect(40, 200, 140, 250); a null
 * view or a NullPointerException from getLocationOnScreen gives null.
 */
fun View?.getBoundsOnScreen(): Rect? {
    if (this == null) return null
    val location = IntArray(2)
    try {
        getLocationOnScreen(location)
    } catch (e: NullPointerException) {
        return null
    }
    return Rect(
        location[0],
        location[1],
        location[0] + this.width,
        location[1] + this.height
    )
}

/**
 * navigate is called only when the current destination has the action, its destination id (via
 * RangeUtilsKt.orDefault with 0) is non-zero, and that id is found in the current graph, or in the
 * parent graph when the destination is not itself a graph; otherwise it returns without
 * navigating.
 */
fun androidx.navigation.NavController.navigateIfPossible(direction: androidx.navigation.NavDirections) {
    val controller = currentDestination ?: return
    val destination = controller.getAction(direction.actionId) ?: return
    val targetId = RangeUtilsKt.orDefault(destination.destinationId, 0)
    val parentController = if (controller is androidx.navigation.NavGraph) controller else controller.parent

    if (targetId == 0 || parentController == null || parentController.findNode(targetId) == null)
        return

    navigate(direction)
}

fun ViewPager2.setPagerScrollFactor(factor: Int) {
    // The pager's field E is cast to RecyclerView, and that RecyclerView's Int field t0 is
    // multiplied by factor, so 8 with factor 3 becomes 24; any failure is swallowed by
    // runCatching.
    runCatching {
        val viewPager2Field = ViewPager2::class.java.getDeclaredField("E").apply { isAccessible = true }
        val recyclerView = viewPager2Field[this] as RecyclerView
        val defaultTouchSlopField = RecyclerView::class.java.getDeclaredField("t0").apply { isAccessible = true }
        val currentSlop = defaultTouchSlopField[recyclerView] as Int
        defaultTouchSlopField[recyclerView] = currentSlop * factor
    }
}

/**
 * mutate gives this view its own drawable state, so other views sharing the same resource stay
 * untinted; a null background makes this a no-op.
 */
fun View.tintBackground(color: Int) = background?.mutate()?.tintDrawable(color)

/**
 * Both branches tint the layout's own background; if the first one yields null, it falls through
 * to tintBackground, which also returns null for a missing background.
 */
fun ConstraintLayout.tintLayoutBackground(color: Int) =
    (parent as? FrameLayout)?.let {
        background?.mutate()?.tintDrawable(color)
    } ?: tintBackground(color)

fun CheckBox.tintCheckBox(color: Int) {
    buttonTintList = ColorStateList.valueOf(color)
}

fun TextView.tintCompoundDrawables(color: Int) {
    // compoundDrawables uses absolute left, top, right and bottom, unlike the relative start and
    // end order used in tintRelativeCompoundDrawables.
    compoundDrawables.forEach { drawable -> drawable?.tintDrawable(color) }
}

fun TextView.setEndDrawable(drawable: Drawable?) {
    // Slot 2 is the end drawable; this setter keeps each drawable's current bounds, unlike
    // setStartDrawable, which applies intrinsic bounds.
    setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3])
}

fun TextView.tintEndDrawable(color: Int) = compoundDrawablesRelative[2]?.tintDrawable(color)

fun TextView.setRightDrawable(drawable: Drawable?) {
    // All four absolute slots are replaced, so any left, top or bottom drawable is cleared.
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.tintRelativeCompoundDrawables(color: Int) {
    compoundDrawablesRelative.forEach { drawable -> drawable?.tintDrawable(color) }
}

fun TextView.tintRelativeCompoundDrawablesSrcIn(color: Int) {
    compoundDrawablesRelative.forEach { drawable -> drawable?.tintDrawableSrcIn(color) }
}

fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3])
}

/** Colours the status bar when a colour is given; a null colour leaves it as it is. */
fun Window.setStatusBarColor(color: Int?) {
    if (color != null) applyStatusBarColor(color)
}

/** A rounded background filled with color, outlined in strokeColor when one is given. */
@JvmOverloads
fun View.setRoundedBackground(color: Int, strokeColor: Int? = null, radius: Float = 8f * resources.displayMetrics.density) {
    // The default radius is 8dp in pixels; the stroke is 1dp truncated but never below 1px, so a
    // density of 1.5 gives 1px and 3.0 gives 3px.
    background = GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
        if (strokeColor != null) setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), strokeColor)
    }
}
