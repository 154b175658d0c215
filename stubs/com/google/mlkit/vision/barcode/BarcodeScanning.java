// Stand-in for ML Kit's barcode scanning entry point (com.google.mlkit:barcode-scanning runs its
// detector in native code this machine lacks): the client hands each image to zxing to read and
// reports what zxing finds as ML Kit Barcodes. The rest of ML Kit (options, Barcode, InputImage)
// is the real library.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingScanner(Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.zza());
    }

    /** Reads the image's luminance with zxing. */
    static final class ZxingScanner implements BarcodeScanner {
        private final MultiFormatReader reader = new MultiFormatReader();

        /**
         * Only QR, PDF417 and Code 128 are looked for; ML Kit also reads its other formats, whose
         * bits are ignored here.
         */
        ZxingScanner(int formats) {
            List<BarcodeFormat> possible = new ArrayList<>();
            boolean all = formats == Barcode.FORMAT_UNKNOWN || formats == Barcode.FORMAT_ALL_FORMATS;
            if (all || (formats & Barcode.FORMAT_QR_CODE) != 0) possible.add(BarcodeFormat.QR_CODE);
            if (all || (formats & Barcode.FORMAT_PDF417) != 0) possible.add(BarcodeFormat.PDF_417);
            if (all || (formats & Barcode.FORMAT_CODE_128) != 0) possible.add(BarcodeFormat.CODE_128);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            reader.setHints(hints);
        }

        /**
         * Decodes on the calling thread and returns an already finished task, unlike ML Kit, which
         * detects in the background; the image's rotation is not applied.
         */
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            LuminanceSource source;
            if (image.getBitmapInternal() != null) {
                source = fromBitmap(image.getBitmapInternal());
            } else if (image.getMediaImage() != null) {
                Image.Plane y = image.getMediaImage().getPlanes()[0];
                source = new PlanarYUVLuminanceSource(bytes(y.getBuffer()), y.getRowStride(), image.getHeight(),
                        0, 0, image.getWidth(), image.getHeight(), false);
            } else {
                source = new PlanarYUVLuminanceSource(bytes(image.getByteBuffer()), image.getWidth(), image.getHeight(),
                        0, 0, image.getWidth(), image.getHeight(), false);
            }
            return Tasks.forResult(read(source));
        }

        /**
         * Always fails here, while ML Kit scans MlImage input.
         */
        @Override
        public Task<List<Barcode>> process(MlImage image) {
            return Tasks.forException(new UnsupportedOperationException("MlImage"));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        /**
         * Releases nothing, and later calls still scan; ML Kit frees its detector on close.
         */
        @Override
        public void close() {
        }

        /**
         * Gives at most one barcode per image, where ML Kit reports every barcode it finds.
         */
        private List<Barcode> read(LuminanceSource source) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                return Collections.singletonList(new Barcode(new ZxingBarcode(result)));
            } catch (NotFoundException e) {
                return Collections.emptyList();
            } finally {
                reader.reset();
            }
        }

        private static LuminanceSource fromBitmap(Bitmap bitmap) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }

        private static byte[] bytes(ByteBuffer buffer) {
            ByteBuffer copy = buffer.duplicate();
            copy.rewind();
            byte[] data = new byte[copy.remaining()];
            copy.get(data);
            return data;
        }
    }

    /** One zxing result seen through ML Kit's barcode source. */
    static final class ZxingBarcode implements BarcodeSource {
        private final Result result;

        ZxingBarcode(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        /**
         * Always plain text, so the structured getters below give null; ML Kit parses URL, Wi-Fi,
         * contact and other payloads.
         */
        @Override
        public int getValueType() {
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points.length == 0) return null;
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point point : points) rect.union(point.x, point.y);
            return rect;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() { return null; }

        @Override
        public Barcode.ContactInfo getContactInfo() { return null; }

        @Override
        public Barcode.DriverLicense getDriverLicense() { return null; }

        @Override
        public Barcode.Email getEmail() { return null; }

        @Override
        public Barcode.GeoPoint getGeoPoint() { return null; }

        @Override
        public Barcode.Phone getPhone() { return null; }

        @Override
        public Barcode.Sms getSms() { return null; }

        @Override
        public Barcode.UrlBookmark getUrl() { return null; }

        @Override
        public Barcode.WiFi getWifi() { return null; }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        /**
         * These are zxing's result points (for QR the finder pattern centres), not the four
         * corners ML Kit gives, so the bounding box built from them is smaller than the code.
         */
        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            if (points == null) return new Point[0];
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++)
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            return corners;
        }
    }
}
