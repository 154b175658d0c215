/*
 * Enumerates three coroutine result markers and caches their entries list, which is built once
 * from values() in declaration order.
 */
package app.coroutines;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {

     COROUTINE_SUSPENDED,
     UNDECIDED,
     RESUMED;

     private static final  EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
