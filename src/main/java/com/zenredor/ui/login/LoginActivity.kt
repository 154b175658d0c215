package com.zenredor.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zenredor.App
import com.zenredor.ui.launcher.LoginTypeResolver.LoginType
import com.zenredor.ui.login.regular.LoginFragmentDirections
import com.zenredor.ui.main.MainFragmentActivity
import app.ui.binding.LoginActivityBinding
import events.grip.lbr1036.R
import app.ui.LiveDataUtilsKt
import app.ui.StringUtilsKt
import app.ui.TypefaceUtilsKt
import app.ui.applyStatusBarColor
import app.ui.hideKeyboard
import app.ui.navigateIfPossible

/**
 * Entry point of the login flow for the application.
 *
 * This activity hosts the login navigation graph and acts as the coordinator
 * between authentication results and post-login navigation logic.
 *
 * Responsibilities:
 * - Host the `login_navigation` navigation graph.
 * - Set the start destination based on the determined [LoginType].
 * - React to login state changes (loading / idle).
 * - Handle:
 *   - successful login → navigate to [MainFragmentActivity]
 *   - event picker result → continue to main app if login succeeded
 * - Display login messages.
 *
 * Architecture:
 * - ViewModel is resolved via `viewModels()`.
 * - Navigation is handled via Navigation Component (`NavHostFragment`).
 * - ViewBinding is used for view access (no XML findViewById).
 *
 * Important:
 * - This activity does NOT handle login logic itself.
 * - UI reacts only to state emitted by the ViewModel.
 */
