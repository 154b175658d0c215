/*
 * Creates its FragmentComponentManager on the first generatedComponent call under double-checked
 * locking, then returns that manager's component every time. The view-model factory wraps the
 * fragment's default with Hilt's fragment factory. No field injection happens here.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the Hilt fragments that inject no fields of their own (the event picker, the onboarding
 * steps): each gets its own fragment component, and its view models come from Hilt's view-model
 * factory.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the lazy creation in generatedComponent shows other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call the manager is always set, so this never reads null.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built with their dependencies; any other view model falls back to
        // the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
