/*
 * Gives screens a hook on the back press; the default declines it, so subclasses override it only
 * when they consume the press.
 */
package base;

import app.ui.main.BaseConnectivityFragment;

/**
 * A screen that may handle the back press itself before MainFragmentActivity pops it: onBackPressed
 * returns true when it did.
 */
public abstract class BackHandlingFragment extends BaseConnectivityFragment {

    public boolean onBackPressed() {
        return false;
    }
}
