package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.openChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import java.time.Duration

// The chat input's voice buttons, from the app's start: voice mode opens the voice chat; the microphone listens
// (Robolectric's speech recognizer, handed what the user says as a device reports it) and what was heard lands in
// the input, in the chat tab and on the home screen. One class a test: each starts App.

/** Waits (the main looper's clock going on) until [check] holds. */
private fun settled(check: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); check() }

/** The recognizer hears speech (or a sound) begin. */
private fun speechBegins(): ShadowSpeechRecognizer {
    val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    val state = ReflectionHelpers.callInstanceMethod<Any>(recognizer, "getState")
    ReflectionHelpers.getField<RecognitionListener>(state, "recognitionListener").onBeginningOfSpeech()
    return recognizer
}

/** The user speaks [text]: the recognizer hears speech begin, then reports its words. */
private fun say(text: String): ShadowSpeechRecognizer {
    val recognizer = speechBegins()
    recognizer.triggerOnPartialResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
    return recognizer
}

@RunWith(RobolectricTestRunner::class)
class ChatVoiceModeTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun voiceModeOpensTheVoiceChat() {
        val (activity, chat) = openChat()
        chat.requireView().findViewById<View>(R.id.voice_mode).performClick()
        // the voice chat opens (its voice sheet over it, the first time)
        assertTrue(settled { runCatching { activity.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess })
    }
}

/** A free user's voice mode, where the remote config locks the voice chat: the bot banner, not the voice chat. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceModeLockedTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aFreeUsersLockedVoiceModeOpensTheBanner() {
        val (activity, chat) = openChat()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "voice_chat"))
        chat.requireView().findViewById<View>(R.id.voice_mode).performClick()
        assertTrue(settled { activity.navController.currentDestination?.id == R.id.bannerFbFragment })
        assertEquals(BannerFromUi.BOT, activity.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
        assertFalse(runCatching { activity.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess)
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatVoiceInputTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun whatTheMicrophoneHearsLandsInTheChatInput() {
        val (activity, chat) = openChat()
        val overlay = activity.findViewById<View>(R.id.speechRecognitionOverlay)
        chat.requireView().findViewById<View>(R.id.voice_btn).performClick()
        // listening: the activity's overlay shows, the input's voice panel shows what is heard
        assertTrue(settled { overlay.visibility == View.VISIBLE })
        val recognizer = say("What is fog")
        assertTrue(settled { chat.requireView().findViewById<TextView>(R.id.voice_text_input_view).text.toString() == "What is fog" })
        // the speech ends: the text is in the input, ready to send
        recognizer.triggerOnResults(Bundle())
        val input = chat.requireView().findViewById<EditText>(R.id.new_input_view)
        assertTrue(settled { input.text.toString() == "What is fog" && overlay.visibility == View.GONE })
        assertTrue(settled { chat.requireView().findViewById<View>(R.id.send_btn).visibility == View.VISIBLE })
        // sent and answered
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>() }
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        assertTrue(settled { rows().size == 2 && rows().last().isCompleted && input.text.isEmpty() })
        // the microphone again, hearing nothing (the recognizer gives up): the panel and the input stay empty, nothing is sent
        chat.requireView().findViewById<View>(R.id.voice_btn).performClick()
        assertTrue(settled { overlay.visibility == View.VISIBLE })
        assertEquals("", chat.requireView().findViewById<TextView>(R.id.voice_text_input_view).text.toString())
        speechBegins().triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
        assertTrue(settled { overlay.visibility == View.GONE })
        repeat(20) { settled { Thread.sleep(50); true } }
        assertEquals("", input.text.toString())
        assertEquals(2, rows().size)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeVoiceInputTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun whatTheMicrophoneHearsLandsInTheHomeInput() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val home = activity.tabs.childFragmentManager.primaryNavigationFragment as DiscoverFragment
        val input = home.requireView().findViewById<View>(R.id.user_input_v2_view)
        val overlay = activity.findViewById<View>(R.id.speechRecognitionOverlay)
        input.findViewById<View>(R.id.voice_btn).performClick()
        assertTrue(settled { overlay.visibility == View.VISIBLE })
        say("What is hail")
        assertTrue(settled { input.findViewById<TextView>(R.id.voice_text_input_view).text.toString() == "What is hail" })
        // the voice panel's stop button ends listening, the text heard put in the input
        input.findViewById<View>(R.id.settings_button).performClick()
        assertTrue(settled { overlay.visibility == View.GONE })
        assertEquals("What is hail", input.findViewById<EditText>(R.id.new_input_view).text.toString())
    }
}
