/*
 * Robolectric tests for the profile editor and the screens it opens: text fields, the badge text,
 * contact sharing and the picture picker. Each test signs Ann in, opens the profile, waits until
 * the loaded values show, acts, then checks Ann's backend profile and, where it applies, the
 * screen built again from it. The picture test answers the gallery and crop activities itself
 * through Robolectric's shadow of the activity.
 */
package app.profileedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.yalantis.ucrop.UCrop
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedInTest

/**
 * The other tests seed Ann through SignedIn.main; one builds her account by hand to set profile
 * fields first.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest : SignedInTest() {

    @Test
    fun aSavedFieldReachesTheBackendAndIsShownAgain() {
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        val editor = Screens.top(main).requireView()
        // Waiting for the loaded first name means the form is filled before the job title is
        // typed.
        settleUntil { editor.findViewById<EditText>(R.id.profileDetailsFirstNameEt)!!.text.toString() == "Ann" }
        editor.findViewById<EditText>(R.id.profileDetailsJobtitleEt)!!.setText("Curator")
        Screens.click(editor.findViewById(R.id.saveButton))
        val ann = backend.account("ann@example.org")
        settleUntil { ann.profile["job_title"] == "Curator" }
        assertEquals("Curator", ann.profile["job_title"])
        // Backs out and reopens, so the value shown next is read from the backend rather than left
        // over in the form.
        main.onBackPressedDispatcher.onBackPressed(); SignedIn.idle()
        main.openProfile(); SignedIn.idle()
        val again = Screens.top(main).requireView().findViewById<EditText>(R.id.profileDetailsJobtitleEt)!!
        settleUntil { again.text.toString() == "Curator" }
        assertEquals("Curator", again.text.toString())
    }

    @Test
    fun aStoredSummaryIsShownRatherThanThePositions() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        // Both a top-level summary and a position summary are seeded; the test expects the
        // top-level one in the summary field.
        ann.profile.putAll(mapOf("summary" to "Art historian", "positions" to listOf(mapOf("summary" to "Curator"))))
        backend.join(ann, backend.addEvent("Expo"))
        val main = SignedIn.start("ann@example.org", "correct-horse") as com.zenredor.ui.main.MainFragmentActivity
        main.openProfile(); SignedIn.idle()
        val editor = Screens.top(main).requireView()
        settleUntil { editor.findViewById<EditText>(R.id.profileDetailsFirstNameEt)!!.text.toString() == "Ann" }
        assertEquals("Art historian", editor.findViewById<EditText>(R.id.profileDetailsSummaryEt)!!.text.toString())
    }

    @Test
    fun theBadgeTextNamesTheEvent() {
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        val badge = Screens.top(main).requireView().findViewById<TextView>(R.id.qrCodeText)!!
        settleUntil { badge.text.toString() == "Your badge for Expo" }
        assertEquals("Your badge for Expo", badge.text.toString()) // the event's name comes after the texts
    }

    @Test
    fun contactSharingSavesTheChoiceAndThePhoneNumber() {
        // Sets the text the sharing setting shows as, so the test can find it later.
        backend.putTranslations("en", mapOf("defaultSharingText" to "Shared with everyone"))
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        Screens.click(Screens.top(main).requireView().findViewById(R.id.contactSharingContainer))
        val sharing = Screens.top(main) as ContactSharingFragment
        val view = sharing.requireView()
        Screens.click(view.findViewById(R.id.sharingSettingsPublic))
        // The spaces are there on purpose: the stored number is expected trimmed to "+43 1 234".
        view.findViewById<EditText>(R.id.phoneNumber)!!.setText(" +43 1 234 ")
        Screens.click(view.findViewById(R.id.nextButton))
        val ann = backend.account("ann@example.org")
        settleUntil { ann.profile["phone_number"] != null }
        // single() also checks that exactly one sharing choice was stored.
        assertEquals("public", backend.people.contactSharing.values.single())
        assertEquals("+43 1 234", ann.profile["phone_number"])
        // The screen closes and the editor shows the new setting, read back from the backend.
        settleUntil { "Shared with everyone" in Screens.texts((Screens.top(main) as ProfileEditFragment).requireView()) }
        // Reads again from the screen on top, which after the wait is the ProfileEditFragment.
        assertEquals(true, "Shared with everyone" in Screens.texts(Screens.top(main).requireView()))
    }

    @Test
    fun aPictureFromTheGalleryIsUploaded() {
        backend.putTranslations("en", mapOf("chooseFromGalleryText" to "Gallery"))
        val main = SignedIn.main(backend)
        main.openProfile(); SignedIn.idle()
        Screens.click(Screens.top(main).requireView().findViewById(R.id.profileImageContainer))
        // Matches a leaf view only, since a ViewGroup's texts would also include "Gallery".
        Screens.click(Screens.find(ShadowDialog.getLatestDialog().window!!.decorView) { "Gallery" in Screens.texts(it) && it !is android.view.ViewGroup })
        // Writes an 8×8 JPEG into the cache dir, to be handed back as the picked picture.
        val photo = File(main.cacheDir, "photo.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The gallery and the crop screen are other apps' activities: the test answers for them.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The second started activity is the crop screen, opened with the picked picture as its
        // input.
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        val ann = backend.account("ann@example.org")
        settleUntil { ann.profile["picture_url"] != null }
        // The uploaded file keeps the .jpg extension in the stored picture URL.
        assertEquals(true, (ann.profile["picture_url"] as String).endsWith(".jpg"))
    }
}
