/*
 * Wraps a ComponentModule so its delegate runs at most once and the first result is cached for
 * every later caller; ofProvider first adapts a plain Provider through ProviderAdapter.
 */
package app.di3;

import xc.Provider;

public final class LazySingletonProvider implements ComponentModule {
    /**
     * Private sentinel for "not computed", so a delegate that returns null still counts as
     * computed.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile ComponentModule provider;

    private LazySingletonProvider(ComponentModule delegate) {
        provider = delegate;
    }

    public static ComponentModule ofScoped(ComponentModule provider) {
        ComponentUtils.requireNonNull(provider);
        // An existing LazySingletonProvider is returned as is, so wrapping twice never nests two
        // caches.
        return provider instanceof LazySingletonProvider ? provider : new LazySingletonProvider(provider);
    }

    public static Provider ofProvider(Provider provider) {
        return ofScoped(ProviderAdapter.asScopedProvider(provider));
    }

    private static Object checkSameResult(Object previous, Object result) {
        // A same-thread re-entrant call during provider.get may store a value first; a different
        // outer result then fails.
        if (previous != UNINITIALIZED && previous != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.");
        }
        return result;
    }

    @Override
    public Object get() {
        // Double-checked locking: the delegate is invoked at most once, then released
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = checkSameResult(instance, result);
                    // Later calls read instance only, so the delegate is released.
                    provider = null;
                }
            }
        }
        return result;
    }
}
