package app.container.dao;

import ads.AdInfoSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending operations callable from Java; each takes a Continuation.
 */
public interface NotificationStore {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object fetchAll(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);

    Object save(AdInfoSource source, Continuation<? super Unit> continuation);
}
