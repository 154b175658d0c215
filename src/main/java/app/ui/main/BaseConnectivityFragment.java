package app.ui.main;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * The common base of the app's screens (the Hilt fragment bases extend it): a Fragment that can
 * hide the soft keyboard from its view.
 */
public abstract class BaseConnectivityFragment extends Fragment {

    public BaseConnectivityFragment() {
        super();
    }

    public BaseConnectivityFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void hideKeyboard() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
