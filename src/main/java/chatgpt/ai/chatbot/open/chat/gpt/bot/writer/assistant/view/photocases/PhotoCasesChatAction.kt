/*
 * Serializable sealed set of actions: Create carries a PhotoCasesType and Modify carries a session
 * id, so a when over them needs no else branch.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import java.io.Serializable

sealed class PhotoCasesChatAction : Serializable {

    data class Create(val type: PhotoCasesType) : PhotoCasesChatAction()

    /**
     * equals is still generated from sessionId alone, so equal Modify values always share this
     * hash.
     */
    data class Modify(val sessionId: Long) : PhotoCasesChatAction() {
        // Text is always absent, so it adds nothing beyond the multiplier
        override fun hashCode(): Int = sessionId.hashCode() * 31

        override fun toString(): String = "Modify(sessionId=$sessionId, text=null)"
    }

}
