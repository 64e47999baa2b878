/*
 * Turns the raw chat list into the history screen state, and an empty input gives an empty state.
 * Otherwise chats are filtered by hiddenIds, sorted with pinned ones first and then newest first,
 * and grouped under date headers. Each group becomes a header followed by its items, so the result
 * is one flat mixed list. The date boundaries and the assistant icon variant from iconSource are
 * each computed once per call and shared by every chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import android.icu.util.Calendar
import calendar.resetTime
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import icons.assistantIconRes
import lock.toBanner
import model.AssistantHistoryChat
import model.CustomAssistant
import model.HistoryChat
import model.PlainHistoryChat
import state.AssistantHistoryItem
import state.DefaultHistoryItem
import state.HistoryEmptyState
import state.HistoryHeader
import state.HistoryState
import state.PlainHistoryItem
import variant.AssistantIconMapper

internal suspend fun HistoryViewModel.buildHistoryState(
    chats: List<HistoryChat>,
    isPro: Boolean,
    hiddenIds: List<Long>,
): Any {
    // The check runs before filtering, so if every chat is hidden the result is a HistoryState
    // with an empty list, not the empty state.
    if (chats.isEmpty()) return HistoryEmptyState(isPro)

    val completeAssistantType = AssistantIconMapper.toIconVariant(iconSource.value)

    val nowCalendar = Calendar.getInstance().apply { resetTime() }
    val dayCalendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
        resetTime()
    }
    val weekCalendar = Calendar.getInstance().apply {
        add(Calendar.WEEK_OF_YEAR, -1)
        resetTime()
    }

    // groupBy keeps keys in the order they first appear, and the list is sorted first. So the
    // pinned group comes first, and the date groups follow from today to older.
    val list = chats
        .filter { it.id !in hiddenIds }
        .sortedWith(
            compareByDescending<HistoryChat> { it.isPinned }
                .then(compareByDescending { it.time })
        )
        .groupBy {
            val chatCalendar = Calendar.getInstance().apply {
                // The chat's time is read as epoch milliseconds.
                timeInMillis = it.time
            }
            when {
                // Pinning takes priority over date, so a pinned chat from any day appears only
                // under the pinned header.
                it.isPinned -> R.string.core_pinned
                // after() is strict, so a chat stamped exactly on a boundary drops to the next
                // older group.
                chatCalendar.after(nowCalendar) -> R.string.core_today
                chatCalendar.after(dayCalendar) -> R.string.core_yesterday
                // The checks run from the newest boundary back. A chat from three days ago fails
                // the today and yesterday checks and lands under last week.
                chatCalendar.after(weekCalendar) -> R.string.core_last_week
                else -> R.string.core_older
            }
        }
        .flatMap { (header, chats) ->
            buildList {
                add(HistoryHeader(header))
                addAll(chats.map { chat ->
                    val isSelected = chat.id in hiddenIds
                    // The else branch covers any HistoryChat that is neither an assistant chat nor
                    // a plain chat.
                    when (chat) {
                        is AssistantHistoryChat -> {
                            // Custom assistants always use one fixed drawable. Other assistants
                            // get their icon from the variant read at the top.
                            val iconRes = if (chat.assistant is CustomAssistant) {
                                R.drawable.ic_custom_assistant
                            } else {
                                assistantIconRes(chat.assistant, completeAssistantType)
                            }
                            AssistantHistoryItem(
                                chat.id,
                                chat.title,
                                iconRes,
                                chat.preview,
                                chat.sessionId,
                                chat.chatType,
                                chat.lockType.toBanner(),
                                chat.isPinned,
                                isSelected,
                            )
                        }
                        is PlainHistoryChat -> PlainHistoryItem(
                            chat.id,
                            chat.title,
                            chat.preview,
                            chat.sessionId,
                            chat.chatType,
                            chat.lockType.toBanner(),
                            chat.isPinned,
                            isSelected,
                        )
                        else -> DefaultHistoryItem(
                            chat.id,
                            chat.title,
                            chat.preview,
                            chat.sessionId,
                            chat.chatType,
                            chat.lockType.toBanner(),
                            chat.isPinned,
                            isSelected,
                        )
                    }
                })
            }
        }
        .toList()

    // The return type is Any, so callers must tell HistoryEmptyState from HistoryState by type.
    return HistoryState(isPro, list)
}
