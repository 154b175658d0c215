/*
 * Adapts a one-argument Kotlin function to UserFeedFragment's static formattedTime bridge. The
 * FeedAdapter gets an item's time text back as the Spannable function result.
 */
package app.feed2;

import android.text.Spannable;

import app.feed.UserFeedBlockItemEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class FormattedTimeAdapter extends FunctionReference implements Function1 {
    FormattedTimeAdapter(Object receiver) {
        super(1, receiver, UserFeedFragment.class, "formattedTime", "formattedTime(Lcom/zenredor/database/entity/userfeed/UserFeedBlockItemEntity;)Landroid/text/Spannable;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return formattedTime2((UserFeedBlockItemEntity) p1);
    }

    public final Spannable formattedTime2(UserFeedBlockItemEntity p0) {
        // A null item is rejected before the fragment is asked to format it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return UserFeedFragment.formattedTime((UserFeedFragment) this.receiver, p0);
    }
}
