package app.location.data;

/**
 * Marks the SDK's configuration and observation lists passed to the providers.
 */
public interface Event {
}
