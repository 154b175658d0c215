/*
 * Downloads a URL into a file in the cache folder and returns it, or null on failure.
 */
package app.cache

import java.io.File
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves each download in cacheDir under the last segment of its URL, replacing an older copy. */
class FileRepositoryImpl(
    private val cacheDir: File,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : FileRepository {

    override suspend fun download(url: String): File? = withContext(ioContext) {
        // Any exception, such as a malformed URL or a failed connection, turns into null.
        runCatching {
            // The query is dropped before taking the last path segment, so a URL ending in
            // files/cal.ics?v=2 saves as cal.ics and overwrites the earlier copy.
            val file = File(cacheDir, url.substringBefore('?').substringAfterLast('/'))
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }.getOrNull()
    }
}
