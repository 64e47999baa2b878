/*
 * Navigation arguments for the prompt chat screen. fromBundle reads the three required values out
 * of a Bundle, and equals, hashCode and toString all treat the three together as the value.
 */
package unnamed;

import android.os.Bundle;

public final class PromptChatFragmentArgs implements NavArgs2 {
    public final boolean fromDiscover;
    public final boolean fromInnerScreenPrompt;
    public final long promptId;

    /**
     * The parameter order differs from the field order used in toString, so callers pass
     * fromInnerScreenPrompt second and promptId last.
     */
    public PromptChatFragmentArgs(final boolean fromDiscover, final boolean fromInnerScreenPrompt, final long promptId) {
        this.fromDiscover = fromDiscover;
        this.promptId = promptId;
        this.fromInnerScreenPrompt = fromInnerScreenPrompt;
    }

    public static PromptChatFragmentArgs fromBundle(final Bundle bundle) {
        // Keys are checked in the order fromDiscover, promptId, fromInnerScreenPrompt. The first
        // missing key is reported through CoroutineErrors.illegalArgument, and the final null is
        // reached only if that call returns.
        if (!ViewUtils.bundleContainsKey(bundle, PromptChatFragmentArgs.class, "fromDiscover")) {
            CoroutineErrors.illegalArgument("Required argument \"fromDiscover\" is missing and does not have an android:defaultValue");
        } else {
            // containsKey guards each read because Bundle.getBoolean and getLong return false or 0
            // for an absent key, which would hide a missing argument.
            final boolean fromDiscover = bundle.getBoolean("fromDiscover");
            if (bundle.containsKey("promptId")) {
                final long promptId = bundle.getLong("promptId");
                if (bundle.containsKey("fromInnerScreenPrompt")) {
                    return new PromptChatFragmentArgs(fromDiscover, bundle.getBoolean("fromInnerScreenPrompt"), promptId);
                } else {
                    CoroutineErrors.illegalArgument("Required argument \"fromInnerScreenPrompt\" is missing and does not have an android:defaultValue");
                }
            } else {
                CoroutineErrors.illegalArgument("Required argument \"promptId\" is missing and does not have an android:defaultValue");
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PromptChatFragmentArgs)) {
            return false;
        } else {
            final PromptChatFragmentArgs other = (PromptChatFragmentArgs) o;
            return this.fromDiscover == other.fromDiscover && this.promptId == other.promptId && this.fromInnerScreenPrompt == other.fromInnerScreenPrompt;
        }
    }

    @Override
    public final int hashCode() {
        // Uses all three fields, as equals does, so equal arguments produce equal hashes.
        return Boolean.hashCode(this.fromInnerScreenPrompt) + BuilderUtilsKt.combineLongHash(Boolean.hashCode(this.fromDiscover) * 31, 31, this.promptId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PromptChatFragmentArgs(fromDiscover=");
        sb.append(this.fromDiscover);
        sb.append(", promptId=");
        sb.append(this.promptId);
        sb.append(", fromInnerScreenPrompt=");
        sb.append(this.fromInnerScreenPrompt);
        sb.append(')');
        return sb.toString();
    }
}
