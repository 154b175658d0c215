package app.di;

import app.api.RestApi;
import app.language.LanguageRepository;
import app.translation.TranslationsRepository;
import com.zenredor.database.GripDatabase;

/**
 * Factory for TranslationsRepository. It draws on the database, the REST API and the language
 * repository.
 */
public abstract class ProvideLocationRepository implements Fb.d_2 {
  public static TranslationsRepository create(
      ServiceModule service,
      GripDatabase database,
      RestApi restApi,
      LanguageRepository languageRepository) {
    // Arguments go database, restApi, languageRepository, the order provideProfileRepository
    // expects. The cast fails on a mismatch.
    return (TranslationsRepository)
        Fb.c_2.d(service.provideProfileRepository(database, restApi, languageRepository));
  }
}
