/*
 * Navigation action that carries image recognition data; its equality, hashing and string form
 * come from that data alone.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;

public final class NavigateNext extends NavigateAction {
    
    public final ImageRecognitionData data;

    public NavigateNext(ImageRecognitionData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof NavigateNext) {
            NavigateNext navigateNext = (NavigateNext) obj;
            // The constructor does not null-check data, so equals and hashCode need non-null data.
            // toString prints "null" instead of failing.
            if (data.equals(navigateNext.data)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateNext(data=" + data + ")";
    }
}
