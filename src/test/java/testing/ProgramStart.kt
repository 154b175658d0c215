package testing

import org.junit.Before

/** The backend stand-in with a session ahead and one that ended (attended), and the signed-in start. */
abstract class ProgramStart : SignedInTest() {

    @Before
    fun setUp() {
        val now = System.currentTimeMillis() / 1000
        backend.schedule.addSession("s-1", "Keynote", now + 3600, now + 7200)["participants_available"] = 50
        backend.schedule.addSession("s-2", "Opening", now - 7200, now - 3600)["is_attending"] = 1
    }
}
