// Stand-in for CameraX (the camera is a device; CameraX is not served here): the analysis use case; its
// analyzer gets the frames the camera provider delivers.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer on its executor; a frame with no analyzer is closed. */
    public void deliver(ImageProxy image) {
        if (analyzer == null) {
            image.close();
            return;
        }
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(image));
    }

    public static final class Builder {
        /**
         * Ignores its argument, as setTargetRotation does; CameraX uses both to choose the frame
         * size and the frame rotation.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
