package com.zenredor.ui.login

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenredor.App
import com.zenredor.ui.login.eventPicker.EventPickerFragment
import com.zenredor.ui.login.regular.LoginEmailLinkFragment
import com.zenredor.ui.login.regular.LoginFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.SignedIn

/** The login screen's ways in, from the app's start, through the screens' views. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var backend: Backend
    private lateinit var login: LoginActivity

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
    }

    @After
    fun tearDown() = backend.stop()

    private fun open() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        login = Robolectric.buildActivity(LoginActivity::class.java, SignedIn.next(launcher)).setup().get()
        SignedIn.idle()
    }

    private fun screen(): Fragment {
        repeat(60) {
            SignedIn.idle()
            Thread.sleep(30)
        }
        val host = login.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id)!!.setText(text)
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    private fun signIn(email: String, password: String): Fragment {
        open()
        screen().click(R.id.loginButton)
        screen().apply { type(R.id.emailField, email); click(R.id.loginButton) }
        return screen().apply { type(R.id.passwordField, password); click(R.id.loginButton) }
    }

    /** The Compose screen's semantics nodes (unmerged), for the event picker. */
    private fun Fragment.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(((requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }
    private fun Fragment.node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    private fun Fragment.titles() = nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().startsWith("titleFor") }
        .map { it.config[SemanticsProperties.Text].joinToString { t -> t.text } }

    @Test
    fun emailAndPasswordSignIn() {
        backend.join(backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee"), backend.addEvent("Expo"))
        signIn("ann@example.org", "correct-horse")
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun wrongPasswordMalformedEmailAndResetLink() {
        backend.putTranslations("en", mapOf("loginPasswordInvalid" to "Wrong password", "invalidEmail" to "Not an e-mail", "userNotFound" to "No such user"))
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val password = signIn("ann@example.org", "wrong")
        assertEquals("Wrong password", password.text(R.id.errorText))
        password.click(R.id.passwordResetLink)
        assertTrue(screen() is LoginEmailLinkFragment)
        assertEquals(1, ann.emailsSent)
        login.onBackPressedDispatcher.onBackPressed(); login.onBackPressedDispatcher.onBackPressed()
        val email = screen().apply { type(R.id.emailField, "not-an-email"); click(R.id.loginButton) }
        assertEquals("Not an e-mail", email.text(R.id.errorText))
        email.apply { type(R.id.emailField, "bob@example.org"); click(R.id.loginButton) }
        assertEquals("No such user", screen().text(R.id.errorText))
    }

    @Test
    fun eventPickerListsSearchesPicksAndSignsOut() {
        backend.putTranslations("en", mapOf("logoutText" to "Log out", "logoutConfirmText" to "Yes"))
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo").also { backend.join(ann, it) }
        backend.join(ann, backend.addEvent("Summit"))
        signIn("ann@example.org", "correct-horse")
        val picker = screen() as EventPickerFragment
        assertEquals(listOf("Expo", "Summit"), picker.titles())
        picker.nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("sum"))
        assertEquals(listOf("Summit"), screen().titles())
        picker.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Log out" }.config[SemanticsActions.OnClick].action!!()
        SignedIn.idle()
        ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Yes", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        assertTrue(screen() is LoginFragment)
    }

    @Test
    fun pickingAnEventOpensTheMainScreen() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(ann, backend.addEvent("Expo"))
        val summit = backend.addEvent("Summit").also { backend.join(ann, it) }
        signIn("ann@example.org", "correct-horse")
        screen().node("buttonFor" + summit.id).config[SemanticsActions.OnClick].action!!()
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun launcherRoutesByStoredSession() {
        SignedIn.main(backend)
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(again).component!!.className)
        App.instance.secretPreferences.edit().putString("ACCESS_TOKEN", "expired").commit()
        val expired = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, SignedIn.next(expired).component!!.className)
    }
}
