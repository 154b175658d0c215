/*
 * Routes view creation through createFragmentContent so subclasses build their view with a parent
 * always present, and offers hideKeyboard for dismissing the soft keyboard.
 */
package app.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The common base of the app's screens (the Hilt fragment bases extend it): a Fragment that can
 * hide the soft keyboard from its view.
 */
public abstract class BaseConnectivityFragment extends Fragment {

    public BaseConnectivityFragment() {
        super();
    }

    /**
     * contentLayoutId is the layout that Fragment's default onCreateView inflates.
     */
    public BaseConnectivityFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the screen's view; onCreateView hands it over, with a parent for its layout params
     * even where the host gives none (a ViewPager2 page). Without an override the fragment's
     * own layout (the constructor's layout id) is inflated.
     */
    public View createFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null when the no-argument constructor was used, because no
        // layout id is set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The substitute FrameLayout only gives inflation a parent; nothing here adds the view to
        // it.
        return createFragmentContent(inflater, container != null ? container : new FrameLayout(inflater.getContext()), savedInstanceState);
    }

    public void hideKeyboard() {
        // Before onCreateView or after onDestroyView there is no view and so no window token, so
        // the call is skipped.
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
