/*
 * Template for choosing a camera preview size. Subclasses define getScore and getFramingRect.
 * sortBySuitability orders candidates by descending score, and getBestPreviewSize logs that order
 * and returns its first entry.
 */
package preview;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import geometry.Size;

public abstract class PreviewSizeStrategy {
    private static final String TAG = "q";

    public List sortBySuitability(List previewSizes, final Size desired) {
        if (desired == null) {
            // With no viewfinder size the list is returned in its original order, so the first
            // entry becomes the best size.
            return previewSizes;
        }

        // Sorts the caller's list in place, computing both scores again on every comparison.
        Collections.sort(previewSizes, new Comparator() {
            public int compareResolutions(Size size, Size other) {
                float score = PreviewSizeStrategy.this.getScore(size, desired);
                float otherScore = PreviewSizeStrategy.this.getScore(other, desired);
                // Arguments are reversed to sort in descending order; equal scores keep their
                // input order because Collections.sort is stable.
                return Float.compare(otherScore, score);
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareResolutions((Size) o1, (Size) o2);
            }
        });
        return previewSizes;
    }

    public Size getBestPreviewSize(List resolutions, Size desired) {
        List ordered = this.sortBySuitability(resolutions, desired);
        Log.i(TAG, "Viewfinder size: " + desired);
        Log.i(TAG, "Preview in order of preference: " + ordered);
        // An empty list throws IndexOutOfBoundsException here.
        return (Size)ordered.get(0);
    }

    protected abstract float getScore(Size size, Size desired);

    public abstract Rect getFramingRect(Size size, Size desired);
}
