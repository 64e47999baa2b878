/*
 * Arguments for the long-tap action. toBundle writes them under fixed keys, and getActionId
 * returns R.id.toLongTap. followUpEnabled has no field and is always false in the bundle, the hash
 * and the text form. equals, hashCode and toString cover every field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class LongTapArgs2 implements PromoActionSource {
    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;

    public LongTapArgs2(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean isBotMessage, boolean regenerateEnabled, boolean reportEnabled) {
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
        // Parcelable is checked before Serializable, so a type implementing both goes in as
        // Parcelable; an enum is Serializable and takes the second branch.
        if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
            bundle.putParcelable("longTapFrom", (Parcelable) (Object) this.longTapFrom);
        } else if (Serializable.class.isAssignableFrom(LongTapFrom.class)) {
            bundle.putSerializable("longTapFrom", this.longTapFrom);
        } else {
            // Reached only if LongTapFrom implements neither interface. throwUnsupported gets the
            // message, and toBundle returns null without writing any further keys.
            ResultDispatcher.throwUnsupported(LongTapFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putBoolean("isBotMessage", this.isBotMessage);
        // Always false here, since no field backs this key.
        bundle.putBoolean("followUpEnabled", false);
        bundle.putBoolean("reportEnabled", this.reportEnabled);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toLongTap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongTapArgs2)) {
            return false;
        }
        LongTapArgs2 argsVar = (LongTapArgs2) other;
        // longTapFrom is compared with ==, that is by reference, while the other fields are
        // primitives.
        return this.messageId == argsVar.messageId &&  this.shareEnabled == argsVar.shareEnabled &&  this.longTapFrom == argsVar.longTapFrom && this.isBotMessage == argsVar.isBotMessage && this.regenerateEnabled == argsVar.regenerateEnabled && this.reportEnabled == argsVar.reportEnabled;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in this order: messageId, shareEnabled,
        // longTapFrom, isBotMessage, regenerateEnabled, the fixed false for followUpEnabled, and
        // finally reportEnabled, which is added last. A null longTapFrom throws here.
        return Boolean.hashCode(this.reportEnabled) + CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash((this.longTapFrom.hashCode() + CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31)) * 31, this.isBotMessage, 31), this.regenerateEnabled, 31), false, 31);
    }

    @Override
    public final String toString() {
        // The output reads ToLongTap(messageId=…, shareEnabled=…, longTapFrom=…, isBotMessage=…,
        // regenerateEnabled=…, followUpEnabled=false, reportEnabled=…), in the same field order as
        // the hash.
        StringBuilder sb = TextBuilders.buildWithLong(this.messageId,"ToLongTap(messageId=",", shareEnabled=", this.shareEnabled);
        sb.append(", longTapFrom=");
        sb.append(this.longTapFrom);
        sb.append(", isBotMessage=");
        sb.append(this.isBotMessage);
        BuilderUtilsKt.appendStringsAndBooleans(", regenerateEnabled=", ", followUpEnabled=false, reportEnabled=", sb, this.regenerateEnabled, this.reportEnabled);
        sb.append(")");
        return sb.toString();
    }
}
