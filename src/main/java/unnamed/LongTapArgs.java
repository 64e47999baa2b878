/*
 * Carries the arguments of the toLongTap navigation action for a long-pressed message and packs
 * them into a Bundle. The constructor rejects a null LongTapFrom. toBundle stores it as Parcelable
 * or Serializable depending on what its class implements. It also always writes followUpEnabled as
 * false, which is not a field. equals compares the six fields, while hashCode and toString also
 * fold in that constant false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class LongTapArgs implements NavDirections
{
    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;
    
    public LongTapArgs(final long messageId, final boolean shareEnabled, final LongTapFrom longTapFrom, final boolean isBotMessage, final boolean regenerateEnabled, final boolean reportEnabled) {
        // getClass throws NullPointerException for a null longTapFrom, so every instance holds a
        // non-null value and hashCode can call longTapFrom.hashCode without a check.
        longTapFrom.getClass();
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.regenerateEnabled = regenerateEnabled;
        this.reportEnabled = reportEnabled;
    }
    
    @Override
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putLong("messageId", this.messageId);
        bundle.putBoolean("shareEnabled", this.shareEnabled);
        bundle.putBoolean("regenerateEnabled", this.regenerateEnabled);
        // Parcelable is tried first; an enum is always Serializable, so an enum LongTapFrom that
        // does not implement Parcelable lands in the second branch.
        if (Parcelable.class.isAssignableFrom(LongTapFrom.class)) {
            final Object longTapFrom = this.longTapFrom;
            longTapFrom.getClass();
            bundle.putParcelable("longTapFrom", (Parcelable)longTapFrom);
        }
        else {
            if (!Serializable.class.isAssignableFrom(LongTapFrom.class)) {
                // Reached only when LongTapFrom is neither Parcelable nor Serializable, so its
                // value cannot be put into the Bundle.
                ResultDispatcher.throwUnsupported(LongTapFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            final Object longTapFrom2 = this.longTapFrom;
            longTapFrom2.getClass();
            bundle.putSerializable("longTapFrom", (Serializable)longTapFrom2);
        }
        bundle.putBoolean("isBotMessage", this.isBotMessage);
        // followUpEnabled has no backing field and is always written as false.
        bundle.putBoolean("followUpEnabled", false);
        bundle.putBoolean("reportEnabled", this.reportEnabled);
        return bundle;
    }
    
    @Override
    public final int getActionId() {
        return R.id.toLongTap;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LongTapArgs) {
                final LongTapArgs longTapArgs = (LongTapArgs)o;
                // longTapFrom is compared by reference, so two instances are equal only if they
                // hold the same LongTapFrom object, as they do for enum constants.
                if (this.messageId == longTapArgs.messageId && this.shareEnabled == longTapArgs.shareEnabled && this.longTapFrom == longTapArgs.longTapFrom && this.isBotMessage == longTapArgs.isBotMessage && this.regenerateEnabled == longTapArgs.regenerateEnabled) {
                    if (this.reportEnabled == longTapArgs.reportEnabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, with a constant false in the
        // followUpEnabled position before reportEnabled, so equal instances give equal hashes.
        final int hash = CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31);
        final int hash2 = CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash(CommonUtils.combineBooleanHash((this.longTapFrom.hashCode() + hash) * 31, this.isBotMessage, 31), this.regenerateEnabled, 31), false, 31);
        return Boolean.hashCode(this.reportEnabled) + hash2;
    }
    
    @Override
    public final String toString() {
        // The text opens with ToLongTap(messageId= and shareEnabled; followUpEnabled=false is
        // fixed text in the literal below, not a field value.
        final StringBuilder builder = TextBuilders.buildWithLong(this.messageId, "ToLongTap(messageId=", ", shareEnabled=", this.shareEnabled);
        builder.append(", longTapFrom=");
        builder.append(this.longTapFrom);
        builder.append(", isBotMessage=");
        builder.append(this.isBotMessage);
        BuilderUtilsKt.appendStringsAndBooleans(", regenerateEnabled=", ", followUpEnabled=false, reportEnabled=", builder, this.regenerateEnabled, this.reportEnabled);
        return builder.append(")").toString();
    }
}
