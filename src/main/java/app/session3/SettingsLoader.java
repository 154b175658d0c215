/*
 * Declares an asynchronous settings fetch that takes a string map and two two-argument callbacks.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface SettingsLoader {
    Object loadSettings(Map<String, String> map, Function2 binaryFunction, Function2 binaryFunction2, Continuation continuation);
}
