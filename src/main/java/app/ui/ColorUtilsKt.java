/*
 * Derives display colors from the app's primary color or from items' color strings, and tints
 * drawables and scroll views with them. Each $default method fills in an omitted argument when its
 * mask bit is set, then calls the matching plain method. The event and session lookups share one
 * pattern: a null item, or a null, blank or unparsable color string, falls back to the given
 * color. The contrast logic rests on isDarkColor, whose brightness test picks which way a tint is
 * blended.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import com.zenredor.data.AppConfig;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ScrollView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import at.intros.api.models.EventProgramItem;
import at.intros.api.models.SessionSearchItem;

public abstract class ColorUtilsKt {
    public static final int darkenColor(int i) {
        // Mixes the color halfway with opaque black, since the mask constant is 0xFF000000. Opaque
        // red keeps its full alpha and ends up with roughly half its red value.
        return ColorUtils.blendARGB(i, ViewCompat.MEASURED_STATE_MASK, 0.5f);
    }

    public static /* synthetic */ int withAlpha$default(int i, Float f, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            f = Float.valueOf(0.5f);
        }
        return withAlpha(i, f);
    }

    public static final int withAlpha(int i, Float f) {
        // Scales the existing alpha rather than replacing it, and a null factor means 0.5. Alpha
        // 255 times 0.5 gives 127.5, which roundToInt turns into 128; alpha 100 becomes 50.
        return Color.argb(MathKt.roundToInt(Color.alpha(i) * (f != null ? f.floatValue() : 0.5f)), Color.red(i), Color.green(i), Color.blue(i));
    }

    public static final int defaultColor() {
        // Passing null with mask bit 2 yields the primary color at half its own alpha.
        return withAlpha$default(AppConfig.getInstance().getPrimaryColor(), null, 2, null);
    }

    public static /* synthetic */ int contrastingTint$default(int i, float f, int i2, Object obj) {
        // Bit 2 of the mask means the caller omitted the blend ratio, defaulting to 15%.
        if ((i2 & 2) != 0) {
            f = 0.15f;
        }
        return contrastingTint(i, f);
    }

    public static final int contrastingTint(int i, float f) {
        // Moves the color by ratio f. A color that isDarkColor accepts is blended toward black,
        // and any other color toward white (-1 is opaque white).
        return isDarkColor(i) ? ColorUtils.blendARGB(i, ViewCompat.MEASURED_STATE_MASK, f) : ColorUtils.blendARGB(i, -1, f);
    }

    public static /* synthetic */ int eventColorOr$default(EventProgramItem eventProgramItem, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = AppConfig.getInstance().getPrimaryColor();
        }
        return eventColorOr(eventProgramItem, i);
    }

    public static final int eventColorOr(EventProgramItem eventProgramItem, int i) {
        // Only a non-null item is handed to the parser; a null item returns the fallback
        // unchanged.
        return eventProgramItem != null ? parseEventColor(eventProgramItem, i) : i;
    }

    public static /* synthetic */ int sessionColorOr$default(SessionSearchItem sessionSearchItem, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = AppConfig.getInstance().getPrimaryColor();
        }
        return sessionColorOr(sessionSearchItem, i);
    }

    public static final int sessionColorOr(SessionSearchItem sessionSearchItem, int i) {
        return sessionSearchItem != null ? parseSessionColor(sessionSearchItem, i) : i;
    }

    private static final int parseEventColor(EventProgramItem eventProgramItem, int i) {
        if (eventProgramItem != null) {
            String color = eventProgramItem.getColor();
            // Nulling the item when its color is null or blank sends such items straight to the
            // fallback, with no parse attempted.
            if (color == null || StringsKt.isBlank(color)) {
                eventProgramItem = null;
            }
            if (eventProgramItem != null) {
                Object objB;
                try {
                    Result.Companion companion = Result.Companion;
                    // Color.parseColor throws on text it cannot read, such as a malformed hex
                    // string. The Result wrapper turns that exception into a failure value instead
                    // of letting it escape.
                    objB = Integer.valueOf(Color.parseColor(eventProgramItem.getColor()));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    objB = ResultKt.createFailure(th);
                }
                // A failed parse leaves the fallback color in place.
                Integer parsedColor = (Integer) ((objB instanceof Result.Failure) ? null : objB);
                if (parsedColor != null) {
                    i = parsedColor.intValue();
                }
            }
        }
        return i;
    }

    private static final int parseSessionColor(SessionSearchItem sessionSearchItem, int i) {
        if (sessionSearchItem != null) {
            String color = sessionSearchItem.getColor();
            // Follows the same rule as the event parser: a null or blank session color skips
            // parsing and keeps the fallback.
            if (color == null || StringsKt.isBlank(color)) {
                sessionSearchItem = null;
            }
            if (sessionSearchItem != null) {
                Object objB;
                try {
                    Result.Companion companion = Result.Companion;
                    objB = Integer.valueOf(Color.parseColor(sessionSearchItem.getColor()));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    objB = ResultKt.createFailure(th);
                }
                // A failed parse leaves the fallback color in place.
                Integer parsedColor = (Integer) ((objB instanceof Result.Failure) ? null : objB);
                if (parsedColor != null) {
                    i = parsedColor.intValue();
                }
            }
        }
        return i;
    }

    public static final ColorStateList toggleColorStates() {
        // ColorStateList checks the state rows in order and uses the first one that matches. All
        // four rows map to the primary color, which is looked up again for each entry.
        int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-16842910}, new int[]{-16842912}, new int[]{16842919}};
        int primaryColor = AppConfig.getInstance().getPrimaryColor();
        int primaryColor2 = AppConfig.getInstance().getPrimaryColor();
        int primaryColor3 = AppConfig.getInstance().getPrimaryColor();
        return new ColorStateList(iArr, new int[]{primaryColor, primaryColor2, primaryColor3, AppConfig.getInstance().getPrimaryColor()});
    }

    public static final boolean isDarkColor(int i) {
        // Weights the channels by 0.299, 0.587 and 0.114 to get a brightness from 0 to 1. It
        // returns true only when one minus that brightness is below 0.15, that is, when brightness
        // exceeds 0.85. White gives 1 - 1 = 0 and true, black gives 1 and false, and mid grey 128
        // gives about 0.5 and false.
        return 1.0d - (((((double) Color.red(i)) * 0.299d) + (((double) Color.green(i)) * 0.587d)) + (((double) Color.blue(i)) * 0.114d)) / ((double) 255) < 0.15d;
    }

    public static final void tintDrawable(Drawable drawable, boolean z) {
        if (drawable != null) {
            // Always tints with the primary color. The flag only decides whether the tint mode
            // switches to LIGHTEN, and a null drawable is ignored.
            drawable.setTint(AppConfig.getInstance().getPrimaryColor());
        }
        if (z && drawable != null) {
            drawable.setTintMode(PorterDuff.Mode.LIGHTEN);
        }
    }

    public static final void applyColorFilter(Drawable drawable, int i) {
        // The primary-color tint is set first, and then a SRC_ATOP filter in the requested color
        // is applied on top of it.
        tintDrawable(drawable, false);
        if (drawable != null) {
            // API 29 and later build the platform BlendModeColorFilter directly; older versions go
            // through the androidx compat factory.
            ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? new BlendModeColorFilter(i, BlendMode.SRC_ATOP) : BlendModeColorFilterCompat.createBlendModeColorFilterCompat(i, BlendModeCompat.SRC_ATOP);
            drawable.setColorFilter(colorFilter);
        }
    }

    public static final void scrollListTo(ScrollView list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Hands i to the view extension that sets the scrollbar thumb color.
        ViewExtensionsKt.setScrollbarThumbColor(list, i);
    }
}
