package app.feed2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.feed.UserFeedBlockItemEntity;

public enum CardKind {
    THING,
    SESSION,
    MEETING,
    CAROUSEL_BANNER;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    // The kind of a feed item (Companion.kindOf), for Kotlin callers.
    public static CardKind of(UserFeedBlockItemEntity item) {
        return Companion.kindOf(item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Anything that is not a thing, session or carousel banner is treated as a meeting
        public final CardKind kindOf(UserFeedBlockItemEntity item) {
            // Order matters: an item matching both the thing and session tests becomes THING, and
            // a null item falls through to MEETING.
            return (item != null && ContentItemsKt.isThing(item)) ? THING : (item != null && ContentItemsKt.isSession(item)) ? SESSION : (item != null && ContentItemsKt.isCarouselBanner(item)) ? CAROUSEL_BANNER : MEETING;
        }
    }
}
