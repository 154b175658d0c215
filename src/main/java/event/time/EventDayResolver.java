package event.time;

import Mc.t_2;

import at.intros.api.models.EventProgramItem;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import yc.s_2;

public final class EventDayResolver {
    // Start of the item's day, or the current date if it cannot be computed.
    public final Date startOfDay(EventProgramItem item, TimeZone timeZone) {
        Object result;
        t_2.f(item, "item");
        t_2.f(timeZone, "timeZone");
        try {
            s_2.a_2 companion = s_2.i;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(item.getDateStart() * 1000));
            calendar.setTimeZone(timeZone);
            result = s_2.b(new GregorianCalendar(calendar.get(1), calendar.get(2), calendar.get(5)).getTime());
        } catch (Throwable th) {
            s_2.a_2 companion2 = s_2.i;
            result = s_2.b(yc.t_2.a(th));
        }
        if (s_2.d(result) != null) {
            result = new Date();
        }
        return (Date) result;
    }
}
