/*
 * Maps a chat's type to the lock, if any, that should block it, by sending it to one of four lock
 * checks and turning that check's boolean into a LockType. Image-style types go through the
 * text-to-image check with logo and tattoo flags. Bots go through the per-chat bot check, and web
 * search types through the web search check. Music, photo and doc master go through the shared
 * feature check, keyed by a BotFeature class. isForced is handed to every check as its premium or
 * forced flag, and a null result means the chat is usable.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase

class CheckChatLockedUseCase(
    private val botsUseCase: CheckChatBotLockedUseCase,
    private val websearchUseCase: CheckWebSearchLockedUseCase,
    private val textToImageUseCase: CheckTextToImageLockedUseCase,
    private val featureLockUseCase: CheckFeatureLockedUseCase
) {
    suspend fun checkChatLocked(chatId: Long, chatType: ChatType, isForced: Boolean): LockType? {
        return when (chatType) {
            // Example: a locked LOGO chat yields LockType.Logo, while a locked TEXT_TO_IMAGE chat
            // matches neither flag and yields LockType.ChatBot.
            ChatType.TEXT_TO_IMAGE, ChatType.LOGO, ChatType.TATTOO -> {
                val isLogo = chatType == ChatType.LOGO
                val isTattoo = chatType == ChatType.TATTOO
                val isChatBotLocked = textToImageUseCase(
                    isUserPremium = isForced,
                    isLogoFlow = isLogo,
                    isTattooFlow = isTattoo
                )

                if (isChatBotLocked) {
                    when {
                        isLogo -> LockType.Logo
                        isTattoo -> LockType.Tattoo
                        else -> LockType.ChatBot
                    }
                } else {
                    null
                }
            }

            ChatType.BOT -> {
                // Only this branch uses chatId, so the lock result can differ from one bot chat to
                // another.
                val isLocked = botsUseCase(chatId = chatId, isUserPremium = isForced)
                if (isLocked) LockType.ChatBot else null
            }

            ChatType.WEB_SEARCH, ChatType.WEB_OWL -> {
                // WEB_OWL passes useFeatureChecker as true and WEB_SEARCH passes false, yet both
                // report a lock as LockType.WebSearch.
                val isLogo = chatType == ChatType.WEB_OWL
                val isLocked = websearchUseCase.isWebSearchLocked(isPremium = isForced, useFeatureChecker = isLogo)
                if (isLocked) LockType.WebSearch else null
            }

            // Music, photo and doc master all report a lock as LockType.ChatBot; they differ only
            // in which BotFeature class is looked up.
            ChatType.MUSIC -> {
                val isMusicGenLocked = featureLockUseCase.isFeatureLocked(
                    feature = BotFeature.MusicGeneration::class.java,
                    isForced = isForced
                )
                if (isMusicGenLocked) LockType.ChatBot else null
            }

            ChatType.PHOTO -> {
                val isMusicGenLocked = featureLockUseCase.isFeatureLocked(
                    feature = BotFeature.AiVision::class.java,
                    isForced = isForced
                )
                if (isMusicGenLocked) LockType.ChatBot else null
            }

            ChatType.DOC_MASTER -> {
                val isMusicGenLocked = featureLockUseCase.isFeatureLocked(
                    feature = BotFeature.DocMaster::class.java,
                    isForced = isForced
                )
                if (isMusicGenLocked) LockType.ChatBot else null
            }

            // Remaining chat types are never locked
            else -> {
                null
            }
        }
    }
}
