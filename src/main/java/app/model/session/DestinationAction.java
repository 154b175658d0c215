package app.model.session;

/**
 * One element of the signed-in user's stored sessions list (the `sessions` column of Thing), kept
 * as JSON through TypeConverters.
 */
public final class DestinationAction {
}
