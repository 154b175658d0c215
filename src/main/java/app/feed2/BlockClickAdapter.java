/*
 * Adapts an eight-argument Kotlin function call to UserFeedFragment's static onBlockClicked
 * bridge. This lets a FeedAdapter report a block tap as a plain Function8, with the fragment held
 * as the bound receiver.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReference;

final class BlockClickAdapter extends FunctionReference implements Function8 {
    BlockClickAdapter(Object receiver) {
        super(8, receiver, UserFeedFragment.class, "onBlockClicked", "onBlockClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        // Each argument is cast to its parameter type, so an Integer in the seventh slot fails
        // with a ClassCastException. Unit is returned because the target returns nothing.
        onBlockClicked2((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (Long) p7, (Integer) p8);
        return Unit.INSTANCE;
    }

    public final void onBlockClicked2(String p1, String p2, String p3, String p4, String p5, String p6, Long p7, Integer p8) {
        UserFeedFragment.onBlockClicked((UserFeedFragment) this.receiver, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
