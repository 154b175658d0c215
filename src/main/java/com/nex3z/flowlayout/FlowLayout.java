/*
 * Measures and places visible children in rows, left to right. onMeasure adds each child's width
 * plus margins to the current row until the next child would pass the available width, then starts
 * a new row whose height is its tallest child. onLayout repeats the same walk to set each child's
 * position. GONE children take no space in either pass. The layout-params overrides make every
 * child carry MarginLayoutParams, which both passes cast to without checking.
 */
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the FlowLayout view library (not served by the registry here): lays its children
 * out left to right and starts a new row when the next child does not fit the width.
 */
public class FlowLayout extends ViewGroup {

  public FlowLayout(Context context) {
    super(context);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // With an UNSPECIFIED width there is no limit, so every child lands in a single row and the
    // measured width is the sum of all children's widths.
    int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
        ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
    int rowWidth = 0;
    int rowHeight = 0;
    int usedWidth = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      // Each child is measured against the whole parent spec with no width marked as used, so a
      // single child may be as wide as the full available width.
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // The rowWidth > 0 test stops a child wider than the limit from leaving an empty row in
      // front of it; such a child gets a row to itself. With maxWidth 100 and children 40, 40 and
      // 40 wide, the third gives 80 + 40 > 100, so it starts row two. The height is then the first
      // row's tallest child plus the third child's height.
      if (rowWidth > 0 && rowWidth + w > maxWidth) {
        height += rowHeight;
        usedWidth = Math.max(usedWidth, rowWidth);
        rowWidth = 0;
        rowHeight = 0;
      }
      rowWidth += w;
      rowHeight = Math.max(rowHeight, h);
    }
    // The last row is never closed inside the loop, so its height and width are added here,
    // together with the padding.
    height += rowHeight + getPaddingTop() + getPaddingBottom();
    usedWidth = Math.max(usedWidth, rowWidth) + getPaddingLeft() + getPaddingRight();
    // resolveSize caps the wanted size at an AT_MOST limit and uses the given size under EXACTLY,
    // so the rows may be clipped or leave spare space.
    setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The limit is the laid-out width minus the right padding, not the measure spec's size.
    int maxRight = r - l - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // This is the same wrap test as in onMeasure: x at the left padding means the row is empty,
      // so an oversized child is never pushed onto a new row alone.
      if (x > getPaddingLeft() && x + w > maxRight) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      // Margins shift the child inside its slot, while the slot width w, which includes the
      // margins, advances x.
      child.layout(x + lp.leftMargin, y + lp.topMargin,
          x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
  }

  // Children take margin layout params, as the library's FlowLayout gives them (callers set pill margins).
  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    // This is used when children are inflated from XML, so their margin attributes are read.
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    // ViewGroup calls this when checkLayoutParams rejects the params passed to addView, turning
    // them into margin params so the casts in both passes hold.
    return new MarginLayoutParams(p);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }
}
