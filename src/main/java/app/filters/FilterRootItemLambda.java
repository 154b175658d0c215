/*
 * Stores the arguments for one FiltersBottomSheetDialogKt.createContent call and repeats that call
 * whenever the object is invoked with a composer and a flags integer. The constructor copies each
 * parameter into a final field of the same name. invoke forwards the fields in declaration order,
 * followed by the five stored changed ints and the two runtime arguments. Nothing is reassigned
 * after construction, so repeated invocations pass the same captured references and values.
 */
package app.filters;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import runtime.Composer;

import scope.ScreenScope;

import screen.ScreenState;

/**
 * As a Function2 it can be held wherever a two-argument callback is expected. At call time only a
 * Composer and an Integer are accepted.
 */
public final class FilterRootItemLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onDoubleClick;
    public final Function0 onLeadingClick;
    public final Function1 onFocus;
    public final String contentDescription;
    public final Function1 onKeyEvent;
    public final String errorText;
    public final String helperText;
    public final int elevation;
    public final int iconRes1;
    public final int iconRes2;
    public final int maxHeight;
    public final int maxLines;
    public final int maxWidth;
    public final int minHeight;
    /**
     * The Function2 fields (overlayContent, trailingContent, focusContent, leadingContent,
     * backgroundContent) are only stored and forwarded, never called here.
     */
    public final Function2 overlayContent;
    public final Function0 onLongClick;
    public final Function2 trailingContent;
    public final String hint;
    public final String iconName;
    public final String keyword;
    public final String label;
    public final boolean checkable;
    public final boolean checked;
    public final Function1 onSelectionChange;
    public final Function0 onTrailingClick;
    /**
     * options keeps the reference it was given, so later changes to that list by its owner are
     * seen by later invocations.
     */
    public final List options;
    public final boolean enabled;
    public final ScreenScope scope;
    public final Function1 onShapeChanged;
    public final ScreenState colors;
    public final String placeholder;
    public final Function1 onTextChanged;
    public final Function2 focusContent;
    public final Function1 onValueChanged;
    public final Function2 leadingContent;
    public final Function2 backgroundContent;
    public final String prefix;
    public final String sortKey;
    public final String subtitle;
    /**
     * visible is a boxed Boolean and may be null, unlike the primitive flags around it.
     */
    public final Boolean visible;
    public final String suffix;
    public final boolean expanded;
    public final String supportingText;
    public final String tag;
    public final boolean readOnly;
    public final String testTag;
    /**
     * Five changed ints travel with the captured arguments. They are separate from the flags
     * integer passed to invoke and are forwarded before it.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * The list contains long runs of same-typed values: seven consecutive ints, and many Strings
     * and Function1 values. A transposition compiles silently, so keep this order aligned with the
     * fields and with the createContent call.
     */
    public FilterRootItemLambda(Function0 onDismiss, Function0 onDoubleClick, Function0 onLeadingClick, Function1 onFocus, String contentDescription, Function1 onKeyEvent, String errorText, String helperText, int elevation, int iconRes1, int iconRes2, int maxHeight, int maxLines, int maxWidth, int minHeight, Function2 overlayContent, Function0 onLongClick, Function2 trailingContent, String hint, String iconName, String keyword, String label, boolean checkable, boolean checked, Function1 onSelectionChange, Function0 onTrailingClick, List options, boolean enabled, ScreenScope scope, Function1 onShapeChanged, ScreenState colors, String placeholder, Function1 onTextChanged, Function2 focusContent, Function1 onValueChanged, Function2 leadingContent, Function2 backgroundContent, String prefix, String sortKey, String subtitle, Boolean visible, String suffix, boolean expanded, String supportingText, String tag, boolean readOnly, String testTag, int changed, int changed1, int changed2, int changed3, int changed4) {
        this.onDismiss = onDismiss;
        this.onDoubleClick = onDoubleClick;
        this.onLeadingClick = onLeadingClick;
        this.onFocus = onFocus;
        this.contentDescription = contentDescription;
        this.onKeyEvent = onKeyEvent;
        this.errorText = errorText;
        this.helperText = helperText;
        this.elevation = elevation;
        this.iconRes1 = iconRes1;
        this.iconRes2 = iconRes2;
        this.maxHeight = maxHeight;
        this.maxLines = maxLines;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.overlayContent = overlayContent;
        this.onLongClick = onLongClick;
        this.trailingContent = trailingContent;
        this.hint = hint;
        this.iconName = iconName;
        this.keyword = keyword;
        this.label = label;
        this.checkable = checkable;
        this.checked = checked;
        this.onSelectionChange = onSelectionChange;
        this.onTrailingClick = onTrailingClick;
        this.options = options;
        this.enabled = enabled;
        this.scope = scope;
        this.onShapeChanged = onShapeChanged;
        this.colors = colors;
        this.placeholder = placeholder;
        this.onTextChanged = onTextChanged;
        this.focusContent = focusContent;
        this.onValueChanged = onValueChanged;
        this.leadingContent = leadingContent;
        this.backgroundContent = backgroundContent;
        this.prefix = prefix;
        this.sortKey = sortKey;
        this.subtitle = subtitle;
        this.visible = visible;
        this.suffix = suffix;
        this.expanded = expanded;
        this.supportingText = supportingText;
        this.tag = tag;
        this.readOnly = readOnly;
        this.testTag = testTag;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Returns createContent's result. The composer is cast to Composer and the flags to
        // Integer before the call, so wrongly typed arguments fail with ClassCastException.
        return FiltersBottomSheetDialogKt.createContent(onDismiss, onDoubleClick, onLeadingClick, onFocus, contentDescription, onKeyEvent, errorText, helperText, elevation, iconRes1, iconRes2, maxHeight, maxLines, maxWidth, minHeight, overlayContent, onLongClick, trailingContent, hint, iconName, keyword, label, checkable, checked, onSelectionChange, onTrailingClick, options, enabled, scope, onShapeChanged, colors, placeholder, onTextChanged, focusContent, onValueChanged, leadingContent, backgroundContent, prefix, sortKey, subtitle, visible, suffix, expanded, supportingText, tag, readOnly, testTag, changed, changed1, changed2, changed3, changed4, (Composer) composer, (Integer) changedFlags);
    }
}
