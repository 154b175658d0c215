/*
 * Holds no state: dismissOpenSheets walks a fragment's direct child fragments and dismisses each
 * DialogFragment among them.
 */
package com.zenredor.ui.main;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Closes the sheets and dialogs a fragment has open, when another screen comes to the top of
 * MainFragmentActivity's back stack.
 */
final class SheetDismisser {
    private SheetDismisser() {
    }

    static void dismissOpenSheets(Fragment fragment) {
        // getChildFragmentManager throws on a fragment that is not attached, so a fragment that is
        // not added returns before that call.
        if (!fragment.isAdded()) {
            return;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            // Only direct children are visited; dismissAllowingStateLoss does not throw after the
            // state has been saved.
            if (child instanceof DialogFragment) {
                ((DialogFragment) child).dismissAllowingStateLoss();
            }
        }
    }
}
