/*
 * Lists the three kinds of item by their string codes and looks one up from a code. The entries
 * list is built once in the static initializer. findByType scans it in order and returns the first
 * entry whose code equals the given string, or null when none does.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

enum ItemType {
    PROFILE("profile"),
    LINK("link"),
    BANNER("banner");

    @NotNull
    private static final EnumEntries<ItemType> $ENTRIES;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final String type;

    ItemType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final ItemType findByType(@Nullable final String getType) {
            // The result stays null when the argument is null or matches no code. Matching is
            // exact and case-sensitive.
            Object lastItem = null;

            for (Object item : ItemType.getEntries()) {
                if (Intrinsics.areEqual(((ItemType) item).getType(), getType)) {
                    lastItem = item;
                    break;
                }
            }

            return (ItemType) lastItem;
        }
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
