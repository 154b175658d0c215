/*
 * Holds one rect and a white stroke paint: setRect swaps the rect and invalidates, and onDraw
 * strokes it only when it is not empty.
 */
package com.zenredor.ui.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the box around the barcode the scanner found, over the camera preview, in view
 * coordinates. An empty rect draws nothing.
 */
public class BarcodeBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so nothing draws before the first setRect; the caller's RectF is kept by
     * reference, not copied.
     */
    private RectF rect = new RectF();

    public BarcodeBoxView(Context context) {
        this(context, null);
    }

    public BarcodeBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // A 3 dp stroke, for example 9 px at density 3.0.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setRect(RectF rect) {
        this.rect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rect.isEmpty()) {
            canvas.drawRect(rect, paint);
        }
    }
}
