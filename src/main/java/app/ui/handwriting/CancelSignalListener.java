/*
 * Clears the shared handwriting gesture preview by passing null to GestureSupport.setPreview when
 * a CancellationSignal fires.
 */
package app.ui.handwriting;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public CancelSignalListener(final HandwritingSession session) {
    }

    @Override
    public final void onCancel() {
        GestureSupport.setPreview(null);
    }
}
