package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

/**
 * The sign-in container's back state: [step] is the destination back returns to from the first
 * sign-in screen (0: leave the container), [pendingRoute] a route to open instead (none in this version).
 */
class SignInContainerUiState(@JvmField val step: Int, @JvmField val pendingRoute: String?)
