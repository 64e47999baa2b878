package chatitems

import unnamed.ChatListItem
import unnamed.ChatPartUpdate

/** The row under a story answer that asks for the next part (the list's continue button). */
typealias ContinueGenerationItem = unnamed.ContinueButton

/** The last row of the story chat: the spacer under the messages, shown while a part is written. */
fun StreamingIndicatorItem(isGenerating: Boolean): ChatListItem = ChatPartUpdate(-26L, isGenerating, false)
