/*
 * Builds the item list the photo-cases chat screen shows for one chat snapshot. Along the way it
 * sets the input hint and the stored messages. It then takes the mapped messages and adds a
 * pick-another button after the last bot reply, a more item, and a footer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import unnamed.ChatWithMessages
import unnamed.FooterItem
import unnamed.MoreItem
import unnamed.PickAnotherItem
import unnamed.isGenerating
import unnamed.lastIsResponse

private suspend fun PhotoCasesChatViewModel.buildMessagesUi(
    chatState: ChatWithMessages,
    isPrivateConversation: Boolean
): List<Any> {
    val chat = chatState.chat
    // Hidden messages are left out of every check below, though the mapper still receives the full
    // list.
    val messages = chatState.messages.filter { !it.isHidden }

    val modeType = chat.photoCasesType
    // Input stays usable only while no visible message is non-system, e.g. in a chat that holds
    // only system messages.
    val canUseInput = messages.isEmpty() || messages.none { !it.isSystem }
    val hintType = if (modeType == PhotoCasesType.Math) {
        CoreChatViewModel.UserInputHintType.MathSolver
    } else {
        CoreChatViewModel.UserInputHintType.Other
    }

    setInputHint(canUseInput, hintType)
    updateMessages(messages, chatState.lastIsResponse && !messages.isGenerating, isPrivateConversation = isPrivateConversation)

    val lastCheckableMessage = messages.lastOrNull()
    // The more item is shown only when the last visible message finished normally and is not a
    // system message.
    val moreLabel = if (
        lastCheckableMessage != null &&
        lastCheckableMessage.isCompleted &&
        !lastCheckableMessage.isFailed &&
        !lastCheckableMessage.isStopped &&
        !lastCheckableMessage.isSystem
    ) {
        MoreItem(true)
    } else {
        null
    }

    val pickAnotherLabel = messages.lastOrNull { it.isFromBot && !it.isSystem }
        ?.takeIf {
            // Pick another is offered only when more is absent, there are at least two visible
            // messages and nothing is generating.
            moreLabel == null && messages.size > 1 && it.isCompleted && !messages.isGenerating
        }
        ?.let {
            val labelResId = when (modeType) {
                PhotoCasesType.Math -> R.string.math_solver_solve_another
                PhotoCasesType.ImageContent, PhotoCasesType.MultipleImageContent -> R.string.content_trend_button_label
                else -> R.string.photo_cases_pick_another_photo
            }

            PickAnotherItem(labelResId)
        }

    val converted = chatUiMapper.toPhotoCasesUi(
        chat = chat,
        messages = chatState.messages,
        renderData = ::getRenderedData,
    )

    return converted.toMutableList<Any>().apply {
        if (size > 1 && pickAnotherLabel != null && chatState.chat.loadingState == ChatLoadingState.None) {
            // Inserted one past the index of the last non-system bot message in the visible list;
            // e.g. index 2 gives position 3.
            add(messages.indexOf(messages.lastOrNull { it.isFromBot && !it.isSystem }) + 1, pickAnotherLabel)
        }

        if (moreLabel != null) {
            add(moreLabel)
        }

        add(FooterItem(14, isPrivateConversation, false))
    }
}
