/*
 * Hosts the onboarding graph and ends the flow. createContentView inflates the binding, and
 * onContentReady hands the graph its start argument. Both listener callbacks lead to
 * finishOnboarding, which marks onboarding as seen in a coroutine and only then finishes.
 */
package com.zenredor.ui.onboarding

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.contacts.OnboardingRepository
import app.ui.binding.ActivityOnboardingFlowBinding
import cpf.OnboardingMetadataListener
import events.grip.lbr1036.R
import kotlinx.coroutines.launch
import onboarding.OnboardingListener
import javax.inject.Inject

/**
 * The onboarding flow that MainFragmentActivity starts while the user's onboarding is not
 * completed: the metadata steps and contact sharing of res/navigation/onboarding_navigation, whose
 * start argument showContactSharing is this activity's ARGS_SHOW_CONTACT_SHARING extra (the profile
 * editor's metadata-only flow sets it false; the main screen's full flow leaves it out). When the flow ends the backend
 * records the onboarding as seen and the activity finishes, back to the main screen.
 */
class OnboardingFlowActivity : InjectableOnboardingActivity(), OnboardingMetadataListener, OnboardingListener {

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    private lateinit var binding: ActivityOnboardingFlowBinding

    override fun createContentView(): View {
        // onContentReady reads this binding, so it must be created here before that runs.
        binding = ActivityOnboardingFlowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onContentReady() {
        val navHost = binding.navHostFragment.getFragment<NavHostFragment>()
        // A missing extra defaults to true, so a start without it shows contact sharing.
        navHost.navController.setGraph(R.navigation.onboarding_navigation,
            bundleOf("showContactSharing" to intent.getBooleanExtra("ARGS_SHOW_CONTACT_SHARING", true)))
    }

    override fun onMetadataCompleted() = finishOnboarding()

    override fun onFinished() = finishOnboarding()

    private fun finishOnboarding() {
        // finish follows the suspending markOnboardingSeen call; the coroutine is tied to the
        // activity's lifecycle and is cancelled with it.
        lifecycleScope.launch {
            onboardingRepository.markOnboardingSeen()
            finish()
        }
    }
}
