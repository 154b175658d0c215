/*
 * Holds one raw YUV camera frame together with its rotation, an optional crop rectangle, an
 * integer scale and a mirroring flag. It turns the frame into a ZXing luminance source (rotate,
 * then crop and scale) or an Android Bitmap (crop to JPEG, decode with subsampling, then rotate).
 * mapPoint converts a point found in the cropped, scaled image back to frame coordinates, using
 * the same cropRect and scale.
 */
package geometry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class YuvFrame {
    private YuvImageData imageData;
    private int format;
    private int rotation;
    private Rect cropRect;
    private int scale = 1;
    private boolean mirrored;

    public YuvFrame(byte[] data, int width, int height, int format, int rotation){
        imageData = new YuvImageData(data, width, height);
        this.rotation = rotation;
        this.format = format;
        // Only the luminance plane is checked: a 640x480 frame needs at least 307200 bytes. The
        // fields are assigned before the check runs.
        if(width*height > data.length)
            throw  new IllegalArgumentException("Image data does not match the resolution. "+width+"x"+height+" > "+data.length);
    }

    public com.google.zxing.PlanarYUVLuminanceSource toLayout(){
        // Rotation happens before cropping, so cropRect and scale apply to the rotated image.
        YuvImageData imageData = this.imageData.rotated(rotation).cropAndScale(cropRect, scale);
        com.google.zxing.PlanarYUVLuminanceSource imageLayout = new com.google.zxing.PlanarYUVLuminanceSource(imageData.getData(), imageData.getWidth(), imageData.getHeight(), 0, 0, imageData.getWidth(), imageData.getHeight(), false);
        return imageLayout;
    }

    public Bitmap toBitmap(Rect cropRect, int scale) {
        // A null crop means the whole frame. For a 90 or 270 degree rotation the axes are swapped,
        // so (10,20,110,220) becomes (20,10,220,110) on the unrotated data.
        if(cropRect == null)
            cropRect = new Rect(0, 0, imageData.getWidth(), imageData.getHeight());
        else
        if(isRotated())
            cropRect = new Rect(cropRect.top, cropRect.left, cropRect.bottom, cropRect.right);

        YuvImage image = new YuvImage(imageData.getData(), format, imageData.getWidth(), imageData.getHeight(), null);

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        image.compressToJpeg(cropRect, 90, os);

        byte[] jpegByteArray = os.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder downsamples by this factor while decoding, which is cheaper than scaling the
        // bitmap afterwards.
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length, options);

        if(rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }

    public boolean isRotated(){
        // True for 90 and 270 (and -90), false for 0 and 180.
        return ((rotation % 180) != 0);
    }

    public void setCropRect(Rect cropRect) { this.cropRect = cropRect; }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public com.google.zxing.ResultPoint mapPoint(com.google.zxing.ResultPoint point) {
        // Requires setCropRect to have been called. For example, point (5,7) with scale 1 and a
        // crop starting at (100,50) maps to (105,57). Mirrored with a width of 640, x becomes 535.
        float pointX = point.getX()*scale + cropRect.left;
        float pointY = point.getY()*scale + cropRect.top;
        if(this.mirrored)
            pointX = this.imageData.getWidth() - pointX;
        return new com.google.zxing.ResultPoint(pointX, pointY);
    }
}
