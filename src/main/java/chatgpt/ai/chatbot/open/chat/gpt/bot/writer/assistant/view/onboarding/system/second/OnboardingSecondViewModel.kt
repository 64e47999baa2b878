package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.second

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The second onboarding page: [events] tells the page to play its animation once it is shown. */
class OnboardingSecondViewModel : ViewModel() {
    val events: Flow<Unit> = flowOf(Unit)
}
