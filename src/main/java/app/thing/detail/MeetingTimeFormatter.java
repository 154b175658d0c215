/*
 * Two-argument function bound to the fragment that formats a meeting time for the meeting list
 * adapter. The boxed Number is read as a long and passed, with the string, to the fragment, which
 * delegates to the view model.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MeetingTimeFormatter extends FunctionReferenceImpl implements Function2 {
    MeetingTimeFormatter(Object obj) {
        super(2, obj, ThingDetailsFragment.class, "formatMeetingTime",
                "formatMeetingTime(JLjava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return format(((Number) obj).longValue(), (String) obj2);
    }

    public final String format(long time, String str) {
        return ThingDetailsFragment.formatMeetingRangeFor((ThingDetailsFragment) this.receiver, time, str);
    }
}
