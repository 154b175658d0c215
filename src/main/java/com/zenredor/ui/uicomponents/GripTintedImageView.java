/*
 * Adds nothing to AppCompatImageView: its three constructors pass their arguments straight
 * through, so inflated attributes and tint reach the base class unchanged.
 */
package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view for icons that screens tint in code with the event's colours (back and
 * help buttons).
 */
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
