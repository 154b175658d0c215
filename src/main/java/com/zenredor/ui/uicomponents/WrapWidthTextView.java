/*
 * Measures twice when needed: after the normal pass it finds the widest laid-out line and, if that
 * width plus the compound padding is narrower than the measured width, measures again with it as
 * an AT_MOST bound.
 */
package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose width wraps its widest line: a wrapped multi-line text does not keep the
 * full width it was measured against.
 */
public class WrapWidthTextView extends AppCompatTextView {

  public WrapWidthTextView(Context context) {
    super(context);
  }

  public WrapWidthTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WrapWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout layout = getLayout();
    // Text with no layout yet or a single line already fits its content, so only text of two or
    // more lines is narrowed.
    if (layout == null || layout.getLineCount() < 2) {
      return;
    }
    float widest = 0f;
    for (int i = 0; i < layout.getLineCount(); i++) {
      widest = Math.max(widest, layout.getLineWidth(i));
    }
    // A widest line of 180.4 px with 12 px padding on each side gives 181 + 24 = 205.
    int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
    // Only shrinks the view; a width equal to or above the first measurement leaves that
    // measurement in place.
    if (width < getMeasuredWidth()) {
      super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
    }
  }
}
