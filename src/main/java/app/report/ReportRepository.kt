/*
 * resolveUrl answers through exactly one of its two callbacks. openFile expects the path of a file
 * already downloaded, such as one handed to onFileReady.
 */
package app.report

import java.io.File

/** Opens the documents a page links to: PDFs are downloaded to a file, other links stay web pages. */
interface ReportRepository {
    suspend fun resolveUrl(url: String, onFileReady: (File) -> Unit, onWebUrlReady: (String) -> Unit)

    /** Saves the downloaded file at path to the user's downloads. */
    suspend fun openFile(path: String)
}
