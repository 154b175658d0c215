/*
 * Function0 that calls MeetingFilterFragment.publishFilterResult on the fragment held in g, and
 * returns Unit even when that call returned null.
 */
package app.filter2;

import kotlin.Unit;

// Function reference to the fragment's filter-result callback.
final class PublishFilterResultFunction extends Mc.a_2 implements kotlin.jvm.functions.Function0 {
    PublishFilterResultFunction(Object receiver) {
        super(0, receiver, MeetingFilterFragment.class, "setMeetingListFilterResult", "setMeetingListFilterResult()Lkotlin/Unit;", 8);
    }

    public final void publish() {
        MeetingFilterFragment.publishFilterResult((MeetingFilterFragment)this.g);
    }

    @Override
    public Object invoke() {
        this.publish();
        return Unit.INSTANCE;
    }
}
