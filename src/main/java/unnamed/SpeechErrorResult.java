/*
 * Value object for a speech recognition error that holds only its error type. Equality compares
 * the types by reference, the hash comes from the type, and the string form reads Error(type=...).
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.speech.RecognitionResult.Error.ErrorType;

public final class SpeechErrorResult implements ImageSource2 {
    public final ErrorType errorType;

    public SpeechErrorResult(ErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpeechErrorResult)) {
                return false;
            }
            SpeechErrorResult other = (SpeechErrorResult) obj;
            if (this.errorType != other.errorType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws a NullPointerException if errorType is null, since the constructor stores it
        // without a check.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(type=" + this.errorType + ")";
    }
}
