/*
 * Navigation action for a message long tap. It carries the message id, where the tap came from and
 * five option flags. toBundle writes them under fixed keys, getActionId names the target, and
 * equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTapAction4 implements PromoActionSource {
    /**
     * Written to the bundle and to the text under the label isBotMessage, not under its own name.
     */
    public final boolean extraOptionEnabled;
    public final boolean followUpEnabled;
    public final LongTapFrom longTapFrom;
    public final long messageId;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;
    public final boolean shareEnabled;

    public ToLongTapAction4(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean extraOptionEnabled, boolean regenerateEnabled, boolean followUpEnabled, boolean reportEnabled) {
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.extraOptionEnabled = extraOptionEnabled;
        this.regenerateEnabled = regenerateEnabled;
        this.followUpEnabled = followUpEnabled;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The long and the first two booleans are written first. If longTapFrom's type is
        // unsupported, the method stops before the last three flags are written.
        result.putLong("messageId", this.messageId);
        result.putBoolean("shareEnabled", this.shareEnabled);
        result.putBoolean("regenerateEnabled", this.regenerateEnabled);
        // The type test is on the declared LongTapFrom class, so every call takes the same branch,
        // with Parcelable tried first.
        if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
            result.putParcelable("longTapFrom", (Parcelable) (Object) this.longTapFrom);
        } else if (Serializable.class.isAssignableFrom(LongTapFrom.class)) {
            result.putSerializable("longTapFrom", this.longTapFrom);
        } else {
            ResultDispatcher.throwUnsupported(LongTapFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // extraOptionEnabled is stored under the key isBotMessage, so code reading the bundle must
        // use that key.
        result.putBoolean("isBotMessage", this.extraOptionEnabled);
        result.putBoolean("followUpEnabled", this.followUpEnabled);
        result.putBoolean("reportEnabled", this.reportEnabled);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.toLongTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToLongTapAction4)) {
            return false;
        }
        ToLongTapAction4 that = (ToLongTapAction4) obj;
        if (this.messageId != that.messageId) {
            return false;
        }
        if (this.shareEnabled != that.shareEnabled) {
            return false;
        }
        // longTapFrom is compared with ==, which means by identity, while all other fields are
        // primitives.
        if (this.longTapFrom != that.longTapFrom) {
            return false;
        }
        if (this.extraOptionEnabled != that.extraOptionEnabled) {
            return false;
        }
        if (this.regenerateEnabled != that.regenerateEnabled) {
            return false;
        }
        if (this.followUpEnabled != that.followUpEnabled) {
            return false;
        }
        return this.reportEnabled == that.reportEnabled;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in one by one, starting from messageId * 31: shareEnabled,
        // longTapFrom, extraOptionEnabled, regenerateEnabled and followUpEnabled.
        // Boolean.hashCode(reportEnabled) is added last. A null longTapFrom throws here.
        int hash = CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31);
        return Boolean.hashCode(this.reportEnabled) + CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash((this.longTapFrom.hashCode() + hash) * 31, this.extraOptionEnabled, 31), this.regenerateEnabled, 31), this.followUpEnabled, 31);
    }

    @Override
    public final String toString() {
        // The text labels extraOptionEnabled as isBotMessage, matching the bundle key.
        StringBuilder append = TextBuilders.buildWithLong(this.messageId, "ToLongTap(messageId=", ", shareEnabled=", this.shareEnabled).append(", longTapFrom=").append(this.longTapFrom).append(", isBotMessage=");
        append.append(this.extraOptionEnabled);
        BuilderUtilsKt.appendStringsAndBooleans(", regenerateEnabled=", ", followUpEnabled=", append, this.regenerateEnabled, this.followUpEnabled);
        return CommonUtils.appendBooleanWithText(append, ", reportEnabled=", this.reportEnabled, ")");
    }
}
