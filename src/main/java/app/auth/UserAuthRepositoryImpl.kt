/*
 * Uploads a file to the signed-in user's profile through UserRepository.uploadPicture, passing the
 * MIME type found for the file's extension.
 */
package app.auth

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

/** Uploads the picture as the signed-in user's profile picture, typed by its file extension. */
class UserAuthRepositoryImpl(
    private val context: Context,
    private val userRepository: UserRepository
) : HttpClient {

    override suspend fun upload(file: File, onError: () -> Unit) {
        // Null when MimeTypeMap knows no type for the extension, for example a file without one.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        userRepository.uploadPicture(type, file, onError)
    }
}
