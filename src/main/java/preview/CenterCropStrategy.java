/*
 * Scores preview sizes for filling the viewfinder by scaling and cropping, and frames the scaled
 * preview centred on it. Scaling closest to 1 and the smallest area overshoot score best. The
 * framing rect can extend past the viewfinder on both sides.
 */
package preview;

import android.graphics.Rect;
import android.util.Log;

import geometry.Size;

public class CenterCropStrategy extends PreviewSizeStrategy {
    private static final String TAG = "n";

    @Override
    protected float getScore(Size size, Size desired) {
        if (size.width <= 0 || size.height <= 0) {
            // Zero or negative dimensions score 0, so such sizes sort after every positive score.
            return 0f;
        }
        Size scaled = size.scaleToFill(desired);
        float scaleScore = (scaled.width * 1.0f) / size.width;
        // Scaling the preview up is penalised slightly more than scaling it down.
        if (scaleScore > 1.0f) {
            // Example: an upscale of 2 scores 0.5^1.1 ≈ 0.467, below the 0.5 from an equivalent
            // downscale.
            scaleScore = (float) Math.pow(1.0f / scaleScore, 1.1);
        }

        // Ratio of the desired area to the scaled preview area.
        float widthAspectRatio = (desired.width * 1.0f) / scaled.width;
        float heightAspectRatio = (desired.height * 1.0f) / scaled.height;
        float aspectRatio = widthAspectRatio * heightAspectRatio;

        // The area ratio is cubed and inverted, so a scaled preview equal to the viewfinder keeps
        // the full scale score.
        return scaleScore * (float) (1 / aspectRatio / aspectRatio / aspectRatio);
    }

    @Override
    public Rect getFramingRect(Size size, Size desired) {
        Size scaledPreview = size.scaleToFill(desired);
        Log.i(TAG, "Preview: " + size + "; Scaled: " + scaledPreview + "; Want: " + desired);
        // Example: scaled width 1280 and desired 1080 give dx = 100, so the rect spans -100 to
        // 1180.
        int dx = (scaledPreview.width - desired.width) / 2;
        int dy = (scaledPreview.height - desired.height) / 2;
        return new Rect(-dx, -dy, scaledPreview.width - dx, scaledPreview.height - dy);
    }
}
