/*
 * Static null and state checks that throw on failure. The null checks otherwise return the checked
 * reference, so calls can be chained inline.
 */
package app.intrinsics;

import androidx.annotation.NonNull;

public abstract class Preconditions {

  public static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, @NonNull String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  public static void checkState(boolean b, @NonNull String message, @NonNull Object... args) {
    if (!b) {
      // The message is passed through String.format only when the check fails, so formatting costs
      // nothing on success.
      throw new IllegalStateException(String.format(message, args));
    }
  }
}
