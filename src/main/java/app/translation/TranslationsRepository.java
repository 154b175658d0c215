package app.translation;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

public interface TranslationsRepository {
    LiveData getLoginState();

    /**
     * Suspend-style signature: the result arrives either as the return value or later through the
     * continuation.
     */
    Object login(String username, String password, Continuation continuation);
}
