package app.chat

import android.view.View
import android.widget.TextView
import backend.Backend
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.click
import testing.SignedInTest
import testing.Screens.rows
import testing.SignedIn.settle
import testing.Screens.texts
import testing.Screens.top
import testing.SignedIn

/** The chat jobs from the app's start: the conversations with their unread counts, a chat's messages and sending one. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : SignedInTest() {
    private lateinit var main: MainFragmentActivity
    private lateinit var bo: Backend.Account

    @Before fun setUp() {
        bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg")
        main = SignedIn.main(backend)
        bo.containers.addAll(backend.account("ann@example.org").containers)
    }

    private fun openChatList(): ChatListFragment {
        main.openChatList()
        SignedIn.settleUntil { rows(top(main).requireView()).isNotEmpty() }
        return top(main) as ChatListFragment
    }

    @Test fun chatListShowsConversationsWithUnreadCounts() {
        backend.meetings.addMessage(bo.id, backend.account("ann@example.org").id, "Hello Ann")
        backend.meetings.addMessage(bo.id, backend.account("ann@example.org").id, "Are you there?")
        val shown = texts(openChatList().view)
        assertTrue(shown.containsAll(listOf("Bo Berg", "Are you there?", "2")))
    }

    @Test fun chatShowsMessagesAndSendsOne() {
        val ann = backend.account("ann@example.org")
        backend.meetings.addMessage(bo.id, ann.id, "Hello Ann")
        click(rows(openChatList().requireView())[0])
        val chat = top(main) as ChatFragment
        assertTrue(texts(chat.view).containsAll(listOf("Bo Berg", "Hello Ann")))
        chat.requireView().findViewById<TextView>(R.id.inputMessageEt)!!.text = "Hi Bo"
        click(chat.requireView().findViewById<View>(R.id.sendButton))
        SignedIn.settleUntil { backend.meetings.chats.values.single().size > 1 }
        assertEquals("Hi Bo", backend.meetings.chats.values.single().last()["message"])
        assertTrue(texts(chat.view).contains("Hi Bo"))
    }

    @Test fun chatAnswersAContactRequest() {
        val ann = backend.account("ann@example.org")
        bo.answers[ann.id] = "yes"
        for ((button, answer) in listOf(R.id.button_handshake to "yes", R.id.button_skip to "no")) {
            main.openChatById(bo.id.toInt(), false); settle()
            click(top(main).requireView().findViewById<View>(button))
            SignedIn.settleUntil { ann.answers[bo.id] != null }
            assertEquals(answer, ann.answers[bo.id])
            ann.answers.clear(); main.handleBackPressed(); settle()
        }
    }
}
