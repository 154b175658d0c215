/*
 * Feature switch whose isEnabled check reports true unconditionally and holds no state.
 */
package app.floorplan;

public abstract class FeatureToggles {

    public FeatureToggles() {
        super();
    }
    
    public static boolean isEnabled() {
        return true;
    }

}
