/*
 * Adapts each value of an upstream flow with one of many small mappings and passes the result on
 * to the downstream collector, so one collector class serves many different flows. The integer
 * given at construction picks the branch of the when in emit, and that choice stays fixed for the
 * collector's lifetime; the secondary constructor pins it to the sign-in user mapping. A few
 * branches act as filters and return without emitting, so downstream can see fewer values than
 * upstream sends. Each branch casts the value to the type its flow is expected to carry, so
 * pairing a case with the wrong flow throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFullAnalyticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.InpaintingInteractor.InpaintingButtonStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each value with the step selected by [caseId]
 * and forwards the result to [downstream].
 */
class MappingFlowCollector3(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseId: Int
) : FlowCollector<Any?> {

    // The repository is not used; this constructor selects the auth user mapping.
    constructor(downstream: FlowCollector<Any?>, repository: GeniusAuthRepository) : this(downstream, 9)

    /**
     * The when yields a value that the trailing let forwards to downstream; a branch that returns
     * early skips that emit for the current value only, and the next upstream value is handled
     * afresh.
     */
    override suspend fun emit(value: Any?) {
        // Any caseId outside 0 to 28 falls to the else branch, which maps exactly like case 28.
        when (caseId) {
            0 -> {
                // Reading an absent key gives null, and null == true is false, so a flag never
                // written counts as not shown; cases 1 to 4 treat their own keys the same way.
                val shown = (value as Preferences)[FirstLaunchLocalDatasource.sharePictureHintShownKey] == true
                shown
            }
            1 -> {
                val shown = (value as Preferences)[FirstLaunchLocalDatasource.studyModePromoShownKey] == true
                shown
            }
            2 -> {
                val shown = (value as Preferences)[FirstLaunchLocalDatasource.studyModeTooltipShownKey] == true
                shown
            }
            3 -> {
                val shown = (value as Preferences)[FirstLaunchLocalDatasource.hintSuggestionsScrollShownKey] == true
                shown
            }
            4 -> {
                val shown = (value as Preferences)[FirstLaunchLocalDatasource.hintSwitcherShownKey] == true
                shown
            }
            5 -> {
                // Null values are dropped here, so downstream only ever receives non-null values
                // from this case.
                value ?: return
            }
            6 -> {
                // Drops false, so only true is emitted; for example upstream true, false, true
                // reaches downstream as true, true.
                if (value as Boolean) value else return
            }
            // An empty list maps to true, because all over no items holds.
            7 -> {
                (value as List<*>).all { (it as BannerItem).loadState.isLoaded() }
            }
            8 -> {
                // Only FOREGROUND passes; every other AppState is dropped.
                if (value as AppState == AppState.FOREGROUND) value else return
            }
            9 -> {
                val userData = value as LoggedInAuthUserData?
                var state: AuthUserState = NotSignedIn
                if (userData != null) {
                    val email = userData.email
                    // The email stands in when there is no display name; if both are null the
                    // state stays NotSignedIn, as it does for null user data.
                    val displayName = userData.displayName ?: email
                    val photoUri = userData.photoUrl?.let { Uri.parse(it) }
                    if (displayName != null) {
                        // The primary provider id is checked first, so a user with both ids
                        // becomes PrimaryProviderUser, and one with neither becomes EmailUser; the
                        // photo URL is parsed only when present.
                        state = when {
                            userData.primaryProviderId != null -> PrimaryProviderUser(displayName, photoUri, email)
                            userData.secondaryProviderId != null -> SecondaryProviderUser(displayName, photoUri, email)
                            else -> EmailUser(displayName, photoUri, email)
                        }
                    }
                }
                state
            }
            10 -> {
                (value as PremiumStatus).isPremium()
            }
            11 -> {
                (value is ByGoogle)
            }
            12 -> {
                (value is ByGoogle)
            }
            13 -> {
                (value as PremiumStatus).isPremium()
            }
            14 -> {
                (value as ChatMessagesState?)?.items ?: emptyList<Any?>()
            }
            15 -> {
                (value as ChatMessagesState).chatMessage.isHidden
            }
            16 -> {
                (value as Preferences)[GeniusFullAnalyticsManager.FULL_ANALYTICS_KEY]
            }
            17 -> {
                (value as Preferences)[GeniusFullAnalyticsManager.FULL_ANALYTICS_KEY]
            }
            // A missing haptics key maps to true, so haptics count as enabled until turned off.
            18 -> {
                (value as Preferences)[GeniusHapticsManager.HAPTICS_ENABLED_KEY] as Boolean? ?: true
            }
            19 -> {
                (value as PremiumStatus).isPremium()
            }
            20 -> {
                (value as Preferences)[GeniusLanguageManager.LOCALE_LANGUAGE_KEY]
            }
            21 -> {
                (value as Preferences)[GeniusLanguageManager.LOCALE_LANGUAGE_KEY]
            }
            // A missing language maps to an empty string here, while cases 20 and 21 forward null.
            22 -> {
                (value as Preferences)[GeniusLanguageManager.LOCALE_LANGUAGE_KEY] as String? ?: ""
            }
            23 -> {
                (value as RunningList).list
            }
            24 -> {
                value as List<*>
            }
            // A missing theme mode falls back to entry 2 of ThemeMode; a stored index outside the
            // entries range throws IndexOutOfBoundsException.
            25 -> {
                (value as Preferences).let { prefs: Preferences ->
                    ThemeMode.entries[prefs[GeniusThemeModeSettingsManager.themeModeKey] ?: 2]
                }
            }
            // Emits the group id paired with whether every item is marked; an empty item list
            // gives true.
            26 -> {
                (value as ChatMessagesState).let { messages: ChatMessagesState ->
                    messages.chatMessage.groupId to messages.items.all { it: Any? ->
                        (it as ChatMessage).isMarked
                    }
                }
            }
            27 -> {
                // The incoming Boolean becomes the plate's visibility, while the title is always
                // the same string resource.
                AuthPlateState(
                    isVisible = value as Boolean,
                    title = TextResource(R.string.anon_auth_plate_title_v2)
                )
            }
            28 -> {
                (value as InpaintingButtonStatus).toUi()
            }
            else -> {
                (value as InpaintingButtonStatus).toUi()
            }
        }.let { downstream.emit(it) }
    }
}
