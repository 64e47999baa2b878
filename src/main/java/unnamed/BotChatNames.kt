package unnamed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import ext.toImageDetailsData as imageDetailsOf
import navigation.navigateToDestination

/*
 * What the bot chat (BotChatFragment, BotChatViewModel) names that the tree holds under other names, and what it
 * needs written from its calls: its arguments, its directions, its analytics and its alert dialogs.
 */

/** The bot chat's arguments: the bot, and the CMS model it stands for, if any (ActionAiModelsSeeAllToBot's keys). */
data class BotChatFragmentArgs(val chatBotType: ChatBotType, val cmsModelId: String?) : NavArgs {
    fun toBundle() = Bundle().apply {
        putSerializable("chatBotType", chatBotType)
        putString("cmsModelId", cmsModelId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            BotChatFragmentArgs(bundle.getSerializable("chatBotType") as ChatBotType, bundle.getString("cmsModelId"))
    }
}

/** The bot chat of [chatBotType], opened from the discover home (NavigateToBotChat). */
data class ToBotChatDirections(val chatBotType: ChatBotType, val cmsModelId: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_to_bot_chat
    override val arguments: Bundle get() = BotChatFragmentArgs(chatBotType, cmsModelId).toBundle()
}

/** The long-tap sheet of a bot chat's message; regenerating is offered when visible and allowed. */
fun ToLongTapDirections(
    messageId: Long,
    copyEnabled: Boolean,
    openedFrom: LongTapFrom,
    isBotMessage: Boolean,
    regenerateClickable: Boolean,
    regenerateVisible: Boolean,
) = ToLongTapAction2(messageId, copyEnabled, openedFrom, isBotMessage, regenerateClickable && regenerateVisible, true)

typealias ToReportDirections = ToReportAction

/** The paywall banner, opened from the bot chat. */
typealias ActionBotChatFragmentToBannerFbFragment = ToBannerFbDirection

typealias ToHistoryDirections = destinations.NavigateToChat

internal fun ToImageDetailsDirections(imageDetailsData: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData) =
    ImageDetailsArgs(imageDetailsData)

/** The subscription screen, by its global id. */
fun ToSubscriptionDirections(): NavDirections = ActionOnlyNavDirections(R.id.global_subscription_fragment)

fun navigateWithClick(id: Int, navController: NavController, args: Bundle?) = navigateToDestination(id, navController, args)

internal fun toImageDetailsData(imageParams: ImageParams, botShape: String, isNeedCredits: Boolean, canEdit: Boolean) =
    ListenerParams.ImageParams(imageParams).imageDetailsOf(botShape, isNeedCredits, canEdit)

/** The bot chat's analytics: the chat analytics (ChatRequestAnalytics), the banner's, the OCR card's. */
typealias BotChatAnalyticsLogger = ChatRequestAnalytics

typealias ProBannerAnalyticsLogger = BannerTracking

typealias OCREventLogger = ReviewManager

typealias UpgradeButtonTappedEvent = ProBannerTapEvent

/** The user's plan (GeniusPremiumManager, bound as ApiClient). */
typealias PreferencesStore = ApiClient

/** A dialog of a chat: its title, its message (with [messageArgs] put in) and its button. */
data class AlertDialogData(
    val title: Int,
    val message: Int,
    val firstButton: AlertDialogButton,
    val messageArgs: List<Any> = emptyList(),
)

data class AlertDialogButton(val text: Int, val onClick: () -> Unit)

/** The model's free answers for the day are used up: says so, with the day's limit. */
fun ModelDailyLimitReached.toAlertDialogData() = AlertDialogData(
    title = R.string.model_daily_limit_dialog_title,
    message = R.string.model_daily_limit_dialog_message,
    firstButton = AlertDialogButton(R.string.ok_btn) {},
    messageArgs = listOf(dailyLimit),
)

// The next step as the bot chat's navigator (BotChatNavigator) names it (NextStepResult).
typealias NextStepValue = NextStepResult.Show

/** A shown next step's value: whether the feature is paid. */
val NextStepResult.Show.value: Boolean get() = isPaid

/** The AI tutor's next step, kept for its intro while it shows ([isPaid]: locked for free users). */
data class BotResult(val isPaid: Boolean)

/** The AI tutor's intro, the target of a tutor's next step (NavigateToTarget). */
object ChatTarget
