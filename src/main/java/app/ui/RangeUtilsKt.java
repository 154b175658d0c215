/*
 * Provides null-tolerant integer comparisons and range checks, plus a rectangle scaling helper.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RangeUtilsKt {
    public static /* synthetic */ int orDefault$default(Integer num, int i, int i2, Object obj) {
        // When the mask's low bit is set the fallback is 0, so a null Integer reads as 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return orDefault(num, i);
    }

    public static final int orDefault(Integer num, int i) {
        return num != null ? num.intValue() : i;
    }

    public static final boolean isGreaterThan(Integer num, Integer num2) {
        // A null on either side makes the result false, and so does equality; isLessThan below
        // follows the same rule.
        return (num == null || num2 == null || num.intValue() <= num2.intValue()) ? false : true;
    }

    public static final boolean isLessThan(Integer num, Integer num2) {
        return (num == null || num2 == null || num.intValue() >= num2.intValue()) ? false : true;
    }

    public static final boolean isInRange(int i, Integer num, Integer num2) {
        // Both bounds are inclusive, and a null bound leaves that side open. isInRange(5, 1, null)
        // is true, isInRange(5, null, 4) is false, and with both bounds null every value passes.
        if (num != null && num2 != null) {
            return num.intValue() <= i && i <= num2.intValue();
        }
        if (num != null) {
            return i >= num.intValue();
        }
        if (num2 == null) {
            return true;
        }
        return i <= num2.intValue();
    }

    public static final RectF scaleRect(Rect rect, float f, float f2) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        // Multiplies left and right by f, and top and bottom by f2, without any offset. Rect(10,
        // 20, 30, 40) with 2 and 0.5 gives RectF(20, 10, 60, 20).
        return new RectF(scaleRect$scaleX(rect.left, f), scaleRect$scaleY(rect.top, f2), scaleRect$scaleX(rect.right, f), scaleRect$scaleY(rect.bottom, f2));
    }

    private static final float scaleRect$scaleX(float f, float f2) {
        return f * f2;
    }

    private static final float scaleRect$scaleY(float f, float f2) {
        return f * f2;
    }
}
