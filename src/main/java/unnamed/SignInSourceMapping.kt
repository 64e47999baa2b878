package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.signin.SignInSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

/** The analytics source for a sign-in opened from this navigation source. */
fun SignInSourceArg.toSignInSource(): SignInSource = SignInSource.valueOf(name)
