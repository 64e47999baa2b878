/*
 * Maps stored messages to display items, then adds a typing indicator, an error marker and a
 * trailing progress entry, based on the first two messages and the loading state.
 */
package pkg.co

import ui.TypingIndicator
import model.ErrorMessage
import model.Loading
import model.LoadingState
import model.ProgressMessage
import util.CounterUtil
import mapper.toItem
import entity.MessageItem2

import kotlin.collections.firstOrNull
import kotlin.collections.mapIndexed
import kotlin.collections.toMutableList

internal fun buildMessageList(
    messages: List<MessageItem2>,
    loadingState: LoadingState
): List<Any> {
    val first = messages.firstOrNull()
    // A first message from the user that is neither answered nor failed produces an error marker
    // at the end of the list.
    val errorMsg: ErrorMessage? =
        if (first != null && first.isFromUser && !first.isAnswered && !first.isFailed)
            ErrorMessage(true) else null

    val typingIndicator: TypingIndicator? =
        if (errorMsg == null && messages.size > 1 && messages[1].isFromUser)
            TypingIndicator() else null

    // Only the last message reflects the current loading state
    val list = messages
        .mapIndexed { i, msg ->
            msg.toItem(showIcon = i == messages.lastIndex && loadingState == Loading)
        }
        .toMutableList<Any>()

    if (list.size > 1 && typingIndicator != null) {
        // Index 2 places the indicator after the first two messages, and a size above one keeps
        // that index in range.
        list.add(2, typingIndicator)
    }

    if (errorMsg != null) {
        list.add(errorMsg)
    }

    val id = CounterUtil.count(1).toInt()
    list.add(ProgressMessage(id = id))

    return list
}
