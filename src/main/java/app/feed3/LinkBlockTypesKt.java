/*
 * Classifies a link item by exact, null-safe comparison of its content context with two fixed
 * strings. LinkAdapter tests icon-only first and treats any other value, null included, the same
 * as icon-only.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

import app.feed.UserFeedBlockItemEntity;

public abstract class LinkBlockTypesKt {
    private static final boolean matchesIconOnly(final UserFeedBlockItemEntity item) {
        return Intrinsics.areEqual(item.getContentContext(), "icon_only");
    }

    public static final boolean isIconOnly(final UserFeedBlockItemEntity item) {
        return matchesIconOnly(item);
    }

    private static final boolean matchesImageOnly(final UserFeedBlockItemEntity item) {
        return Intrinsics.areEqual(item.getContentContext(), "image_only");
    }

    public static final boolean isImageOnly(final UserFeedBlockItemEntity item) {
        return matchesImageOnly(item);
    }
}
