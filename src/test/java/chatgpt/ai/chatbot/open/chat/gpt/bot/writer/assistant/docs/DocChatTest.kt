/*
 * Drives the doc master flow end to end under Robolectric. pickInDialog syncs the discover config,
 * opens the discover tab, taps the card, and answers the picker's ACTION_GET_CONTENT request with
 * a FileProvider content Uri for a file in the cache dir. Each test then watches the dialog's view
 * model state. FileUploaded with a document id lets Save open DocMasterChatFragment, with the
 * file's name and id as arguments. ErrorState marks the file that is too large, and a stopped
 * server ends in a toast. The success test finally reads ChatRepository to check what was stored.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.docs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.FileProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogState
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.BaseMessageUi

/**
 * The document chat from the discover home: the doc master card opens the document dialog, a picked file is
 * uploaded to the backend stand-in, Continue opens the document's chat with the file, and a question typed there goes
 * with the file, is answered from it, shown and saved in a chat of the document kind. A file over 50 MB is refused before any upload; a failed upload is told and opens no chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocChatTest {
    /**
     * The fixture supplies the context, the Koin graph and the backend server that the offline
     * case stops.
     */
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) { discoverTestModules() }

    /** The doc master card's dialog, with [file] handed back by the picker its file box opens ([offline]: the backend gone by then). */
    private fun pickInDialog(file: File, offline: Boolean = false): Pair<NavHostFragment, DocMasterDialogFragment> {
        // Blocks until the auth state flow has emitted once, so the flow below starts after that
        // first state exists.
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { "Doc master" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Doc master")
        settleUntil { host.navController.currentDestination?.id == R.id.docMasterDialogFragment }
        assertEquals(R.id.docMasterDialogFragment, host.navController.currentDestination?.id)
        // single() fails if the host holds no DocMasterDialogFragment or more than one.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DocMasterDialogFragment>().single()

        // the file the picker hands back, as a content Uri of the app's FileProvider
        val info = app.context.packageManager.getPackageInfo(app.context.packageName, PackageManager.GET_PROVIDERS)
            .providers.single { it.name == FileProvider::class.java.name }
        // Builds the FileProvider from the manifest's own entry, the same authority the Uri handed
        // back below is made for.
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
        // The server is stopped before the file box is clicked, so the upload that follows the
        // picked result finds no backend.
        if (offline) app.server.stop()
        dialog.requireView().findViewById<View>(R.id.fileContainer).performClick()
        // Runs the looper so the click's startActivityForResult is recorded before it is read.
        ShadowLooper.idleMainLooper()
        // Taking the next started-for-result request also consumes it from the shadow's queue.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Delivers RESULT_OK with the file's content Uri, matched to the request by its intent.
        shadowOf(activity).receiveResult(
            request.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app.context, info.authority, file)),
        )
        return host to dialog
    }

    @Test
    fun aPickedDocumentIsUploaded_andItsChatAnswersAQuestion() {
        // The file's second sentence is the one the expected answer quotes back.
        val (host, dialog) = pickInDialog(
            File(app.context.cacheDir, "notes.txt").apply { writeText("Rain falls when clouds cool. Snow is rain that froze.") },
        )
        settleUntil { dialog.viewModel.uiState.value is DocMasterDialogState.FileUploaded }
        val uploaded = dialog.viewModel.uiState.value as DocMasterDialogState.FileUploaded
        // The uploaded state's text is the picked file's name.
        assertEquals("notes.txt", uploaded.text)
        // On failure, the message prints the whole state.
        assertTrue("$uploaded", !uploaded.documentId.isNullOrEmpty())
        assertTrue(dialog.requireView().findViewById<View>(R.id.saveButton).isEnabled)

        dialog.requireView().findViewById<View>(R.id.saveButton).performClick()
        // Navigation makes the shown fragment the host's primary navigation fragment, so this
        // waits for the chat itself, not only the destination.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DocMasterChatFragment }
        assertEquals(R.id.docMasterChatFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry?.arguments!!
        assertEquals("notes.txt", args.getString("fileName"))
        // The chat's fileId argument is the document id from the upload.
        assertEquals(uploaded.documentId, args.getString("fileId"))
        val chat = host.childFragmentManager.primaryNavigationFragment as DocMasterChatFragment
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is snow?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        // the question carried the uploaded file: the backend stand-in answered from it
        val answer = "You asked: What is snow?. Here is an answer to it. From the file: Snow is rain that froze."
        // Keeps only BaseMessageUi rows and drops any other list items.
        val rows = { chat.adapter.currentList.filterIsInstance<BaseMessageUi>().map { it.text } }
        // The list must be exactly the question followed by the answer, in that order.
        settleUntil { rows() == listOf("What is snow?", answer) }
        assertEquals(listOf("What is snow?", answer), rows())
        // saved in the open chat of the document kind, the question with its file
        val chats = app.koin.get<ChatRepository>()
        // The !! fails the test if no chat of the document kind was saved.
        val chatId = runBlocking { chats.getChatHistory(ChatType.DOC_MASTER) }!!
        val saved = runBlocking { chats.getMessages(chatId) }
        assertEquals(listOf("What is snow?", answer), saved.map { it.text })
        // The question, which is the first saved message, carries exactly one attachment with the
        // upload's remote id.
        assertEquals(listOf(uploaded.documentId), saved.first().fileAttachments.map { it.fileRemoteId })
    }

    @Test
    fun aFileOverTheSizeLimitIsRefused_andNothingIsUploaded() {
        // 51 MB (decimal), written as a sparse file
        val big = File(app.context.cacheDir, "scan.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(51_000_000) } }
        val (_, dialog) = pickInDialog(big)
        // The ErrorState is compared by equality, so both the file name and the flag must match.
        settleUntil { dialog.viewModel.uiState.value is DocMasterDialogState.ErrorState }
        assertEquals(DocMasterDialogState.ErrorState("scan.pdf", true), dialog.viewModel.uiState.value)
        // A null uploadJob shows that no upload was ever started.
        assertEquals(null, dialog.viewModel.uploadJob)
        assertEquals("The file is over the size limit", dialog.requireView().findViewById<TextView>(R.id.limitText).text.toString())
        // With the file refused, Save stays disabled.
        assertTrue(!dialog.requireView().findViewById<View>(R.id.saveButton).isEnabled)
    }

    @Test
    fun anUploadThatFailsIsTold_andNoChatOpens() {
        val (host, dialog) = pickInDialog(File(app.context.cacheDir, "notes.txt").apply { writeText("Snow is rain that froze.") }, offline = true)
        // getTextOfLatestToast is null until any toast has been shown.
        settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.context.getString(R.string.screen_doc_master_upload_error), ShadowToast.getTextOfLatestToast())
        // The upload never reached FileUploaded, and the message prints the state if it did.
        assertTrue("${dialog.viewModel.uiState.value}", dialog.viewModel.uiState.value !is DocMasterDialogState.FileUploaded)
        assertTrue(!dialog.requireView().findViewById<View>(R.id.saveButton).isEnabled)
        // The nav controller is still on the dialog, so no chat opened.
        assertEquals(R.id.docMasterDialogFragment, host.navController.currentDestination?.id)
    }
}
