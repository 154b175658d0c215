/*
 * Looks up a key in a string map without regard to case; DateFormatConfig uses it for every
 * pattern lookup.
 */
package app.datefmt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Iterator;

public abstract class FormatLookup {
    /**
     * Scans the keys one by one, so cost grows with map size, and if two keys differ only by case,
     * HashMap iteration order decides which one wins. Returns "" when no key matches or the
     * matched value is null.
     */
    public static final String lookupConfig(HashMap<String,String> hashMap, String config) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");

        Iterator it = hashMap.keySet().iterator();
        String key = null;

        // first key equal to the config, ignoring case
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.equals((String) next, config, true)) {
                key = (String) next;
                break;
            }
        }
        if (key != null) {
            String value = hashMap.get(key);
            if (value != null) return value;
        }
        return "";
    }
}
