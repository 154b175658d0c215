/*
 * Classifies a feed item by comparing its content context with two fixed strings.
 * Intrinsics.areEqual is null-safe, so a null context matches neither test, and any one value can
 * match at most one of them.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

import app.feed.UserFeedBlockItemEntity;

public abstract class CompanyBlockTypesKt {
    private static final boolean matchesImageAndDescription(final UserFeedBlockItemEntity item) {
        return Intrinsics.areEqual(item.getContentContext(), "company_image_and_description");
    }

    public static final boolean isImageAndDescription(final UserFeedBlockItemEntity item) {
        return matchesImageAndDescription(item);
    }

    private static final boolean matchesImageOnly(final UserFeedBlockItemEntity item) {
        return Intrinsics.areEqual(item.getContentContext(), "company_image_only");
    }

    public static final boolean isImageOnly(final UserFeedBlockItemEntity item) {
        return matchesImageOnly(item);
    }
}
