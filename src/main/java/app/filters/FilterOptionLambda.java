/*
 * Holds every argument of one FiltersTitleContainerKt.TitleContainer call and repeats that call
 * each time it is invoked with a composer and a flags integer. The fields are final and filled
 * once by the constructor, so each invocation sees the same captured values.
 */
package app.filters;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.Modifier;

public final class FilterOptionLambda implements Function2 {
    public final Modifier modifier;
    public final String caption;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final String hint;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final int spacing;
    public final int size;
    public final int position;
    public final boolean isActive;
    public final boolean isEnabled;
    public final Function1 onClick;
    /**
     * Three of the callbacks take no argument (Function0), while onClick takes one (Function1).
     * Each is stored as given and forwarded without being called here.
     */
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final Function0 onDismiss;
    public final boolean showIcon;
    public final int changed;
    public final int changed1;

    /**
     * Seven consecutive int parameters (four paddings, spacing, size, position) can be transposed
     * without a compile error. Their order must match the fields and the TitleContainer call.
     */
    public FilterOptionLambda(Modifier modifier, String caption, String title, String subtitle, String badge, String hint, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int spacing, int size, int position, boolean isActive, boolean isEnabled, Function1 onClick, Function0 onLongClick, Function0 onDoubleClick, Function0 onDismiss, boolean showIcon, int changed, int changed1) {
        this.modifier = modifier;
        this.caption = caption;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.hint = hint;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.size = size;
        this.position = position;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.onDismiss = onDismiss;
        this.showIcon = showIcon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Casts the two runtime arguments to Composer and Integer and appends them after the two
        // stored changed values. A wrongly typed argument throws ClassCastException.
        return FiltersTitleContainerKt.TitleContainer(modifier, caption, title, subtitle, badge, hint, paddingStart, paddingEnd, paddingTop, paddingBottom, spacing, size, position, isActive, isEnabled, onClick, onLongClick, onDoubleClick, onDismiss, showIcon, changed, changed1, (Composer) composer, (Integer) changedFlags);
    }
}
