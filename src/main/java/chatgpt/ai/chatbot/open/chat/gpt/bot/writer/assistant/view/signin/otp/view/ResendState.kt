package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view

/** What the resend-code button shows: available, or the seconds left before a new code can be asked for. */
sealed interface ResendState

object ResendIdleState : ResendState

data class ResendCountdownState(val seconds: Int) : ResendState
