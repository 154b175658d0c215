/*
 * Injection contract for GlobalSearchFragment, implemented by the generated component.
 */
package app.search2;

import com.zenredor.ui.main.search.GlobalSearchFragment;

public interface GlobalSearchFragmentInjector {
    void inject(GlobalSearchFragment globalSearchFragment);
}
