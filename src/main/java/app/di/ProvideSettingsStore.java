package app.di;

import app.analytics.SettingsStore;
import app.api.RestApi;

/**
 * Factory for SettingsStore. Its only dependency is the REST API.
 */
public abstract class ProvideSettingsStore implements Fb.d_2 {
  public static SettingsStore create(ServiceModule service, RestApi restApi) {
    // The cast throws ClassCastException if provideCalendarSource returns another type.
    return (SettingsStore) Fb.c_2.d(service.provideCalendarSource(restApi));
  }
}
