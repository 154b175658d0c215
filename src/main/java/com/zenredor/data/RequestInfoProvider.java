/*
 * Supplies per-request values to the API layer through AppSettings: the authorization string from
 * resources, the access token from the encrypted preferences, a user agent built from the app
 * name, the device's Android ID and the current language.
 */
package com.zenredor.data;

import kotlin.text.Regex;

import android.content.Context;
import android.provider.Settings;

import app.api.AppSettings;

import com.zenredor.App;

import events.grip.lbr1036.R;

import app.language.LanguageRepository;

public final class RequestInfoProvider implements AppSettings {
    private final Context context;
    private final LanguageRepository languageRepository;

    public RequestInfoProvider(Context context, LanguageRepository languageRepository) {
        this.context = context;
        this.languageRepository = languageRepository;
    }

    @Override
    public String getAuthorization() {
        return App.getInstance().getResources().getString(R.string.app_authorization);
    }

    @Override
    public String getAccessToken() {
        // Null when no token is stored; it opens the encrypted preferences on every call.
        return App.getInstance().getSecretPreferences().getString("ACCESS_TOKEN", null);
    }

    @Override
    public String getUserAgent() {
        String agent = App.getInstance().getString(R.string.app_name);
        // Strips every character that is not an ASCII letter or digit, so "My App!" becomes
        // "MyApp" before the fixed suffix is added.
        agent = new Regex("[^A-Za-z0-9]").replace(agent, "");

        return agent + "/10.25.7.4671/24121112";
    }

    @Override
    public String getAndroidId() {
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Falls back to an empty string so that callers never receive null.
        return androidId != null ? androidId : "";
    }

    @Override
    public String getLanguage() {
        return this.languageRepository.getCurrentLanguage();
    }
}
