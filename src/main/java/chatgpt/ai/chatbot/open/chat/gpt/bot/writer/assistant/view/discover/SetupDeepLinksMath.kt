package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom

/**
 * Handles the math deep link: saves the MATH_SOLVER feature if it exists and navigates to the
 * math solver.
 */
internal suspend fun DiscoverViewModel.setupDeepLinksMath() {
    // A missing MATH_SOLVER feature skips only the save. Navigation and the state reset still run
    // either way.
    val feature = chatInteractor.getBotFeature(BotFeatureKey.MATH_SOLVER)
    if (feature != null) {
        chatInteractor.saveBotFeature(feature)
    }
    navigateToMathSolver(ScreenFrom.MATH_DEEPLINK)
    (deepLinkHandler as GeniusDeepLinkRepository).resetState()
}
