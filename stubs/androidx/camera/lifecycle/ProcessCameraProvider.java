// Stand-in for CameraX's camera provider (the camera is a device; CameraX is not served here).
// Its frames come from an image the run supplies: supplyImage(bitmap), or a file named by the
// system property "camera.image". Each bound analysis gets that image as one YUV_420_888 frame
// (its luminance in the Y plane) when it is bound or when an image is supplied.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static Bitmap suppliedImage;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** The image the camera sees from now on; bound analyses get it at once. */
    public static void supplyImage(Bitmap image) {
        suppliedImage = image;
        for (UseCase useCase : new ArrayList<>(INSTANCE.bound)) {
            if (useCase instanceof ImageAnalysis) INSTANCE.deliverFrame((ImageAnalysis) useCase);
        }
    }

    /**
     * The lifecycle owner and the selector are ignored, and each analysis gets one frame at once
     * while binding. CameraX picks the camera from the selector, throws when none matches, and
     * streams frames only while the lifecycle is started.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            if (useCase instanceof ImageAnalysis) deliverFrame((ImageAnalysis) useCase);
        }
        return new BoundCamera();
    }

    public void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    private void deliverFrame(ImageAnalysis analysis) {
        Bitmap image = suppliedImage;
        if (image == null && System.getProperty("camera.image") != null) {
            image = BitmapFactory.decodeFile(System.getProperty("camera.image"));
        }
        if (image != null) analysis.deliver(new Frame(image));
    }

    private static final class BoundCamera implements Camera, CameraInfo, CameraControl {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(1f));

        private static ZoomState zoom(float ratio) {
            return () -> ratio;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        /**
         * Posts any ratio. CameraX's setZoomRatio returns a future that fails with
         * IllegalArgumentException for a ratio outside the camera's range, and then leaves the
         * zoom unchanged.
         */
        @Override
        public void setZoomRatio(float ratio) {
            zoomState.postValue(zoom(ratio));
        }
    }

    /** One frame: the image's luminance as the Y plane, neutral U and V planes. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final YuvImage image;

        Frame(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] y = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                y[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
            }
            byte[] chroma = new byte[Math.max(1, (width / 2) * (height / 2))];
            Arrays.fill(chroma, (byte) 128);
            image = new YuvImage(width, height, new YuvPlane(y, width), new YuvPlane(chroma, width / 2), new YuvPlane(chroma.clone(), width / 2));
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        /**
         * Always 0, where CameraX reports the rotation that turns the sensor image upright for the
         * target.
         */
        @Override
        public int getRotationDegrees() {
            return 0;
        }

        /**
         * Does nothing. In CameraX, close releases the frame, and with the default backpressure
         * strategy the next frame waits until it is called.
         */
        @Override
        public void close() {
        }
    }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(int width, int height, Plane... planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
