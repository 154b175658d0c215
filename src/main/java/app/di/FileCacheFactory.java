/*
 * Delegates to ServiceModule.provideFileRepository with the given context, and Dagger's check
 * throws a NullPointerException if that call returns null.
 */
package app.di;

import android.content.Context;

import app.cache.FileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FileCacheFactory implements Factory {
    public static FileRepository provideFileCache(ServiceModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFileRepository(context));
    }
}
