/*
 * Fills its layout from the scan id argument: the id as text, a back button, and an image rendered
 * by ScanViewModel. The background follows the container's root colour and the bitmap arrives
 * through scanResult, both observed with the view lifecycle so they stop with the view.
 */
package profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.container.ContainerEntity
import app.profileedit.ScanViewModel
import app.ui.StringUtilsKt.parseColorOrDefault
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R

/**
 * Shows the user's own QR code (their scan id, from ARGS_SCAN_ID) for others to scan at the event.
 * The code is drawn by ScanViewModel at the width of the screen.
 */
class QrCodeFragment : Fragment(R.layout.fragment_qr_code) {

    // The activity's Hilt factory builds the view model.
    private val viewModel: ScanViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty id, which is still displayed and passed to startScan.
        val scanId = arguments?.getString(ARGS_SCAN_ID).orEmpty()
        val image = view.requireViewById<ImageView>(R.id.qrCodeImage)
        view.requireViewById<TextView>(R.id.qrCodeScanId).text = scanId
        // Back works only when hosted by MainFragmentActivity; in any other host the tap does
        // nothing.
        view.requireViewById<View>(R.id.qrCodeBackButton).setOnClickListener {
            (activity as? MainFragmentActivity)?.handleBackPressed()
        }
        viewModel.container.observe(viewLifecycleOwner) { container: ContainerEntity? ->
            view.setBackgroundColor(parseColorOrDefault(container?.containerConfig?.rootColor))
        }
        viewModel.scanResult.observe(viewLifecycleOwner) { result ->
            image.setImageBitmap(result.bitmap)
        }
        // Two thirds of the screen width with integer division, e.g. 1080 px gives 720 px.
        viewModel.startScan(resources.displayMetrics.widthPixels * 2 / 3, scanId)
    }

    companion object {
        const val ARGS_SCAN_ID = "ARGS_SCAN_ID"
    }
}
