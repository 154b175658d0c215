/*
 * Hosts a Compose screen: onCreateView returns a ComposeView running
 * ScheduleFilterFragmentBottomSheet under MaterialTheme, with its three callbacks wired to back
 * navigation, a fragment result and a network check. Extending BaseFragment gives it Hilt's
 * wrapped context and view-model factory.
 */
package schedulefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.filter2.ScheduleFilterFragmentBottomSheet
import at.intros.api.commons.NetworkUtils
import com.zenredor.ui.main.MainFragmentActivity
import session.BaseFragment

/**
 * The meeting list's filter screen, opened by MainFragmentActivity.openScheduleFilter: the filter
 * sheet over the meeting filters. Applying tells the meeting list to reload
 * (MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY); closing goes back. (The decompiled
 * app.filter2.MeetingFilterFragment is this screen and stays out of the build.)
 */
class ScheduleFilterFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no context (not attached) no view is made.
        val context = context ?: return null
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the ComposeView leaves the window, so it survives being detached and
            // re-attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Inside apply, this.context is the ComposeView's context, read on each check,
                    // so the network test does not go through the fragment's getContext.
                    ScheduleFilterFragmentBottomSheet(
                        onDismiss = { (activity as? MainFragmentActivity)?.handleBackPressed() },
                        onApplyFilters = { publishFilterResult() },
                        isNetworkAvailable = { NetworkUtils.isNetworkAvailable(this.context) }
                    )
                }
            }
        }
    }

    /** Sends the list request key with the flag set; nothing without an activity. */
    private fun publishFilterResult() {
        // FragmentManager keeps only the latest unconsumed result per key, so several applies
        // before the meeting list listens arrive as one.
        activity?.supportFragmentManager?.setFragmentResult(
            "MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY",
            bundleOf("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY" to true)
        )
    }
}
