package app.translation;

import ads.AdInfoSource;

import androidx.lifecycle.LiveData;

public interface TranslationsRepository extends TranslationsFetcher {
    LiveData<AdInfoSource> getTranslations();
}
