/*
 * Computes the vertical padding a text layout needs above its first line and below its last. That
 * padding comes from glyph bounds that exceed the line ascent or descent, or from negative top and
 * bottom diffs on LineMarginSpan spans. Both values are packed into one Long through pack. The
 * public functions are thin wrappers over private helpers, and the singleton holds a shared
 * LayoutCache and a precomputed zero packed value. getMarginSpans supplies the spans that
 * packSpanMargins and getFontMetricsInt consume.
 */
package app.text.layout

import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import app.text.style.LineMarginSpan

object TextLayoutUtils {
    private val cache = LayoutCache()
    /**
     * Returned whenever both paddings are zero, so pack is skipped in that case.
     */
    private val zeroPacked = pack(0, 0)

    fun getFontMetricsInt(
        textLayout: LayoutParams,
        paint: TextPaint,
        heuristic: TextDirectionHeuristic,
        spans: Array<LineMarginSpan>?,
    ): Paint.FontMetricsInt? = measureEmptyLine(textLayout, paint, heuristic, spans)

    fun packSpanMargins(spans: Array<LineMarginSpan>): Long = computeSpanPadding(spans)

    fun getMarginSpans(textLayout: LayoutParams): Array<LineMarginSpan>? = findMarginSpans(textLayout)

    fun getCache(): LayoutCache = cache

    fun getLinePadding(textLayout: LayoutParams): Long = computeLinePadding(textLayout)

    private fun measureEmptyLine(
        textLayout: LayoutParams,
        paint: TextPaint,
        heuristic: TextDirectionHeuristic,
        spans: Array<LineMarginSpan>?,
    ): Paint.FontMetricsInt? {
        val lastLine = textLayout.lineCount - 1
        // Returns null unless the last line is empty (start equals end), for example when the text
        // ends in a newline.
        if (textLayout.layout.getLineStart(lastLine) != textLayout.layout.getLineEnd(lastLine)) return null
        if (spans == null || spans.isEmpty()) return null
        // Lays out a zero-width space styled by the first span to measure the empty last line.
        val spannableString = SpannableString("\u200B")
        val span = spans.first()
        // The trim flag works out to trimFirstLine() && lastLine == 0. The span's first-line trim
        // applies only when the empty line is also the first line.
        spannableString.setSpan(
            span.copy(0, spannableString.length, if (lastLine == 0 || !span.trimFirstLine()) span.trimFirstLine() else false),
            0,
            spannableString.length,
            33
        )

        // The Int.MAX_VALUE width keeps the single character on one line. Padding and fallback
        // spacing follow the source's isSingleLine and hyphenation fields.
        val layout = ImageItemBinding.create(
            spannableString, paint, Int.MAX_VALUE, 0, spannableString.length, heuristic,
            includePadding = textLayout.isSingleLine,
            useFallbackLineSpacing = textLayout.hyphenation,
        )
        val fmi = Paint.FontMetricsInt()
        fmi.ascent = layout.getLineAscent(0)
        fmi.descent = layout.getLineDescent(0)
        fmi.top = layout.getLineTop(0)
        fmi.bottom = layout.getLineBottom(0)
        return fmi
    }

    /**
     * Keeps the largest magnitude among negative diffs and ignores positive ones. For example, top
     * diffs of -3, -7 and 2 give top 7.
     */
    private fun computeSpanPadding(spans: Array<LineMarginSpan>): Long {
        var top = 0
        var bottom = 0
        for (span in spans) {
            if (span.getTopDiff() < 0) {
                top = Math.max(top, kotlin.math.abs(span.getTopDiff()))
            }
            if (span.getBottomDiff() < 0) {
                bottom = Math.max(bottom, kotlin.math.abs(span.getBottomDiff()))
            }
        }
        return if (top == 0 && bottom == 0) zeroPacked else pack(top, bottom)
    }

    private fun findMarginSpans(textLayout: LayoutParams): Array<LineMarginSpan>? {
        val text = textLayout.text
        if (text !is Spanned) return null
        // Non-empty text without a LineMarginSpan yields null. Empty Spanned text skips this check
        // and reaches getSpans over a zero-length range.
        if (!hasSpan(text, LineMarginSpan::class.java) && textLayout.text.length > 0) {
            return null
        }
        return text.getSpans(0, textLayout.text.length, LineMarginSpan::class.java)
    }

    fun hasEllipsis(
        layout: Layout,
        line: Int,
    ): Boolean = layout.getEllipsisCount(line) > 0

    /**
     * Codes 0 to 5 map directly. Any other code falls back to FIRSTSTRONG_LTR, the same result as
     * code 2.
     */
    fun toTextDirectionHeuristic(direction: Int): TextDirectionHeuristic {
        return when (direction) {
            0 -> TextDirectionHeuristics.LTR
            1 -> TextDirectionHeuristics.RTL
            2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
            3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            4 -> TextDirectionHeuristics.ANYRTL_LTR
            5 -> TextDirectionHeuristics.LOCALE
            else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        }
    }

    // Top goes into the high 32 bits, bottom into the low 32 bits.
    fun pack(top: Int, bottom: Int): Long = PackedValues.pack(0xFFFFFFFFL and bottom.toLong() or (top.toLong() shl 32))

    fun getZeroPacked(): Long {
        return zeroPacked
    }

    private fun computeLinePadding(textLayout: LayoutParams): Long {
        // Single-line or ellipsized layouts always get zero padding.
        if (textLayout.isSingleLine || textLayout.isEllipsized) return zeroPacked
        val paint = textLayout.layout.paint
        val text = textLayout.layout.text
        var rect: Rect = TextBounds.measure(
            paint, text, textLayout.layout.getLineStart(0), textLayout.layout.getLineEnd(0)
        )
        val lineAscent = textLayout.layout.getLineAscent(0)
        // Ascent is negative. With ascent -20 and a bounds top of -24, the padding is 4. Otherwise
        // the layout's own topPadding is used.
        val topPadding = if (rect.top < lineAscent) lineAscent - rect.top else textLayout.layout.topPadding
        // With only one line, the first line's bounds are reused for the bottom check.
        if (textLayout.lineCount != 1) {
            val lastLine = textLayout.lineCount - 1
            rect = TextBounds.measure(
                paint, text, textLayout.layout.getLineStart(lastLine), textLayout.layout.getLineEnd(lastLine)
            )
        }
        val lineDescent = textLayout.layout.getLineDescent(textLayout.lineCount - 1)
        // With descent 5 and a bounds bottom of 8, the padding is 3. Otherwise the layout's
        // bottomPadding is used.
        val bottomPadding =
                if (rect.bottom > lineDescent) rect.bottom - lineDescent else textLayout.layout.bottomPadding
        // For example, top 4 and bottom 3 pack as 4 in the high 32 bits and 3 in the low.
        return if (topPadding == 0 && bottomPadding == 0) zeroPacked else pack(topPadding, bottomPadding)
    }
}
