/*
 * Supplies a non-null component object through a single untyped getter.
 */
package app.intrinsics;

import androidx.annotation.NonNull;

public interface GeneratedComponentManager {

  @NonNull
  Object get();
}
