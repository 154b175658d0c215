package app.translation;

import androidx.lifecycle.LiveData;

import ads.AdInfoSource;

public interface TranslationsRepository extends TranslationsLoader {
    LiveData<AdInfoSource> getTranslations();

}
