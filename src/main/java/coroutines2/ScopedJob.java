/*
 * Abstract main-thread coroutine dispatcher that also implements Delay; subclasses supply fork,
 * which returns another ScopedJob.
 */
package coroutines2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ScopedJob extends MainCoroutineDispatcher implements Delay {
    public ScopedJob(DefaultConstructorMarker marker) {
        this();
    }

    private ScopedJob() {
    }

    public abstract ScopedJob fork();
}
