/*
 * Fields are all final and set only in the constructor, so repeated invokes pass identical screen
 * values and only the composer and flags differ between calls.
 */
package belvaVo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v0.m_2;

/**
 * Composable callback that holds every argument of BelvaVoScreen and forwards them with the
 * composer on each invoke.
 */
public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final int textRes;
    public final int width;
    public final int height;
    public final int marginTop;
    public final int marginBottom;
    public final String label;
    public final String description;
    public final String hint;
    /**
     * Stored with no null check and reaches BelvaVoScreen unchanged.
     */
    public final Function0 onClick;
    public final int tag;
    public final int level;

    /**
     * Parameter order matches the field order and the argument order of the call in invoke.
     */
    public ContentLambda(boolean enabled, String title, String subtitle, int iconRes, int textRes, int width, int height, int marginTop, int marginBottom, String label, String description, String hint, Function0 onClick, int tag, int level) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.width = width;
        this.height = height;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.label = label;
        this.description = description;
        this.hint = hint;
        this.onClick = onClick;
        this.tag = tag;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer, or the cast fails before BelvaVoScreen runs. Argument order
        // must match BelvaVoScreen exactly: three Strings and many ints sit side by side, so a
        // swapped pair would still compile but pass wrong values.
        return BelvaVoFragmentKt.BelvaVoScreen(
                this.enabled,
                this.title,
                this.subtitle,
                this.iconRes,
                this.textRes,
                this.width,
                this.height,
                this.marginTop,
                this.marginBottom,
                this.label,
                this.description,
                this.hint,
                this.onClick,
                this.tag,
                this.level,
                (m_2) composer,
                ((Integer) changed).intValue());
    }
}
