/*
 * Unparcels the Input screen state: it reads and discards one int and returns the shared singleton
 * instead of a new object.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import android.os.Parcel;
import android.os.Parcelable;

public final class InputStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return AiDetectorScreenState.Input.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AiDetectorScreenState.Input[i];
    }
}
