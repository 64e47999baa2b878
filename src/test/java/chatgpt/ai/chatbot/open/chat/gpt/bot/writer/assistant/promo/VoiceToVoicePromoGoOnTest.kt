package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.promo

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import org.junit.Assert.assertEquals
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionToPromoVoiceToVoice

/** An entry that does not lock the feature: the promo's close button leads on to the voice chat itself. */
@RunWith(RobolectricTestRunner::class)
class VoiceToVoicePromoGoOnTest {
    @Test
    fun anUnlockedPromoLeadsOnToTheVoiceChat() {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Under load the splash may wait a while (remote config, billing) before it leaves for the main screen.
        settleUntil { activity.navController.currentDestination?.id != R.id.splash }
        Screen.settle(activity)

        activity.navController.navigate(ActionToPromoVoiceToVoice(false))
        Screen.settle(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val promo = host.childFragmentManager.primaryNavigationFragment as VoiceToVoicePromoFragment
        promo.requireView().findViewById<View>(R.id.close).performClick()
        Screen.settle(activity)

        // The voice chat opens over the promo (on a first voice chat it then asks for a voice over itself).
        val stack = activity.navController.currentBackStack.value.map { it.destination.id }
        assertEquals(R.id.voiceChatFragment, stack[stack.indexOf(R.id.voiceToVoicePromoFragment) + 1])
    }
}
