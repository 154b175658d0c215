/*
 * Holds only a shared INSTANCE; the private constructor prevents any other instance.
 */
package contextmenu;

final class ContextMenuDefaults {
    public static final ContextMenuDefaults INSTANCE = new ContextMenuDefaults();

    private ContextMenuDefaults() {
    }
}
