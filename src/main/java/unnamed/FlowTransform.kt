/*
 * Forwards each upstream value to another flow collector after reshaping or filtering it, by one
 * of many branches chosen by mapIndex. mapIndex is fixed at construction, so one instance applies
 * the same branch to every value. Most branches cast the value, then map it, read a preferences
 * key or drop it. A value of the wrong type fails at the cast unless that branch uses a nullable
 * cast or an `is` check.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentPrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.AppUpgradeKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.IContentDataInteractor.ContentUpdateState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.SuggestionsDisplayMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.SeeAllItems
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that applies one of several flow mappings or filters, chosen by [mapIndex],
 * and forwards the result to [downstream].
 */
class FlowTransform(
    val downstream: FlowCollector<Any?>,
    val mapIndex: Int,
) : FlowCollector<Any?> {

    // The extra argument is ignored.
    constructor(downstream: FlowCollector<Any?>, extra: Any?, mapIndex: Int) : this(downstream, mapIndex)

    /**
     * The casts to generic List types check only that the value is a List, so elements of the
     * wrong type fail later, inside the mapping.
     */
    override suspend fun emit(value: Any?) {
        when (mapIndex) {
            0 -> downstream.emit(AiDetectorMappers.toUiState(value as AiDetectorState))
            // Acts as a filter: true is forwarded and false is dropped, and a null value fails at
            // the cast.
            1 -> if (value as Boolean) downstream.emit(value)
            2 -> downstream.emit(SeeAllItems.extractItems(value as DiscoverLayout).isEmpty())
            3 -> downstream.emit(SeeAllItems.extractItems(value as DiscoverLayout).map { it.id })
            4 -> downstream.emit((value as ContentUpdateState) == ContentUpdateState.LOADED)
            5 -> if (value as Boolean) downstream.emit(value)
            // Only the first FeatureListSource in the layout counts, so the result is true when
            // there is none or when its feature list is empty.
            6 -> downstream.emit(
                ((value as DiscoverLayout).layout.items.filterIsInstance<FeatureListSource>()
                    .firstOrNull()?.features ?: emptyList()).isEmpty()
            )
            // A missing key gives 0f.
            7 -> downstream.emit((value as Preferences)[AppUpgradeKeys.versionKey] ?: 0f)
            // Because this uses `is` and not a cast, values of any other type are dropped and
            // nothing throws.
            8 -> if (value is AsyncViewHolder) downstream.emit(value)
            // Entries without a chat are skipped. The title falls back to the meta title, then to
            // "", and updatedAt falls back through the remote time and the meta time to the
            // last-opened time.
            9 -> downstream.emit(
                (value as List<ChatWithMeta>).mapNotNull { meta ->
                    meta.chat?.let { entry ->
                        ChatItem(
                            id = entry.id,
                            chatId = entry.id,
                            chatTitle = entry.chatTitle ?: meta.title.orEmpty(),
                            type = EntityMappers.toChatType(entry.chatType),
                            isPinned = entry.isPinned,
                            updatedAt = entry.remoteChatUpdatedAt ?: meta.updatedAt ?: entry.lastTimeOpened
                        )
                    }
                }
            )
            // A null list emits nothing, but an empty list emits an empty list.
            10, 11 -> (value as List<FollowUpQuestionDb>?)?.map {
                FollowUpQuestion(
                    text = it.questionText,
                    id = it.id,
                    wasShown = it.wasShown
                )
            }?.let { downstream.emit(it) }
            12 -> downstream.emit((value as ChatSettingsState).isEnabled)
            13 -> downstream.emit((value as ChatSettingsState).isChecked)
            // A null value gives false.
            14 -> downstream.emit((value as SuggestionsUi?)?.mode == SuggestionsDisplayMode.Compact)
            15 -> downstream.emit((value as ChatWithPrompts?)?.let { EntityMappers.toChatModel(it) })
            // Items for which toChatModel returns null are left out.
            16, 17 -> downstream.emit((value as List<ChatWithPrompts>).mapNotNull { EntityMappers.toChatModel(it) })
            18 -> downstream.emit((value as List<ChatWithPrompts>).mapNotNull { EntityMappers.toChatModel(it) })
            19 -> downstream.emit((value as DiscoverConfig?)?.getFirstChatTitle())
            // Only an exact "zh" is rewritten, so "zh-TW" passes unchanged and null stays null.
            20 -> downstream.emit((value as String?)?.let {
                when (it) {
                    "zh" -> "zh-Hans"
                    else -> it
                }
            })
            21 -> downstream.emit((value as Preferences)[ContentPrefsKeys.LANG_CONTENT_KEY])
            // A missing key gives an empty set, while branches 21 and 23 emit null in that case.
            22 -> downstream.emit((value as Preferences)[ContentPrefsKeys.OPENED_SUGGESTS_KEY] ?: emptySet<String>())
            23 -> downstream.emit((value as Preferences)[ContentPrefsKeys.SUGGESTION_COLLECTION_ID_KEY])
            24 -> downstream.emit(ViewState2(value as Boolean, uiText = TextId(R.string.anon_auth_plate_title)))
            25 -> downstream.emit((value as PurchaseResult) is VisibleHeight)
            // A null record gives "", and a record with no title takes the title from
            // SourceMapper.toTitles.
            26 -> downstream.emit((value as ChatRecord?)?.let { it.title ?: SourceMapper.toTitles(it).title } ?: "")
            27 -> downstream.emit(ProPlateWithVisibilityState(value as ProPlateState))
            28 -> downstream.emit(
                (value as SpeechRecognitionState).let { state ->
                    when (val recognition = state.result) {
                        is RecognizedSpeech -> {
                            // The text is wrapped only when speech was recognized and recognition
                            // is still in progress. A finished result gives ImageSourceNone.
                            if (state.isRecognitionInProgress) ImageSourceWrapper(recognition.text)
                            else ImageSourceNone
                        }
                        else -> ImageSourceNone
                    }
                }
            )
            else -> downstream.emit((value as Preferences)[CreditsKeys.CREDITS_KEY] ?: -1)
        }
    }
}
