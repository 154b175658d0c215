/*
 * Turns camera barcodes into backend calls and exposes each answer as LiveData for the scanner
 * screen. The camera provider arrives asynchronously, from the future requested in init.
 * onBarcodeScanned drops repeated codes through sentCodes, reads the user session inside
 * viewModelScope, and then sends either a badge scan or a session scan. The answers land in
 * scanResult, errorMessage, sessionScanResult or scanState. A code leaves sentCodes again only on
 * a network error or a missing session, or when resetSessionScanResult empties the set completely.
 */
package app.scan

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.container.dao.ContainerDao
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.Scan
import at.intros.api.models.SessionScanResponseStrings
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.launch
import model.AdInfoSource

/**
 * The scanner screen's state: the camera provider, and what the backend answers for each scanned
 * badge (mutual badge scan) or session code (session scan).
 */
class ScanViewModel(
    application: Application,
    private val restApi: RestApi,
    private val userRepository: UserRepository,
    containerDao: ContainerDao,
    translationsRepository: TranslationsRepository
) : AndroidViewModel(application) {

    /**
     * Has no value until the provider future requested in init completes.
     */
    private val _cameraProvider = MutableLiveData<ProcessCameraProvider>()
    val cameraProviderLiveData: LiveData<ProcessCameraProvider> get() = _cameraProvider

    val containerLiveData: LiveData<ContainerEntity> = containerDao.observeActive()

    /** The screen's texts. */
    val user: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    /**
     * The first slot holds the first scan's scanId, or the scanned code when that id is null; the
     * second holds every scan returned. Example: code "A" answered with two scans, the first
     * without a scanId, gives ("A", both scans).
     */
    private val _scanResult = MutableLiveData<Pair<String, List<Scan>>>()
    val scanResult: LiveData<Pair<String, List<Scan>>> get() = _scanResult

    /**
     * Null means the badge call succeeded but returned no scans. Otherwise it holds the failure's
     * message.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    private val _scanState = MutableLiveData<String>()
    val scanState: LiveData<String> get() = _scanState

    /**
     * A successful session scan gives true with the thing name and the message. A failure gives
     * false, with the failure message in the first slot and null in the second.
     */
    private val _sessionScanResult = MutableLiveData<Pair<Boolean, SessionScanResponseStrings>>()
    val sessionScanResult: LiveData<Pair<Boolean, SessionScanResponseStrings>> get() = _sessionScanResult

    /** Codes already sent, so the same code in the following frames is not sent again. */
    private val sentCodes = mutableSetOf<String>()
    private val viewedScans = mutableSetOf<String>()

    init {
        val future = ProcessCameraProvider.getInstance(application)
        // The listener runs on the main executor, so the value can be set directly instead of
        // posted.
        future.addListener({ _cameraProvider.value = future.get() }, ContextCompat.getMainExecutor(application))
    }

    fun onBarcodeScanned(barcode: Barcode, isBadge: Boolean, sessionId: Long?) {
        // A barcode with no raw value is ignored.
        val code = barcode.rawValue ?: return
        // add returns false for a code already in the set, so a code seen in ten frames in a row
        // is sent once.
        if (!sentCodes.add(code)) return
        viewModelScope.launch {
            val session = userRepository.getUserSession()
            val containerId = session?.currentContainerId
            val userId = session?.userId
            if (containerId == null || userId == null) {
                // Without a session, container or user, the code is released again, so a later
                // frame can retry once they exist.
                sentCodes.remove(code)
                return@launch
            }
            // A session scan without a sessionId is sent with 0.
            if (isBadge) sendBadgeScan(code, containerId, userId)
            else sendSessionScan(code, containerId, sessionId ?: 0L)
        }
    }

    private suspend fun sendBadgeScan(code: String, containerId: Long, userId: Long) {
        when (val response = restApi.postScanIds(containerId.toString(), userId.toString(), code)) {
            is NetworkResponse.Success -> {
                val scans = response.data.orEmpty()
                // A null or empty list posts null to errorMessage. On success or failure the code
                // stays in sentCodes, so that badge is not sent again until
                // resetSessionScanResult.
                if (scans.isNotEmpty()) _scanResult.postValue(Pair(scans[0].scanId ?: code, scans))
                else _errorMessage.postValue(null)
            }
            is NetworkResponse.Error.Failure -> _errorMessage.postValue(response.message())
            is NetworkResponse.Error.NetworkError -> {
                // Tried again when the code is seen in a later frame.
                sentCodes.remove(code)
                _scanState.postValue(response.message())
            }
        }
    }

    private suspend fun sendSessionScan(code: String, containerId: Long, sessionId: Long) {
        // containerId is passed twice, once as text and once as a number.
        when (val response = restApi.postSessionScanId(containerId.toString(), code, sessionId, containerId)) {
            is NetworkResponse.Success ->
                _sessionScanResult.postValue(Pair(true, SessionScanResponseStrings(response.data?.thingName, response.data?.message)))
            is NetworkResponse.Error.Failure ->
                _sessionScanResult.postValue(Pair(false, SessionScanResponseStrings(response.message(), null)))
            is NetworkResponse.Error.NetworkError -> {
                // As with badges, only a network error releases the code. A failure leaves it
                // blocked until resetSessionScanResult.
                sentCodes.remove(code)
                _scanState.postValue(response.message())
            }
        }
    }

    /** The scan's result was opened; the same scan shown again is not new. */
    fun markScanViewed(scanId: String) {
        viewedScans.add(scanId)
    }

    /** After a session result was shown, the next code (or the same one again) can be sent. */
    fun resetSessionScanResult() {
        // Clears every code, badge codes included, not only the last session code.
        sentCodes.clear()
    }
}
