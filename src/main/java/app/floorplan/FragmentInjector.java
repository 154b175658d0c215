/*
 * Injection entry point; ComponentFragment casts the generated component to it.
 */
package app.floorplan;

public abstract interface FragmentInjector {
    
    public abstract void inject(app.floorplan.FloorPlanOptInFragment fragment);
}
