/*
 * Scores preview sizes for being stretched to the viewfinder without cropping, so the framing rect
 * is simply the whole desired area. A size scores best when each dimension is close to the
 * viewfinder's and the aspect ratios match.
 */
package preview;

import android.graphics.Rect;

import geometry.Size;

public class FitToScreenStrategy extends PreviewSizeStrategy {
    private static float reciprocalIfBelowOne(float factor) {
        // Folds ratios below 1 so that 0.5 and 2 count as the same distance from 1.
        return factor < 1.0F ? 1.0F / factor : factor;
    }

    @Override
    protected float getScore(Size size, Size desired) {
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }

        float widthRatio = (size.width * 1.0f) / desired.width;
        widthRatio = reciprocalIfBelowOne(widthRatio);
        float heightRatio = (size.height * 1.0f) / desired.height;
        heightRatio = reciprocalIfBelowOne(heightRatio);
        // Example: 1280x720 against 1920x1080 gives ratios 0.667, folded to 1.5 each, so
        // scaleScore = 1/2.25 ≈ 0.444.
        float scaleScore = 1 / widthRatio / heightRatio;

        // Reward similarity between native aspect ratio and desired aspect ratio
        float previewAspectRatio = (size.width * 1.0f) / size.height;
        float desiredAspectRatio = (desired.width * 1.0f) / desired.height;
        previewAspectRatio = reciprocalIfBelowOne(previewAspectRatio / desiredAspectRatio);

        // Matching aspect ratios give 1 here, so the 1280x720 example scores 0.444.
        return scaleScore * (float) (1 / previewAspectRatio / previewAspectRatio / previewAspectRatio);
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        return new Rect(0, 0, desired.width, desired.height);
    }
}
