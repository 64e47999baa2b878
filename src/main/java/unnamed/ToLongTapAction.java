/*
 * Navigation directions to the long-tap destination for one message, carrying its id, its source
 * as a LongTapFrom and four flags. toBundle writes them under fixed keys plus a followUpEnabled
 * entry that is always false. hashCode and toString fold in that constant false as well, while
 * equals compares only the six fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class ToLongTapAction implements NavDirections {
    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    /**
     * Written to the bundle and shown by toString under the name isBotMessage.
     */
    public final boolean extraOptionEnabled;
    public final boolean regenerateEnabled;
    public final boolean reportEnabled;

    public ToLongTapAction(long messageId, boolean shareEnabled, LongTapFrom longTapFrom, boolean extraOptionEnabled, boolean regenerateEnabled, boolean reportEnabled) {
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.extraOptionEnabled = extraOptionEnabled;
        this.regenerateEnabled = regenerateEnabled;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", this.messageId);
        bundle.putBoolean("shareEnabled", this.shareEnabled);
        bundle.putBoolean("regenerateEnabled", this.regenerateEnabled);
        // LongTapFrom is stored as Parcelable if that class implements it, and otherwise as
        // Serializable. A class that is neither goes to Failures.unsupported, and toBundle returns
        // null instead of the partly filled bundle.
        Class<LongTapFrom> cls = LongTapFrom.class;
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("longTapFrom", (Parcelable) (Object) this.longTapFrom);
        } else {
            if (!Serializable.class.isAssignableFrom(cls)) {
                Failures.unsupported(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("longTapFrom", this.longTapFrom);
        }
        bundle.putBoolean("isBotMessage", this.extraOptionEnabled);
        // followUpEnabled has no backing field and is always false.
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
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToLongTapAction) {
            ToLongTapAction toLongTapAction = (ToLongTapAction) obj;
            // All six fields must match, and longTapFrom is compared by reference.
            if (this.messageId != toLongTapAction.messageId || this.shareEnabled != toLongTapAction.shareEnabled || this.longTapFrom != toLongTapAction.longTapFrom || this.extraOptionEnabled != toLongTapAction.extraOptionEnabled || this.regenerateEnabled != toLongTapAction.regenerateEnabled || this.reportEnabled != toLongTapAction.reportEnabled) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order, with a constant false between regenerateEnabled
        // and reportEnabled that mirrors the fixed followUpEnabled. longTapFrom must be non-null
        // here.
        int hash = HashFormat.addBooleanHash(Long.hashCode(this.messageId) * 31, this.shareEnabled, 31);
        int hash2 = HashFormat.addBooleanHash(HashFormat.addBooleanHash(HashFormat.addBooleanHash((this.longTapFrom.hashCode() + hash) * 31, this.extraOptionEnabled, 31), this.regenerateEnabled, 31), false, 31);
        return Boolean.hashCode(this.reportEnabled) + hash2;
    }

    @Override
    public final String toString() {
        // The text labels extraOptionEnabled as isBotMessage and always prints
        // followUpEnabled=false, matching the bundle.
        StringBuilder builder = TextBuilders.startLongBoolean(this.messageId, "ToLongTap(messageId=", ", shareEnabled=", this.shareEnabled);
        builder.append(", longTapFrom=");
        builder.append(this.longTapFrom);
        builder.append(", isBotMessage=");
        builder.append(this.extraOptionEnabled);
        HashText.appendBooleanPair(", regenerateEnabled=", ", followUpEnabled=false, reportEnabled=", builder, this.regenerateEnabled, this.reportEnabled);
        return builder.append(")").toString();
    }
}
