/*
 * Encodes text as a square QR code bitmap, working on the injected coroutine context, which is IO
 * by default.
 */
package app.media

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class QrCodeRepository constructor(
    private val defaultCoroutineContext: CoroutineContext = Dispatchers.IO,
) : ScanUseCase {

    override suspend fun generateQrCode(height: Int?, text: String?): Bitmap? =
        withContext(defaultCoroutineContext) {
            // Nothing to encode without a positive size and non-blank text
            if (listOf(height, text).any { height == null || height <= 0 || text.isNullOrBlank() }) {
                return@withContext null
            }

            // Width and height both use height, so the bitmap is square: 300 gives 300x300. The
            // check above ensures both values are non-null here.
            return@withContext BarcodeEncoder().encodeBitmap(
                text!!,
                BarcodeFormat.QR_CODE,
                height!!,
                height,
            )
        }
}
