package app.ui.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the login and onboarding hosts: the subclass supplies its content view, which is shown
 * under a progress overlay, and is told when the content is in place.
 */
public abstract class UpdateActivity extends AppCompatActivity {
   private View progressView;

   protected abstract View createContentView();

   protected abstract void onContentReady();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = new FrameLayout(this);
      root.addView(createContentView());
      progressView = new ProgressBar(this);
      progressView.setVisibility(View.GONE);
      root.addView(progressView, new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      setContentView(root);
      onContentReady();
   }

   public void showProgress() {
      progressView.setVisibility(View.VISIBLE);
   }

   public void hideProgress() {
      progressView.setVisibility(View.GONE);
   }
}
