/*
 * Function bound to the fragment that produces a session's time text for the event program
 * adapter. The argument is cast to SessionSearchItem, checked for null, and passed through the
 * fragment's public static bridge to the view model's time formatter.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import at.intros.api.models.SessionSearchItem;

final class SessionTimeFormatter extends FunctionReferenceImpl implements Function1 {
    SessionTimeFormatter(Object obj) {
        super(1, obj, ThingDetailsFragment.class, "formatSessionTime",
                "formatSessionTime(Lat/intros/api/models/SessionSearchItem;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return formatTime((SessionSearchItem) obj);
    }

    public final String formatTime(SessionSearchItem sessionSearchItem) {
        Intrinsics.checkNotNullParameter(sessionSearchItem, "p0");
        return ThingDetailsFragment.formatSessionTimeFor((ThingDetailsFragment) this.receiver, sessionSearchItem);
    }
}
