/*
 * Obtains the GripDatabase through ServiceModule.provideDatabase using the given Context, and
 * throws NullPointerException if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.zenredor.database.GripDatabase;

public abstract class ProvideDatabase implements Factory {
  public static GripDatabase create(ServiceModule service, Context context) {
    return (GripDatabase) Preconditions.checkNotNullFromProvides(service.provideDatabase(context));
  }
}
