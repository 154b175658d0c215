package app.di;

import android.content.Context;
import com.zenredor.database.GripDatabase;

/**
 * Factory for GripDatabase. The REST-backed stores in this package receive its result as input.
 */
public abstract class ProvideDatabase implements Fb.d_2 {
  public static GripDatabase create(ServiceModule service, Context context) {
    // The cast throws ClassCastException if provideDatabase returns another type.
    return (GripDatabase) Fb.c_2.d(service.provideDatabase(context));
  }
}
