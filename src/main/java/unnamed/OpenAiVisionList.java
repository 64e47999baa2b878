/*
 * Value wrapper that holds image recognition data as photo case content. Its equality, hash code
 * and text form are all taken from that data.
 */
package unnamed;

public final class OpenAiVisionList implements PhotoCaseContent {
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData data;

    public OpenAiVisionList(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData imageRecognitionData) {
        this.data = imageRecognitionData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference returns true at once. Otherwise the other object must be an
            // OpenAiVisionList with equal data.
            if (!(obj instanceof OpenAiVisionList) || !this.data.equals(((OpenAiVisionList) obj).data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data must be non-null, or both this method and equals throw NullPointerException.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenAiVisionList(data=" + this.data + ")";
    }
}
