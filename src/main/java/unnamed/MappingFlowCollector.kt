/*
 * Turns each value from an upstream flow into a derived value and passes it to the wrapped
 * downstream collector, with the transformation picked by the case index fixed at construction.
 * Most cases read one key from a DataStore Preferences snapshot and supply a default when the key
 * is absent. The others map holder, config, purchase, speech, image-editing or favorites values
 * into flags, ids or UI state. Every case casts the incoming value to the type it expects, so
 * pairing an index with a flow of another type throws ClassCastException. Any index outside 0–28
 * falls through to the final referrer-key branch.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpscalePremiumState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.IContentDataInteractor.ContentUpdateState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collector for several mapped flows: transforms each upstream value
 * according to [caseIndex] and forwards the result to [downstream].
 */
class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Nearly every branch emits exactly once per upstream value. Case 17 emits nothing for
     * UNDEFINED, and case 0 emits only for IndexedValueItem, so downstream may see fewer values
     * than were collected.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val holder = value as IndexedHolder
                // The failure check runs first, so a stored throwable is rethrown to the collector
                // of this flow rather than being forwarded as data.
                if (holder is DataStoreFailure) throw holder.throwable
                if (holder is IndexedValueItem) {
                    // Only the unwrapped payload goes downstream, never the holder itself.
                    downstream.emit(holder.value)
                } else if (holder is DataStoreEmpty || holder is DataStoreUnknown) {
                    // Empty and unknown holders are not expected at this point and are handed to
                    // the shared failure helper with a fixed message instead of being emitted.
                    CoroutineErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    // Any other IndexedHolder subtype reaches this helper.
                    Unreachable.fail()
                }
            }

            1 -> {
                val prefs = value as Preferences
                // A missing counter reads as 0, so the downstream flow never sees null here.
                downstream.emit(prefs[DeepSearchLimitLocalDataSource.LIMIT_COUNTER_KEY] ?: 0)
            }

            2 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[DeepSearchLimitLocalDataSource.POPUP_SHOWN_KEY] ?: false)
            }

            3 -> {
                val prefs = value as Preferences
                // There is no default, so null is emitted while the key is unset.
                downstream.emit(prefs[DiscoverConfigLocalDatasource.currentVersionContentKey])
            }

            4 -> {
                val prefs = value as Preferences
                // An absent set becomes an empty set, which downstream code can test for
                // membership without null checks.
                downstream.emit(prefs[DiscoverConfigLocalDatasource.openedAssistantsKey] ?: emptySet())
            }

            5 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[DiscoverConfigLocalDatasource.openedBotFeaturesKey] ?: emptySet())
            }

            6 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[DiscoverConfigLocalDatasource.openedPromoScreensKey] ?: emptySet())
            }

            7 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[DiscoverConfigLocalDatasource.openedTrendsFeaturesKey] ?: emptySet())
            }

            8 -> {
                // The flag is passed through unchanged, and the title resource is attached every
                // time.
                val isAuthorized = value as Boolean
                downstream.emit(
                    AnonAuthPlateState(isAuthorized, ResourceText(R.string.anon_auth_plate_title)),
                )
            }

            9 -> downstream.emit((value as DiscoverLayoutState).aiPhotoSystemNameContent)

            10 -> {
                val items = (value as DiscoverLayoutState).agentsLayout.items
                // Only the first BotFeatureGroup counts. Items [otherItem, groupA, groupB] yield
                // groupA's feature ids, and a list with no group yields an empty list.
                val features = items.filterIsInstance<BotFeatureGroup>().firstOrNull()?.features ?: emptyList()
                downstream.emit(features.map { feature -> feature.id })
            }

            11 -> {
                val state = value as ContentUpdateState
                // Any state other than LOADED maps to false.
                downstream.emit(state == ContentUpdateState.LOADED)
            }

            12 -> {
                val result = value as PurchaseResult
                // Only the VisibleHeight result maps to true.
                downstream.emit(result is VisibleHeight)
            }

            13 -> {
                val recognitionState = value as SpeechRecognitionState
                val result = recognitionState.result
                // The `is` check also smart-casts result, which lets its text be read below. A
                // RecognizedSpeech result arriving when recognition is not in progress still
                // yields ImageSourceNone.
                val shouldShowField = recognitionState.isRecognitionInProgress && result is RecognizedSpeech
                downstream.emit(
                    if (shouldShowField) {
                        ImageSourceWrapper(result.text)
                    } else {
                        ImageSourceNone
                    },
                )
            }

            14 -> {
                val state = value as EditImageViewState
                // Both conditions are needed: a style with no selected description, or an empty
                // description list, gives false.
                val isEnabled = state.selectedButtonStyle != null &&
                    state.embeddingDescriptions.any(Function1Wrapper::isSelected)
                // Only isGenerateButtonEnabled is replaced, and the other fields of the state are
                // carried over by copy.
                downstream.emit(state.copy(isGenerateButtonEnabled = isEnabled))
            }

            15 -> {
                val items = value as List<FavoriteTypeRecord>
                // Duplicate keys collapse, so records keyed a, a, b produce the set {a, b}.
                downstream.emit(items.map { item -> item.typeKey }.toSet())
            }

            16 -> {
                val prefs = value as Preferences
                // This reads the same key as case 3, so both indices emit identical values.
                downstream.emit(prefs[DiscoverConfigLocalDatasource.currentVersionContentKey])
            }

            17 -> {
                val configState = value as FirebaseLoadConfigState
                // UNDEFINED is dropped. ACTIVATED and FETCHED_AND_ACTIVATED emit true, and every
                // other defined state emits false.
                if (configState != FirebaseLoadConfigState.UNDEFINED) {
                    downstream.emit(
                        configState == FirebaseLoadConfigState.ACTIVATED ||
                        configState == FirebaseLoadConfigState.FETCHED_AND_ACTIVATED,
                    )
                }
            }

            18 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.appActivateCountKey] ?: 0)
            }

            19 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.appLaunchCountKey] ?: 0)
            }

            20 -> {
                val prefs = value as Preferences
                val storedValue = prefs[FirstLaunchLocalDatasource.followUpQuestionStateKey]
                // A missing key, or a stored value that matches no entry, falls back to EXPANDED.
                val state = FollowUpQuestionsState.entries.find { entry -> entry.storedValue == storedValue }
                    ?: FollowUpQuestionsState.EXPANDED
                downstream.emit(state)
            }

            21 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.hintSessionCountKey] ?: 0)
            }

            22 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.getLastOpenedTabKey])
            }

            23 -> {
                val prefs = value as Preferences
                val stored = prefs[FirstLaunchLocalDatasource.upscaleUsedPremiumStateKey]
                // Unlike case 20 there is no fallback, so null is emitted when nothing matches.
                val state = UpscalePremiumState.entries.find { entry -> entry.storedValue == stored }
                downstream.emit(state)
            }

            24 -> {
                val prefs = value as Preferences
                // Comparing with true maps both an absent key and a stored false to false.
                downstream.emit(prefs[FirstLaunchLocalDatasource.deepSearchNotificationPermissionDialogWasShownKey] == true)
            }

            25 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.imageNotificationPermissionDialogWasShownKey] == true)
            }

            26 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.botTooltipShownKey] == true)
            }

            27 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.firstLaunchKey] == true)
            }

            28 -> {
                val prefs = value as Preferences
                downstream.emit(prefs[FirstLaunchLocalDatasource.hintNewChatShownKey] == true)
            }

            else -> {
                val prefs = value as Preferences
                // A missing value reads as false.
                downstream.emit(prefs[FirstLaunchLocalDatasource.referrerLinkWasUsedKey] ?: false)
            }
        }
    }
}
