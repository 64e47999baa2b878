package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** The one decision MathSolverDeeplinkRouterViewModel sends its router for the math-solver deep link. */
sealed interface MathSolverDeeplinkRouterAction {
    /** The feature is not offered: the router closes. */
    data object Close : MathSolverDeeplinkRouterAction

    /** Nothing stands before the solver: the camera opens (after its permission). */
    data object CameraWithoutContent : MathSolverDeeplinkRouterAction

    /** The solver's intro shows first; [isLocked]: locked for free users. */
    data class OpenPromo(val isLocked: Boolean) : MathSolverDeeplinkRouterAction

    /** Locked for a free user: the paywall banner of [from] opens. */
    data class Banner(val from: BannerFromUi) : MathSolverDeeplinkRouterAction
}
