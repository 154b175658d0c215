/*
 * Translations fetcher that also exposes its translations as observable LiveData.
 */
package app.translation;

import model.AdInfoSource;

import androidx.lifecycle.LiveData;

public interface TranslationsRepository extends TranslationsFetcher {
    LiveData<AdInfoSource> getTranslations();
}
