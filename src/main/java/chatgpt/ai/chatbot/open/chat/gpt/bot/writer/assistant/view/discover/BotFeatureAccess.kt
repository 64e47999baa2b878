package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import unnamed.NextStepResult

/** A pro model: one locked for a free user. */
fun BotFeature.ChatBot.isPro(): Boolean = lockedForFreeUser

/** An intro's next step is enabled (locked for a free user) by its isPaid. */
val NextStepResult.Show.enabled: Boolean get() = isPaid
