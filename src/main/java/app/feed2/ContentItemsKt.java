package app.feed2;

import Mc.t_2;
import Vc.l_2;
import app.feed.UserFeedBlockItemEntity;

import at.intros.api.models.meeting.MeetingStatus;

public abstract class ContentItemsKt {
    public static final boolean isCarouselBanner(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        String groupStyle;
        String groupStyle2;
        t_2.f(userFeedBlockItemEntity, "<this>");
        String contentType = userFeedBlockItemEntity.getContentType();
        // True only for a "banner" content type whose group style is "large_carousel" or
        // "small_carousel", all compared ignoring case; a null content type or style gives false.
        return contentType != null && l_2.s(contentType, "banner", true) && ((groupStyle = userFeedBlockItemEntity.getGroupStyle()) == null || !l_2.s(groupStyle, "large_carousel", true) ? !((groupStyle2 = userFeedBlockItemEntity.getGroupStyle()) == null || !l_2.s(groupStyle2, "small_carousel", true)) : true);
    }

    public static final boolean isMeetingPending(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        t_2.f(userFeedBlockItemEntity, "<this>");
        // Comparison ignores case, and a null status simply fails to match rather than throwing.
        return l_2.s(MeetingStatus.MEETING_PENDING.getValue(), userFeedBlockItemEntity.getStatus(), true);
    }

    public static final MeetingStatus getMeetingStatus(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        t_2.f(userFeedBlockItemEntity, "<this>");
        // Any status other than pending, including null or unknown values, is reported as
        // scheduled.
        return isMeetingPending(userFeedBlockItemEntity) ? MeetingStatus.MEETING_PENDING : MeetingStatus.MEETING_SCHEDULED;
    }

    public static final boolean isSession(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        t_2.f(userFeedBlockItemEntity, "<this>");
        // Either the content type or the item type being "session" (ignoring case) is enough.
        if (!l_2.s("session", userFeedBlockItemEntity.getContentType(), true)) {
            if (!l_2.s("session", userFeedBlockItemEntity.getItemType(), true)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isThing(UserFeedBlockItemEntity userFeedBlockItemEntity) {
        t_2.f(userFeedBlockItemEntity, "<this>");
        String contentType = userFeedBlockItemEntity.getContentType();
        // A content type starting with "thing_" or equal to "profile", both ignoring case, counts
        // as a thing.
        if (contentType == null || !l_2.D(contentType, "thing_", true)) {
            String contentType2 = userFeedBlockItemEntity.getContentType();
            if (contentType2 == null || !l_2.s(contentType2, "profile", true)) {
                return false;
            }
        }
        return true;
    }
}
