/*
 * Classifies feed items by their content type, type, group style and status strings, comparing
 * each one without regard to case. CardKind uses these predicates to pick a card, and
 * getMeetingStatus turns the status string into one of two meeting states.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.feed.UserFeedBlockItemEntity;

import at.intros.api.models.meeting.MeetingStatus;

public abstract class ContentItemsKt {
    public static final boolean isCarouselBanner(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        String groupStyle;
        String groupStyle2;
        Intrinsics.checkNotNullParameter(userFeedBlockItemEntity, "<this>");
        String contentType = userFeedBlockItemEntity.getContentType();
        // True only when the content type is "banner" and the group style is "large_carousel" or
        // "small_carousel"; a null content type or group style gives false, so "BANNER" with
        // "Small_Carousel" passes while "banner" with no style does not.
        return contentType != null && StringsKt.equals(contentType, "banner", true) && ((groupStyle = userFeedBlockItemEntity.getGroupStyle()) == null || !StringsKt.equals(groupStyle, "large_carousel", true) ? !((groupStyle2 = userFeedBlockItemEntity.getGroupStyle()) == null || !StringsKt.equals(groupStyle2, "small_carousel", true)) : true);
    }

    public static final boolean isMeetingPending(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        Intrinsics.checkNotNullParameter(userFeedBlockItemEntity, "<this>");
        return StringsKt.equals(MeetingStatus.MEETING_PENDING.getValue(), userFeedBlockItemEntity.getStatus(), true);
    }

    public static final MeetingStatus getMeetingStatus(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        Intrinsics.checkNotNullParameter(userFeedBlockItemEntity, "<this>");
        // Any status other than pending, including a null one, reads as scheduled.
        return isMeetingPending(userFeedBlockItemEntity) ? MeetingStatus.MEETING_PENDING : MeetingStatus.MEETING_SCHEDULED;
    }

    public static final boolean isSession(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        Intrinsics.checkNotNullParameter(userFeedBlockItemEntity, "<this>");
        // Either field can mark a session, so a null or different content type falls through to
        // the type check.
        if (!StringsKt.equals("session", userFeedBlockItemEntity.getContentType(), true)) {
            if (!StringsKt.equals("session", userFeedBlockItemEntity.getType(), true)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isThing(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        Intrinsics.checkNotNullParameter(userFeedBlockItemEntity, "<this>");
        String contentType = userFeedBlockItemEntity.getContentType();
        // A content type such as "Thing_event" counts by its prefix; "profile" is the one exact
        // value also accepted.
        if (contentType == null || !StringsKt.startsWith(contentType, "thing_", true)) {
            String contentType2 = userFeedBlockItemEntity.getContentType();
            if (contentType2 == null || !StringsKt.equals(contentType2, "profile", true)) {
                return false;
            }
        }
        return true;
    }
}
