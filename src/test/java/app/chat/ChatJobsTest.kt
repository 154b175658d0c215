/*
 * Drives the chat screens of the signed-in main activity against the test backend. setUp creates a
 * second account and a chat-enabled event, and then joins both accounts to it. Each test seeds
 * messages or answers in the backend and opens the list or a chat through the activity. It waits
 * with settleUntil for the asynchronous screens, then checks both the visible texts and what the
 * backend recorded. Because main is lazy, the activity starts on first use, after setUp and the
 * test's own seeding are already in the backend.
 */
package app.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.home.MainTabsFragment
import app.thing.detail.ThingMainFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import testing.Screens.find
import testing.SignedInTest
import testing.Screens.rows
import testing.SignedIn.settle
import testing.Screens.texts
import testing.Screens.top
import testing.SignedIn

/** The chat jobs from the app's start (an event with chat): the conversations with their unread counts and search, a chat opened from the list or a profile, its messages, sending one, a contact request answered. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : SignedInTest() {
    /**
     * Lazy, so signing in happens only once setUp has created the signing-in account in its join
     * loop; an eager start would sign in before that account exists.
     */
    private val main by lazy { SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity }
    private lateinit var bo: Backend.Account
    private lateinit var expo: Backend.Event

    @Before fun setUp() {
        bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg")
        // The can_chat permission is what turns chat on for the event;
        // withoutChatTheProfileChatButtonKeepsToTheProfile clears it again.
        expo = backend.addEvent("Expo").apply { permissions += "can_chat" }
        // Both accounts join the same event, so each can find the other in its chats.
        for (who in listOf(backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee"), bo)) backend.join(who, expo)
    }

    /**
     * Returns only after the list has at least one row, so callers can index rows()[0] without
     * racing the load. The cast fails if anything but the chat list is on top.
     */
    private fun openChatList(): ChatListFragment {
        main.openChatList()
        SignedIn.settleUntil { rows(top(main).requireView()).isNotEmpty() }
        return top(main) as ChatListFragment
    }

    /**
     * Two unread messages from the second account are seeded, so the row should show its name, the
     * latest message as preview, and the count 2.
     */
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
        // single() requires exactly one conversation. The seeded message created it, and the sent
        // text must land in the same one, taking its size from 1 to 2.
        SignedIn.settleUntil { backend.meetings.chats.values.single().size > 1 }
        assertEquals("Hi Bo", backend.meetings.chats.values.single().last()["message"])
        assertTrue(texts(chat.view).contains("Hi Bo"))
    }

    @Test fun chatAnswersAContactRequest() {
        val ann = backend.account("ann@example.org")
        bo.answers[ann.id] = "yes"
        // Each pass presses one button and expects its answer, first handshake to yes, then skip
        // to no. The other account's yes, set just above, is the request being answered.
        for ((button, answer) in listOf(R.id.button_handshake to "yes", R.id.button_skip to "no")) {
            main.openChatById(bo.id.toInt(), false); settle()
            click(top(main).requireView().findViewById<View>(button))
            SignedIn.settleUntil { ann.answers[bo.id] != null }
            assertEquals(answer, ann.answers[bo.id])
            // Clearing the recorded answers and going back resets the state. This way the second
            // pass starts where the first did, and its settleUntil cannot pass on the first pass's
            // answer.
            ann.answers.clear(); main.handleBackPressed(); settle()
        }
    }

    @Test fun chatListSearchShowsOnlyMatchingConversations() {
        val ann = backend.account("ann@example.org")
        backend.meetings.addMessage(bo.id, ann.id, "Hello Ann")
        backend.meetings.addMessage(backend.addAccount("cy@example.org", "pw", "Cy", "Cole").id, ann.id, "Hi from Cy")
        // Unlike the other tests, this does not call openChatList. The search field lives in the
        // tabs fragment's toolbar, so the chat tab is reached through its pager.
        val tabs = top(main) as MainTabsFragment
        val pager = tabs.requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        // A container update from the start rebuilds the pager on its first page; the chat tab is pressed again then.
        SignedIn.settleUntil {
            // Page 1 of the pager is the chat tab; the click is repeated on every poll until the
            // pager stays there.
            if (pager.currentItem != 1) click(tabs.requireView().findViewById<View>(R.id.toolbarChatsFl))
            settle()
            pager.currentItem == 1 && texts(tabs.currentFragment!!.view).containsAll(listOf("Bo Berg", "Cy Cole"))
        }
        // Col matches only the third account's surname, so exactly one of the two conversations
        // should survive the filter.
        tabs.requireView().findViewById<EditText>(R.id.globalSearch)!!.text.append("Col")
        // Waits for the non-matching row to disappear, since the matching one was already visible
        // before typing.
        SignedIn.settleUntil { "Bo Berg" !in texts(tabs.currentFragment!!.view) }
        val shown = texts(tabs.currentFragment!!.view)
        assertTrue("Cy Cole" in shown && "Bo Berg" !in shown)
    }

    @Test fun profileChatButtonOpensTheChatWithThatPerson() {
        // openUser shows the profile, and its btnMessage button leads to the chat with that
        // account.
        main.openUser(bo.id); settle()
        click(top(main).requireView().findViewById<View>(R.id.btnMessage))
        val chat = top(main) as ChatFragment
        SignedIn.settleUntil { "Bo Berg" in texts(chat.view) }
        chat.requireView().findViewById<TextView>(R.id.inputMessageEt)!!.text = "Hi Bo"
        click(chat.requireView().findViewById<View>(R.id.sendButton))
        SignedIn.settleUntil { "Hi Bo" in texts(chat.view) }
        // No message was seeded here, so the sent one is in the only conversation, which the send
        // itself created.
        assertEquals("Hi Bo", backend.meetings.chats.values.single().last()["message"])
    }

    @Test fun withoutChatTheProfileChatButtonKeepsToTheProfile() {
        // Clearing the permissions removes can_chat, so the event no longer allows chat.
        expo.permissions.clear()
        main.openUser(bo.id); settle()
        val profile = top(main)
        click(profile.requireView().findViewById<View>(R.id.btnMessage))
        // The identity check tells a newly shown profile screen from the one pressed. Without
        // chat, the button still moves on, but to another ThingMainFragment rather than a
        // ChatFragment.
        assertTrue(top(main) is ThingMainFragment && top(main) !== profile)
    }

    @Test fun openingAChatClearsItsUnreadCount() {
        backend.meetings.addMessage(bo.id, backend.account("ann@example.org").id, "Hello Ann")
        // One seeded message, so the list shows an unread count of 1 before the chat is opened.
        val list = openChatList()
        assertTrue("1" in texts(list.view))
        // The first RecyclerView in the list's view tree holds the rows. Its children are laid out
        // after the adapter fills, hence the wait before taking child 0.
        val shownRows = find(list.requireView()) { it is RecyclerView } as RecyclerView
        SignedIn.settleUntil { shownRows.childCount > 0 }
        click(shownRows.getChildAt(0))
        assertTrue(top(main) is ChatFragment)
        // Going back returns to the same list fragment, whose count must clear once it reloads.
        main.handleBackPressed()
        SignedIn.settleUntil { "1" !in texts(list.view) }
        assertTrue("1" !in texts(list.view))
    }
}
