package app.profileedit

import android.widget.EditText
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest : SignedInTest() {

    @Test
    fun aSavedFieldReachesTheBackendAndIsShownAgain() {
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        val editor = Screens.top(main).requireView()
        settleUntil { editor.findViewById<EditText>(R.id.profileDetailsFirstNameEt)!!.text.toString() == "Ann" }
        editor.findViewById<EditText>(R.id.profileDetailsJobtitleEt)!!.setText("Curator")
        Screens.click(editor.findViewById(R.id.saveButton))
        val ann = backend.account("ann@example.org")
        settleUntil { ann.profile["job_title"] == "Curator" }
        assertEquals("Curator", ann.profile["job_title"])
        main.onBackPressedDispatcher.onBackPressed(); SignedIn.idle()
        main.openProfile(); SignedIn.idle()
        val again = Screens.top(main).requireView().findViewById<EditText>(R.id.profileDetailsJobtitleEt)!!
        settleUntil { again.text.toString() == "Curator" }
        assertEquals("Curator", again.text.toString())
    }

    @Test
    fun contactSharingSavesTheChoiceAndThePhoneNumber() {
        backend.putTranslations("en", mapOf("defaultSharingText" to "Shared with everyone"))
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        Screens.click(Screens.top(main).requireView().findViewById(R.id.contactSharingContainer))
        val sharing = Screens.top(main) as ContactSharingFragment
        val view = sharing.requireView()
        Screens.click(view.findViewById(R.id.sharingSettingsPublic))
        view.findViewById<EditText>(R.id.phoneNumber)!!.setText(" +43 1 234 ")
        Screens.click(view.findViewById(R.id.nextButton))
        val ann = backend.account("ann@example.org")
        settleUntil { ann.profile["phone_number"] != null }
        assertEquals("public", backend.people.contactSharing.values.single())
        assertEquals("+43 1 234", ann.profile["phone_number"])
        // The screen closes and the editor shows the new setting, read back from the backend.
        settleUntil { "Shared with everyone" in Screens.texts((Screens.top(main) as ProfileEditFragment).requireView()) }
        assertEquals(true, "Shared with everyone" in Screens.texts(Screens.top(main).requireView()))
    }
}
