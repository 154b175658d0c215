package app.coroutines;

import Fc.EnumEntries;
import Fc.EnumEntriesKt;

public enum CoroutineState {

     COROUTINE_SUSPENDED,
     UNDECIDED,
     RESUMED;

     /**
      * Built once from values() at class initialization. getEntries always returns this same
      * instance.
      */
     private static final  EnumEntries ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
