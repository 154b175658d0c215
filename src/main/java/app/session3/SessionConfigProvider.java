/*
 * Declares a source of session settings: three getters whose null results mean unset, and an
 * initialize step whose default implementation returns Unit at once without doing any work.
 */
package app.session3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigProvider {
    Boolean isSessionEnabled();

    Object initialize(Continuation<? super Unit> continuation);

    Duration getSessionRestartTimeout();

    Double getSessionSamplingRate();

    public static abstract class DefaultImpls {
        public static Object initialize(SessionConfigProvider sessionConfigProvider, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }
}
