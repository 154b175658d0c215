package app.di2;

/**
 * Includes AppInjector, which is the interface the application casts its component to.
 */
public abstract class ScreenComponent
        implements AppInjector,
                   dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                   dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
