/*
 * Builds an ad info source from a string map. It copies the map's entries into a new HashMap
 * through ResultFactory.merge, then wraps that map together with the given enabled flag.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.util.ResultFactory;

import ads.AdInfoSource;

public abstract class MapUtils {
    @NotNull
    public static final AdInfoSource toMergedMap(@NotNull Map<String, String> map, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        HashMap destination = new HashMap();

        for (var element : map.entrySet()) {
            String key = element.getKey();
            String value = element.getValue();

            // The callback writes into destination and returns the key's previous value, or null.
            // If it is called twice for one key, the later value wins.
            ResultFactory.merge(key, value, (k, v) -> {
                Intrinsics.checkNotNullParameter(k, "key");
                Intrinsics.checkNotNullParameter(v, "value");

                return (String) destination.put(k, v);
            });
        }

        return new AdInfoSource(null, isEnabled, true, destination);
    }

}
