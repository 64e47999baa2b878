package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import org.koin.android.ext.android.get
import unnamed.ActionToPromoMathSolverDirections
import unnamed.CameraDirection
import unnamed.ToBannerFbDirection

/** The navigation the deep-link routers (MathSolverDeeplinkRouterFragment, SuggestionsDeeplinkRouterFragment) use. */

/** Closes the router dialog, if it is still shown (state loss allowed: the router has no state). */
fun DialogFragment.closeSelf() {
    if (isAdded) dismissAllowingStateLoss()
}

/** The camera for [target], opened from the math-solver deep link. */
class Icon(val target: CameraTarget) : NavDirections by CameraDirection(target, ScreenFrom.MATH_DEEPLINK.name)

/** The paywall banner of [from] (the routers' locked features: BOT). */
class PromoDialog(val from: BannerFromUi = BannerFromUi.BOT) : NavDirections by ToBannerFbDirection(from)

/** What a router's navigation pops first. */
sealed interface PopUpTo {
    /** Back to the discover screen (the main screen in the activity graph), which stays. */
    data object BotsDiscoverScreen : PopUpTo

    /** The router itself ([inclusive]: removed too). */
    data class CurrentScreen(val inclusive: Boolean) : PopUpTo
}

/** Navigates to [destination], sliding in when [slideAnimation], after popping per [popUpTo]. */
fun NavController.navigate(destination: NavDirections, slideAnimation: Boolean, popUpTo: PopUpTo) {
    val current = currentDestination?.id
    navigate(destination, navOptions {
        when (popUpTo) {
            PopUpTo.BotsDiscoverScreen -> popUpTo(R.id.mainFragment) { inclusive = false }
            is PopUpTo.CurrentScreen -> if (current != null) popUpTo(current) { inclusive = popUpTo.inclusive }
        }
        if (slideAnimation) anim {
            enter = android.R.anim.slide_in_left
            popExit = android.R.anim.slide_out_right
        }
    })
}

/** Where a router opens a feature's intro from. */
enum class PromoPlacements { FEATURES }

/** The routers' promo opener: `Promos.open(placement)` inside a router fragment. */
val Fragment.Promos: PromoOpener get() = PromoOpener(this)

class PromoOpener(private val fragment: Fragment) {
    /** FEATURES: the math solver's intro, locked as the discover config locks the solver for free users. */
    suspend fun open(placement: PromoPlacements) {
        val feature = fragment.get<GeniusDiscoverInteractor>().getBotFeature(BotFeatureKey.MATH_SOLVER)
        when (placement) {
            PromoPlacements.FEATURES -> fragment.findNavController().navigate(
                ActionToPromoMathSolverDirections(feature?.lockedForFreeUser ?: false),
            )
        }
    }
}
