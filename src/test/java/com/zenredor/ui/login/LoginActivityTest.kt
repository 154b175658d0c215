/*
 * Drives the login flows end to end under Robolectric against the backend set up by SignedInTest.
 * open follows the launcher's started intent into a LoginActivity. screen waits a fixed time and
 * returns the navigation host's current page, so each step calls screen() again rather than
 * keeping an old page. Tests type into and click views by id; on the Compose event picker they act
 * on semantics nodes found by test tag or text. A finished sign-in shows up as the login activity
 * starting MainFragmentActivity, and backend records such as e-mails sent or a stored password are
 * checked afterwards.
 */
package com.zenredor.ui.login

import android.view.View
import android.webkit.WebView
import org.robolectric.shadows.ShadowToast
import com.zenredor.ui.login.sso.LoginSsoErrorFragment
import androidx.fragment.app.DialogFragment
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.zenredor.ui.login.regular.LoginGuestEmailFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Screens
import testing.SignedIn
import testing.SignedInTest
import java.util.TimeZone

/** The login screen's ways in, from the app's start, through the screens' views. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : SignedInTest() {
    /**
     * Set by open and replaced in launcherOpensTheEventPickerForSeveralEvents; every helper reads
     * the current page through it.
     */
    private lateinit var login: LoginActivity

    @Before
    fun setUp() = SignedIn.online()

    private fun open() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // SignedIn.next gives the intent the launcher started, so the login activity receives the
        // same extras the app would hand it.
        login = Robolectric.buildActivity(LoginActivity::class.java, SignedIn.next(launcher)).setup().get()
        SignedIn.idle()
    }

    private fun screen(): Fragment {
        // A fixed wait of 60 rounds of idle plus a 30 ms sleep, about two seconds, with no
        // condition; every call costs that time, and navigation set off by the previous click has
        // time to finish.
        repeat(60) {
            SignedIn.idle()
            Thread.sleep(30)
        }
        // first throws if the login activity has no navigation host, and the !! below throws when
        // that host has no current page.
        val host = login.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * When the field isn't on this page, the error names the fragment actually shown and the
     * latest toast text, so a failure shows where the flow went instead.
     */
    private fun Fragment.type(id: Int, text: String) = (requireView().findViewById<EditText>(id) ?: error("${javaClass.simpleName}: ${ShadowToast.getTextOfLatestToast()}")).setText(text)
    /**
     * findViewById gives null for an id that isn't in this fragment's view, so !! makes a click on
     * the wrong page fail at once.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Three pages in order: the start page's button, the e-mail page, then the password page. The
     * fragment returned is the password page as it was at its click, not the page navigated to
     * afterwards.
     */
    private fun signIn(email: String, password: String): Fragment {
        open()
        screen().click(R.id.loginButton)
        screen().apply { type(R.id.emailField, email); click(R.id.loginButton) }
        return screen().apply { type(R.id.passwordField, password); click(R.id.loginButton) }
    }

    /** The Compose screen's semantics nodes (unmerged), for the event picker, laid out as the next frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun Fragment.nodes(): List<SemanticsNode> {
        // Depth first, parent before its children, so lists built from these nodes keep the order
        // of the tree.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The fragment's root must be a ViewGroup whose first child is the Compose host; on any
        // other fragment this cast throws.
        val root = (requireView() as ViewGroup).getChildAt(0) as RootForTest
        // Measuring and laying out first makes the semantics tree reflect the latest state, such
        // as a list that has just been filtered.
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }
    /**
     * first throws when no node carries the tag.
     */
    private fun Fragment.node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    /**
     * Titles are nodes whose tag starts with titleFor; their Text values are joined with ", ", so
     * a node holding a single text yields just that text.
     */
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
        open()
        screen().click(R.id.loginButton)
        // The first click opened the e-mail page, and this page is kept for the next two tries
        // because a rejected address leaves the flow on it.
        val email = screen().apply { type(R.id.emailField, "not-an-email"); click(R.id.loginButton) }
        assertEquals("Not an e-mail", email.text(R.id.errorText))
        email.apply { type(R.id.emailField, "bob@example.org"); click(R.id.loginButton) }
        assertEquals("No such user", screen().text(R.id.errorText))
        email.apply { type(R.id.emailField, "ann@example.org"); click(R.id.loginButton) }
        // A known address hides the error and moves on to the password page; isShown is false
        // whether the view itself or one of its parents is hidden.
        assertFalse(screen().requireView().findViewById<View>(R.id.errorText)!!.isShown)
        val password = screen().apply { type(R.id.passwordField, "wrong"); click(R.id.loginButton) }
        assertEquals("Wrong password", screen().text(R.id.errorText))
        // password is the password page from the previous step, still shown after the rejected
        // password.
        password.click(R.id.passwordResetLink)
        assertTrue(screen() is LoginEmailLinkFragment)
        // The reset link both opens the link page and sends exactly one e-mail to the account.
        assertEquals(1, ann.emailsSent)
    }

    @Test
    fun badgeClaimCreatesThePasswordAndSignsIn() {
        backend.putTranslations("en", mapOf("notFoundMessage" to "Unknown badge", "passwordsDontMatch" to "Different"))
        // This account has no password, activated is false and its registration id is B-42, so
        // after the e-mail step the flow asks for a badge id.
        val bob = backend.addAccount("bob@example.org", null, "Bob", "Ray").apply { activated = false; registrationId = "B-42" }
        backend.join(bob, backend.addEvent("Expo"))
        open()
        screen().click(R.id.loginButton)
        screen().apply { type(R.id.emailField, "bob@example.org"); click(R.id.loginButton) }
        // B-7 isn't the account's registration id, so the badge page shows the notFoundMessage
        // text.
        screen().apply { type(R.id.badgeIdField, "B-7"); click(R.id.loginButton) }
        assertEquals("Unknown badge", screen().text(R.id.errorText))
        // The reminder link sends one e-mail and opens the link page; the back press below returns
        // to the badge page for the second try.
        screen().click(R.id.requestReminderLabel)
        assertTrue(screen() is LoginEmailLinkFragment)
        assertEquals(1, bob.emailsSent)
        login.onBackPressedDispatcher.onBackPressed()
        screen().apply { type(R.id.badgeIdField, "B-42"); click(R.id.loginButton) }
        assertFalse(screen().requireView().findViewById<View>(R.id.errorText)!!.isShown)
        // Both password fields hold the same value, and the backend then stores it as the
        // account's password, which the last assertion checks.
        screen().apply { type(R.id.createPasswordField, "long-enough-1"); type(R.id.repeatPasswordField, "long-enough-1"); click(R.id.createAccountButton) }
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
        assertEquals("long-enough-1", bob.password)
    }

    @Test
    fun ssoEmailAndPasswordSignIn() {
        // proprietary SSO with no IdP URL: the e-mail page takes the IdP password itself, and it
        // must equal the entry stored in idpPasswords.
        backend.login.sso.putAll(mapOf("sso" to "1", "sso_protocol" to "proprietary", "sso_callback_url" to "https://idp.example/callback"))
        backend.login.idpPasswords["ann@example.org"] = "idp-secret"
        backend.join(backend.addAccount("ann@example.org", null, "Ann", "Lee"), backend.addEvent("Expo"))
        open()
        screen().click(R.id.loginButton)
        screen().apply { type(R.id.emailField, "ann@example.org"); type(R.id.passwordField, "idp-secret"); click(R.id.loginButton) }
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    /** The identity provider sends the SAML dialog's web view to the callback URL with the given query. */
    private fun redirect(query: String) {
        // The SSO dialog is a child of the current page under the tag login_sso_dialog, and the
        // identity provider's page loads in its web view.
        val dialog = screen().childFragmentManager.findFragmentByTag("login_sso_dialog") as DialogFragment
        val web = dialog.requireView().findViewById<WebView>(R.id.fragmentLoginWv)!!
        Screens.navigate(web, "https://idp.example/callback?$query", redirect = true)
    }

    @Test
    fun samlDialogSignsInWithTheProvidersTokenOrShowsTheErrorScreen() {
        // With saml and an IdP URL, the login button opens the SSO dialog directly, which redirect
        // then finds on the current page.
        backend.login.sso.putAll(mapOf("sso" to "1", "sso_protocol" to "saml", "sso_idp_url" to "https://idp.example/login", "sso_callback_url" to "https://idp.example/callback"))
        backend.login.idpTokens["saml-token"] = "ann@example.org"
        backend.join(backend.addAccount("ann@example.org", null, "Ann", "Lee"), backend.addEvent("Expo"))
        open()
        screen().click(R.id.loginButton)
        // An error in the callback query leads to the SSO error page; back returns to the start
        // page so the second click reopens the dialog.
        redirect("error=access_denied")
        assertTrue(screen() is LoginSsoErrorFragment)
        login.onBackPressedDispatcher.onBackPressed()
        screen().click(R.id.loginButton)
        // saml-token maps to the account in idpTokens, so this callback signs in.
        redirect("token=saml-token")
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun anonymousLoginWhereTheSsoConfigOffersIt() {
        backend.login.sso.putAll(mapOf("sso" to "1", "sso_protocol" to "proprietary"))
        // anonymousAccess is set on the event that becomes the default container; its id is stored
        // in settings as a string.
        val expo = backend.addEvent("Expo").apply { anonymousAccess = true }
        backend.login.settings["default_container_id"] = expo.id.toString()
        open()
        screen().click(R.id.continueAsGuestButton)
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun guestEmailSignUpWhereTheSamlConfigOffersIt() {
        backend.login.sso.putAll(mapOf("sso" to "1", "sso_protocol" to "saml"))
        val expo = backend.addEvent("Expo")
        // guest_type_id is stored as the string 7 next to the default container, and the last
        // assertion checks that the new guest account joined only that container.
        backend.login.settings.putAll(mapOf("default_container_id" to expo.id.toString(), "guest_type_id" to "7"))
        open()
        screen().click(R.id.continueAsGuestButton)
        (screen() as LoginGuestEmailFragment).apply { type(R.id.emailField, "guest@example.org"); click(R.id.loginButton) }
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
        // apply checks the guest flag on the same account whose containers are then compared with
        // the single default event.
        assertEquals(setOf(expo.id), backend.account("guest@example.org").apply { assertTrue(guest) }.containers)
    }

    @Test
    fun guestEmailWithAPasswordIsRefusedAndAKnownGuestSignsIn() {
        backend.putTranslations("en", mapOf("emailExists" to "Already registered"))
        backend.login.sso.putAll(mapOf("sso" to "1", "sso_protocol" to "saml"))
        backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(backend.addAccount("gus@example.org", null, "Gus", "Fay").apply { guest = true }, backend.addEvent("Expo"))
        open()
        screen().click(R.id.continueAsGuestButton)
        // An address that belongs to an account with a password is refused with the emailExists
        // text, while the existing guest account, which has no password, signs in from the same
        // page.
        val guest = screen().apply { type(R.id.emailField, "ann@example.org"); click(R.id.loginButton) }
        assertEquals("Already registered", screen().text(R.id.errorText))
        guest.apply { type(R.id.emailField, "gus@example.org"); click(R.id.loginButton) }
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun eventPickerListsSearchesPicksAndSignsOut() {
        backend.putTranslations("en", mapOf("logoutText" to "Log out", "logoutConfirmText" to "Yes"))
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo").also { backend.join(ann, it); it.dateStart = 1773100800; it.dateEnd = 1773273600 } // 10-12 March 2026, UTC
        backend.join(ann, backend.addEvent("Summit"))
        // The event's day as the backend sends it, also on a device west of UTC.
        val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) }
        // finally restores the default zone even when sign-in or the picker checks fail, so later
        // tests keep the zone they started with.
        val picker = try {
            signIn("ann@example.org", "correct-horse")
            (screen() as EventPickerFragment).also { p -> SignedIn.settleUntil { p.titles().size == 2 } }
                .also { assertEquals("10 March 2026", it.node("descriptionFor" + expo.id).config[SemanticsProperties.Text].joinToString { t -> t.text }) }
        } finally { TimeZone.setDefault(zone) }
        assertEquals(listOf("Expo", "Summit"), picker.titles())
        // The search field is the first node with a SetText action; typing sum leaves only Summit,
        // so the match ignores case.
        picker.nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("sum"))
        assertEquals(listOf("Summit"), screen().titles())
        // The log-out button is found by its translated text Log out, put in the translations at
        // the start of the test.
        picker.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Log out" }.config[SemanticsActions.OnClick].action!!()
        SignedIn.idle()
        // The confirmation dialog's Yes button is found by its text in the latest dialog's window;
        // after clicking it, the flow ends on the start page.
        ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Yes", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        assertTrue(screen() is LoginFragment)
    }

    @Test
    fun pickingAnEventOpensTheMainScreen() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(ann, backend.addEvent("Expo"))
        val summit = backend.addEvent("Summit").also { backend.join(ann, it) }
        signIn("ann@example.org", "correct-horse")
        // Each row's button is tagged buttonFor plus the event id, and the wait lasts until the
        // list has loaded the Summit row.
        SignedIn.settleUntil { screen().nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "buttonFor" + summit.id } }
        screen().node("buttonFor" + summit.id).config[SemanticsActions.OnClick].action!!()
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(login).component!!.className)
    }

    @Test
    fun launcherOpensTheEventPickerForSeveralEvents() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        listOf("Expo", "Summit").forEach { backend.join(ann, backend.addEvent(it)) }
        signIn("ann@example.org", "correct-horse")
        // A fresh launcher, now with a stored session and two events, opens the login activity
        // again, and its current page must be the event picker.
        val intent = SignedIn.next(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertTrue(screen() is EventPickerFragment)
    }

    @Test
    fun launcherRoutesByStoredSession() {
        // The signed-in app's main screen (which acts on the backend's 401) is closed before the app starts again.
        (SignedIn.main(backend).lifecycle as androidx.lifecycle.LifecycleRegistry).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        // A new launcher built with the session still stored goes straight to the main activity.
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(MainFragmentActivity::class.java.name, SignedIn.next(again).component!!.className)
        // ACCESS_TOKEN is overwritten with expired and written synchronously by commit, so the
        // next launcher sends the user to the login activity instead.
        App.instance.secretPreferences.edit().putString("ACCESS_TOKEN", "expired").commit()
        val expired = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, SignedIn.next(expired).component!!.className)
    }
}
