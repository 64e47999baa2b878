/*
 * Asks the chat interactor for the math solver's next step, and sends one matching event. When no
 * step is returned, it logs and sends nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import unnamed.NextStepResult.Locked as BannerNextStep
import unnamed.NextStepResult.None as ChatNextStep
import unnamed.Logger
import unnamed.MathCameraRequest
import unnamed.MathTarget
import unnamed.NavigateToMathCamera
import unnamed.NavigateToTarget
import unnamed.NextStepResult.Show as NextStepValue
import unnamed.ShowBanner

/**
 * Запуск Math Solver. Если следующий шаг недоступен, это логируется и навигации нет.
 */
class MathSolverNavigator(
    private val viewModel: DiscoverViewModel,
    private val screenFrom: ScreenFrom,
) {

    suspend operator fun invoke() {
        val nextStep = viewModel.chatInteractor.getBotNextStepIfAvailable(
            isPremium = viewModel.isLimitReached,
            featureType = BotFeatureKey.MATH_SOLVER,
        ) ?: run {
            // A null result stops the flow, and no event or request is stored.
            Logger.tree.log()
            return
        }

        // Each result is mapped to an event first, so there is a single send at the end.
        val event = when (nextStep) {
            BannerNextStep -> ShowBanner(BannerFromUi.BOT)
            // The source screen is passed as its enum name string.
            ChatNextStep -> NavigateToMathCamera(screenFrom.name)
            is NextStepValue -> {
                // The request saves the isPaid flag and the source screen before the event is
                // sent, so they are already set when it arrives.
                viewModel.mathCameraRequest = MathCameraRequest(nextStep.isPaid, screenFrom)
                NavigateToTarget(MathTarget, nextStep.isPaid)
            }
        }
        viewModel.eventChannel.send(event)
    }
}
