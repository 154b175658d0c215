/*
 * Implements Hilt's ViewModelComponent and the entry point HiltViewModelFactory uses to obtain
 * ViewModel factories.
 */
package app.di2;

public abstract class ViewComponent
        implements dagger.hilt.android.components.ViewModelComponent,
                   dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                   dagger.hilt.internal.GeneratedComponent {
}
