/*
 * Adds nothing to LinearLayout: its three constructors pass their arguments straight through,
 * including the one layout inflation calls with attributes.
 */
package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's LinearLayout as the layouts declare it.
 */
public class GripCustomLinearLayout extends LinearLayout {

  public GripCustomLinearLayout(Context context) {
    super(context);
  }

  public GripCustomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GripCustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
