package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view, used by the layouts where they name it. */
public class GripTextView extends AppCompatTextView {
   public GripTextView(Context context) {
      super(context);
   }

   public GripTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public GripTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
