/*
 * Only onUnauthorized must be implemented; the other two default to doing nothing.
 */
package errors

/**
 * Told by the REST client's interceptors when the backend turns the signed-in user away, so the
 * app can end the session (401), ask a guest to sign in (402) or say the user may not (403).
 */
interface ApiErrorCallback {
    fun onUnauthorized()

    fun onAccessRequired() {}

    fun onForbidden() {}
}
