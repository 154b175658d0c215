/*
 * Runs handwriting gestures against a text field through the shared GestureSupport instance.
 * handleGesture performs the gesture first, then reports its int result to an optional
 * IntConsumer, through the given Executor if one is supplied or on the calling thread otherwise.
 * performPreviewGesture forwards previews only when a text field state exists.
 */
package app.ui.handwriting;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.ui.platform.s1_2;

import kotlin.jvm.functions.Function1;
import selection.SelectionManager;
import textfield.TextFieldState;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    private HandwritingGestureHandler() {
    }

    /**
     * Static so the Runnable posted to the executor can deliver the captured consumer and result
     * with a single call.
     */
    private static final void runConsumer(IntConsumer consumer, int result) {
        consumer.accept(result);
    }

    public final void handleGesture(TextFieldState state, SelectionManager selectionManager, HandwritingGesture handwritingGesture, s1_2 platform, Executor executor, final IntConsumer intConsumer, final Function1 callback) {
        // Without a text field state the gesture is reported with result code 3.
        final int result = state != null ? GestureSupport.INSTANCE.performGesture(state, handwritingGesture, selectionManager, platform, callback) : 3;
        // With no consumer the result is discarded, though the gesture has already been applied.
        if (intConsumer != null) {
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        HandwritingGestureHandler.runConsumer(intConsumer, result);
                    }
                });
            } else {
                intConsumer.accept(result);
            }
        }
    }

    /**
     * Without a state nothing is previewed; it returns false and leaves the cancellation signal
     * unused.
     */
    public final boolean performPreviewGesture(TextFieldState state, SelectionManager selectionManager, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (state != null) {
            return GestureSupport.INSTANCE.previewGesture(state, previewableHandwritingGesture, selectionManager, cancellationSignal);
        }
        return false;
    }
}
