package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.openChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import java.io.File
import java.time.Duration

/**
 * The chat tab from the main screen: the main chat (ChatFragment in chat_graph) opens, a question typed in its
 * input and sent is answered by the backend stand-in, and the answer shows in the chat's list; the input's stop button
 * stops the next answer while it streams; a question the backend refused is sent again by a tap on it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aQuestionTypedInTheChatTabIsAnswered() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        val tabs = activity.tabs

        activity.tapTab(MainFragmentTab.CHAT)
        assertEquals(R.id.chatFragment, tabs.navController.currentDestination?.id)
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment

        val answer = "You asked: What is rain?. Here is an answer to it."
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        // The main chat opens once the user is known.
        waitFor { chat.viewModel.currentChatId.value != null }
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        repeat(200) { if (rows() != listOf("What is rain?", answer)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }
        assertEquals(listOf("What is rain?", answer), rows())
        Screen.settle(activity)
        assertTrue(Screen.dump(activity), answer in Screen.dump(activity))

        // While the next answer streams, the input's stop button stops it: the answer keeps what came.
        backend.streamEventPauseMillis = 200
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("And hail?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val stop = chat.requireView().findViewById<View>(R.id.stop_streaming)
        val last = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().last() }
        repeat(200) { if (!(stop.isShown && last().isAnswer && last().text.isNotEmpty())) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } }
        stop.performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); last().isStopped }
        backend.streamEventPauseMillis = 0
        assertTrue(last().isStopped)
        assertTrue(last().text, "You asked: And hail?. Here is an answer to it.".startsWith(last().text))
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); !stop.isShown }
        assertTrue(!stop.isShown)

        // A question the backend refuses shows as not sent; a tap on it sends it again, and it is answered.
        backend.users.values.forEach { it.credits = 0 }
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("And snow?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); last().text == "And snow?" && last().isNotSent }
        assertTrue(last().isNotSent)
        backend.users.values.forEach { it.credits = 5 }
        val list = chat.binding.chat.viewBinding.chatRv
        val notSent = chat.viewModel.messagesUi.value.indexOf(last())
        list.scrollToPosition(notSent)
        Screen.settle(activity)
        list.findViewHolderForAdapterPosition(notSent)!!.itemView.findViewById<View>(R.id.message_container).performClick()
        val snow = "You asked: And snow?. Here is an answer to it."
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); last().text == snow }
        assertEquals(snow, last().text)
    }
}

/** Starts the app again with [share], as another app's share does; returns the chat tab it opens. */
private fun shareIntoTheChatTab(share: Intent): ChatFragment {
    val activity = startAgain(share)
    Screen.settle(activity)
    // the main screen opens past the splash (remote config and store, off the main thread), then the chat tab
    waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); runCatching { activity.tabs.navController.currentDestination?.id == R.id.chatFragment }.getOrDefault(false) }
    assertEquals(R.id.chatFragment, activity.tabs.navController.currentDestination?.id)
    return activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
}

/** A text another app shares into this one opens the chat tab, where it is asked and answered, and the picture shared with it is attached to the input (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class ChatTabShareTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aTextSharedIntoTheAppIsAskedInTheChatTabAndItsPictureAttached() {
        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "fog.png")
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val chat = shareIntoTheChatTab(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "What is fog?")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture)))
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        val asked = listOf("What is fog?", "You asked: What is fog?. Here is an answer to it.")
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rows() == asked }
        assertEquals(asked, rows())
        // the picture shared with it is attached to the input
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); chat.requireView().findViewById<View>(R.id.file_attach_view).isVisible })
    }
}

/** A shared file of a type the chat refuses, with no text: the input shows it as not attached (its error card), and nothing is asked. */
@RunWith(RobolectricTestRunner::class)
class ChatTabRefusedShareTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aSharedFileOfARefusedTypeShowsAsNotAttachedAndNothingIsAsked() {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "setup.exe")
        file.writeBytes(byteArrayOf(0x4d, 0x5a))
        val streams = backend.requests.count { it.endsWith("/chats/stream") }
        val chat = shareIntoTheChatTab(Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        val attached = chat.requireView().findViewById<View>(R.id.file_attach_view)
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); attached.isVisible })
        // the input's card of a file it could not attach: its error icon, no preview
        val card = attached.findViewById<View>(R.id.file_attach_1)
        assertTrue(card.findViewById<View>(R.id.error_icon).isVisible && !card.findViewById<View>(R.id.image_preview).isVisible)
        // the share's empty text is not sent
        assertEquals(emptyList<BaseMessageUi>(), chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>())
        assertEquals(streams, backend.requests.count { it.endsWith("/chats/stream") })
    }
}

private fun ChatFragment.ask(question: String) {
    requireView().findViewById<EditText>(R.id.new_input_view).setText(question)
    requireView().findViewById<View>(R.id.send_btn).performClick()
}

/** The row at [index] of the chat's list, shown. */
private fun ChatFragment.row(index: Int): View {
    val list = binding.chat.viewBinding.chatRv
    list.scrollToPosition(index)
    Screen.settle(requireActivity())
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/** An answer's long-tap sheet in the chat tab: Share opens the share sheet with the chat's link from the backend (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class ChatTabLongTapShareTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun shareFromAnAnswersLongTapSheetGivesTheChatsLink() {
        val chat = openChat().second
        chat.ask("What is rain?")
        val answer = { chat.viewModel.messagesUi.value.indexOfFirst { it is BaseMessageUi && it.isAnswer && it.text.endsWith("answer to it.") } }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); answer() >= 0 }
        chat.row(answer()).findViewById<View>(R.id.chat_bubble).performLongClick()
        Screen.settle(chat.requireActivity())
        val sheets = { chat.parentFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        sheets().last().requireView().findViewById<View>(R.id.share).performClick()
        val link = { runCatching { sheets().last().requireView().findViewById<TextView>(R.id.copyText).text.toString() }.getOrDefault("") }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); link().isNotEmpty() }
        val remoteId = runBlocking { GlobalContext.get().get<ChatsLocalDatasource>().getChatById(chat.viewModel.currentChatId.value!!)!!.remoteId }
        assertTrue(link(), link().endsWith("/my/chats/shared/$remoteId"))
        assertTrue("POST /chat_history/$remoteId/share" in backend.requests)
    }
}

/** The backend out of reach: a question asked in the chat tab is not sent and the user is told; a tap on it, once the backend is back, sends it once (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class ChatTabOfflineTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun offlineTheQuestionIsNotSentTheUserIsToldAndARetrySendsItOnce() {
        val chat = openChat().second
        backend.voiceFront!!.reachable = false
        chat.ask("What is fog?")
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>() }
        // The dialog comes with the send's result, the row's not-sent mark with the database's next read: either may come first.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); ShadowDialog.getLatestDialog()?.isShowing == true && rows().singleOrNull()?.isNotSent == true }
        assertTrue(rows().single().isNotSent)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.dismiss()

        backend.voiceFront!!.reachable = true
        chat.row(0).findViewById<View>(R.id.message_container).performClick()
        val fog = listOf("What is fog?", "You asked: What is fog?. Here is an answer to it.")
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rows().map { it.text } == fog }
        assertEquals(fog, rows().map { it.text })
    }
}
