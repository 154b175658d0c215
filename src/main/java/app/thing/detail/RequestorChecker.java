/*
 * One-argument predicate bound to the fragment and given to the meeting list adapter. It asks
 * whether an Integer id matches the loaded user. A null id is passed through unchanged, and the
 * boolean comes back boxed.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RequestorChecker extends FunctionReferenceImpl implements Function1 {
    RequestorChecker(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "isRequestor", "isRequestor(Ljava/lang/Integer;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return isRequestor((Integer) obj);
    }

    public final Boolean isRequestor(Integer num) {
        return ThingDetailsFragment.isRequestorFor((ThingDetailsFragment) this.receiver, num);
    }
}
