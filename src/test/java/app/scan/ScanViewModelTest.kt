/*
 * Builds ScanViewModel with RestApi and UserRepository as dynamic proxies that answer only the
 * single method this path needs, an in-memory database, and translations that always return the
 * same LiveData. The test then rebuilds the screen's analysis chain by hand and binds it to the
 * view model's camera provider. It supplies the same QR image twice and waits for scanResult. The
 * assertions show that postScanIds ran exactly once, with the session's ids and the badge text,
 * and that the returned Scan reached scanResult.
 */
package app.scan

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.room.Room
import app.api.RestApi
import app.auth.UserRepository
import app.container.dao.ContainerDao
import app.session.UserSession
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.Scan
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenredor.database.GripDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import testing.SignedIn

/** A badge's QR code seen by the camera reaches the backend's mutual badge scan, and its result shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanViewModelTest {

    @Test
    fun badgeQrCodeIsSentAndItsScanShows() {
        val app = RuntimeEnvironment.getApplication()
        // The system starts the manifest's ML Kit provider with the app.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "events.grip.lbr1036.mlkitinitprovider")
        // Each postScanIds call is recorded as "a/b/c". A list keeps repeats, so a duplicate call
        // would show up as a second entry.
        val sent = mutableListOf<String>()
        // Any other RestApi method throws, so an unexpected call by the view model fails the test.
        val restApi = Proxy.newProxyInstance(RestApi::class.java.classLoader, arrayOf(RestApi::class.java)) { _, method, args ->
            if (method.name != "postScanIds") throw UnsupportedOperationException(method.name)
            sent += "${args[0]}/${args[1]}/${args[2]}"
            // Always one Scan whose id "scan-9" and thingId 42 are what the assertions look for.
            NetworkResponse.Success(listOf(Scan("scan-9", "Ann Lee", 42L)))
        } as RestApi
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name != "getUserSession") throw UnsupportedOperationException(method.name)
            // With UserSession(7, 3) the recorded call reads "3/7/BADGE-4711", so postScanIds
            // receives the session's second value first.
            UserSession(7L, 3L)
        } as UserRepository
        // Main-thread queries are allowed because the DAO is used from the test's main thread.
        val db = Room.inMemoryDatabaseBuilder(app, GripDatabase::class.java).allowMainThreadQueries().build()
        // The translations proxy answers every method with a fresh LiveData holding a default
        // AdInfoSource.
        val viewModel = ScanViewModel(app, restApi, users, ContainerDao(db), Proxy.newProxyInstance(TranslationsRepository::class.java.classLoader, arrayOf(TranslationsRepository::class.java)) { _, _, _ ->
            androidx.lifecycle.MutableLiveData(model.AdInfoSource())
        } as TranslationsRepository)
        // Runs the main-looper tasks queued during construction; cameraProviderLiveData is read
        // with !! below and must already hold its provider.
        shadowOf(Looper.getMainLooper()).idle()

        // The screen's analysis path: camera frame -> ML Kit input image -> scanner -> view model.
        val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_PDF417, Barcode.FORMAT_CODE_128).build()
        )
        val analysis = ImageAnalysis.Builder().build()
        // The executor runs the analyzer inline on the thread that delivers the frame.
        analysis.setAnalyzer({ it.run() }) { image ->
            scanner.process(InputImage.fromMediaImage(image.image!!, image.imageInfo.rotationDegrees))
                .addOnSuccessListener { barcodes -> barcodes.forEach { viewModel.onBarcodeScanned(it, true, 0L) } }
                .addOnCompleteListener { image.close() }
        }
        val provider = viewModel.cameraProviderLiveData.value!!
        provider.bindToLifecycle(null, androidx.camera.core.CameraSelector.Builder().build(), analysis)
        // The same code is supplied twice; the single entry expected in sent means the repeat must
        // not cause a second post.
        ProcessCameraProvider.supplyImage(qrImage("BADGE-4711"))
        ProcessCameraProvider.supplyImage(qrImage("BADGE-4711"))
        SignedIn.settleUntil { viewModel.scanResult.value != null }

        assertEquals(listOf("3/7/BADGE-4711"), sent)
        // scanResult is a pair: first the scan id, second a list whose items carry the thing id.
        val result = viewModel.scanResult.value!!
        assertEquals("scan-9", result.first)
        assertEquals(42L, result.second[0].thingId)
        // The provider's bindings persist across tests, so they are dropped here, as is the
        // database.
        provider.unbindAll()
        db.close()
    }

    private fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }
}
