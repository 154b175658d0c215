package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The app's tinted image view, used by the layouts where they name it. */
public class GripTintedImageView extends AppCompatImageView {
   public GripTintedImageView(Context context) {
      super(context);
   }

   public GripTintedImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public GripTintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
