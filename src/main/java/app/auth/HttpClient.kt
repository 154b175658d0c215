/*
 * Declares the upload of a user file, with a callback for failure.
 */
package app.auth

import java.io.File

/** Sends the user's files (the profile picture) to the backend. */
interface HttpClient {
    suspend fun upload(file: File, onError: () -> Unit)
}
