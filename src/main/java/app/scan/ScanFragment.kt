/*
 * Scans barcodes with CameraX and ML Kit and shows each result as a notification row over the
 * camera preview. The setup order matters: onCreate reads the arguments, and onViewCreated styles
 * the title, wires the clicks and observers, then waits for the camera provider, whose every
 * emission requests camera permission. A grant binds a preview and an analysis use case, and
 * analysis frames flow through processImage into handleBarcodes, which draws the scaled box and
 * forwards each barcode to the ViewModel. ViewModel LiveData then drives the notification rows,
 * and pinching the preview zooms the bound camera.
 */
package app.scan

import android.Manifest
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import at.intros.api.models.SessionScanResponseStrings
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import app.ui.binding.FragmentBarcodeBinding
import app.ui.binding.ItemBarcodeNotificationBinding
import util.safeLet
import app.ui.applyTypeface
import app.ui.openAppSettings
import app.ui.parseColorOrDefault
import app.ui.RangeUtilsKt.scaleRect
import app.ui.ViewColors.setBackgroundColors
import app.ui.setImageTints
import app.ui.showToast
import app.ui.vibrate2
import app.image.AspectRatios
import app.image.AvatarSize
import app.image.ImageLoader
import model.AdInfoSource
import app.container.ChatTheme

