/*
 * Declares the app-wide error state that the REST client reports through ApiErrorCallback and the
 * screens read as LiveData; ErrorType names the three kinds of refusal.
 */
package app.callback

import androidx.lifecycle.LiveData
import errors.ApiErrorCallback

/**
 * The app-wide error state: the REST client reports into it (as its ApiErrorCallback) when the
 * backend turns the user away, and the screens observe it to log out or ask for access.
 */
interface ApplicationCallback : ApiErrorCallback {
    /** The last error not yet acted on; null once the main screen took it. */
    fun appState(): LiveData<ErrorType?>

    /** Whether the user's session holds (false once the backend turned it away). */
    fun sessionData(): LiveData<Boolean>

    enum class ErrorType {
        AUTH_ERROR,
        ACCESS_ERROR,
        FORBIDDEN_ERROR
    }
}
