/*
 * Holds one int constant, STYLE_ATTR, equal to the first entry of RatingValues.ATTR_IDS.
 */
package app.resources2;

public abstract class StyleAttrs {
    public static final int STYLE_ATTR = 2130903042;
}
