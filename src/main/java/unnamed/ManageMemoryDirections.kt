package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** From the memory settings to the manage-memory screen (no arguments). */
class ManageMemoryDirections : NavDirections {
    override val actionId: Int get() = R.id.toManageMemoryFragment
    override val arguments: Bundle get() = Bundle()
}
