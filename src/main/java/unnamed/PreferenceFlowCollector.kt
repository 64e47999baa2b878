/*
 * Adapts one upstream flow into a differently shaped downstream flow, using an integer selector
 * fixed at construction to decide how each emitted value is handled. Most selectors read one key
 * from a DataStore Preferences snapshot, often with a default, and forward the result. Others
 * reduce a state object to a Boolean, regroup a list of superchat modes into titled UI groups, or
 * forward the original value only when a condition holds. Nothing is kept between emissions except
 * the downstream collector and the selector, so each call to emit stands on its own.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.CurrentDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector. The type selector chooses the mapping or filter applied to every
 * value, and upstream values must have the runtime type that the selector's branch expects.
 */
class PreferenceFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val type: Int,
) : FlowCollector<Any?> {

    // The view model is accepted but not kept.
    constructor(collector: FlowCollector<Any?>, model: ViewModel, type: Int) : this(collector, type)

    /**
     * Exactly one branch runs per value. Filtering branches emit nothing when their condition
     * fails, so downstream can see fewer values than upstream. A value of the wrong type makes the
     * cast throw ClassCastException inside emit.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val preferences = value as Preferences
                // A missing counter is reported as 0 rather than null. Selectors 0 and 1 give
                // identical output.
                val count = preferences[ImageLimitLocalDataSource.generationCounterKey] ?: 0
                collector.emit(count)
            }

            1 -> {
                val preferences = value as Preferences
                val count = preferences[ImageLimitLocalDataSource.generationCounterKey] ?: 0
                collector.emit(count)
            }

            2 -> {
                val preferences = value as Preferences
                val count = preferences[ImageLimitLocalDataSource.counterKey] ?: 0
                collector.emit(count)
            }

            3 -> {
                val preferences = value as Preferences
                // No default is applied here, so an absent key is forwarded as null.
                val count = preferences[ImageLimitLocalDataSource.generationCounterIndexShownKey]
                collector.emit(count)
            }

            4 -> {
                val preferences = value as Preferences
                // An absent flag is forwarded as false.
                val shown = preferences[ImageLimitLocalDataSource.limitPopupShownKey] ?: false
                collector.emit(shown)
            }

            5 -> {
                val preferences = value as Preferences
                // No default is applied, so null is forwarded when the key has never been written.
                val remoteFile = preferences[RemoteLimitConfigSource.remoteFileKey]
                collector.emit(remoteFile)
            }

            6 -> {
                val flags = value as Preferences
                // An absent flag yields true, so the value stays true until false is stored.
                // Selectors 7 to 9 follow the same rule for their own keys.
                val showTooltip = flags[InpaintingTooltipKeys.buttonTooltipKey] ?: true
                collector.emit(showTooltip)
            }

            7 -> {
                val flags = value as Preferences
                val showTooltip = flags[InpaintingTooltipKeys.editTooltipKey] ?: true
                collector.emit(showTooltip)
            }

            8 -> {
                val flags = value as Preferences
                val showTooltip = flags[InpaintingTooltipKeys.imageTooltipKey] ?: true
                collector.emit(showTooltip)
            }

            9 -> {
                val flags = value as Preferences
                val showTooltip = flags[InpaintingTooltipKeys.textToImageTooltipKey] ?: true
                collector.emit(showTooltip)
            }

            10 -> {
                // The cast checks only that the value is a List, and element types are not
                // verified at runtime.
                val options = value as List<SuperchatModeOptionUi>
                // distinctBy keeps the first mode seen for each id, so later duplicates are
                // ignored before grouping.
                val groupedOptions = options.distinctBy { it.id }
                    .mapNotNull { mode ->
                        val group = when (mode.modelOption) {
                            // Pro and Flash modes get a null group and are dropped by mapNotNull,
                            // so they never reach the UI groups.
                            SuperchatModelOption.Pro, SuperchatModelOption.Flash -> null
                            SuperchatModelOption.Mini -> {
                                SuperchatOptionGroup.Instant
                            }
                            SuperchatModelOption.Thinking -> {
                                SuperchatOptionGroup.Thinking
                            }
                            SuperchatModelOption.Research -> {
                                SuperchatOptionGroup.Research
                            }
                        } ?: return@mapNotNull null
                        // groupBy preserves the order in which groups first appear. For example,
                        // [Mini a, Thinking b, Mini c, Pro d] becomes Instant [a, c] followed by
                        // Thinking [b].
                        group to mode
                    }
                    .groupBy({ it.first }, { it.second })
                    .map { (group, modes) ->
                        val title = when (group) {
                            SuperchatOptionGroup.Thinking -> {
                                TextResource(R.string.superchat_group_thinking)
                            }
                            SuperchatOptionGroup.Research -> {
                                TextResource(R.string.superchat_group_research)
                            }
                            else -> {
                                TextResource(R.string.superchat_group_instant)
                            }
                        }
                        // Each mode becomes a switcher item whose enabled flag is the negation of
                        // mode.disabled, and whose description resource is wrapped in a
                        // TextResource.
                        SuperchatOptionGroupUi(
                            title,
                            modes.map { mode ->
                                SwitcherModeUi(
                                    mode.id,
                                    mode.textRes,
                                    TextResource(mode.descriptionRes),
                                    !mode.disabled,
                                    mode.showLabel,
                                    mode.showNewBadge,
                                )
                            },
                        )
                    }
                collector.emit(groupedOptions)
            }

            11 -> {
                val paywallState = value as PaywallState
                // Only a PaywallActive state yields true. Every other PaywallState yields false.
                val isActive = paywallState is PaywallActive
                collector.emit(isActive)
            }

            12 -> {
                val currentDialog = value as CurrentDialog
                // A dialog counts as visible for every CurrentDialog value except None and Hidden.
                val isVisible = (currentDialog != CurrentDialog.None) &&
                    (currentDialog != CurrentDialog.Hidden)
                collector.emit(isVisible)
            }

            13 -> {
                val formState = LogoFormCollector.toFormState(value as LogoGenerationState)
                collector.emit(formState)
            }

            14 -> {
                val isBlocked = value as Boolean
                // The original value is forwarded only when it is true, so false values never
                // reach downstream.
                if (isBlocked) collector.emit(value)
            }

            15 -> {
                val premium = value as PremiumStatus
                // UNDEFINED is suppressed, so downstream only sees a resolved premium status.
                if (premium != PremiumStatus.UNDEFINED) collector.emit(value)
            }

            16 -> {
                val limitState = value as SubscriptionLimitState
                if (limitState is SubscriptionLimitReached) collector.emit(value)
            }

            17 -> {
                val chatStatus = value as ChatStatus
                // This forwards the whole ChatStatus only when it is not slow, unlike selector 19,
                // which always emits the isSlow flag itself.
                if (!chatStatus.isSlow) collector.emit(value)
            }

            18 -> {
                val appState = value as AppState
                if (appState == AppState.BACKGROUND) collector.emit(value)
            }

            19 -> {
                val isSlow = (value as ChatStatus).isSlow
                collector.emit(isSlow)
            }

            20 -> {
                val isSpeaking = value as Boolean
                if (isSpeaking) collector.emit(value)
            }

            21 -> {
                // This uses an is-check instead of a cast, so values of any other type are dropped
                // silently instead of throwing.
                if (value is WebLinksRequest) collector.emit(value)
            }

            22 -> {
                val action = value as RepeatReviewAction
                // Each known action subtype maps to one screen event, and data is carried over for
                // the two dialog cases. Any other subtype throws NoWhenBranchMatchedException.
                val mapped = when (action) {
                    is RepeatReviewDismissed -> ScreenEventDismissed
                    is RepeatReviewShowDialog -> {
                        ShowDialog(action.data)
                    }
                    is RepeatReviewShowRepeatDialog -> {
                        ShowRepeatReviewDialog(action.data)
                    }
                    is RepeatReviewOther -> ScreenEventOther
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(mapped)
            }

            23 -> {
                val shouldShowCampaign = value as Boolean
                if (shouldShowCampaign) collector.emit(value)
            }

            24 -> {
                val preferences = value as Preferences
                val pendingChatId = preferences[MemoryLocalDataSource.memoryValidationChatIdKey]
                val pendingChat = preferences[MemoryLocalDataSource.memoryValidationPendingKey]
                // The result is null when either the chat id or the pending chat is missing, or
                // when the pending chat is blank.
                val validation = if (pendingChatId == null || pendingChat == null || pendingChat.isBlank()) null else {
                    // The stored category string is split on commas and empty pieces are removed.
                    // For example, "a,,b," gives [a, b], and a missing key gives an empty list.
                    val categories = preferences[MemoryLocalDataSource.memoryValidationCategoryKey]?.split(",")?.filter { it.isNotEmpty() }
                        ?: emptyList()
                    // A missing item count is stored in the result as 0.
                    val itemsCount = preferences[MemoryLocalDataSource.memoryValidationItemsCountKey] ?: 0
                    PendingValidation(itemsCount, pendingChatId, pendingChat, categories)
                }
                collector.emit(validation)
            }

            25 -> {
                val preferences = value as Preferences
                // No default is applied, so an unset preference is forwarded as null.
                val enabled = preferences[MemoryLocalDataSource.memoryEnabledKey]
                collector.emit(enabled)
            }

            26 -> {
                val preferences = value as Preferences
                // A missing hint flag is forwarded as false. Selectors 27 and 28 do the same for
                // their keys.
                val dismissed = preferences[MemoryLocalDataSource.historyMemoryHintDismissedKey] ?: false
                collector.emit(dismissed)
            }

            27 -> {
                val preferences = value as Preferences
                val dismissed = preferences[MemoryLocalDataSource.manageMemoryHintDismissedKey] ?: false
                collector.emit(dismissed)
            }

            28 -> {
                val preferences = value as Preferences
                val shown = preferences[MemoryLocalDataSource.memoryWhatsNewShownKey] ?: false
                collector.emit(shown)
            }

            else -> {
                // Any selector outside 0 to 28 lands here. The value must be a PremiumStatus, and
                // the emitted Boolean is whatever ChatTitles.isPremium returns.
                val status = value
                val isPaywall = ChatTitles.isPremium(status as PremiumStatus)
                collector.emit(isPaywall)
            }
        }
    }
}
