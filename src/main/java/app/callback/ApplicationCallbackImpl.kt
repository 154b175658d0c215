package app.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/** Holds the last error the REST client reported; an unauthorized answer is an auth error. */
class ApplicationCallbackImpl : ApplicationCallback {
    private val state = MutableLiveData<ApplicationCallback.ErrorType>()

    override fun appState(): LiveData<ApplicationCallback.ErrorType> = state

    override fun sessionData(): LiveData<Boolean> = state.map { it != ApplicationCallback.ErrorType.AUTH_ERROR }

    override fun onUnauthorized() {
        // Interceptors run on OkHttp's threads, so the state is posted.
        state.postValue(ApplicationCallback.ErrorType.AUTH_ERROR)
    }
}
