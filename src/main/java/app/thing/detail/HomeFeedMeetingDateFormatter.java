/*
 * Bound reference to the fragment's meeting-list date formatter, handed to the meeting list
 * adapter as a two-argument function. invoke unboxes the time as a long and forwards it, with the
 * non-null string, through the fragment's public static bridge to the private method.
 */
package app.thing.detail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HomeFeedMeetingDateFormatter extends FunctionReferenceImpl implements Function2 {
    HomeFeedMeetingDateFormatter(Object obj) {
        super(2, obj, ThingDetailsFragment.class, "formatHomeFeedMeetingListDate",
                "formatHomeFeedMeetingListDate(JLjava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return format(((Number) obj).longValue(), (String) obj2);
    }

    public final String format(long time, String str) {
        Intrinsics.checkNotNullParameter(str, "p1");
        return ThingDetailsFragment.formatMeetingStartFor((ThingDetailsFragment) this.receiver, time, str);
    }
}
