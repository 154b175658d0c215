/*
 * Function bound to the fragment that turns a session item into its date text for the event
 * program adapter. invoke casts the argument to SessionSearchItem, formatDate rejects null, and
 * the fragment's public static bridge hands the item to the view model's date formatter.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.SessionSearchItem;

final class SessionDateFormatter extends FunctionReferenceImpl implements Function1 {
    SessionDateFormatter(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "formatSessionDate",
                "formatSessionDate(Lat/intros/api/models/SessionSearchItem;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return formatDate((SessionSearchItem) obj);
    }

    public final String formatDate(SessionSearchItem sessionSearchItem) {
        Intrinsics.checkNotNullParameter(sessionSearchItem, "p0");
        return ThingDetailsFragment.formatSessionDayFor((ThingDetailsFragment) this.receiver, sessionSearchItem);
    }
}
