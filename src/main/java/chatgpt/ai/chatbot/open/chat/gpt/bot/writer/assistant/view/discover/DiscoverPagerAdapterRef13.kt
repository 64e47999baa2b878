/*
 * Handles a tap on a trending pack card. It builds a tap_discover_pack event, stores the pack id
 * in it as pack_id and sends it through the pack tracker's analytics client. It then launches
 * navigation to the content pack detail screen for the same card.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import P7.TrendPackCard
import androidx.lifecycle.viewModelScope
import f5.PackTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import m4.AnalyticsClient
import v4.TapDiscoverPackEvent

/**
 * Bound reference for a tap on a trending pack card.
 */
internal class DiscoverPagerAdapterRef13(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<TrendPackCard, Unit> {

    override fun invoke(pack: TrendPackCard) {
        val vm = receiver as DiscoverViewModel
        val tracker = vm.packTracker as PackTrackerImpl
        val collectionId = pack.id
        val event = TapDiscoverPackEvent("tap_discover_pack", false)
        // The param is set after construction and before tracking, so the sent event includes
        // pack_id.
        event.params["pack_id"] = collectionId
        (tracker.analytics as AnalyticsClient).track(event)
        // The whole card is passed to the navigation, not just its id.
        vm.viewModelScope.launch { vm.navigateToContentPackDetail(pack) }
    }
}
