/*
 * Builds the app's real Koin graph, made of every listed module plus a small module of extra
 * bindings, and drives InputControllerViewModel only through its public members. The tests cover
 * trimming and sending typed text, the attach menu across pause and resume, shared files of
 * refused and accepted types, superchat modes limited by an attachment, and a start in an
 * incognito chat. JUnit makes a new instance for each test, so each test starts its own Koin and
 * view model. `tearDown` closes the database and then stops Koin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.input

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.*
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.CurrentDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import unnamed.AttachFailed
import unnamed.FileError
import unnamed.OpenAttachAction
import unnamed.SendAction
import unnamed.SharedFile
import unnamed.UploadedState

/** The chat input's view model as chatModule makes it: what it hands to the send path, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputControllerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private val koin = run {
        FirebaseApp.initializeApp(context)
        startKoin {
            androidContext(context)
            modules(
                module {
                    // The SupervisorJob keeps one failing child coroutine from cancelling the
                    // others in this shared scope.
                    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
                    // Test WorkManager is initialised inside the single, so the first request for
                    // WorkManager gets the test instance.
                    single { WorkManagerTestInitHelper.initializeTestWorkManager(context); WorkManager.getInstance(context) }
                    single { unnamed.FbBannerRepository(context) }
                    single<unnamed.ChatRepositoryHelper> { unnamed.FirebaseRepository(get(), getOrNull()) }
                    single { unnamed.ConsentInformationHolder(context) }
                },
                startModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule,
                authModule, signInModule, accountModule, referralModule, settingsModule, onboardingModule, discoverModule,
                workersModule, useCaseModule, koinRepositoryModule, interactorModule, memoryModule, historyModule,
                imagesModule, chatModule, musicModule, docsModule, voiceModule,
            )
        }.koin
    }

    /**
     * Property initialisers run in declaration order, so `koin` is already started when this view
     * model is resolved.
     */
    private val viewModel = koin.get<InputControllerViewModel>()

    @After
    fun tearDown() {
        // The database is taken from Koin and closed before `stopKoin`, because after that nothing
        // can be resolved.
        koin.get<GeniusDatabase>().close()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun typedQuestionIsTrimmedAndHandedToTheSendPathWhileBlankInputIsNot() = runBlocking {
        viewModel.inputText.value = "  What is a coroutine?  "
        viewModel.onSendClick()
        // `first()` suspends until an action is handed out. The expected action has the outer
        // spaces trimmed and the Keyboard source.
        assertEquals(SendAction("What is a coroutine?", TextInputSource.Keyboard), viewModel.inputActions.first())

        // The action is consumed so that the blank check below, which waits 100 ms for any action,
        // is not answered by the SendAction already handed out.
        viewModel.consumeInputAction()
        viewModel.inputText.value = " \n "
        viewModel.onSendClick()
        // `" \n "` trims to nothing. No action appears within 100 ms, so `withTimeoutOrNull`
        // returns null.
        assertNull(withTimeoutOrNull(100) { viewModel.inputActions.first() })
    }

    @Test
    fun attachMenuHidesWhileThePausedScreenIsAwayAndComesBackOnResume() {
        // `currentDialog` is kept collected for the whole test, so the `.value` reads below come
        // from a subscribed flow.
        viewModel.viewModelScope.launch { viewModel.currentDialog.collect {} }
        viewModel.onSelectAttachClick(MessageDeliveredEvent.Source.CommonChat)
        idle()
        assertEquals(CurrentDialog.AttachMenu, viewModel.currentDialog.value)

        // Pausing hides the menu, but the view model keeps it: resuming shows AttachMenu again.
        viewModel.pauseScreen()
        idle()
        assertEquals(CurrentDialog.None, viewModel.currentDialog.value)
        viewModel.resumeScreen()
        idle()
        assertEquals(CurrentDialog.AttachMenu, viewModel.currentDialog.value)

        // Choosing an image attachment hands out an OpenAttachAction. `hideAllDialogs` closes the
        // menu without taking that action back.
        viewModel.openFileAttach(FileAttach.Image)
        viewModel.hideAllDialogs()
        idle()
        assertEquals(CurrentDialog.None, viewModel.currentDialog.value)
        assertEquals(OpenAttachAction(FileAttach.Image), runBlocking { viewModel.inputActions.first() })
    }

    @Test
    fun sharedFileOfAnUnsupportedTypeIsRefusedWhileASupportedOneIsAttachedAndCanBeRemoved() = runBlocking {
        val files = koin.get<FileAttachInteractor>()
        // Attachments are read per chat id from the interactor, so the chat id is set before
        // anything is shared.
        viewModel.chatId.value = "chat-1"

        viewModel.onNativeShareFileAttached(SharedFile(Uri.parse("content://downloads/setup.exe")))
        assertEquals(FileError.UNSUPPORTED_FORMAT, viewModel.fileError.value)
        // A refused file still leaves one entry for the chat, in the AttachFailed state.
        assertEquals(listOf(AttachFailed(false)), files.attachments.value["chat-1"]?.map { it.second })

        viewModel.dismissFileError()
        viewModel.onNativeShareFileAttached(SharedFile(Uri.parse("content://downloads/report.pdf")))
        assertNull(viewModel.fileError.value)
        val attached = files.attachments.value["chat-1"].orEmpty().map { it.second }
        // Only the PDF is listed, so the earlier failed entry is no longer under the chat. A
        // leftover AttachFailed would fail the cast.
        assertEquals(listOf("report.pdf"), attached.map { (it as UploadedState).name })
        assertTrue(viewModel.hasNativeShareFile())

        viewModel.removeAttachment(0)
        // Removing the only attachment drops the chat's key altogether, not just its list.
        assertNull(files.attachments.value["chat-1"])
        assertTrue(!viewModel.hasNativeShareFile())
    }

    @Test
    fun anAttachedFileDisablesTheModelSelectorsModesNotAvailableForIt() = runBlocking {
        // The tier flag is set as a remote config default, and idling lets it settle before a new
        // view model is made.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_use_superchat_tier" to "true"))
        idle()
        // A new view model is created after the flag is set, rather than using the `viewModel`
        // field built at construction.
        val input = koin.get<InputControllerViewModel>().apply { chatId.value = "chat-1" }
        // `single` fails if the mode is missing from the list or appears twice.
        suspend fun enabled(mode: SuperchatMode) = input.superchatModesFlow.first().single { it.mode == mode }.isEnabled
        assertTrue(enabled(SuperchatMode.DEEP_SEARCH))

        input.onNativeShareFileAttached(SharedFile(Uri.parse("content://downloads/report.pdf")))
        // With a PDF attached, deep search turns off while Claude stays enabled.
        assertTrue(!enabled(SuperchatMode.DEEP_SEARCH) && enabled(SuperchatMode.CLAUDE))
    }

    @Test
    fun aChatAlreadyIncognitoWhenTheInputIsMadeHidesTheModelSelectorWithoutAnException() {
        // the last chat's incognito flag known at once (a start after an incognito chat): the init's collector hides the selector
        val chats = koin.get<ChatRepository>()
        // The loaded module replaces ChatRepository with a delegate whose last-chat incognito flow
        // emits true at once. Every other call goes to the real repository.
        koin.loadModules(listOf(module {
            single<ChatRepository> { object : ChatRepository by chats { override fun getLastActiveChatIncognitoFlow(chatType: ChatType) = flowOf(true) } }
        }))
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread while the view model is made and the looper idles are
        // collected instead of crashing. The previous handler is restored in `finally`.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val input = try {
            koin.get<InputControllerViewModel>().also { idle() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        input.viewModelScope.launch { input.currentDialog.collect {} }
        idle()
        // The incognito flag from the repository reaches the view model, and no dialog is open.
        assertTrue(input.isIncognito.value)
        assertEquals(CurrentDialog.None, input.currentDialog.value)
    }
}
