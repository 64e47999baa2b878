/*
 * Gives every accessor a null default, so a subclass overrides only the values it actually
 * carries. Callers must therefore treat any of these results as possibly absent.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason;

import java.util.List;

public abstract class ChatChoiceBase {
    public Integer getIndex() {
        return null;
    }

    public Integer getTotalTokens() {
        return null;
    }

    public String getContent() {
        return null;
    }

    public FinishReason getFinishReason() {
        return null;
    }

    public List getToolCalls() {
        return null;
    }

    public String getRole() {
        return null;
    }

    public String getName() {
        return null;
    }
}
