/*
 * Navigation arguments for the R.id.toLongTap action: a message id, the long-tap source and four
 * flags, written to a Bundle in which "followUpEnabled" is always false. equals, hashCode and
 * toString cover the six stored fields, with the fixed false folded into the hash and the text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTapAction3 implements PromoActionSource {
    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;

    public ToLongTapAction3(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean isBotMessage, boolean regenerateEnabled, boolean reportEnabled) {
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.regenerateEnabled = regenerateEnabled;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", this.messageId);
        bundle.putBoolean("shareEnabled", this.shareEnabled);
        bundle.putBoolean("regenerateEnabled", this.regenerateEnabled);
        // The Parcelable-then-Serializable choice is decided by the LongTapFrom class, not by the
        // value, so every instance takes the same branch.
        if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
            LongTapFrom longTapFrom = this.longTapFrom;
            bundle.putParcelable("longTapFrom", (Parcelable) (Object) longTapFrom);
        } else {
            if (!Serializable.class.isAssignableFrom(LongTapFrom.class)) {
                // If LongTapFrom is neither, the message is handed to
                // ResultDispatcher.throwUnsupported and no Bundle is returned.
                ResultDispatcher.throwUnsupported(LongTapFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            LongTapFrom longTapFrom2 = this.longTapFrom;
            bundle.putSerializable("longTapFrom", longTapFrom2);
        }
        bundle.putBoolean("isBotMessage", this.isBotMessage);
        bundle.putBoolean("followUpEnabled", false);
        bundle.putBoolean("reportEnabled", this.reportEnabled);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toLongTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToLongTapAction3) {
                ToLongTapAction3 toLongTapAction3 = (ToLongTapAction3) obj;
                // longTapFrom is compared with ==, so equality needs the same LongTapFrom
                // reference. The fixed followUpEnabled needs no check.
                if (this.messageId == toLongTapAction3.messageId && this.shareEnabled == toLongTapAction3.shareEnabled && this.longTapFrom == toLongTapAction3.longTapFrom && this.isBotMessage == toLongTapAction3.isBotMessage && this.regenerateEnabled == toLongTapAction3.regenerateEnabled && this.reportEnabled == toLongTapAction3.reportEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds messageId, shareEnabled, longTapFrom, isBotMessage, regenerateEnabled and then the
        // constant false, in that order, each through CommonUtils.combineBooleanHash with 31, and
        // adds reportEnabled last. Keep this set of fields in step with equals. A null longTapFrom
        // throws here.
        return Boolean.hashCode(this.reportEnabled) + CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash((this.longTapFrom.hashCode() + CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31)) * 31, this.isBotMessage, 31), this.regenerateEnabled, 31), false, 31);
    }

    @Override
    public final String toString() {
        // The text reads ToLongTap(...) rather than the class name. It prints followUpEnabled as
        // the literal false, between regenerateEnabled and reportEnabled.
        StringBuilder builder = TextBuilders.buildWithLong(this.messageId, "ToLongTap(messageId=", ", shareEnabled=", this.shareEnabled);
        builder.append(", longTapFrom=");
        builder.append(this.longTapFrom);
        builder.append(", isBotMessage=");
        builder.append(this.isBotMessage);
        BuilderUtilsKt.appendStringsAndBooleans(", regenerateEnabled=", ", followUpEnabled=false, reportEnabled=", builder, this.regenerateEnabled, this.reportEnabled);
        builder.append(")");
        return builder.toString();
    }
}
