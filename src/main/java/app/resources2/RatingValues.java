/*
 * Holds three int constants (1, 2, 3) and an int array, ATTR_IDS, of four values whose first entry
 * equals StyleAttrs.STYLE_ATTR.
 */
package app.resources2;

public abstract class RatingValues {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int[] ATTR_IDS = {
        2130903042,
        2130903898,
        2130903910,
        2130904061
    };
}
