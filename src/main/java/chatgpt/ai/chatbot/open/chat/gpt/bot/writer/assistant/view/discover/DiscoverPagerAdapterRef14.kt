/*
 * Handles a tap on the pack banner. It reports the click through the screen-show tracker with two
 * fixed string arguments, then launches navigation to the pack detail screen in viewModelScope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import P7.WcPackBanner
import androidx.lifecycle.viewModelScope
import f5.ScreenShowAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference for a tap on the pack banner.
 */
internal class DiscoverPagerAdapterRef14(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (WcPackBanner) -> Unit {

    override fun invoke(pack: WcPackBanner) {
        // The receiver must be a DiscoverViewModel, and openWcTracker must be a
        // ScreenShowAnalytics, or these casts throw.
        val vm = receiver as DiscoverViewModel
        (vm.openWcTracker as ScreenShowAnalytics).trackWcPackClick("wc26_ai", "wc26_ai")
        vm.viewModelScope.launch { vm.navigateToWcPackDetail() }
    }
}
