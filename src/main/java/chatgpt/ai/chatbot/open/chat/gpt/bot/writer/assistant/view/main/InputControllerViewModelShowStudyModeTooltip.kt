package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/**
 * Подсказка о режиме обучения показывается, если есть переключатель моделей,
 * режим ещё не использовался и среди моделей есть режим обучения.
 */
internal class InputControllerViewModelShowStudyModeTooltip {
    operator fun invoke(
        config: InputControllerConfiguration,
        isStudyModeUsed: Boolean,
        recentModels: List<LockableSuperChatMode>,
    ): Boolean {
        val hasStudyMode =
            recentModels.any { it.mode == SuperchatMode.STUDY_MODE }

        // All three must hold. A switcher and an unused study mode still give false if STUDY_MODE
        // is absent, so an empty list always gives false.
        return config.hasModelSwitcher && !isStudyModeUsed && hasStudyMode
    }
}
