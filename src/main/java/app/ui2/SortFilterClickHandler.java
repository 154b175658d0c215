/*
 * Acts as a bound function reference that turns a clicked SortOption into a call on the
 * SortFragment given to the constructor. It returns Unit, as Kotlin function types require.
 * handleSortOption casts the stored receiver and goes through the fragment's static forwarder,
 * because the target method is private.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.SortOption;

import kotlin.Unit;

final class SortFilterClickHandler extends FunctionReference implements Function1 {
    SortFilterClickHandler(Object obj) {
        super(1, obj, SortFragment.class, "sortFilterClicked", "sortFilterClicked(Lat/intros/api/models/SortOption;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        handleSortOption((SortOption) obj);
        return Unit.INSTANCE;
    }

    public final void handleSortOption(SortOption sortFilter) {
        // A null option fails here, reported under the parameter name p0, before it reaches the
        // fragment.
        Intrinsics.checkNotNullParameter(sortFilter, "p0");
        SortFragment.forwardSortOption((SortFragment) receiver, sortFilter);
    }
}
