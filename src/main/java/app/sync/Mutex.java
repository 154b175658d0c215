/*
 * Declares a mutex whose lock suspends through a Continuation and returns an Object, plus tryLock,
 * unlock and isLocked, each taking an optional owner. DefaultImpls supplies default arguments: bit
 * 0 of mask marks an omitted owner, which becomes null. A non-null marker means a super call with
 * defaults, which is refused with UnsupportedOperationException.
 */
package app.sync;

import Dc.Continuation;

public interface Mutex {
    Object lock(Object owner, Continuation continuation);

    boolean isLocked();

    void unlock(Object owner);

    boolean tryLock(Object owner);

    public static abstract class DefaultImpls {
        public static Object lock(Mutex mutex, Object owner, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            // For example, mask 1 replaces the passed owner with null, and mask 0 keeps it.
            if ((mask & 1) != 0) {
                owner = null;
            }
            return mutex.lock(owner, continuation);
        }

        public static boolean tryLock(Mutex mutex, Object owner, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            // Same default rule as lock: an omitted owner is passed to tryLock as null.
            if ((mask & 1) != 0) {
                owner = null;
            }
            return mutex.tryLock(owner);
        }

        public static void unlock(Mutex mutex, Object owner, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            // An omitted owner reaches unlock as null, matching a lock taken with the default
            // owner.
            if ((mask & 1) != 0) {
                owner = null;
            }
            mutex.unlock(owner);
        }
    }
}
