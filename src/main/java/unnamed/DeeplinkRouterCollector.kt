/*
 * Acts as a flow collector whose behaviour is chosen by type. With type 0 it turns math-solver
 * router events into navigation, a camera permission request or a dismissal on a fragment. With
 * type 1 it stores each value in an atomic reference. Any other type opens the assistants list
 * from a suggestions fragment. getFunctionDelegate describes the same target method as a function
 * reference, and equals and hashCode go through it, so two collectors bound to the same target and
 * method compare equal.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.MathSolverDeeplinkRouterFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions.SuggestionsDeeplinkRouterFragment
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class DeeplinkRouterCollector constructor(
    private val `target`: Any,
    private val `type`: Int,
) : FlowCollector<Any?>,
    FunctionAdapter {

    /**
     * Each branch names the target's class, the method and its JVM signature; equals and hashCode
     * compare this reference, and a new one is built on every call.
     */
    public override fun getFunctionDelegate(): Function<*> = when (type) {
        0 -> AdaptedFunctionReference(2,
        target as MathSolverDeeplinkRouterFragment, MathSolverDeeplinkRouterFragment::class.java,
        "handleEvent",
        "handleEvent(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/suggestions/MathSolverDeeplinkRouterViewModel\$RouterEvent;)V",
        4)
        1 -> AdaptedFunctionReference(2,
        target as AtomicReference<*>, AtomicReference::class.java,
        "set", "set(Ljava/lang/Object;)V", 4)
        else -> AdaptedFunctionReference(2,
        target as SuggestionsDeeplinkRouterFragment,
        SuggestionsDeeplinkRouterFragment::class.java, "handleEvent",
        "handleEvent(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/suggestions/SuggestionsDeeplinkRouterViewModel\$RouterEvent;)V",
        4)
    }

    public override suspend fun emit(`value`: Any?) {
        when (type) {
            0 -> {
                val event = value as MathSolverRouterEvent
                val fragment = target as MathSolverDeeplinkRouterFragment
                when {
                    event is OpenBanner -> {
                        val navController = fragment.findNavController()
                        // When no nav controller is found, the event is dropped without
                        // navigating.
                        if (navController != null) {
                            navController.navigateToDirection(ActionToBannerArgs(bannerFromUi = event.bannerFromUi), null)
                        }
                    }
                    event is OpenPromo -> {
                        val navController = fragment.findNavController()
                        if (navController != null) {
                            navController.navigateToDirection(ActionToPromoMathSolverDirections(isLockedForFreeUser = event.isLockedForFreeUser), null)
                        }
                    }
                    event == RequestCameraPermission -> fragment.cameraPermission.request()
                    // Dismissal runs only while the fragment is added, and it allows state loss so
                    // it can still run after state has been saved.
                    event == DismissRouter -> if (fragment.isAdded()) fragment.dismissAllowingStateLoss() else Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Keeps only the latest emitted value; each emit overwrites the one before.
            1 -> {
                (target as AtomicReference<Any?>).set(value)
            }
            else -> {
                val event = value as OpenAssistantsSeeAll
                val fragment = target as SuggestionsDeeplinkRouterFragment
                if (event == OpenAssistantsSeeAll) {
                    // This navigation carries only an action id and no arguments.
                    val navDirections = ActionOnlyDirections(R.id.action_to_assistants_see_all)
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        navController.navigateToDirection(navDirections, null)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The other object must be both a collector and a function adapter, and its delegate must
     * equal this one's.
     */
    public override fun equals(other: Any?): Boolean = other is FlowCollector<*> && other is
        FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
