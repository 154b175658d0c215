/*
 * Maps the action strings carried by feed items to a fixed set of navigation actions, each holding
 * its wire string in type. Companion.findByType does the reverse lookup from a string back to the
 * constant.
 */
package app.feed2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ShowAction {
    SHOW_MATCH("show_match"),
    SHOW_EVENT_AGENDA("show_event_agenda"),
    SHOW_SCHEDULE("show_schedule"),
    /**
     * The wire string is plural, "show_meetings_pending", unlike the constant name; the scheduled
     * action below uses the same form.
     */
    SHOW_MEETING_PENDING("show_meetings_pending"),
    SHOW_MEETING_SCHEDULED("show_meetings_scheduled"),
    SHOW_CHAT_LIST("show_chat_list"),
    SHOW_INTERESTED_IN_YOU_LIST("show_interested_in_you_list"),
    SHOW_SKIPPED_LIST("show_skipped_list"),
    SHOW_INTERESTED_LIST("show_interested_list"),
    SHOW_LIST("show_list"),
    SHOW_FLOOR_PLAN("show_floorplan"),
    SHOW_URL("show_url"),
    SHOW_SCANNER("show_scanner"),
    SHOW_SCAN_ID("show_scan_id"),
    SHOW_SCANNED_LIST("show_scanned_list"),
    SHOW_SCANNED_BY_LIST("show_scanned_by_list");
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String type;

    ShowAction(String str) {
        this.type = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the action whose type string matches, or null if none does
        public final ShowAction findByType(String str) {
            for (ShowAction showAction : ShowAction.values()) {
                // Matching is exact and case-sensitive, so "SHOW_URL" finds nothing while
                // "show_url" gives SHOW_URL; a null string matches no constant, since every type
                // is a non-null literal.
                if (Intrinsics.areEqual(showAction.getType(), str)) {
                    return showAction;
                }
            }
            return null;
        }
    }
}
