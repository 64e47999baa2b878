/*
 * Converts chats between their stored form and ChatRecord, in both directions. Enum pairs are
 * converted by constant name with valueOf, so a name missing on the other side throws
 * IllegalArgumentException. The one exception is ChatSource, whose LocalStorage is paired by hand
 * with Local. The botModelNames table is read forward by toBotModelName when a chat is stored, and
 * backward by toChatModel when a stored row is read. toChatModel rebuilds the logo and tattoo data
 * from their Db enums by name in the same way.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatLoadingStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.PhotoCasesTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle

// Chats between their stored form (ChatDb with its ChatMetaDb) and the ChatRecord the data sources hand out. The
// enums of both sides share their constant names; the bot model names are the ones EntityMappers.toChatModel reads.

fun ChatType.toChatTypeDb(): ChatTypeDb = ChatTypeDb.valueOf(name)

/**
 * Throws IllegalArgumentException when the stored type's name has no ChatType constant.
 */
fun ChatTypeDb.toChatType(): ChatType = ChatType.valueOf(name)

/**
 * LocalStorage and Local are named differently, so this pair is mapped by hand; every other source
 * goes through valueOf by name.
 */
fun ChatSource.toChatSourceDb(): ChatSourceDb = if (this == ChatSource.LocalStorage) ChatSourceDb.Local else ChatSourceDb.valueOf(name)

/**
 * The inverse of toChatSourceDb: Local becomes LocalStorage again, and the rest go by name.
 */
fun ChatSourceDb.toChatSource(): ChatSource = if (this == ChatSourceDb.Local) ChatSource.LocalStorage else ChatSource.valueOf(name)

fun ChatLoadingState.toChatLoadingStateDb(): ChatLoadingStateDb = ChatLoadingStateDb.valueOf(name)

fun PhotoCasesType.toPhotoCasesTypeDb(): PhotoCasesTypeDb = PhotoCasesTypeDb.valueOf(name)

/**
 * Only colour and style change type; each is converted to its Db enum by constant name.
 */
fun ChatRequestParams.toLogoData(): LogoData =
    LogoData(specialization, company, LogoDataDb.LogoColorDb.valueOf(color.name), LogoDataDb.LogoStyleDb.valueOf(style.name))

/**
 * Style, placement and colour are each converted to their Db enums by constant name; the
 * description is copied as it is.
 */
fun TattooData.toTattooData(): TattooData2 = TattooData2(
    description, TattooDataDb.TattooStyleDb.valueOf(style.name), TattooDataDb.TattooPlacementDb.valueOf(placement.name),
    TattooDataDb.TattooColorDb.valueOf(color.name),
)

/**
 * Has one name per bot type, and Cms has none, so toBotModelName falls back to the CMS id for it.
 * Names must stay distinct, because the reverse lookup takes the first entry that matches. For
 * example, Gemini3Flash is stored as "gemini_pro" and read back as Gemini3Flash.
 */
private val botModelNames = mapOf(
    ChatBotType.DeepseekR1Fast to "deepseekr1fast", ChatBotType.DeepseekR1Qwen to "deepseekr1qwen",
    ChatBotType.Gemini2Flash to "gemini", ChatBotType.AiTutor to "ai_tutor", ChatBotType.DeepseekR1Basic to "deepseekr1basic",
    ChatBotType.GptO3Mini to "gpto3mini", ChatBotType.DeepseekR1 to "deepseekr1", ChatBotType.DeepseekV3 to "deepseekv3",
    ChatBotType.DeepSearch to "deep_search", ChatBotType.Gpt4 to "gpt4", ChatBotType.Gpt4Omni to "gpt4o",
    ChatBotType.Sonar to "sonar", ChatBotType.Gpt56 to "gpt56", ChatBotType.Deepseek to "deepseek",
    ChatBotType.Gemini3Flash to "gemini_pro", ChatBotType.Gpt5 to "gpt5", ChatBotType.Kimi to "kimi", ChatBotType.Qwen to "qwen",
    ChatBotType.Claude to "claude",
)

/** The model name stored in BotData; a Cms bot stores its CMS model id. */
fun ChatBotType.toBotModelName(cmsModelId: String?): String = botModelNames[this] ?: cmsModelId.orEmpty()

/** A chat row without a ChatDb part maps to null. */
fun ChatWithPrompts.toChatModel(): ChatRecord? {
    val chat = chat ?: return null
    val meta = chatMeta
    // Null when the row has no meta or no bot data, which leaves botType null.
    val botName = meta?.botData?.model
    // "gpt3" and "gpt16" are older names of the Claude bot; a name not listed is a CMS model.
    val botType = when (botName) {
        null -> null
        "gpt3", "gpt16" -> ChatBotType.Claude
        else -> botModelNames.entries.firstOrNull { it.value == botName }?.key ?: ChatBotType.Cms
    }
    // The last argument keeps the stored name only for a Cms bot. For example, a stored "my_model"
    // that is not in the table gives Cms with cmsModelId "my_model".
    return ChatRecord(
        chat.id,
        chat.isFinished,
        chat.chatType.toChatType(),
        chat.createdAt,
        chat.lastTimeOpened,
        chat.isPinned,
        meta?.assistantData?.id,
        meta?.promptData?.id,
        meta?.photoCasesData?.type?.let { PhotoCasesType.valueOf(it.name) },
        meta?.storytellingData?.promptId,
        botType,
        meta?.contentData?.let { ContentData(it.collectionSystemName, it.folderId, it.sectionName) },
        chat.chatTitle,
        chat.remoteChatId,
        chat.remoteChatUpdatedAt,
        chat.chatSource.toChatSource(),
        ChatLoadingState.valueOf(chat.chatLoadingState.name),
        meta?.logoData?.let { ChatRequestParams(it.specialization, it.company, LogoColor.valueOf(it.color.name), LogoStyle.valueOf(it.style.name)) },
        meta?.tattooData?.let {
            // Each tattoo enum comes back from its Db counterpart by constant name, the reverse of
            // toTattooData.
            TattooData(it.description, TattooStyle.valueOf(it.style.name), TattooPlacement.valueOf(it.placement.name), TattooColor.valueOf(it.color.name))
        },
        chat.isIncognitoChat,
        if (botType == ChatBotType.Cms) botName else null,
    )
}
