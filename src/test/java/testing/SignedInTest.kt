/*
 * Base for tests that run the app from launch. It installs the key-store provider once per class,
 * before any test, and gives each test a fresh Backend. The Backend's system properties are set
 * before the app reads them.
 */
package testing

import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass

/** A from-the-start test's setup: the key store, and the backend stand-in the app is pointed at. */
abstract class SignedInTest {
    protected lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun startBackend() {
        // A new backend for every test, so data added by one test is not served to the next.
        backend = Backend.start()
        backend.setSystemProperties()
    }

    /** Lets the test's background work end while the backend still answers, so none of it reaches the next test. */
    @After
    fun stopBackend() {
        // Waits about two seconds before stopping.
        SignedIn.settle()
        backend.stop()
    }
}
