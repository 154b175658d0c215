/*
 * Hosts ProfileDialogFragment as a child in this layout's container and passes it this fragment's
 * own arguments, so the match profile fills the screen.
 */
package swipe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.swipe.ProfileDialogFragment
import events.grip.lbr1036.R

/**
 * Full-screen match profile: the user (BUNDLE_USER) matched in a community (BUNDLE_COMMUNITY),
 * shown by the match dialog's content embedded in this screen, with its message and meeting
 * request.
 */
class CommunityProfileListFragment : Fragment(R.layout.fragment_community_profiles) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, because after a restore the child fragment manager brings back
        // the child itself and a second replace would build a new one.
        if (savedInstanceState == null) {
            // Added into a container, the dialog fragment shows its content in place, not as a dialog.
            childFragmentManager.beginTransaction()
                .replace(R.id.communityProfileContainer, ProfileDialogFragment().apply { arguments = this@CommunityProfileListFragment.arguments })
                .commit()
        }
    }
}
