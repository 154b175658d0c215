/*
 * Each constant carries one colour string, returned unchanged by getColor; DEFAULT is white.
 */
package palette;

/** Named fallback colours, as "#RRGGBB" strings, for views the event's theme leaves uncoloured. */
public enum ColorPalette {
    DEFAULT("#FFFFFF");

    private final String color;

    ColorPalette(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
