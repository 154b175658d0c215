/*
 * Reads and presses a Compose sheet through its semantics tree, without a Compose test rule. The
 * constructor installs a global callback that collects every ViewRootForTest made afterwards.
 * shown and press lay out each root that is still attached and walk its nodes depth first, parent
 * before children. waitFor advances the main looper by 50 ms per round while polling, so frames
 * keep coming.
 */
package testing

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A Compose filter sheet, read and pressed through its semantics (as a Compose test rule does): made before the sheet opens, it sees each Compose root created after. */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
class ComposeSheet {
    private val roots = ArrayList<ViewRootForTest>()

    init {
        // Replaces any earlier callback, so only the newest ComposeSheet collects new roots.
        // Detached roots stay in the list, but nodes skips them.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    /**
     * measureAndLayoutForTest brings each root's semantics up to date before its tree is read.
     */
    private fun nodes() = roots.filter { it.view.isAttachedToWindow }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    /**
     * Only a node's first text counts, and nodes with none give null, which shown drops.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text

    /** The texts the sheet shows. */
    fun shown() = nodes().mapNotNull(::text)

    /**
     * Takes the first node whose text equals the label exactly. With no such node it fails with a
     * message listing what is shown; config[OnClick] throws if that node has no click action.
     */
    fun press(label: String) = checkNotNull(nodes().firstOrNull { text(it) == label }) { "$label not in ${shown()}" }.config[SemanticsActions.OnClick].action!!()

    /** Waits with frames running (the sheet's recompositions and value pages come on frames). */
    fun waitFor(check: () -> Boolean) = SignedIn.settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); check() }
}
