package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass

/** The backend stand-in with a session ahead and one that ended (attended), and the signed-in start. */
abstract class ProgramStart {
    lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()

        /** The texts the view shows (its laid-out text views). */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Idles the main looper while the backend stand-in answers. */
        fun settle() = repeat(20) { SignedIn.idle(); Thread.sleep(100) }
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
        val now = System.currentTimeMillis() / 1000
        backend.schedule.addSession("s-1", "Keynote", now + 3600, now + 7200)["participants_available"] = 50
        backend.schedule.addSession("s-2", "Opening", now - 7200, now - 3600)["is_attending"] = 1
    }

    @After
    fun tearDown() = backend.stop()
}
