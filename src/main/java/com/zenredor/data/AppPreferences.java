/*
 * Wraps the encrypted secret preferences in a LiveData and offers typed reads and writes over
 * fixed keys: onboarding flags, a notification read time, string sets and JSON-encoded objects.
 * Every method fetches the current value of the LiveData and returns a default when it is null.
 * Writes go through apply, so they are queued rather than written at once. String-set edits copy
 * the stored set, change the copy and write it back under the same key.
 */
package com.zenredor.data;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenredor.App;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class AppPreferences {
    public static final int MAX_ITEMS = 8;
    public static final Companion Companion = new Companion();

    public LiveData getPrefsSource() {
        return prefsSource;
    }

    /**
     * Field initializers run before the constructor body, so the preferences are opened here and
     * prefsSource is pointed at them afterwards. Each AppPreferences opens its own encrypted
     * store, and the App instance must already be set.
     */
    private final MutableLiveData sharedPrefsLiveData = new MutableLiveData(App.Companion.getInstance().getSecretPreferences());
    private final LiveData prefsSource;

    public AppPreferences() {
        prefsSource = sharedPrefsLiveData;
    }

    /**
     * A null item is ignored. The stored set is copied before adding, because the set returned by
     * getStringSet must not be modified. Adding an item already present leaves the set unchanged;
     * for example, {"a"} plus "b" gives {"a","b"}.
     */
    public void addToStringSet(String item, String key) {
        HashSet set;
        if (item != null) {
            SharedPreferences sharedPreferencees = (SharedPreferences) prefsSource.getValue();
            Set sets = sharedPreferencees != null ? sharedPreferencees.getStringSet(key, new HashSet()) : null;

            if (sets != null) {
                set = new HashSet((Collection) sets);
            } else {
                set = null;
            }

            if (set != null) {
                set.add(item);
            }

            SharedPreferences sharedPreferencees2 = (SharedPreferences) prefsSource.getValue();

            if (sharedPreferencees2 != null) {
                android.content.SharedPreferences.Editor editor = sharedPreferencees2.edit();
                if (editor != null) {
                    android.content.SharedPreferences.Editor updatedEditor = editor.putStringSet(key, set);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored, because Gson maps null input to null. Numeric JSON
     * elements come back as Double and strings as String.
     */
    public List getApplicationDomains() {
        SharedPreferences preferences = (SharedPreferences) this.getPrefsSource().getValue();
        String jsonDomains = preferences != null ? preferences.getString("APPLICATION_DOMAINS", null) : null;

        Gson ge = new GsonBuilder().create();
        List domains = (List) ge.fromJson(jsonDomains, List.class);

        return domains;
    }

    /**
     * A result of 0 means no read time was ever saved or the preferences are missing.
     */
    public long getNotificationReadTime() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null ? preferences.getLong("SHARED_PREFS_KEY_NOTIFICATION_READ_TIME", 0L) : 0L;
    }

    /**
     * Returns 0 both for a missing key and for missing preferences.
     */
    public int getStringSetSize(String key) {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        if (preferences != null) {
            Set stringSet = preferences.getStringSet(key, new HashSet());
            if (stringSet != null) {
                HashSet copy = new HashSet((Collection) stringSet);
                return copy.size();
            }

        }

        return 0;
    }

    /**
     * True until markAppOpened stores the flag; false when the preferences are missing.
     */
    public boolean isFirstAppOpen() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null && !preferences.getBoolean("IS_APP_ALREADY_OPENED", false);
    }

    public boolean isCalendarSyncAlreadyShown() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null && preferences.getBoolean("IS_CALENDAR_SYNC_ALREADY_SHOWN", false);
    }

    public boolean isFirstTimeOnMeetings() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        // Defaults to true on a fresh install, but to false when the preferences are missing;
        // isFirstTimeRating follows the same rule.
        return preferences != null ? preferences.getBoolean("SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS", true) : false;
    }

    public boolean isFirstTimeRating() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null ? preferences.getBoolean("SHARED_PREFS_KEY_IS_FIRST_TIME_RATING", true) : false;
    }

    public boolean isFloorPlanOptInShown() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null && preferences.getBoolean("IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN", false);
    }

    public boolean isNotificationOnboardingShown() {
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        return preferences != null && preferences.getBoolean("IS_NOTIFICATION_ONBOARDING_ALREADY_SHOWN", false);
    }

    /**
     * Overwrites any earlier value under key; a null item is stored as the JSON text "null".
     */
    public void putObject(Object item, String key) {
        String json = (new GsonBuilder()).create().toJson(item);
        SharedPreferences preferences = (SharedPreferences) prefsSource.getValue();
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            if (edit != null) {
                SharedPreferences.Editor updatedEditor = edit.putString(key, json);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }

    }

    public void remove(String key) {
        SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.remove(key);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }

    }

    /**
     * Mirrors addToStringSet. Removing an item that is absent writes the unchanged set back.
     */
    public void removeFromStringSet(String item, String key) {
        HashSet set;
        if (item != null) {
            SharedPreferences sharedPreferencees = (SharedPreferences) this.prefsSource.getValue();
            Set sets = sharedPreferencees != null ? sharedPreferencees.getStringSet(key, new HashSet()) : null;

            if (sets != null) {
                set = new HashSet((Collection) sets);
            } else {
                set = null;
            }

            if (set != null) {
                set.remove(item);
            }

            SharedPreferences sharedPreferencees2 = (SharedPreferences) this.prefsSource.getValue();

            if (sharedPreferencees2 != null) {
                android.content.SharedPreferences.Editor editor = sharedPreferencees2.edit();
                if (editor != null) {
                    android.content.SharedPreferences.Editor updatedEditor = editor.putStringSet(key, set);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }

                }
            }
        }
    }

    /**
     * Skips the write when the flag is already true.
     */
    public void setCalendarSyncShown() {
        if (!this.isCalendarSyncAlreadyShown()) {
            SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putBoolean("IS_CALENDAR_SYNC_ALREADY_SHOWN", true);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }

    }

    /**
     * Returns Unit.INSTANCE once the write is queued and null when there were no preferences, so
     * Kotlin callers can tell the two cases apart. The other Unit-returning methods follow the
     * same pattern.
     */
    public Unit markAppOpened() {
        SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
        Unit result = null;

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();

            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("IS_APP_ALREADY_OPENED", true);

                if (updatedEditor != null) {
                    updatedEditor.apply();
                    result = Unit.INSTANCE;
                }
            }
        }

        return result;
    }


    public Unit saveNotificationReadTime() {
        SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
        Unit result = null;

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();

            if (editor != null) {
                // Wall-clock milliseconds, read back by getNotificationReadTime.
                SharedPreferences.Editor updatedEditor = editor.putLong("SHARED_PREFS_KEY_NOTIFICATION_READ_TIME", System.currentTimeMillis());
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    result = Unit.INSTANCE;
                }
            }
        }

        return result;
    }

    public Unit markFirstTimeOnMeetingsDone() {
        SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
        Unit result = null;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS", false);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    result = Unit.INSTANCE;
                }
            }
        }

        return result;
    }

    public Unit markFirstTimeRatingDone() {
        SharedPreferences preferences = (SharedPreferences) this.prefsSource.getValue();
        Unit result = null;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean("SHARED_PREFS_KEY_IS_FIRST_TIME_RATING", false);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    result = Unit.INSTANCE;
                }
            }
        }

        return result;
    }

    /**
     * Stored as JSON under the key that getApplicationDomains reads back.
     */
    public void saveApplicationDomains(List domains) {
        putObject(domains, "APPLICATION_DOMAINS");
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
