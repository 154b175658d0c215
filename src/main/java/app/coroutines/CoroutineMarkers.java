/*
 * Exposes CoroutineState.COROUTINE_SUSPENDED through a static getter for subclasses and callers.
 */
package app.coroutines;

abstract class CoroutineMarkers extends CoroutineBase {

  public static Object getSuspended() {
    return CoroutineState.COROUTINE_SUSPENDED;
  }

}