class LoginActivity : LoginActivityBase() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var binder: LoginActivityBinding

    /**
     * Creates the activity content view.
     *
     * This method:
     * - Inflates the layout using ViewBinding.
     * - Applies status bar color based on container configuration.
     *
     * @return Root view of the activity layout.
     */
    override fun createContentView(): View {
        // The binding must exist before onContentReady, which reads binder.navHostFragment and
        // binder.textMessage.
        binder = LoginActivityBinding.inflate(layoutInflater)

        // Reads the current value only, without observing; if no container has been loaded yet
        // this is null and the default color from parseColorOrDefault applies.
        val statusBarColor = viewModel.containerLiveData.value
            ?.containerConfig
            ?.themeNavBgColor

        window.applyStatusBarColor(StringUtilsKt.parseColorOrDefault(statusBarColor))

        return binder.root
    }

    /**
     * Called after content view is ready.
     *
     * Responsibilities:
     * - Initialize navigation graph depending on [LoginType].
     * - Setup UI listeners (e.g. hide keyboard on tap).
     * - Observe login flow state:
     *   - loading state → show/hide progress UI
     *   - account state → navigate to main screen
     *   - system messages
     */
    override fun onContentReady() {
        setupNavigation()

        binder.navHostFragment.setOnClickListener(this::hideKeyboardOnClick)

        val tfRegular = App.instance.latoRegular
        TypefaceUtilsKt.applyTypeface(tfRegular, binder.textMessage)

        // A null state is ignored by handleLoginState, so the progress overlay keeps whatever it
        // last showed.
        viewModel.ssoLoadingStatus.observe(this) { state ->
            this.handleLoginState(state)
        }

        // Observed once, so a later emission cannot start MainFragmentActivity a second time.
        LiveDataUtilsKt.observeOnce(viewModel.accountState, this) {
            this.navigateToMain()
        }

        // Only the first message is shown; its second element is opened as a URL after the message
        // hides.
        LiveDataUtilsKt.observeOnce(viewModel.badgeState, this) { message ->
            @Suppress("UNCHECKED_CAST")
            this.showLoginMessage(message as Pair<String, String>)
        }
    }

    /**
     * Called when activity is created.
     *
     * - Listens for the event picker result.
     * - Sets up navigation component graph.
     * - Navigates to the event picker when requested by the starting intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the graph is set so a result delivered by the event picker is not
        // missed.
        supportFragmentManager.setFragmentResultListener(
            "event-picker",
            this
        ) { requestKey, bundle ->
            this.onEventPickerResult(requestKey, bundle)
        }

        val lbWithActivityResult = intent.getBooleanExtra("start-event-picker", false)
        // The graph is set here and again in setupNavigation; the later call replaces it with one
        // whose start destination depends on the login type.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.login_navigation)

        // Only when the launching intent asks for it; otherwise the graph's start destination is
        // shown.
        if (lbWithActivityResult)
            navController.navigateIfPossible(LoginFragmentDirections.Companion.actionToEventPickerFragment())
    }

    /**
     * Handles result from EventPicker screen.
     *
     * If login was successful → start main activity.
     */
    private fun onEventPickerResult(requestKey: String, bundle: Bundle)
    {
        // A missing key counts as a failed login, leaving the user on the login flow.
        val successfulLogin = bundle.getBoolean("successful-login", false)

        if (successfulLogin)
        {
            // The original extras are forwarded so MainFragmentActivity sees what launched the
            // login flow; CLEAR_TASK with NEW_TASK drops this activity's task so back cannot
            // return to login.
            val intent = Intent(this, MainFragmentActivity::class.java)
                .putExtras(this.intent)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }

            this.startActivity(intent)

            finish()
        }
    }

    /**
     * Hides keyboard when user taps on navigation host container.
     */
    private fun hideKeyboardOnClick(v: View)
        = binder.root.hideKeyboard()

    /**
     * Handles login loading state.
     * - LOADING → show progress overlay
     * - IDLE → hide progress overlay
     */
    private fun handleLoginState(state: LoginViewModel.LoadingState?) {
        // A null state returns early instead of toggling the overlay.
        when(state ?: return) {
            LoginViewModel.LoadingState.IDLE -> this.hideProgress()
            LoginViewModel.LoadingState.LOADING -> this.showProgress()
        }
    }

    /**
     * Navigates to main activity after successful login.
     *
     * Also clears backstack so user cannot return to login screen.
     */
    private fun navigateToMain() {
        val intent = Intent(this, MainFragmentActivity::class.java)
            .putExtras(this.intent)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }

        this.startActivity(intent)

        finish()
    }

    /**
     * Displays a login-related system message for a short time,
     * then opens the URL that comes with it.
     */
    private fun showLoginMessage(message: Pair<String, String>) {
        binder.textMessage.text = message.first

        // Built before the delay so the callback only launches the already-built intent.
        val customTabsIntent = CustomTabsIntent.Builder().build()

        // Five seconds, i.e. 5 * 1000 = 5000 ms; lifecycleScope cancels the wait if the activity
        // is destroyed, so the link then never opens.
        binder.messageView.showTemporarily(
            scope = lifecycleScope,
            delayMillis = 5 * 1000,
            onFinished = { this.openMessageLink(customTabsIntent, message) }
        )
    }

    /**
     * Opens the URL from the login message.
     */
    private fun openMessageLink(customTabsIntent: CustomTabsIntent, message: Pair<String, String>)
        = customTabsIntent.launchUrl(this, Uri.parse(message.second))

    /**
     * Sets up navigation graph based on determined [LoginType].
     *
     * Possible outcomes:
     * - SSO, SSO_PASS, REGULAR → graph starts at the login screen
     * - UNKNOWN → activity result is cancelled and the activity finishes
     */
    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.findNavController()

        val navGraph = navController.navInflater.inflate(R.navigation.login_navigation)

        // The when is exhaustive over LoginType, so adding a new type requires a branch here.
        when (viewModel.defaultProperties) {
            LoginType.SSO, LoginType.SSO_PASS, LoginType.REGULAR -> {
                navGraph.setStartDestination(R.id.loginFragment)
                navController.graph = navGraph
            }
            LoginType.UNKNOWN -> {
                // UNKNOWN leaves no graph set up; finishing with RESULT_CANCELED tells the caller
                // that login did not start.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
