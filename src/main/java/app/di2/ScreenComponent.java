/*
 * Implements AppInjector, the interface BaseApplication casts its component to, plus Hilt entry
 * points for building activity-retained components and fixing fragment contexts.
 */
package app.di2;

public abstract class ScreenComponent
        implements AppInjector,
                   dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                   dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
