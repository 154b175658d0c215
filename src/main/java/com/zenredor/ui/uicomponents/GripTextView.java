/*
 * Adds nothing to AppCompatTextView: its three constructors pass their arguments straight through,
 * so inflated attributes reach the base class unchanged.
 */
package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view as the layouts declare it; screens style it in code (typeface, colour,
 * underline).
 */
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
