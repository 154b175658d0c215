/*
 * Tests the scanner end to end on the main screen. setUp clears the camera state left by earlier
 * tests and puts Ann and Bob into one event. scan signs Ann in, grants the camera permission,
 * makes sure ML Kit is initialised, opens a scanner through the given lambda and hands over to
 * seeBob. seeBob keeps feeding a QR image of Bob's badge until result rows appear. The tests then
 * check the rows' tags or texts and what the backend recorded.
 */
package app.scan

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import backend.Backend
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import at.intros.api.models.SessionScanItem
import org.robolectric.Shadows.shadowOf
import testing.SignedIn
import testing.SignedInTest
import java.time.Duration

/** From the signed-in start: the scanner opens, the camera sees a badge or a session code, the backend gets it and the result shows. */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest : SignedInTest() {
    /**
     * Set in setUp and read by seeBob, whose QR payload embeds this event's id.
     */
    private lateinit var event: Backend.Event
    /**
     * The scanned person: his id goes into the QR payload and is the tag expected on the result
     * row.
     */
    private lateinit var bob: Backend.Account

    @Before
    fun setUp() {
        // The camera stand-in is static: drop the image and the analyses of earlier tests.
        ProcessCameraProvider.supplyImage(null)
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll()
        event = backend.addEvent("Expo")
        // Ann is the account that signs in and scans, so she must belong to the same event as Bob.
        backend.join(backend.addAccount("ann@example.org", "pw", "Ann", "Lee"), event)
        bob = backend.addAccount("bob@example.org", "pw", "Bob", "Roe")
        backend.join(bob, event)
    }

    /** The scanner opened as [open] does, with the camera on Bob's badge: the result rows shown. */
    private fun scan(open: (MainFragmentActivity) -> Unit): List<View> {
        // The cast assumes sign-in ends on MainFragmentActivity; any other activity fails here
        // with a ClassCastException.
        val main = SignedIn.start("ann@example.org", "pw") as MainFragmentActivity
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // On a device the system starts the manifest's ML Kit provider with the app.
        if (runCatching { MlKitContext.getInstance() }.isFailure) {
            Robolectric.setupContentProvider(MlKitInitProvider::class.java, "events.grip.lbr1036.mlkitinitprovider")
        }
        // Runs only after sign-in and the permission grant, so the scanner starts with both in
        // place.
        open(main)
        // Lets the scanner fragment attach and bind its analysis before any image is supplied.
        SignedIn.idle()
        return seeBob(main)
    }

    private fun seeBob(main: MainFragmentActivity): List<View> {
        // Badge payload "S<event id>-<person id>"; with event 3 and Bob 8 it reads "S3-8".
        val image = qrImage("S${event.id}-${bob.id}")
        // Before the layout is inflated, findViewById gives null and orEmpty turns it into no
        // rows, so the wait condition stays false instead of throwing.
        fun rows() = main.findViewById<ViewGroup>(R.id.barcodeNotificationLayout)?.let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) } }.orEmpty()
        SignedIn.settleUntil { ProcessCameraProvider.supplyImage(image); rows().isNotEmpty() } // the camera keeps seeing the badge until a result shows
        return rows()
    }

    @Test
    fun badgeScanConnectsBothAndShowsTheScannedPerson() {
        // Each result row carries the scanned person's id as its tag.
        val rows = scan { it.openBadgeScanner() }
        assertEquals(listOf<Any>(bob.id), rows.map { it.tag })
        // The row can appear before Ann's answer is recorded, so the test waits for the answer
        // itself.
        SignedIn.settleUntil { backend.account("ann@example.org").answers[bob.id] != null }
        assertEquals("yes", backend.account("ann@example.org").answers[bob.id])
    }

    @Test
    fun sessionScanChecksTheBadgeInAndShowsTheName() {
        // A session scan shows Bob's full name as registered in setUp.
        val rows = scan { it.openSessionScanner(SessionScanItem(id = 55L, name = "Keynote")) }
        assertEquals(listOf("Bob Roe"), rows.map { it.findViewById<TextView>(R.id.itemNotificationTv)!!.text.toString() })
    }

    @Test
    fun secondSessionScanShowsTheBackendsRefusal() {
        // Captured inside the lambda so the second scan can run on the same activity.
        lateinit var main: MainFragmentActivity
        scan { main = it; it.openSessionScanner(SessionScanItem(id = 55L, name = "Keynote")) }
        // The result shows for three seconds; then the same badge can be scanned again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The same badge for the same session a second time: the backend refuses, and its message
        // is the row text.
        val rows = seeBob(main)
        assertEquals(listOf("already checked in"), rows.map { it.findViewById<TextView>(R.id.itemNotificationTv)!!.text.toString() })
    }

    private fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Set bits of the 300 by 300 matrix become black pixels and all others white, giving the
        // image the scanner decodes.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }
}
