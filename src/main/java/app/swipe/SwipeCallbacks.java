/*
 * Adapts the fling-swipe card view's listener interface to four function callbacks supplied by the
 * caller. Card exits are forwarded only when the exited item is a User. Scroll progress passes
 * through unchanged, and the about-to-empty notice fires the empty handler.
 */
package app.swipe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.User;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public final class SwipeCallbacks implements SwipeFlingAdapterView.onFlingListener {
    private final Function0 emptyHandler;
    private final Function1 leftExitHandler;
    private final Function1 rightExitHandler;
    private final Function1 scrollHandler;

    /**
     * Every callback is required; a null argument throws at construction, naming that parameter.
     */
    public SwipeCallbacks(Function1 onLeftCardExitAnswered, Function1 onRightCardExitAnswered, Function0 adapterAboutToEmpty, Function1 scroll) {
        Intrinsics.checkNotNullParameter(onLeftCardExitAnswered, "onLeftCardExitAnswered");
        Intrinsics.checkNotNullParameter(onRightCardExitAnswered, "onRightCardExitAnswered");
        Intrinsics.checkNotNullParameter(adapterAboutToEmpty, "adapterAboutToEmpty");
        Intrinsics.checkNotNullParameter(scroll, "scroll");
        this.leftExitHandler = onLeftCardExitAnswered;
        this.rightExitHandler = onRightCardExitAnswered;
        this.emptyHandler = adapterAboutToEmpty;
        this.scrollHandler = scroll;
    }

    @Override
    public void onScroll(float scrollProgressPercent) {
        this.scrollHandler.invoke(scrollProgressPercent);
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        // Items that are not a User, null included, are dropped without a call.
        User user = dataObject instanceof User ? (User) dataObject : null;
        if (user != null) {
            this.rightExitHandler.invoke(user);
        }
    }

    @Override
    public void removeFirstObjectInAdapter() {
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        User user = dataObject instanceof User ? (User) dataObject : null;
        if (user != null) {
            this.leftExitHandler.invoke(user);
        }
    }

    /**
     * itemsInAdapter is ignored, so the handler learns only that the adapter is nearly empty, not
     * how many items remain.
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        this.emptyHandler.invoke();
    }
}
