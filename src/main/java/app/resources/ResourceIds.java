/*
 * Exposes one integer resource id, assigned once by the static initializer.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131165304;
    }
}
