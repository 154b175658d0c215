/*
 * Implements Hilt's ActivityRetainedComponent plus entry points for building activity components
 * and reaching the retained lifecycle, so generated code can cast it to each.
 */
package app.di2;

public abstract class ActivityComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
                   dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                   dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
