package app.cache

import java.io.File

/** Files the app downloads for the user (the schedule's calendar file), kept in its cache folder. */
interface FileRepository {
    /** Downloads the file at url; null when the download fails. */
    suspend fun download(url: String): File?
}
