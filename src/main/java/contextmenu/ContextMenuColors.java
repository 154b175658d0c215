/*
 * Immutable set of five colours for a context menu: background, text, icon, disabled text and
 * disabled icon. Each colour is held as a long in Compose's Color representation, and equals,
 * hashCode and toString go through Color's helpers. Two instances are equal exactly when all five
 * colours are equal.
 */
package contextmenu;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContextMenuColors {
    private final long backgroundColor;
    private final long disabledIconColor;
    private final long disabledTextColor;
    private final long iconColor;
    private final long textColor;

    /**
     * The marker argument is unused and only gives this public constructor its own signature.
     * Arguments are taken in the order background, text, icon, disabled text, disabled icon, which
     * differs from the order the fields are declared in.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor, DefaultConstructorMarker marker) {
        this(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor);
    }

    private ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    public final long getDisabledIconColor() {
        return this.disabledIconColor;
    }

    public final long getDisabledTextColor() {
        return this.disabledTextColor;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final long getTextColor() {
        return this.textColor;
    }

    /**
     * Compares the five colours in turn and returns false at the first one that differs; any
     * argument that is not a ContextMenuColors, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ContextMenuColors) {
            ContextMenuColors other = (ContextMenuColors) o;
            if (!Color.equalsImpl0(this.backgroundColor, other.backgroundColor)) {
                return false;
            }
            if (!Color.equalsImpl0(this.textColor, other.textColor)) {
                return false;
            }
            if (!Color.equalsImpl0(this.iconColor, other.iconColor)) {
                return false;
            }
            if (!Color.equalsImpl0(this.disabledTextColor, other.disabledTextColor)) {
                return false;
            }
            if (!Color.equalsImpl0(this.disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the five colour hashes with multiplier 31 in constructor order, letting int overflow
     * wrap. It covers exactly the fields that equals compares, so equal instances get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return (((Color.hashCodeImpl(this.backgroundColor) * 31 + Color.hashCodeImpl(this.textColor)) * 31 + Color.hashCodeImpl(this.iconColor)) * 31 + Color.hashCodeImpl(this.disabledTextColor)) * 31 + Color.hashCodeImpl(this.disabledIconColor);
    }

    @Override
    public String toString() {
        String str = "ContextMenuColors(backgroundColor=" + Color.toStringImpl(this.backgroundColor) + ", textColor=" + Color.toStringImpl(this.textColor) + ", iconColor=" + Color.toStringImpl(this.iconColor) + ", disabledTextColor=" + Color.toStringImpl(this.disabledTextColor) + ", disabledIconColor=" + Color.toStringImpl(this.disabledIconColor) + ')';
        return str;
    }
}
