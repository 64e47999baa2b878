package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/**
 * The superchat mode switcher as the chat input and the app's start use it (SuperchatSwitcherRepository): the modes
 * remote config offers, the selection checked against the user's plan, and what the study mode does next.
 * SuperchatSwitcherRepository names it ThemeRepository, a name unnamed.ThemeRepository (the feature promo) also holds.
 */
interface SuperchatSwitcher {
    fun getAvailableModes(): Set<SuperchatMode>

    suspend fun setupSelectedMode(isPremium: Boolean)

    suspend fun getStudyModeNextStep(isFirstUserMessage: Boolean): StudyModeNextStep

    suspend fun setModeSelected(mode: SuperchatMode, source: SwitcherSource): Boolean

    sealed interface StudyModeNextStep {
        data class NavigateToResultFromFirstUserMessage(val isFirstUserMessage: Boolean) : StudyModeNextStep

        object FreeUserWithFirstFreeRequestAvailable : StudyModeNextStep

        object NextRequest : StudyModeNextStep
    }
}

/** Reports a change of the superchat mode and the screen it was made on. */
interface ModeSwitcherAnalytics {
    fun logModeChanged(mode: SuperchatMode, source: SwitcherSource)
}
