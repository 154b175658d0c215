/*
 * Captures every argument of one SearchContainerEntry call so the call can be made again later as
 * a two-argument function that receives a Composer and an Integer. The constructor stores each
 * argument in a final field in the same order. invoke forwards those fields unchanged, followed by
 * the two values it receives.
 */
package app.connection;

import I0.Modifier;

import Lc.BinaryFunction;
import Lc.Function0;
import Lc.Function1;

import v0.Composer;

public final class RoundedCornerTextButtonContent implements BinaryFunction {
    public final Modifier modifier;
    public final String buttonText;
    public final String contentDescriptionText;
    public final String tag;
    public final int backgroundColor;
    public final int width;
    public final int height;
    public final int paddingHorizontal;
    public final int paddingVertical;
    public final int cornerRadius;
    public final Function1 semanticsBlock;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    /**
     * The two flag fields are passed through unchanged as the last two int arguments of
     * SearchContainerEntry.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    public RoundedCornerTextButtonContent(Modifier modifier, String buttonText, String contentDescriptionText, String tag, int backgroundColor, int width, int height, int paddingHorizontal, int paddingVertical, int cornerRadius, Function1 semanticsBlock, Function0 onClick, Function0 onLongClick, boolean enabled, int changedFlags, int changedFlagsExtra) {
        this.modifier = modifier;
        this.buttonText = buttonText;
        this.contentDescriptionText = contentDescriptionText;
        this.tag = tag;
        this.backgroundColor = backgroundColor;
        this.width = width;
        this.height = height;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.cornerRadius = cornerRadius;
        this.semanticsBlock = semanticsBlock;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; the
        // return value is whatever SearchContainerEntry returns.
        return SearchContainerEntryKt.SearchContainerEntry(this.modifier, this.buttonText, this.contentDescriptionText, this.tag, this.backgroundColor, this.width, this.height, this.paddingHorizontal, this.paddingVertical, this.cornerRadius, this.semanticsBlock, this.onClick, this.onLongClick, this.enabled, this.changedFlags, this.changedFlagsExtra, (Composer) obj, (Integer) obj2);
    }
}
