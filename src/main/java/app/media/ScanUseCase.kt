/*
 * scan wraps generateQrCode, passing volume as the height and scanId as the text, and keeps its
 * possibly null bitmap in the ScanResult.
 */
package app.media

import android.graphics.Bitmap
import app.profileedit.ScanResult

/** Makes the QR code image of a text (the user's scan id), square and [height] pixels wide. */
interface ScanUseCase {
    suspend fun generateQrCode(height: Int?, text: String?): Bitmap?

    /** The QR code of [scanId] at [volume] pixels, as the QR screen shows it. */
    suspend fun scan(volume: Int, scanId: String): ScanResult = ScanResult(scanId, generateQrCode(volume, scanId))
}
