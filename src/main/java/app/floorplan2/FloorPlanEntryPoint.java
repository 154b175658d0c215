/*
 * Target type of HiltBaseFragment.inject, which passes the fragment here for injection.
 */
package app.floorplan2;

public interface FloorPlanEntryPoint {
    void inject(FloorPlanFragment floorPlanFragment);
}
