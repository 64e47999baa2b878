/*
 * Holds the navigation arguments of the long-tap options sheet for one message. fromBundle reads
 * them from a Bundle: messageId, shareEnabled, longTapFrom and isBotMessage are required.
 * regenerateEnabled and followUpEnabled default to false, and reportEnabled defaults to true.
 * equals, hashCode and toString cover all seven fields in constructor order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import java.io.Serializable;

public final class LongTapBottomOptionsFragmentArgs implements NavArgs2 {
    public final long messageId;
    public final boolean shareEnabled;
    public final LongTapFrom longTapFrom;
    public final boolean isBotMessage;
    public final boolean regenerateEnabled;
    public final boolean followUpEnabled;
    public final boolean reportEnabled;

    public LongTapBottomOptionsFragmentArgs(final long messageId, final boolean shareEnabled, final LongTapFrom longTapFrom, final boolean isBotMessage, final boolean regenerateEnabled, final boolean followUpEnabled, final boolean reportEnabled) {
        this.messageId = messageId;
        this.shareEnabled = shareEnabled;
        this.longTapFrom = longTapFrom;
        this.isBotMessage = isBotMessage;
        this.regenerateEnabled = regenerateEnabled;
        this.followUpEnabled = followUpEnabled;
        this.reportEnabled = reportEnabled;
    }

    /**
     * Checks and reads keys in this order: messageId, shareEnabled, regenerateEnabled,
     * longTapFrom, isBotMessage, followUpEnabled, reportEnabled. The first missing required key
     * stops parsing. Each failure is passed to CoroutineErrors.throwIllegalArgument or
     * Failures.unsupported, and the following return null is reached only if that call returns.
     */
    public static final LongTapBottomOptionsFragmentArgs fromBundle(final Bundle bundle) {
        // messageId is checked through BundleUtils.bundleContainsKey with this class, while the
        // later keys use bundle.containsKey directly.
        if (!BundleUtils.bundleContainsKey(bundle, LongTapBottomOptionsFragmentArgs.class, "messageId")) {
            CoroutineErrors.throwIllegalArgument("Required argument \"messageId\" is missing and does not have an android:defaultValue");
            return null;
        } else {
            long messageID = bundle.getLong("messageId");
             
            boolean shareEnabled;
            if (!bundle.containsKey("shareEnabled")) {
                CoroutineErrors.throwIllegalArgument("Required argument \"shareEnabled\" is missing and does not have an android:defaultValue");
                return null;
            } else {
                shareEnabled = bundle.getBoolean("shareEnabled");
                 
                boolean regenerateEnabled;
                // Optional key. Example: a bundle holding only messageId=5, shareEnabled=true, a
                // longTapFrom value and isBotMessage=false yields regenerateEnabled=false,
                // followUpEnabled=false and reportEnabled=true.
                if (bundle.containsKey("regenerateEnabled")) {
                    regenerateEnabled = bundle.getBoolean("regenerateEnabled");
                } else {
                    regenerateEnabled = false;
                }

                 
                LongTapFrom longTapFrom;
                if (!bundle.containsKey("longTapFrom")) {
                    CoroutineErrors.throwIllegalArgument("Required argument \"longTapFrom\" is missing and does not have an android:defaultValue");
                    return null;
                } else {
                    // The check is on the declared type LongTapFrom, not on the stored object. A
                    // type that is neither Parcelable nor Serializable fails before any read.
                    if (!Parcelable.class.isAssignableFrom(LongTapFrom.class) && !Serializable.class.isAssignableFrom(LongTapFrom.class)) {
                        Failures.unsupported(LongTapFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        return null;
                    } else {
                        // Read with the untyped get and then cast. A stored value of another type
                        // throws ClassCastException here.
                        longTapFrom = (LongTapFrom)bundle.get("longTapFrom");
                        // The key can be present with a null value. That case fails separately
                        // from a missing key, because the field must be non-null.
                        if (longTapFrom == null) {
                            CoroutineErrors.throwIllegalArgument("Argument \"longTapFrom\" is marked as non-null but was passed a null value.");
                            return null;
                        } else {
                             
                            boolean isBotMessage;
                            if (!bundle.containsKey("isBotMessage")) {
                                CoroutineErrors.throwIllegalArgument("Required argument \"isBotMessage\" is missing and does not have an android:defaultValue");
                                return null;
                            } else {
                                isBotMessage = bundle.getBoolean("isBotMessage");
                                boolean followUpEnabled;
                                 
                                if (bundle.containsKey("followUpEnabled")) {
                                    followUpEnabled = bundle.getBoolean("followUpEnabled");
                                } else {
                                    followUpEnabled = false;
                                }

                                 
                                boolean reportEnabled;
                                if (bundle.containsKey("reportEnabled")) {
                                    reportEnabled = bundle.getBoolean("reportEnabled");
                                } else {
                                    // Unlike the other optional flags, reporting is on unless the
                                    // bundle switches it off.
                                    reportEnabled = true;
                                }

                                // The constructor takes the fields in declaration order, which
                                // differs from the order they were read.
                                return new LongTapBottomOptionsFragmentArgs(messageID, shareEnabled, longTapFrom, isBotMessage, regenerateEnabled, followUpEnabled, reportEnabled);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every one of the seven fields must match. Any other type, null included, gives false.
     */
    @Override
    public final boolean equals(final Object other) {

        if  (this == other) {
            return true;
        }

        if  (other instanceof LongTapBottomOptionsFragmentArgs) {
            final LongTapBottomOptionsFragmentArgs longTapBottomOptionsFragmentArgs = (LongTapBottomOptionsFragmentArgs) other;

            if (this.messageId == longTapBottomOptionsFragmentArgs.messageId) {

                if (this.shareEnabled == longTapBottomOptionsFragmentArgs.shareEnabled) {

                    // longTapFrom is compared by reference, not with equals.
                    if (this.longTapFrom == longTapBottomOptionsFragmentArgs.longTapFrom) {

                        if (this.isBotMessage == longTapBottomOptionsFragmentArgs.isBotMessage) {

                            if (this.regenerateEnabled == longTapBottomOptionsFragmentArgs.regenerateEnabled) {

                                if (this.followUpEnabled == longTapBottomOptionsFragmentArgs.followUpEnabled) {

                                    if (this.reportEnabled == longTapBottomOptionsFragmentArgs.reportEnabled) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. Each boolean adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false. For example, messageId=1
        // and shareEnabled=false give (1*31+1237)*31 = 39308 before longTapFrom is added.
        int result = (Long.hashCode(this.messageId) * 31 + Boolean.hashCode(this.shareEnabled)) * 31;
        result = ((this.longTapFrom.hashCode() + result) * 31 + Boolean.hashCode(this.isBotMessage)) * 31;
        result = (result + Boolean.hashCode(this.regenerateEnabled)) * 31;
        result = (result + Boolean.hashCode(this.followUpEnabled)) * 31;
        return Boolean.hashCode(this.reportEnabled) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LongTapBottomOptionsFragmentArgs(messageId=").append(this.messageId).append(", shareEnabled=").append(this.shareEnabled);
        sb.append(", longTapFrom=");
        sb.append(this.longTapFrom);
        sb.append(", isBotMessage=");
        sb.append(this.isBotMessage);
        sb.append(", regenerateEnabled=").append(this.regenerateEnabled).append(", followUpEnabled=").append(this.followUpEnabled);
        return sb.append(", reportEnabled=").append(this.reportEnabled).append(")").toString();
    }
}
