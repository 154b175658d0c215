/*
 * Suspending contract that takes a nullable Uri; callers must handle a null File result.
 */
package app.media

import android.net.Uri
import java.io.File

/** Copies a picked picture into the app's files so it can be uploaded; null when it can't be read. */
interface AuthStore {
    suspend fun saveBitmap(imgUri: Uri?): File?
}
