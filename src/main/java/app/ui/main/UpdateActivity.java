/*
 * Sets up the shared frame in onCreate, inserts the subclass's content view and then calls
 * onContentReady; the frame's contentContainer is toggled by visibility on request.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.BaseActivityBinding;

/**
 * Base of the activities that show their screen inside the shared frame (activity_base_new): the
 * subclass builds its content view, which goes into the frame's content area, and the frame's
 * progress overlay is shown and hidden on request.
 */
public abstract class UpdateActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; showProgress and hideProgress dereference it, so they must not be
     * called before onCreate.
     */
    private BaseActivityBinding baseBinding;

    /**
     * Builds the screen's own view; it is placed in the frame before onContentReady runs.
     */
    protected abstract View createContentView();

    /**
     * Runs once the content view is in place.
     */
    protected abstract void onContentReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = BaseActivityBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.rootContainer);
        // createContentView runs after setContentView, so the frame already exists when the
        // subclass builds its view.
        baseBinding.topContentContainer.addView(createContentView());
        // Hidden before onContentReady, so a subclass that calls showProgress there leaves it
        // visible.
        hideProgress();
        onContentReady();
    }

    public void showProgress() {
        baseBinding.contentContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        baseBinding.contentContainer.setVisibility(View.GONE);
    }
}
