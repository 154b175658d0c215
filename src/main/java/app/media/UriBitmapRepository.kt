/*
 * Decodes an image from a content Uri and saves it again as a JPEG file in the app's private files
 * directory, then returns that file. It returns null when the Uri is null, the image can't be
 * decoded or any step throws.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext

class UriBitmapRepository constructor(
    private val context: Context,
    private val defaultCoroutineContext: CoroutineContext = Dispatchers.IO,
) : AuthStore {

    override suspend fun saveBitmap(imgUri: Uri?): File? {
        return withContext(context = defaultCoroutineContext) {
            // runCatching turns any exception into a null result, for example an unreadable stream
            // or a failed file write.
            return@withContext kotlin.runCatching {
                imgUri?.let { uri ->
                    context.contentResolver?.openInputStream(uri).let { inputStream ->
                        BitmapFactory.decodeStream(inputStream)?.let { bitmap ->
                            File("${context.filesDir}/localBitmap.jpg").apply {
                                // The file name is fixed, so each call replaces the file written
                                // by the previous one.
                                if (exists()) {
                                    delete()
                                }

                                val outputStream = FileOutputStream(this)
                                // The quality value is on a 0–100 scale, so 97 keeps the JPEG
                                // close to full quality.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 97, outputStream)
                                outputStream.flush()
                            }
                        }
                    }
                }
            }.getOrNull()
        }
    }


}
