/*
 * Static null checks used while wiring providers; each returns its argument unchanged or throws,
 * so a call can sit inside an assignment or return.
 */
package app.di3;

public abstract class ComponentUtils {
    public static void requireSet(Object field, Class type) {
        if (field == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static Object requireNonNull(Object provider) {
        // Calling getClass throws NullPointerException when provider is null, giving a check with
        // no message.
        provider.getClass();
        return provider;
    }

    public static Object requireNonNullWithMessage(Object provider, String message) {
        if (provider == null) {
            throw new NullPointerException(message);
        }
        return provider;
    }

    public static Object requireNonNullProvided(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
