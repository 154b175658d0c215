/*
 * Builds a Compose screen for the tab and feeds it the view model's theme, texts and network
 * status. The fragment only creates a ComposeView. BelvaVoScreenWrapper turns the LiveData into
 * plain values, BelvaVoScreenContent draws the message and the button, and ConnectionNotice shows
 * the offline or back-online banner above them. A click opens the web version through
 * MainFragmentActivity, and the online state combines the view model's status with a fresh device
 * check.
 */
package belvaVo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.container.ContainerEntity
import app.ui.parseColorOrDefault
import at.intros.api.commons.NetworkUtils
import com.zenredor.App
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import kotlinx.coroutines.delay
import model.AdInfoSource

/**
 * The hosted buyer ("BelvaVo") tab: a Compose screen that tells the user to go on in the web
 * version, with a button that opens it (MainFragmentActivity.openHomeWeb); offline the button is
 * disabled and a no-connection notice shows.
 */
class BelvaVoFragment : InjectableFragment() {

    /**
     * The view model is scoped to this fragment, so the same instance survives configuration
     * changes while the fragment lives.
     */
    private val viewModel: BelvaVoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no context (not attached) no view is made.
        val context = context ?: return null
        return ComposeView(context).apply {
            // The composition is disposed when the lifecycle of the view tree holding it is
            // destroyed, so a rebuilt fragment view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Inside apply, this is the ComposeView, so the network check uses its
                    // context. Outside a MainFragmentActivity, a click does nothing.
                    BelvaVoScreenWrapper(
                        viewModel,
                        { (activity as? MainFragmentActivity)?.openHomeWeb() },
                        { NetworkUtils.isNetworkAvailable(this.context) }
                    )
                }
            }
        }
    }
}

/** Reads the screen's colours and texts from the view model and draws the content. */
@Composable
fun BelvaVoScreenWrapper(viewModel: BelvaVoViewModel, openWebView: () -> Unit, initialNetworkStatus: () -> Boolean) {
    // Both values stay null until their LiveData emits. Until then every colour falls back to
    // parseColorOrDefault's default, and every text is empty.
    val theme = (viewModel.container.observeAsState().value as ContainerEntity?)?.containerConfig
    // initialNetworkStatus runs again on each recomposition. Example: a null status before the
    // first emission with the device online gives connected true, while a true status with the
    // device offline gives false.
    val translations = viewModel.translations.observeAsState().value as AdInfoSource?
    // Connected unless the live status is explicitly false, and the check at composition agrees.
    val connected = viewModel.networkStatus.observeAsState().value != false && initialNetworkStatus()
    // The arguments are positional: primary becomes the background, secondary the title colour and
    // tertiary the subtitle colour, and textColor is used as the disconnected button colour.
    BelvaVoScreenContent(
        connected,
        translations?.noConnectionText.orEmpty(),
        translations?.connectionBackText.orEmpty(),
        parseColorOrDefault(theme?.primaryColor),
        parseColorOrDefault(theme?.secondaryColor),
        parseColorOrDefault(theme?.tertiaryColor),
        parseColorOrDefault(theme?.accentColor),
        parseColorOrDefault(theme?.textColor),
        parseColorOrDefault(theme?.buttonTextColor),
        translations?.mustMeetEmptyStateTitle.orEmpty(),
        translations?.mustMeetEmptyStateSubText.orEmpty(),
        translations?.mustMeetEmptyStateButton.orEmpty(),
        openWebView
    )
}

