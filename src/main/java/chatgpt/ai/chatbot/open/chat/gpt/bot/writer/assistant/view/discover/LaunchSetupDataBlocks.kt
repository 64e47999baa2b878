/*
 * Fans the fragment's setup work out over the receiver scope. Because launch creates children of
 * that scope, cancelling the scope cancels all seventeen coroutines.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches every setupDataBlock* in its own child coroutine of this [CoroutineScope].
 */
internal fun CoroutineScope.launchSetupDataBlocks(fragment: DiscoverFragment) {
    // Separate launches are needed because blocks such as setupDataBlock6 suspend while collecting
    // a flow. Called in sequence, a later block would not start until an earlier collection ended.
    launch { fragment.setupDataBlock1() }
    launch { fragment.setupDataBlock2() }
    launch { fragment.setupDataBlock3() }
    launch { fragment.setupDataBlock4() }
    launch { fragment.setupDataBlock5() }
    launch { fragment.setupDataBlock6() }
    launch { fragment.setupDataBlock7() }
    launch { fragment.setupDataBlock8() }
    launch { fragment.setupDataBlock9() }
    launch { fragment.setupDataBlock10() }
    launch { fragment.setupDataBlock11() }
    launch { fragment.setupDataBlock12() }
    launch { fragment.setupDataBlock13() }
    launch { fragment.setupDataBlock14() }
    launch { fragment.setupDataBlock15() }
    launch { fragment.setupDataBlock16() }
    launch { fragment.setupDataBlock17() }
}
