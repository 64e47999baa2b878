package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup

/**
 * The superchat modes remote config offers (its model list), each with whether a free user finds it locked and its
 * group. A model the switcher has no mode for is left out. The list carries no suggestions flag: every mode allows
 * the suggestions.
 */
val FirebaseRemoteConfigSource.modeFlags: List<LockableSuperChatMode>
    get() = getItemList().toModeFlags()

/** [FirebaseRemoteConfigSource.modeFlags] of a model list read before (the chat input's, InputControllerViewModel). */
fun List<ChatModel>.toModeFlags(): List<LockableSuperChatMode> = mapNotNull { model ->
        val name = model.modelName?.replace('.', '_')?.replace('-', '_')
        val mode = SuperchatMode.entries.firstOrNull { it.value == name || it.toGptModel().modelName == model.modelName }
            ?: return@mapNotNull null
        val group = when (model.mode) {
            "thinking" -> SuperchatOptionGroup.Thinking
            "research" -> SuperchatOptionGroup.Research
            else -> SuperchatOptionGroup.Instant
        }
        LockableSuperChatMode(mode, model.isFree != true, group, false, true)
    }.distinctBy { it.mode }

/** The modes as the chat screen reads them to know whether a mode allows the suggestions. */
class SuperchatModeSettings(private val firebaseSource: FirebaseRemoteConfigSource) {
    fun availableModes(): List<LockableSuperChatMode> = firebaseSource.modeFlags
}

val SuperchatSwitcherRepository.modeSettings: SuperchatModeSettings
    get() = SuperchatModeSettings(firebaseSource)

/**
 * A mode that answers as a general chat, with the plan's tools and the suggestions; the deep search and the study
 * mode ask with their own settings.
 */
fun SuperchatMode.isGeneralChat(): Boolean = this != SuperchatMode.DEEP_SEARCH && this != SuperchatMode.STUDY_MODE

/** The selected superchat mode, stored by SuperchatModeLocalDataSource under its name; null before one is chosen. */
val Preferences.selectedMode: SuperchatMode?
    get() = this[stringPreferencesKey("KEY_SELECTED_SUPERCHAT_MODE_MODEL")]?.let { name -> SuperchatMode.entries.firstOrNull { it.name == name } }

/** Whether the study mode's promo was already shown, which the first study question opens otherwise. */
val Preferences.firstLaunchBeforeShot: Boolean
    get() = this[FirstLaunchLocalDatasource.studyModePromoShownKey] ?: false
