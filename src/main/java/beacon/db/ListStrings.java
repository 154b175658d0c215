/*
 * Packs a list of strings into one column value and unpacks it again. join writes a separator
 * after every element and then drops the last one. split breaks a stored value at the same
 * separator into a list that can be changed.
 */
package beacon.db;

import app.location.data.Sample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ListStrings {
    public static String join(List<String> list) {
        // Null and empty lists both become an empty string, so the two cannot be told apart once
        // stored.
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String it : list) {
            builder.append(it);
            builder.append(Sample.decodeString(""));
        }
        String result = builder.toString();
        // The trim below removes exactly one character, so the separator is assumed to be a single
        // character.
        if (result.length() < 1) {
            return "";
        }
        // drop the trailing separator
        return result.substring(0, result.length() - 1);
    }

    public static List<String> split(String string) {
        // String.split reads the separator as a regular expression and drops trailing empty
        // pieces; copying into an ArrayList makes the fixed-size Arrays.asList result modifiable.
        return new ArrayList<>(Arrays.asList(string.split(Sample.decodeString(""))));
    }
}
