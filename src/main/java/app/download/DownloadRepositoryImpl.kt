/*
 * resolveUrl answers through exactly one of its two callbacks, and openFile works on a local path
 * such as the file given to onFileReady.
 */
package app.download

import app.cache.FileRepository
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A link to a PDF is downloaded through the file repository and handed over as a file; any other
 * link, or a PDF that can't be downloaded, is handed over as a web URL. Saving copies the file to
 * downloadDir.
 */
class DownloadRepositoryImpl(
    private val downloadDir: File,
    private val fileRepository: FileRepository,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : DownloadRepository {

    override suspend fun resolveUrl(url: String, onFileReady: (File) -> Unit, onWebUrlReady: (String) -> Unit) {
        // The query is cut off before the check, so "docs/a.PDF?v=2" counts as a PDF while
        // "view?file=a.pdf" does not.
        val file = if (url.substringBefore('?').endsWith(".pdf", ignoreCase = true)) fileRepository.download(url) else null
        // A null download falls back to handing over the original URL.
        if (file != null) onFileReady(file) else onWebUrlReady(url)
    }

    override suspend fun openFile(path: String) {
        withContext(ioContext) {
            val file = File(path)
            downloadDir.mkdirs()
            // A file with the same name in downloadDir is replaced. A missing source makes copyTo
            // throw NoSuchFileException.
            file.copyTo(File(downloadDir, file.name), overwrite = true)
        }
    }
}
