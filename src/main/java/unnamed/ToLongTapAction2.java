/*
 * Navigation action to a long-tap screen for one message. It carries share, regenerate and report
 * flags, whether the message is from the bot, and where the long tap came from. toBundle writes
 * these under fixed argument keys with the follow-up flag always false, and equality, hashing and
 * toString cover the same fields, including that constant.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTapAction2 implements PromoActionSource {

    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;

    public ToLongTapAction2(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean isBotMessage, boolean regenerateEnabled, boolean reportEnabled) {
        // longTapFrom must not be null; the getClass call fails fast with a NullPointerException.
        longTapFrom.getClass();
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.regenerateEnabled = regenerateEnabled;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public int getActionId() {
        return R.id.toLongTap;
    }

    @Override
    public android.os.Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", messageId);
        bundle.putBoolean("shareEnabled", shareEnabled);
        bundle.putBoolean("regenerateEnabled", regenerateEnabled);
        // The checks test the declared class, so the same branch runs on every call, and
        // Parcelable takes precedence over Serializable.
        if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
            longTapFrom.getClass();
            bundle.putParcelable("longTapFrom", (Parcelable) (Object) longTapFrom);
        } else if (Serializable.class.isAssignableFrom(LongTapFrom.class)) {
            longTapFrom.getClass();
            bundle.putSerializable("longTapFrom", (Serializable) longTapFrom);
        } else {
            // A type that implements neither interface fails here, and no bundle is returned.
            Failures.unsupported(LongTapFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putBoolean("isBotMessage", isBotMessage);
        // followUpEnabled has no field and is always written as false.
        bundle.putBoolean("followUpEnabled", false);
        bundle.putBoolean("reportEnabled", reportEnabled);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToLongTapAction2)) return false;
        ToLongTapAction2 that = (ToLongTapAction2) other;
        // longTapFrom is compared by reference, not by equals.
        return messageId == that.messageId
                && shareEnabled == that.shareEnabled
                && longTapFrom == that.longTapFrom
                && isBotMessage == that.isBotMessage
                && regenerateEnabled == that.regenerateEnabled
                && reportEnabled == that.reportEnabled;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. The constant false for
        // followUpEnabled is folded in before reportEnabled. Because equal references share a hash
        // code, this stays consistent with equals.
        int h = Long.hashCode(messageId);
        h = (h * 31 + Boolean.hashCode(shareEnabled)) * 31;
        h = longTapFrom.hashCode() + h;
        h = (h * 31 + Boolean.hashCode(isBotMessage)) * 31;
        h = (h + Boolean.hashCode(regenerateEnabled)) * 31;
        h = (h + Boolean.hashCode(false)) * 31;
        h = Boolean.hashCode(reportEnabled) + h;
        return h;
    }

    @Override
    public String toString() {
        // The text lists every bundle field, including followUpEnabled=false.
        StringBuilder builder = new StringBuilder("ToLongTap(messageId=").append(messageId).append(", shareEnabled=").append(shareEnabled)
                .append(", longTapFrom=")
                .append(longTapFrom)
                .append(", isBotMessage=")
                .append(isBotMessage);
        builder.append(", regenerateEnabled=").append(regenerateEnabled).append(", followUpEnabled=false, reportEnabled=").append(reportEnabled);
        return builder.append(")").toString();
    }
}
