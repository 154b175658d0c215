/*
 * Kinds of transition, none or fade, with getEntries returning a list of them built once.
 */
package transition;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionType {
    /**
     * No transition
     **/
    NONE,
    /**
     * Fade transition
     **/
    FADE;

    private static final EnumEntries<TransitionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransitionType> getEntries() {
        return $ENTRIES;
    }
}
