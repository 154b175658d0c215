package errors

/**
 * Told by the REST client's interceptors when the backend turns the signed-in user away, so the
 * app can end the session.
 */
interface ApiErrorCallback {
    fun onUnauthorized()
}
