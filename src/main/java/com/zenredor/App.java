/*
 * Sets up the process-wide application object and shared services when the app starts. onCreate
 * first stores this object in a static field, then runs the base class setup and AppInitializer,
 * then loads the app name into AppConfig, the two Lato typefaces from assets, and the OneSignal
 * push client with its click listener. The order matters because AppConfig and AppPreferences both
 * reach this object through the static field while they are being built. getSecretPreferences
 * hands out the encrypted SharedPreferences store that AppPreferences and RequestInfoProvider read
 * and write.
 */
package com.zenredor;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenredor.data.AppConfig;
import com.zenredor.data.AppPreferences;
import com.zenredor.external.onesignal.PushNotificationsHandler;

import com.onesignal.debug.LogLevel;

import com.onesignal.OneSignal;

import app.di2.BaseApplication;

import tc.AppInitializer;

public class App extends BaseApplication {
    /**
     * Null until onCreate runs. AppConfig's field initializer and AppPreferences' constructor both
     * read it, so neither may be created earlier.
     */
    public static App instance;

    /**
     * Gives callers a second route to the same static instance; AppPreferences reads it through
     * this object.
     */
    public static final Companion Companion = new Companion();

    public static final int MAX_ITEMS = 8;

    public Typeface latoBold;
    public Typeface latoRegular;

    public Typeface getLatoBold() {
        return latoBold;
    }

    public Typeface getLatoRegular() {
        return latoRegular;
    }

    public void setLatoBold(Typeface latoBold) {
        this.latoBold = latoBold;
    }

    public void setLatoRegular(Typeface latoRegular) {
        this.latoRegular = latoRegular;
    }

    public static App getInstance() {
       return instance;
    }

    /**
     * OneSignal comes last because its click handler builds an AppPreferences, which opens the
     * secret preferences through the static instance.
     */
    private void initialize() {
        AppConfig.getInstance().loadAppName(this);
        loadFonts();
        initOneSignal();
    }

    private void loadFonts() {
        setLatoBold(Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf"));
        setLatoRegular(Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf"));
    }

    private void initOneSignal() {
        OneSignal.getDebug().setLogLevel(LogLevel.NONE);
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        OneSignal.getNotifications().addClickListener(new PushNotificationsHandler(new AppPreferences()));
    }
    
    /**
     * Builds a new master key and a new encrypted preferences object on every call, with nothing
     * cached. A failure in key creation or file setup is wrapped in an unchecked RuntimeException.
     */
    public SharedPreferences getSecretPreferences() {
        try {
            MasterKey masterKey = new MasterKey.Builder(this)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                    this,
                    "secret_shared_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            return sharedPreferences;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so any code run by the base class setup can already reach
        // getInstance.
        instance = this;

        super.onCreate();

        if (TextUtils.equals("bitrise", "debug")) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }

        AppInitializer.init(this);
        initialize();
    }

    public static final class Companion {
        private Companion() {
        }

        public App getInstance() {
            return instance;
        }

        /**
         * Replaces the static reference that both App.getInstance and Companion.getInstance
         * return.
         */
        public void setInstance(App app) {
            instance = app;
        }
    }
}
