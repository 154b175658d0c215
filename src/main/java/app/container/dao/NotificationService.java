package app.container.dao;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.session.ThingEntity;

/**
 * Coroutine-style operations take a Continuation and return Object, as suspending functions do
 * when called from Java.
 */
public interface NotificationService {
    Object clearCache(Continuation<? super Unit> continuation);

    Object countUnread(Continuation<? super Unit> continuation);

    Object loadAll(Continuation<? super Unit> continuation);

    Object loadCount(Continuation<? super Unit> continuation);

    void markRead(Long id);

    LiveData<?> observeAll();

    LiveData<?> observeCount();

    void refresh();

    void removeByType(int type);

    void removeByUuid(String uuid);

    void reset();

    Object saveSettings(ThingEntity thing, Continuation<? super Unit> continuation);
}
