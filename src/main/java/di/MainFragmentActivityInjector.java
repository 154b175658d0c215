/*
 * The implementing component sets MainFragmentActivity's injected members when
 * injectMainFragmentActivity receives it.
 */
package di;

import com.zenredor.ui.main.MainFragmentActivity;

/**
 * Member injection into MainFragmentActivity; the activity-level component implements it.
 */
public interface MainFragmentActivityInjector {
    void injectMainFragmentActivity(MainFragmentActivity activity);
}
