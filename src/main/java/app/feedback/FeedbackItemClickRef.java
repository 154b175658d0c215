/*
 * Function1 bound to one FeedbackDialog, handed to FeedbackAdapter as its click callback. invoke
 * casts the argument to ExtendedFeedbackItem and goes through
 * FeedbackDialog.onExtendedFeedbackItemClicked, which toggles the item's selection, then returns
 * Unit.
 */
package app.feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import at.intros.api.models.ExtendedFeedbackItem;

import kotlin.Unit;

final class FeedbackItemClickRef extends FunctionReferenceImpl implements Function1 {
    FeedbackItemClickRef(Object obj) {
        super(1, obj, FeedbackDialog.class, "onExtendedFeedbackItemClicked", "onExtendedFeedbackItemClicked(Lat/intros/api/models/ExtendedFeedbackItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        handleItemClick((ExtendedFeedbackItem) obj);
        return Unit.INSTANCE;
    }

    public final void handleItemClick(ExtendedFeedbackItem p0) {
        FeedbackDialog.onExtendedFeedbackItemClicked((FeedbackDialog) this.receiver, p0);
    }
}
