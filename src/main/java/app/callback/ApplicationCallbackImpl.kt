/*
 * Keeps one MutableLiveData with the latest ErrorType. Each ApiErrorCallback method posts its
 * kind, and sessionData derives from the same value.
 */
package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/** Holds the last error the REST client reported (401 auth, 402 access, 403 forbidden) until the main screen takes it. */
class ApplicationCallbackImpl : ApplicationCallback {
    private val state = MutableLiveData<ApplicationCallback.ErrorType?>()

    override fun appState(): LiveData<ApplicationCallback.ErrorType?> = state

    /**
     * Emits nothing until the first error is posted; afterwards false only for AUTH_ERROR, so
     * ACCESS_ERROR, FORBIDDEN_ERROR or null give true.
     */
    override fun sessionData(): LiveData<Boolean> = state.map { it != ApplicationCallback.ErrorType.AUTH_ERROR }

    override fun onUnauthorized() {
        // Interceptors run on OkHttp's threads, so the state is posted.
        state.postValue(ApplicationCallback.ErrorType.AUTH_ERROR)
    }

    /**
     * postValue keeps only the last value if several arrive before the main thread delivers them.
     */
    override fun onAccessRequired() = state.postValue(ApplicationCallback.ErrorType.ACCESS_ERROR)

    override fun onForbidden() = state.postValue(ApplicationCallback.ErrorType.FORBIDDEN_ERROR)
}
