/*
 * Replaces the contents of one map of lists with those of another. The target is cleared first.
 * Then each source key gets a list in the target holding the same elements as the source list. The
 * lists are new, but the elements inside them are shared with the source.
 */
package event.time;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MapListCopier {
    public static final void copyInto(HashMap hashMap, HashMap map) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Clearing first removes keys that are missing from the source map.
        hashMap.clear();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            ArrayList values = (ArrayList) entry.getValue();
            Object obj = hashMap.get(key);
            // Because the target was just cleared, this lookup finds nothing and each key gets a
            // fresh ArrayList, so later changes to the source lists do not reach the target.
            if (obj == null) {
                obj = new ArrayList();
                hashMap.put(key, obj);
            }
            ArrayList target = (ArrayList) obj;
            target.clear();
            // Only references are copied; the element objects are shared with the source map.
            target.addAll(values);
        }
    }
}
