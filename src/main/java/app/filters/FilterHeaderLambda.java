/*
 * Captures one fixed set of arguments for FiltersScreenKt.showFiltersScreen and repeats that call
 * each time the object is invoked with a composer and an integer of flags. The constructor copies
 * each argument into a final field. invoke then passes every field, in declaration order, followed
 * by the two runtime arguments. Nothing changes after construction, so one instance can be invoked
 * any number of times and always forwards the same captured values.
 */
package app.filters;

import functions.Function1;
import functions.Function2;

import java.util.List;

import runtime.Composer;

import screen.ScreenState;

import ui.Modifier;

/**
 * Implements Function2, so it can be stored and called like any other two-argument callback. At
 * call time the first argument must be a Composer and the second an Integer, or invoke throws
 * ClassCastException.
 */
public final class FilterHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String description;
    public final List options;
    public final ScreenState colors;
    public final ScreenState textStyles;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final int width;
    public final int height;
    public final boolean checkable;
    public final String emptyLabel;
    public final String hint;
    public final String label;
    public final String prefix;
    public final boolean enabled;
    public final String suffix;
    public final boolean expandable;
    public final String title;
    /**
     * This is a boxed Boolean, unlike the other flags, so it can hold null as well as true or
     * false. It is passed through unchanged.
     */
    public final Boolean visible;
    public final String value;
    public final boolean selected;
    public final Function1 onCollapse;
    public final Function1 onExpand;
    public final Function1 onLongPress;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final boolean expanded;
    /**
     * The four changed ints are fixed at construction and forwarded unchanged on every call. They
     * are separate from the flags integer that invoke receives.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Six ints run in a row (four paddings, width, height), and several Strings and Function1
     * values share a type. Swapping two of them here or in invoke still compiles but passes the
     * wrong value, so keep this order, the field order and the call order in step.
     */
    public FilterHeaderLambda(Modifier modifier, String description, List options, ScreenState colors, ScreenState textStyles, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int width, int height, boolean checkable, String emptyLabel, String hint, String label, String prefix, boolean enabled, String suffix, boolean expandable, String title, Boolean visible, String value, boolean selected, Function1 onCollapse, Function1 onExpand, Function1 onLongPress, Function1 onSelect, Function1 onToggle, boolean expanded, int changed, int changed1, int changed2, int changed3) {
        this.modifier = modifier;
        this.description = description;
        this.options = options;
        this.colors = colors;
        this.textStyles = textStyles;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.width = width;
        this.height = height;
        this.checkable = checkable;
        this.emptyLabel = emptyLabel;
        this.hint = hint;
        this.label = label;
        this.prefix = prefix;
        this.enabled = enabled;
        this.suffix = suffix;
        this.expandable = expandable;
        this.title = title;
        this.visible = visible;
        this.value = value;
        this.selected = selected;
        this.onCollapse = onCollapse;
        this.onExpand = onExpand;
        this.onLongPress = onLongPress;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Returns whatever showFiltersScreen returns. Both casts happen before the call, so a
        // wrongly typed argument fails before any captured value is used.
        return FiltersScreenKt.showFiltersScreen(modifier, description, options, colors, textStyles, paddingStart, paddingEnd, paddingTop, paddingBottom, width, height, checkable, emptyLabel, hint, label, prefix, enabled, suffix, expandable, title, visible, value, selected, onCollapse, onExpand, onLongPress, onSelect, onToggle, expanded, changed, changed1, changed2, changed3, (Composer) composer, (Integer) changedFlags);
    }
}
