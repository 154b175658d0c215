/*
 * Holds a frame's luminance bytes in row-major order and builds new frames from them that are
 * cropped, scaled or turned. cropAndScale and rotated each allocate a fresh array and return a new
 * instance. The one exception is rotated, which returns this for an unsupported angle.
 */
package geometry;

import android.graphics.Rect;

/**
 * The luminance (Y) plane of a camera frame: width x height bytes, one per pixel, that YuvFrame
 * rotates, crops and scales before handing it to the barcode reader.
 */
public class YuvImageData {
    /**
     * Pixel (x, y) is at index y * width + x; the array is kept as given, not copied.
     */
    private final byte[] data;
    private final int width;
    private final int height;

    public YuvImageData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Keeps the pixels inside cropRect, taking every scale-th pixel in both directions.
     */
    public YuvImageData cropAndScale(Rect cropRect, int scale) {
        // Integer division drops partial steps: a 101-pixel-wide crop at scale 2 yields 50
        // columns.
        int width = cropRect.width() / scale;
        int height = cropRect.height() / scale;
        byte[] matrix = new byte[width * height];
        // Index of the crop's top-left pixel in the source, where the first output row starts.
        int inputOffset = cropRect.top * this.width + cropRect.left;
        if (scale == 1) {
            for (int y = 0; y < height; y++) {
                // At scale 1, each cropped row is copied in one block and the offset then moves
                // down one source row.
                System.arraycopy(data, inputOffset, matrix, y * width, width);
                inputOffset += this.width;
            }
        } else {
            for (int y = 0; y < height; y++) {
                int xOffset = inputOffset;
                for (int x = 0; x < width; x++) {
                    matrix[y * width + x] = data[xOffset];
                    xOffset += scale;
                }
                // The next output row starts scale source rows further down.
                inputOffset += this.width * scale;
            }
        }
        return new YuvImageData(matrix, width, height);
    }

    /**
     * Rotates clockwise by 0, 90, 180 or 270 degrees; any other value leaves the data as it is.
     */
    public YuvImageData rotated(int rotation) {
        byte[] rotatedData = new byte[width * height];
        switch (rotation) {
            case 90:
                // Output row x is source column x read bottom to top, so width and height swap:
                // rows ab, cd, ef become rows eca and fdb.
                for (int i = 0, x = 0; x < width; x++) {
                    for (int y = height - 1; y >= 0; y--) {
                        rotatedData[i++] = data[y * width + x];
                    }
                }
                return new YuvImageData(rotatedData, height, width);
            case 180:
                // Reversing the array turns the image by 180 degrees.
                for (int i = 0, j = width * height - 1; j >= 0; j--) {
                    rotatedData[i++] = data[j];
                }
                return new YuvImageData(rotatedData, width, height);
            case 270:
                // Source columns taken from right to left, each read top to bottom, become the
                // output rows.
                for (int i = 0, x = width - 1; x >= 0; x--) {
                    for (int y = 0; y < height; y++) {
                        rotatedData[i++] = data[y * width + x];
                    }
                }
                return new YuvImageData(rotatedData, height, width);
            default:
                return this;
        }
    }
}