@Composable
fun BelvaVoScreenContent(
    connected: Boolean,
    noConnectionText: String,
    connectionBackText: String,
    backgroundColor: Int,
    titleColor: Int,
    subtitleColor: Int,
    accentColor: Int,
    disconnectedColor: Int,
    buttonTextColor: Int,
    mustMeetEmptyStateTitle: String,
    mustMeetEmptyStateSubText: String,
    mustMeetEmptyStateButton: String,
    openWebView: () -> Unit,
) {
    // This is null when the app's typeface isn't loaded, and the texts then use the default font
    // family.
    val bold = App.instance.latoBold?.let { FontFamily(it) }
    val regular = App.instance.latoRegular?.let { FontFamily(it) }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The banner sits above the content column and pushes it down while it is visible.
        ConnectionNotice(connected, noConnectionText, connectionBackText)
        Column(
            Modifier.fillMaxSize().background(Color(backgroundColor)).padding(horizontal = 56.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Image(painterResource(R.drawable.ic_hosted_buyer), null, colorFilter = ColorFilter.tint(Color(accentColor)))
            Text(
                mustMeetEmptyStateTitle, Modifier.padding(top = 8.dp),
                style = TextStyle(color = Color(titleColor), fontSize = 20.sp, fontWeight = FontWeight(700), fontFamily = bold, letterSpacing = 0.25.em, textAlign = TextAlign.Center)
            )
            Text(
                mustMeetEmptyStateSubText,
                style = TextStyle(color = Color(subtitleColor), fontSize = 15.sp, fontWeight = FontWeight(400), fontFamily = regular, letterSpacing = 0.25.em, textAlign = TextAlign.Center)
            )
            // With the 8.dp spacing on each side, this puts 24.dp between the subtitle and the
            // button.
            Spacer(Modifier.fillMaxWidth().height(8.dp))
            // The button's colour fades between the accent and the disconnected colour.
            val buttonColor by animateColorAsState(Color(if (connected) accentColor else disconnectedColor), label = "NoConnectionBlockBackgroundColorAnimation")
            // enabled follows connected, and both container colours use the animated colour. A
            // disabled button therefore shows the disconnected colour instead of the theme's
            // disabled tint.
            TextButton(
                onClick = openWebView,
                enabled = connected,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.textButtonColors(containerColor = buttonColor, disabledContainerColor = buttonColor),
                contentPadding = PaddingValues(16.dp, 12.dp)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_external_link), null, Modifier.size(16.dp), colorFilter = ColorFilter.tint(Color(buttonTextColor)))
                    Text(
                        mustMeetEmptyStateButton,
                        style = TextStyle(color = Color(buttonTextColor), fontSize = 13.sp, fontWeight = FontWeight(700), fontFamily = bold, letterSpacing = 0.25.em)
                    )
                }
            }
        }
    }
}

/** Offline: the no-connection text; once back online: the connection-back text for a moment. */
@Composable
private fun ConnectionNotice(connected: Boolean, noConnectionText: String, connectionBackText: String) {
    // Both flags are kept across recompositions. wasOffline records that the device went offline,
    // so the back-online text appears only after a real loss of connection.
    var wasOffline by remember { mutableStateOf(false) }
    var showBack by remember { mutableStateOf(false) }
    // This effect restarts whenever connected changes and cancels the previous run. If the
    // connection drops during the 2000 ms wait, the old run stops with showBack still true. The
    // offline text shows anyway in that case, and the next reconnect runs the whole sequence
    // again.
    LaunchedEffect(connected) {
        if (!connected) {
            wasOffline = true
        } else if (wasOffline) {
            showBack = true
            // The back-online text stays up for 2000 ms, then the banner hides.
            delay(2000)
            showBack = false
            wasOffline = false
        }
    }
    // The banner is visible while offline and for the short moment after reconnecting. On a first
    // composition that is already online, nothing shows.
    AnimatedVisibility(!connected || showBack) {
        // The text and the background both switch on connected, so the banner changes from its
        // offline look to its online look in place.
        Text(
            if (connected) connectionBackText else noConnectionText,
            Modifier.fillMaxWidth().background(if (connected) Color(0xFF2E7D32) else Color(0xFFC62828)).padding(8.dp),
            color = Color.White, textAlign = TextAlign.Center
        )
    }
}
