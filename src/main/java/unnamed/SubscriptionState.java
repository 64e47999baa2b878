/*
 * Immutable banner state for a subscription offer: whether a trial exists, whether the trial
 * option is checked, the selected plan, and a pair of plan infos. copy builds a changed instance,
 * with a bit mask choosing which arguments to ignore. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

import kotlin.Pair;

public final class SubscriptionState implements chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi.BannerState {
    public final boolean hasTrial;
    public final boolean trialChecked;
    public final SubscriptionInfoUi selectedSubscription;
    public final Pair<SubscriptionInfoUi, SubscriptionInfoUi> subscriptionsInfo;

    public SubscriptionState(boolean hasTrial, boolean trialChecked, SubscriptionInfoUi selectedSubscription, Pair<SubscriptionInfoUi, SubscriptionInfoUi> subscriptionsInfo) {
        this.hasTrial = hasTrial;
        this.trialChecked = trialChecked;
        this.selectedSubscription = selectedSubscription;
        this.subscriptionsInfo = subscriptionsInfo;
    }

    /**
     * hasTrial is always kept from state, and selectedPlan is always taken from the argument. Bit
     * 2 keeps the old trialChecked and bit 8 keeps the old pair. Example: mask 10 changes only the
     * selected plan, while mask 0 takes trialChecked and planPrices from the arguments too.
     */
    public static SubscriptionState copy(SubscriptionState state, boolean trialChecked, SubscriptionInfoUi selectedPlan, Pair planPrices, int mask) {
        boolean hasTrial = state.hasTrial;
        boolean trialChecked0 = (mask & 2) != 0 ? state.trialChecked : trialChecked;
        Pair<SubscriptionInfoUi, SubscriptionInfoUi> subscriptionsInfo = (mask & 8) != 0 ? state.subscriptionsInfo : planPrices;
        return new SubscriptionState(hasTrial, trialChecked0, selectedPlan, subscriptionsInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionState)) {
            return false;
        }
        SubscriptionState state = (SubscriptionState) other;
        // equals is called on the two object fields, so both must be non-null here, and in
        // hashCode as well.
        if (this.hasTrial != state.hasTrial || this.trialChecked != state.trialChecked || !this.selectedSubscription.equals(state.selectedSubscription) || !this.subscriptionsInfo.equals(state.subscriptionsInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as ((h(hasTrial)*31 +
        // h(trialChecked))*31 + h(selected))*31 + h(pair). Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return this.subscriptionsInfo.hashCode() + ((this.selectedSubscription.hashCode() + (Boolean.hashCode(this.hasTrial) * 31 + Boolean.hashCode(this.trialChecked)) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Data, not the class name.
        StringBuilder stringBuilder = new StringBuilder("Data(hasTrial=").append(this.hasTrial).append(", trialChecked=").append(this.trialChecked).append(", selectedSubscription=");
        stringBuilder.append(this.selectedSubscription);
        stringBuilder.append(", subscriptionsInfo=");
        stringBuilder.append(this.subscriptionsInfo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
