/*
 * Hosts the program's filter sheet in a ComposeView that it builds as its own view. The sheet's
 * selected extension comes from the fragment arguments. Applying sets a fragment result on the
 * parent fragment manager and then closes the screen; dismissing only closes it. Closing goes
 * through MainFragmentActivity's back handling.
 */
package eventfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.filters.EventProgramFiltersBottomSheetDialog
import at.intros.api.commons.NetworkUtils
import com.zenredor.ui.main.MainFragmentActivity
import session.BaseFragment

/**
 * The event program's filter screen, opened by MainFragmentActivity.openEventFilter: it shows the
 * filter sheet for the extension the program is prefiltered by. Applying tells the program to
 * reload with the filters (EVENT_PROGRAM_FRAGMENT_FILTERS_REQUEST_KEY); applying or dismissing
 * closes the screen.
 */
class EventFilterFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing extension id means no prefilter.
        val extensionId = arguments?.get("EVENT_PROGRAM_FILTER_FRAGMENT_EXTENSION_ID") as Int?
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The result bundle carries only a true flag, so a listener on the request key
                // learns that filters were applied, not which ones.
                EventProgramFiltersBottomSheetDialog(
                    selectedIndex = extensionId,
                    onDismiss = { close() },
                    onApplyFilters = {
                        parentFragmentManager.setFragmentResult(
                            "EVENT_PROGRAM_FRAGMENT_FILTERS_REQUEST_KEY",
                            bundleOf("EVENT_PROGRAM_FRAGMENT_FILTERS_BUNDLE_KEY" to true)
                        )
                        close()
                    },
                    isNetworkAvailable = { NetworkUtils.isNetworkAvailable(context) },
                )
            }
        }
    }

    /**
     * When the host is not a MainFragmentActivity, the safe cast yields null and the screen stays
     * open.
     */
    private fun close() {
        (activity as? MainFragmentActivity)?.handleBackPressed()
    }
}
