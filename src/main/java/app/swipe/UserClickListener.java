/*
 * Forwards clicks on swipe cards to a caller-supplied handler, passing the clicked item only when
 * it is a User.
 */
package app.swipe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.User;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public final class UserClickListener implements SwipeFlingAdapterView.OnItemClickListener {
    private final Function1 userClickHandler;

    public UserClickListener(Function1 onUserClicked) {
        Intrinsics.checkNotNullParameter(onUserClicked, "onUserClicked");
        this.userClickHandler = onUserClicked;
    }

    @Override
    public void onItemClicked(int itemPosition, Object option) {
        User user = option instanceof User ? (User) option : null;
        if (user != null) {
            this.userClickHandler.invoke(user);
        }
    }
}
