/*
 * Implements Hilt's ActivityComponent with entry points for default ViewModel factories and for
 * building fragment components, plus injectors for the launcher, login, main-fragment and
 * onboarding screens.
 */
package app.di2;

public abstract class AppComponent
        implements
        di.LauncherActivityInjector,
                   di.LoginActivityInjector,
                   di.MainFragmentActivityInjector,
                   di.OnboardingFlowInjector,
                   dagger.hilt.android.components.ActivityComponent,
                   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                   dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