class ScanFragment : HiltBaseFragment(){
    private lateinit var binding: FragmentBarcodeBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private var scaleDetector: ScaleGestureDetector? = null
    private var cameraSelector: CameraSelector? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var preview: Preview? = null
    private var analysis: ImageAnalysis? = null
    /**
     * Ratio of preview view width to analysis frame width, rewritten for every frame in
     * processImage and read in handleBarcodes to map boxes into preview coordinates.
     */
    private var scaleFactorX: Float = 1f
    private var scaleFactorY: Float = 1f
    /**
     * When true (the default), this is a badge scan: the session title bar is hidden and the
     * toolbar shows badgeScanTitle.
     */
    private var showSessionsScanTitle: Boolean = true
    private var barcodeTitle: String = ""
    /**
     * Bundle.getLong yields 0 for an absent key, so this is non-null whenever arguments exist.
     */
    private var scanSessionId: Long? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> handleCameraPermissionResult(isGranted) }

    private val viewModel: ScanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read; they are kept across recreation. If they are missing, the fields keep their
        // defaults: badge scan, empty title and no session id.
        val args = arguments ?: return
        args.readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is lateinit and only valid from here on, so every helper that touches it must
        // run after onCreateView.
        binding = FragmentBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupTitle relies on showSessionsScanTitle and barcodeTitle, which onCreate has already
        // read.
        binding
            .setupTitle()
            .setupClickListeners()
        setupObservers()
        setupCamera()
    }

    /**
     * Each call inflates a new row and adds it on top of the existing rows. The row is tagged with
     * publicUserId. A swipe simply removes the row, while a tap opens the profile only for
     * responseType 0 with a non-null user id, after marking the scan as viewed.
     */
    private fun showScanResult(scanId: String, publicUserId: Long?, responseTitle: String?, responseType: Int) {
        val notification = ItemBarcodeNotificationBinding.inflate(layoutInflater)
        notification.root.tag = publicUserId
        NotificationViewHolder(notification, responseTitle, responseType, viewModel.user.value, object : SwipeListener {
            override fun onSwipe(action: String) {
                binding.barcodeNotificationLayout.removeView(notification.root)
            }

            override fun onTap(position: Int) {
                if (responseType == 0) {
                    publicUserId?.let {
                        viewModel.markScanViewed(scanId)
                        (activity as? MainFragmentActivity)?.openUserProfile(it, true, false)
                    }
                }
                binding.barcodeNotificationLayout.removeView(notification.root)
            }
        }).setupTouchListener()
        binding.barcodeNotificationLayout.addView(notification.root)
    }

    /**
     * Only QR, PDF417 and Code 128 are decoded. Any earlier analysis use case is unbound first, so
     * repeated permission grants do not stack analyzers.
     */
    private fun startImageAnalysis() {
        val barcodeOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_PDF417, Barcode.FORMAT_CODE_128)
                .build()
        val scanner = BarcodeScanning.getClient(barcodeOptions)

        analysis?.let { cameraProvider?.unbind(it) }

        analysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(getAspectRatio())
            .setTargetRotation(binding.previewView.display.rotation)
            .build()

        // Each frame is closed in processImage's complete listener, and CameraX delivers the next
        // frame only after that close.
        analysis?.setAnalyzer(Executors.newSingleThreadExecutor()) { image ->
                processImage(scanner, image)
            }
        bindCameraUseCase(analysis!!)
    }

    private fun startPreview() {
        preview?.let { cameraProvider?.unbind(it) }

        preview = Preview.Builder()
            .setTargetAspectRatio(getAspectRatio())
            .setTargetRotation(binding.previewView.display.rotation)
            .build()
        preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        bindCameraUseCase(preview!!)
    }

    /**
     * bindToLifecycle ties the use case to the view lifecycle. Each successful bind rebuilds the
     * zoom detector for the returned camera. The touch listener is reassigned on every call and
     * forwards to whichever detector is current, returning true so it consumes the touch.
     */
    private fun bindCameraUseCase(useCase: UseCase) {
        // A failed bind leaves the camera unset; zoom is then not set up
        val camera = try {
            cameraProvider?.bindToLifecycle(
                viewLifecycleOwner, cameraSelector!!, useCase)
        } catch (e: Throwable) {
            null
        }
        safeLet(camera, context) { boundCamera, ctx -> boundCamera.setupZoom(ctx) }
        binding.previewView.setOnTouchListener { view, event ->
            view.performClick()
            scaleDetector?.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    /**
     * If the zoom state has no value yet, this returns early, and any earlier detector stays in
     * place.
     */
    private fun Camera.setupZoom(context: Context) {
        val zoomState = cameraInfo.zoomState.value ?: return
        zoomState.zoomRatio
        val scaleGestureListener = ZoomGestureListener(this)
        scaleDetector = ScaleGestureDetector(context, scaleGestureListener)
    }

    /**
     * The selector is built before the provider arrives, so bindCameraUseCase can rely on it being
     * set.
     */
    private fun setupCamera() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        viewModel.cameraProviderLiveData.observe(viewLifecycleOwner) { provider ->
            cameraProvider = provider
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * On a grant, the preview is bound before the analysis. On a denial, a false rationale flag
     * after the request means the prompt will not be shown again, so app settings are opened; in
     * both denial cases a toast is shown and the back stack is popped.
     */
    private fun handleCameraPermissionResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            if (cameraProvider != null) startPreview()
            if (cameraProvider != null) startImageAnalysis()
        } else {
            activity?.let {
                val neverAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                if (neverAskAgain) it.openAppSettings()
                it.showToast("Camera permission is needed for this option")
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    private fun Bundle.readArguments() {
        showSessionsScanTitle = getBoolean("ARGS_IS_BADGE_SCAN", true)
        barcodeTitle = getString("ARGS_BARCODE_TITLE").orEmpty()
        scanSessionId = getLong("ARGS_SESSION_SCAN_ID")
    }

    /**
     * If the preview view has no display yet, the metrics stay at zero and 0 by 0 is passed to
     * nearestRatioIndex.
     */
    private fun getAspectRatio(): Int {
        val metrics = DisplayMetrics()
        val display = binding.previewView.display
        display?.getRealMetrics(metrics)
        return AspectRatios.nearestRatioIndex(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Every colour goes through parseColorOrDefault, so a null config still reaches that helper
     * rather than skipping the styling.
     */
    private fun FragmentBarcodeBinding.setPreview(config: ChatTheme?) = apply {
        root.setBackgroundColor(config?.themeNavBgColor.parseColorOrDefault())
        sessionTitleContainer.setBackgroundColor(config?.themeNavBgColor.parseColorOrDefault())
        setBackgroundColors(config?.themePrimaryColor.parseColorOrDefault(), toolbar, toolbarBackArrowContainer)
        setImageTints(config?.themeNavTextIconColor.parseColorOrDefault(), toolbarBackArrow, questionIcon, sessionTitleIcon)
        toolbarTitle.setTextColor(config?.themeNavTextIconColor.parseColorOrDefault())
        sessionTitle.setTextColor(config?.themeNavTextIconColor.parseColorOrDefault())
    }

    /**
     * The Boolean selects success handling, with vibration and the success icon, or the failure
     * icon. All rows are cleared first, so only this result is visible, and after the delay every
     * row is removed, including any added in the meantime.
     */
    private fun Pair<Boolean, SessionScanResponseStrings>.showResultState(): FragmentBarcodeBinding = binding.apply {
        if(this@showResultState.first)
            context?.vibrate2()
        barcodeNotificationLayout.removeAllViews()
        val notification = ItemBarcodeNotificationBinding.inflate(layoutInflater).apply {
            ImageLoader.INSTANCE.loadResource(itemNotificationIv, if(this@showResultState.first) R.drawable.ic_session_scan_success else R.drawable.ic_session_scan_failure, AvatarSize.MediumIcon, null)
            applyTypeface(App.instance.latoBold, itemNotificationTv)
            applyTypeface(App.instance.latoRegular, itemNotificationPressTv)
            arrowIcon.isVisible = false
            itemNotificationTv.text = this@showResultState.second.title
            TextViewUtils.setTextOrHide(itemNotificationPressTv, this@showResultState.second.description)
        }
        barcodeNotificationLayout.addView(notification.root)
        // The session scan result is shown for three seconds
        lifecycleScope.launch {
            delay(3000)
            viewModel.resetSessionScanResult()
            barcodeNotificationLayout.removeAllViews()
        }
    }

    /**
     * Help opens only when the host activity is a MainFragmentActivity, passing the current user's
     * name.
     */
    private fun showHelp() =
        context?.let { context ->
            val activity = activity
            if (activity is MainFragmentActivity)
                activity.openUrl(viewModel.user.value?.name, "Scan Help")
        }

    /**
     * Example: a preview of 1080 by 1920 over a frame of 480 by 640 gives factors of 2.25 and 3.0.
     */
    private fun processImage(scanner: BarcodeScanner, image: ImageProxy) {
        scaleFactorX = binding.previewView.width / image.width.toFloat()
        scaleFactorY = binding.previewView.height / image.height.toFloat()

        val scanImage = InputImage.fromMediaImage(image.image!!, image.imageInfo.rotationDegrees)
        // The frame is closed on complete rather than on success, so it is released whether
        // detection succeeds or fails.
        scanner.process(scanImage)
            .addOnSuccessListener { scans ->
                handleBarcodes(scans)
            }
            .addOnCompleteListener { image.close() }
    }

    /**
     * Every barcode in a frame is sent to the ViewModel. Each barcode with bounds overwrites the
     * drawn box, so the last one wins, and an empty frame clears the box with an empty RectF.
     */
    private fun handleBarcodes(barcodes: List<Barcode>) {
        if (barcodes.isNotEmpty()) {
            barcodes.forEach { barcode ->
                barcode.boundingBox?.let { scaleRect(it, scaleFactorX, scaleFactorY) }
                    ?.also { rect -> binding.barcodeBoxView.setRect(rect) }
                viewModel.onBarcodeScanned(barcode, showSessionsScanTitle, scanSessionId)
            }
        } else {
            binding.barcodeBoxView.setRect(RectF())
        }
    }

    private fun FragmentBarcodeBinding.setupClickListeners(): FragmentBarcodeBinding = apply {
        toolbarBackArrowContainer.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        questionIcon.setOnClickListener { showHelp() }
    }

    /**
     * scanResult carries a scan id and a list, of which only the first element's thingId and name
     * are shown. Error and state rows pass "-1" and -1L with a non-zero type, so tapping them only
     * dismisses them; error messages use type 2 when non-blank and 1 otherwise.
     */
    private fun setupObservers(): ScanViewModel = viewModel.apply {
        containerLiveData.observe(viewLifecycleOwner) { binding.setPreview(it?.containerConfig) }
        user.observe(viewLifecycleOwner) { setTitleText(it) }
        scanResult.observe(viewLifecycleOwner) {
            showScanResult(it.first, it.second[0].thingId, it.second[0].name, 0)
        }
        errorMessage.observe(viewLifecycleOwner) {
            showScanResult("-1", -1L, it, if (!it.isNullOrBlank()) 2 else 1)
        }
        scanState.observe(viewLifecycleOwner) { showScanResult("-1", -1L, it, 4) }
        sessionScanResult.observe(viewLifecycleOwner) { it.showResultState() }
    }

    private fun FragmentBarcodeBinding.setupTitle(): FragmentBarcodeBinding = apply {
        applyTypeface(App.instance.latoBold, toolbarTitle, sessionTitle)
        sessionTitleContainer.isVisible = !showSessionsScanTitle
        sessionTitle.text = barcodeTitle
    }

    /**
     * The toolbar text is picked from the user info: badgeScanTitle for badge scans, otherwise
     * sessionScanTitle.
     */
    private fun setTitleText(info: AdInfoSource): FragmentBarcodeBinding = binding.apply {
        toolbarTitle.text = if (showSessionsScanTitle) info.badgeScanTitle else info.sessionScanTitle
    }

    /**
     * Each onScale multiplies the current zoom ratio by the gesture's scale factor; for example, a
     * ratio of 2.0 and a factor of 1.1 request 2.2.
     */
    private class ZoomGestureListener(private val camera: Camera) :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val zoomState = camera.cameraInfo.zoomState.value
            if (zoomState != null) {
                val currentZoomRatio = zoomState.zoomRatio
                camera.cameraControl.setZoomRatio(currentZoomRatio * detector.scaleFactor)
            }
            // Returning true makes the detector measure the next scale factor from this event, so
            // the factors compound.
            return true
        }
    }

    companion object
}
