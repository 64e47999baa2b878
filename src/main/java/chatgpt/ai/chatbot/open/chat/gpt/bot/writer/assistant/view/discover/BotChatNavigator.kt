/*
 * Decides what opening a bot does, and sends one event on the view model's event channel per call.
 * The AI Tutor asks the chat interactor for its next step and turns the result into a banner, a
 * plain chat, or a stored BotResult plus a target navigation. For any other bot, the banner is
 * shown only when showBanner is set and the limit is not reached. Otherwise the chat opens with
 * the prompt.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.NextStepResult.Locked as BannerNextStep
import unnamed.BotResult
import unnamed.NextStepResult.None as ChatNextStep
import unnamed.ChatTarget
import unnamed.NavigateToBotChat
import unnamed.NavigateToTarget
import unnamed.NextStepValue
import unnamed.ShowBanner
import unnamed.value

/**
 * Запуск чат-бота.
 *
 * - [ChatBotType.AiTutor]: следующий шаг запрашивается у интерактора чата.
 * - Остальные боты: при [showBanner] и недостигнутом лимите показывается баннер [BannerFromUi.BOT];
 *   иначе сразу навигация в чат.
 */
class BotChatNavigator(
    private val viewModel: DiscoverViewModel,
    private val botType: ChatBotType,
    private val showBanner: Boolean,
    private val prompt: String?,
) {

    suspend operator fun invoke() {
        val eventEmitter = viewModel.eventChannel

        // The AI Tutor branch ignores showBanner and prompt, and returns early so the generic path
        // below never runs for it.
        if (botType == ChatBotType.AiTutor) {
            val nextStep = viewModel.chatInteractor.getAiTutorNextStep(viewModel.isLimitReached)
            when (nextStep) {
                BannerNextStep -> eventEmitter.send(ShowBanner(BannerFromUi.BOT))
                // The prompt is not forwarded here; null is passed even when a prompt was given.
                ChatNextStep -> eventEmitter.send(NavigateToBotChat(botType, null))
                is NextStepValue -> {
                    // botResult is assigned before the event is sent, so it is already set when
                    // NavigateToTarget is delivered.
                    viewModel.botResult = BotResult(nextStep.value)
                    eventEmitter.send(NavigateToTarget(ChatTarget, nextStep.value))
                }
            }
            return
        }

        // Example: showBanner true and isLimitReached false gives the banner. With the limit
        // reached, the chat opens directly.
        if (showBanner && !viewModel.isLimitReached) {
            // The banner event carries neither the bot type nor the prompt, so both are kept on
            // the view model here.
            viewModel.botType = botType
            viewModel.selectedPromptId = prompt
            eventEmitter.send(ShowBanner(BannerFromUi.BOT))
            return
        }

        eventEmitter.send(NavigateToBotChat(botType, prompt))
    }
}
