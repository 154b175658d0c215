/*
 * Creates a TranslationsRepository by passing the database, REST API and language repository, in
 * that order, to ServiceModule.provideTranslationsRepository; checkNotNullFromProvides throws
 * NullPointerException on a null result before the cast.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api.RestApi;
import app.language.LanguageRepository;
import app.translation.TranslationsRepository;
import com.zenredor.database.GripDatabase;

public abstract class ProvideLocationRepository implements Factory {
  public static TranslationsRepository create(
      ServiceModule service,
      GripDatabase database,
      RestApi restApi,
      LanguageRepository languageRepository) {
    return (TranslationsRepository)
        Preconditions.checkNotNullFromProvides(service.provideTranslationsRepository(database, restApi, languageRepository));
  }
}
