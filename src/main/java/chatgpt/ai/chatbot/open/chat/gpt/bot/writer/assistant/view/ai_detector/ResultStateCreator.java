/*
 * Rebuilds a Result screen state from a Parcel by reading a float and then a string. These reads
 * must follow the order in which the values were written. newArray supplies the typed array that
 * Parcelable needs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        float readFloat = parcel.readFloat();
        String readString = parcel.readString();
        return new AiDetectorScreenState.Result(readFloat, readString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AiDetectorScreenState.Result[i];
    }
}
