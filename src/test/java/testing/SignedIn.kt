/*
 * Drives the app's launch through Robolectric activity controllers and waits on the main looper.
 * start builds each activity from the intent the one before it started, which next polls for. main
 * first adds an account joined to one event, so the app is expected to land on
 * MainFragmentActivity. idle, settle and settleUntil are the waits the other test helpers share.
 * online and comeBack set the network state that screens read.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.login.LoginActivity
import com.zenredor.ui.login.LoginViewModel
import com.zenredor.ui.main.MainFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's own start for a signed-in user: the launcher, then the login screen's sign-in with
 * the given account of the backend stand-in (set up by the caller, with its events); returns the
 * activity the app opens after it (the main activity when the account has one event).
 */
object SignedIn {

    fun start(email: String, password: String): Activity {
        // The launcher decides the next screen, and the login activity is built from the intent it
        // started, so that intent's extras reach it.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(launcher)).setup().get()
        // Runs what the login screen posted during setup before signing in.
        idle()
        // Signs in through the screen's own ViewModel instead of typing into its fields; the next
        // step waits for the activity the login starts.
        ViewModelProvider(login)[LoginViewModel::class.java].loginWithEmail(email, password)
        val intent = next(login)
        // The class is read from the intent's component, and !! throws if it names none. setup
        // creates, starts and resumes the activity.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { idle() }
    }

    fun main(backend: Backend, email: String = "ann@example.org", password: String = "correct-horse"): MainFragmentActivity {
        val account = backend.addAccount(email, password, "Ann", "Lee")
        backend.join(account, backend.addEvent("Expo"))
        // Throws ClassCastException if the app opened any activity other than the main one.
        return start(email, password) as MainFragmentActivity
    }

    /** Runs the main looper until the activity starts another one. */
    fun next(activity: Activity): Intent {
        // 100 rounds of idling plus a 50 ms sleep give about five seconds before failing; the
        // sleep lets background threads post their results.
        repeat(100) {
            idle()
            // Takes the oldest started intent not yet taken from the shadow's queue.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no activity")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The device has a working connection (the screens that check it load from the backend). */
    fun online() {
        // Marks the active network in Robolectric's ConnectivityManager shadow as having internet
        // and being validated.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** The user leaves the app and comes back to it on a working connection (screens refresh on resume when online). */
    fun comeBack(activity: Activity) {
        online()
        // Calls pause and then resume directly on the activity, without stop and start in between.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
    }

    /** Idles the main looper a few times while background work (network, database) completes. */
    fun settle() = repeat(20) { idle(); Thread.sleep(100) }

    /** Idles the main looper until [shown] holds, for up to 30 s (a busy machine is slower). */
    fun settleUntil(shown: () -> Boolean) {
        // 300 rounds of 100 ms give the 30 s. A check that throws counts as false. When time runs
        // out the method just returns, so the caller's own assertion reports the failure.
        repeat(300) { idle(); if (runCatching(shown).getOrDefault(false)) return; Thread.sleep(100) }
    }

    /** The texts of the visible text views under a view, in layout order. */
    fun texts(view: View?): List<String> = when {
        // Unlike Screens.texts, a RecyclerView is read only through its attached children, so rows
        // that are not laid out are missed.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
