/*
 * Before each test, after the base class has started the Backend, it moves the default time zone
 * and adds two sessions to that backend's schedule. After each test it restores the zone.
 */
package testing

import org.junit.After
import org.junit.Before
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** The backend stand-in with a session ahead and one that ended (attended), and the signed-in start. */
abstract class ProgramStart : SignedInTest() {
    /**
     * Read when the test instance is made, which is before setUp changes the zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The programme lists the device's day: a zone where it is noon now keeps both sessions on today's list at any hour.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        // Times are epoch seconds: s-1 starts in one hour and lasts one hour, and s-2 ended one
        // hour ago. At 15:00 UTC the zone set above is 12 − 15 = −3 h, so it is noon locally and
        // both sessions stay on that day.
        val now = System.currentTimeMillis() / 1000
        backend.schedule.addSession("s-1", "Keynote", now + 3600, now + 7200)["participants_available"] = 50
        backend.schedule.addSession("s-2", "Opening", now - 7200, now - 3600)["is_attending"] = 1
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)
}
