/*
 * Converts values to and from column-friendly forms. Dates become epoch milliseconds, with -1
 * standing for null. HTML strings become trimmed Spanned text. ContainerState becomes an int.
 * Lists and maps go to and from JSON through Gson. Each method builds its own Gson and keeps no
 * state, so the methods are independent. Each pair must stay inverse for stored rows to read back.
 */
package app.database.converter;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.session.DestinationAction;
import app.model.session.LinkRtmEntity;
import app.model.session.ThingGroup2;
import app.model.session.ThingRelationship;
import app.container.ExtensionEntity;
import app.session.ContainerState;

public final class TypeConverters {

    /**
     * The value -1 maps to null. Any other value, including 0 (the epoch start), becomes a Date
     * with that many milliseconds.
     */
    public final Date timestampToDate(final long value) {
        Number number = Long.valueOf(value);
        long longValue = number.longValue();
        Date date = null;
        if (longValue == -1) {
            number = null;
        }
        if (number != null) {
            long longValue2 = number.longValue();
            date = new Date(longValue2);
        }
        return date;
    }

    /**
     * Null is written as -1, the value timestampToDate turns back into null.
     */
    public final long dateToTimestamp(final Date date) {
        return (date == null) ? -1L : date.getTime();
    }

    public final Spanned htmlToSpanned(final String value) {
        if (value == null) {
            return null;
        }
        // Flags 0 is legacy mode. Newlines the parser leaves at the end are stripped by
        // trimTrailingNewlines, so a null result or a null input both yield null.
        final Spanned spanned = HtmlCompat.fromHtml(value, 0, null, null);
        return spanned != null ? SpannableTextUtils.trimTrailingNewlines(spanned) : null;
    }

    public final String spannedToHtml(final Spanned spanned) {
        // A null argument throws here rather than reaching HtmlCompat.
        Intrinsics.checkNotNullParameter(spanned, "date");
        return HtmlCompat.toHtml(spanned, 0);
    }

    /**
     * The int mapping lives in ContainerState.Companion; this method and containerStateToInt must
     * agree for stored values to read back.
     */
    public final ContainerState intToContainerState(final int n) {
        return ContainerState.Companion.fromValue(n);
    }

    public final int containerStateToInt(final ContainerState containerState) {
        Intrinsics.checkNotNullParameter(containerState, "value");
        return ContainerState.Companion.toValue(containerState);
    }

    public final String stringListToJson(final List list) {
        // Gson writes elements by their runtime types; a null list becomes the JSON text "null".
        return new Gson().toJson(list);
    }

    public final List<String> jsonToStringList(final String s) {
        // The parameterized type tells Gson to build a List of String. A null or empty input
        // string gives null instead of a list.
        return (List<String>) new Gson().fromJson(s, TypeToken.getParameterized(List.class, String.class).getType());
    }

    public final String linkRtmMapToJson(final HashMap hashMap) {
        // The raw HashMap is serialized with its entries' runtime types.
        return new Gson().toJson(hashMap);
    }

    public final HashMap<String, LinkRtmEntity> jsonToLinkRtmMap(final String s) {
        // Declaring HashMap<String, LinkRtmEntity> makes Gson create a HashMap with LinkRtmEntity
        // values rather than generic nested maps.
        return (HashMap<String, LinkRtmEntity>) new Gson().fromJson(s, TypeToken.getParameterized(HashMap.class, String.class, LinkRtmEntity.class).getType());
    }

    public final String stringMapToJson(final Map map) {
        return new Gson().toJson(map);
    }

    public final Map<String, String> jsonToStringMap(final String s) {
        // Yields a Map whose keys and values are Strings, or null for null or empty input.
        return (Map<String, String>) new Gson().fromJson(s, TypeToken.getParameterized(Map.class, String.class, String.class).getType());
    }

    public final String extensionListToJson(final List list) {
        return new Gson().toJson(list);
    }

    public final List<ExtensionEntity> jsonToExtensionList(final String s) {
        // The element type lets Gson fill ExtensionEntity objects instead of generic maps.
        return (List<ExtensionEntity>) new Gson().fromJson(s, TypeToken.getParameterized(List.class, ExtensionEntity.class).getType());
    }

    public final String thingGroupListToJson(final List list) {
        return new Gson().toJson(list);
    }

    public final List<ThingGroup2> jsonToThingGroupList(final String s) {
        // Same pattern as the other list readers, with ThingGroup2 elements.
        return (List<ThingGroup2>) new Gson().fromJson(s, TypeToken.getParameterized(List.class, ThingGroup2.class).getType());
    }

    public final String thingRelationshipListToJson(final List list) {
        return new Gson().toJson(list);
    }

    public final List<ThingRelationship> jsonToThingRelationshipList(final String s) {
        // Builds ThingRelationship elements from each JSON array entry.
        return (List<ThingRelationship>) new Gson().fromJson(s, TypeToken.getParameterized(List.class, ThingRelationship.class).getType());
    }

    public final String destinationActionListToJson(final List list) {
        return new Gson().toJson(list);
    }

    public final List<DestinationAction> jsonToDestinationActionList(final String s) {
        // Builds DestinationAction elements from each JSON array entry.
        return (List<DestinationAction>) new Gson().fromJson(s, TypeToken.getParameterized(List.class, DestinationAction.class).getType());
    }
}
