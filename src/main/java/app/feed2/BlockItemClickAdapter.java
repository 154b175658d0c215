/*
 * Adapts a one-argument Kotlin function to UserFeedFragment's static onBlockItemClicked bridge.
 * This lets the FeedAdapter report an item tap, with the fragment kept as the bound receiver.
 */
package app.feed2;

import app.feed.UserFeedBlockItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class BlockItemClickAdapter extends FunctionReference implements Function1 {
    BlockItemClickAdapter(Object receiver) {
        super(1, receiver, UserFeedFragment.class, "onBlockItemClicked", "onBlockItemClicked(Lcom/zenredor/database/entity/userfeed/UserFeedBlockItemEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onBlockItemClicked2((UserFeedBlockItemEntity) p1);
        return Unit.INSTANCE;
    }

    public final void onBlockItemClicked2(UserFeedBlockItemEntity p0) {
        // A null item is rejected here, before it reaches the fragment's kind-based dispatch.
        Intrinsics.checkNotNullParameter(p0, "p0");
        UserFeedFragment.onBlockItemClicked((UserFeedFragment) this.receiver, p0);
    }
}
