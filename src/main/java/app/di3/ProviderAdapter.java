/*
 * Wraps any Provider in an anonymous ComponentModule whose get forwards to it, rejecting a null
 * provider up front.
 */
package app.di3;

import xc.Provider;

public abstract class ProviderAdapter {
    public static ComponentModule asScopedProvider(Provider provider) {
        ComponentUtils.requireNonNull(provider);
        return new ComponentModule() {
            @Override
            public Object get() {
                return provider.get();
            }
        };
    }
}
