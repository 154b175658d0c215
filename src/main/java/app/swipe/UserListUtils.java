/*
 * Reads a User from an untyped list by index, returning null instead of throwing when the index is
 * out of range.
 */
package app.swipe;

import at.intros.api.models.User;

import java.util.ArrayList;

public abstract class UserListUtils {
    public static final User getUserAt(ArrayList $this$getUserAt, int index) {
        return getUserAtOrNull($this$getUserAt, index);
    }

    private static final User getUserAtOrNull(ArrayList $this$getUserAtOrNull, int index) {
        // With three elements, index 2 returns the third, while 3 or -1 returns null. An element
        // that is not a User fails the cast.
        return isValidIndex($this$getUserAtOrNull, index) ? (User) $this$getUserAtOrNull.get(index) : null;
    }

    private static final boolean isValidIndex(ArrayList arrayList, int index) {
        return index >= 0 && index < arrayList.size();
    }
}
