/*
 * Turns each value from an upstream source into the one value a specific consumer needs, and
 * forwards it to the next emitter in the chain. The integer case id is fixed at construction and
 * picks one branch of the emit switch. Most branches read one key from a Preferences snapshot,
 * with a default when it is absent, or pull a field or type test out of a state object. Cases 7
 * and 23 instead act as filters and may emit nothing. Each branch forwards at most one value, in
 * the order values arrive.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.SuggestPrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponsePrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.MetaPrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewPrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ReferralPrefsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseLength
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferViewModel

/**
 * Maps or filters every incoming value according to [caseId] and passes the result to [downstream].
 */
class MappingCollector(
    val downstream: ValueEmitter<Any?>,
    val caseId: Int
) : ValueEmitter<Any?> {

    /**
     * This constructor always selects case 28, the premium-status branch, so a collector built
     * this way only accepts PremiumStatus values.
     */
    constructor(
        downstream: ValueEmitter<Any?>,
        viewModel: SubscriptionOfferViewModel
    ) : this(downstream, 28)

    /**
     * Every branch except 23 casts the value to the type it expects, so a value of the wrong type
     * throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                downstream.emit(
                    (value as Preferences)[MetaPrefsKeys.META_CONTENT_KEY]
                )
            }
            1 -> {
                downstream.emit(
                    (value as ChatMessagesState).chat.isPinned
                )
            }
            2 -> {
                // Destructuring uses the first two components of ChatMessagesState; only the
                // messages are used here.
                val (chat, messages) = value as ChatMessagesState
                val displayItems = (messages as Iterable<ChatMessage>).map { msg ->
                    ChatMessageFactory.create(ChatMessageConverter.convert(msg))
                }.toMutableList()
                // The extra item is always appended after the converted messages, so an empty chat
                // still emits a one-element list.
                displayItems.add(ChatPartUpdate(14, false, false))
                downstream.emit(displayItems)
            }
            3 -> {
                downstream.emit(
                    (value as PurchaseResult) is VisibleHeight
                )
            }
            4 -> {
                val prefs = value as Preferences
                // A missing key counts as false, so the result is true only when the banner is
                // recorded as shown and not recorded as dismissed.
                val shownFlag = prefs[OnboardingPrefsKeys.ONBOARDING_BANNER_SHOWN_KEY] ?: false
                val dismissedFlag = prefs[OnboardingPrefsKeys.ONBOARDING_BANNER_DISMISSED_KEY] ?: false
                downstream.emit(
                    shownFlag && !dismissedFlag
                )
            }
            5 -> {
                downstream.emit(
                    (value as Preferences)[OnboardingPrefsKeys.ONBOARDING_SHOWN_KEY] ?: false
                )
            }
            6 -> {
                val prefs = value as Preferences
                // Emits null unless both the id and a non-empty banner key are stored; an empty
                // banner key string is treated as absent.
                downstream.emit(
                    prefs[OnboardingPrefsKeys.ONBOARDING_ID_KEY]?.let { id ->
                        prefs[OnboardingPrefsKeys.BANNER_KEY_NAME_KEY]?.takeIf { it.isNotEmpty() }
                            ?.let { bannerKey -> OnboardingBannerOverride(id, bannerKey) }
                    }
                )
            }
            7 -> {
                // Works as a filter: false values are dropped and nothing is emitted for them.
                if (value as Boolean)
                    downstream.emit(value)
            }
            8 -> {
                downstream.emit(Unit)
            }
            9 -> {
                // Falls back to the last item when no prompt matches the id; with an empty list,
                // takeLast(1)[0] throws IndexOutOfBoundsException.
                downstream.emit(
                    (value as List<PromptItem>).firstOrNull { it.prompt.id == 1010L }
                                           ?: value.takeLast(1)[0]
                )
            }
            10 -> {
                val flag = value as Boolean
                // The flag passes straight through, while the title always refers to the same
                // string resource.
                downstream.emit(
                    PlateState(flag, TextId(R.string.anon_auth_plate_title))
                )
            }
            11 -> {
                val state = value as SuggestionState
                val suggestions = state.suggestions
                val loading = state.loading
                val isExpanded = state.isExpanded
                downstream.emit(
                    Checks.createPromptState(
                        state.source,
                        suggestions,
                        loading,
                        isExpanded
                    )
                )
            }
            12 -> {
                // An absent key yields 0, so consumers always receive a non-null count.
                downstream.emit(
                    (value as Preferences)[ReferralPrefsKeys.CREDITS_PER_INVITE_KEY] ?: 0
                )
            }
            13 -> {
                // An absent link yields an empty string rather than null.
                downstream.emit(
                    (value as Preferences)[ReferralPrefsKeys.LINK_KEY] ?: ""
                )
            }
            14 -> {
                val config = value as ReferralConfig
                downstream.emit(
                    ParamsModel(
                        requestsForInvite = config.requestsForInvite,
                        invitedUsers = config.invitedUsers,
                        earnedReferrals = config.earnedReferrals,
                        link = config.link
                    )
                )
            }
            15 -> {
                // If the stored value is missing or matches no entry, Default is emitted; for
                // example, a stale value left from a removed tone maps to Default.
                val toneValue = (value as Preferences)[ResponsePrefsKeys.responseToneKey]
                downstream.emit(
                    ResponseTone.entries.firstOrNull { tone ->
                        tone.value == toneValue
                    } ?: ResponseTone.Default
                )
            }
            16 -> {
                // Same lookup as case 15, but unmatched or missing values fall back to Auto.
                val lengthValue = (value as Preferences)[ResponsePrefsKeys.responseLengthKey]
                downstream.emit(
                    ResponseLength.entries.firstOrNull { length ->
                        length.value == lengthValue
                    } ?: ResponseLength.Auto
                )
            }
            17 -> {
                downstream.emit(
                    (value as Preferences)[ReviewPrefsKeys.REVIEW_KEY] ?: 0
                )
            }
            18 -> {
                downstream.emit(
                    (value as Preferences)[ReviewPrefsKeys.RECEIVED_MESSAGES_COUNT_KEY] ?: 0
                )
            }
            19 -> {
                downstream.emit(
                    (value as Preferences)[ReviewPrefsKeys.RATE_US_SHOWN_KEY] ?: false
                )
            }
            20 -> {
                // Unlike cases 15 and 16, there is no fallback here, so a missing or unknown value
                // emits null.
                val resultValue = (value as Preferences)[ReviewPrefsKeys.RATE_ANSWER_RESULT_KEY]
                downstream.emit(
                    RateAnswerResult.entries.firstOrNull { it.value == resultValue }
                )
            }
            21 -> {
                downstream.emit(
                    (value as Preferences)[ReviewPrefsKeys.RATE_REPEAT_AGAIN_SHOWN_KEY] ?: false
                )
            }
            22 -> {
                // The raw stored value is forwarded, and it is null when the key is absent.
                downstream.emit(
                    (value as Preferences)[ReviewPrefsKeys.LAST_ANSWER_FEEDBACK_MODEL_KEY]
                )
            }
            23 -> {
                // A type check rather than a cast, so values of other types are silently dropped
                // here.
                if (value is NavigationEvent)
                    downstream.emit(value)
            }
            24 -> {
                downstream.emit(
                    (value as NavigationEvent).from
                )
            }
            25 -> {
                downstream.emit(
                    (value as NavigationEvent).to
                )
            }
            26 -> {
                // Emits true only for error events; every other stream event emits false.
                downstream.emit(
                    (value as ChatStreamEvent) is ChatStreamError
                )
            }
            27 -> {
                // Number.toInt truncates a fractional value, so 3.7 becomes 3. Long values outside
                // the Int range keep only their low 32 bits.
                downstream.emit(
                    (value as Number).toInt()
                )
            }
            28 -> {
                downstream.emit(
                    SubscriptionOfferViewModel.toSubscriptionLevel(value as PremiumStatus)
                )
            }
            else -> {
                // Any case id not listed above, including negative ones, falls here and emits an
                // empty set when no tracked suggestions are stored.
                downstream.emit(
                    (value as Preferences)[SuggestPrefsKeys.trackedSuggestsKey] ?: emptySet()
                )
            }
        }
    }
}
