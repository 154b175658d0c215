package app.feed2;

import Mc.k_2;
import app.feed.UserFeedBlockItemEntity;

public enum CardKind {
    THING,
    SESSION,
    MEETING,
    CAROUSEL_BANNER;
    
    private static final Fc.a_2 $ENTRIES = Fc.b_2.a(values());
    public static final Companion Companion = new Companion(null);

    public static Fc.a_2 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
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
