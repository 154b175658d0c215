/*
 * Provides a generic helper that returns its argument unchanged, with its type preserved.
 */
package app.intrinsics;

public abstract class HiltInjector {

    public static <T> T identity(T value) {
        return value;
    }
}
