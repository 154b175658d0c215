package app.di2;

/**
 * Component for fragments and screens. Each listed interface adds injection methods, so a new
 * screen needs its interface added here before it can be injected.
 */
public abstract class FullComponent
        implements app.di.FragmentComponent,
                   app.scan.Injector, app.floorplan.FragmentInjector, app.floorplan2.FloorPlanEntryPoint,
                   dagger.hilt.android.components.FragmentComponent,
                   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
