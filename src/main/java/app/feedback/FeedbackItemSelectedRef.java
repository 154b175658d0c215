/*
 * Function1 bound to one FeedbackDialog, handed to FeedbackAdapter as its selection check. invoke
 * casts the argument to ExtendedFeedbackItem and returns a Boolean from
 * FeedbackDialog.isFeedbackItemSelected, which the adapter reads on every row bind.
 */
package app.feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import at.intros.api.models.ExtendedFeedbackItem;

final class FeedbackItemSelectedRef extends FunctionReferenceImpl implements Function1 {
    FeedbackItemSelectedRef(Object obj) {
        super(1, obj, FeedbackDialog.class, "isExtendedFeedbackItemSelected", "isExtendedFeedbackItemSelected(Lat/intros/api/models/ExtendedFeedbackItem;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return isItemSelected((ExtendedFeedbackItem) obj);
    }

    public final Boolean isItemSelected(ExtendedFeedbackItem p0) {
        return Boolean.valueOf(FeedbackDialog.isFeedbackItemSelected((FeedbackDialog) this.receiver, p0));
    }
}
