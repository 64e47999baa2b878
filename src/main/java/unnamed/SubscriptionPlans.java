/*
 * Builds a fixed catalogue of store subscriptions once per instance. Each entry is a
 * RemoteSubscription with a SKU, a flag, a label string resource and an optional second string
 * resource. A primary array of 22 entries supplies the SKU list, and two three-entry arrays hold
 * the default and max plan sets, from which getPlanSet picks one trio by a flag. allPlans joins
 * all three arrays in that order.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class SubscriptionPlans {
    public final ArrayList<String> skus;
    public final RemoteSubscription[] allPlans;
    public final RemoteSubscription[] defaultPlans;
    public final RemoteSubscription[] maxPlans;

    public SubscriptionPlans() {
        // Boxed once so the same Integer resource id is shared by the several entries that refer
        // to it.
        Integer sub1w7trial7Trial = Integer.valueOf(R.string.sub_1w7trial_7_trial);
        Integer sub1w3trial7Trial = Integer.valueOf(R.string.sub_1w3trial_7_trial);
        Integer sub1w3trial6Trial = Integer.valueOf(R.string.sub_1w3trial_6_trial);
        Integer sub1w3trial5Trial = Integer.valueOf(R.string.sub_1w3trial_5_trial);
        Integer sub1w3trial8Trial = Integer.valueOf(R.string.sub_1w3trial_8_trial);
        // Order matters here because skus follows this array. Entries with a null last argument
        // have no second resource.
        RemoteSubscription[] plans = {new RemoteSubscription("chatbox.android.sub.1y_20", false, R.string.sub_1y_20, null), new RemoteSubscription("chatbox.android.sub.1w3trial_7_2", true, R.string.sub_1w7trial_7, sub1w7trial7Trial), new RemoteSubscription("chatbox.android.sub.1y_40", false, R.string.sub_1y_40, null), new RemoteSubscription("chatbox.android.sub.1y_50", false, R.string.sub_1y_50, null), new RemoteSubscription("chatbox.android.sub.1y_60", false, R.string.sub_1y_60, null), new RemoteSubscription("chatbox.android.sub.1y_30", false, R.string.sub_1y_30, null), new RemoteSubscription("chatbox.android.sub.1y_70", false, R.string.sub_1y_70, null), new RemoteSubscription("chatbox.android.sub.1w_7", false, R.string.sub_1w_7, null), new RemoteSubscription("chatbox.android.lifetime_70", false, R.string.sub_lifetime_70, null), new RemoteSubscription("chatbox.android.sub.lifetime_100", false, R.string.sub_lifetime_100, null), new RemoteSubscription("chatbox.android.lifetime_50", false, R.string.sub_lifetime_50, null), new RemoteSubscription("chatbox.android.sub.1w3trial_7", true, R.string.sub_1w3trial_7, sub1w3trial7Trial), new RemoteSubscription("chatbox.android.sub.1w3trial_6", true, R.string.sub_1w3trial_6, sub1w3trial6Trial), new RemoteSubscription("chatbox.android.sub.1w3trial_5", true, R.string.sub_1w3trial_5, sub1w3trial5Trial), new RemoteSubscription("chatbox.android.sub.1w3trial_8", true, R.string.sub_1w3trial_8, sub1w3trial8Trial), new RemoteSubscription("chatbox.android.sub.1w7trial_7", true, R.string.sub_1w7trial_7, sub1w7trial7Trial), new RemoteSubscription("chatbox.android.sub.1m3trial_10", true, R.string.sub_1m3trial_10, Integer.valueOf(R.string.sub_1m3trial_10_trial)), new RemoteSubscription("chatbox.android.sub.1m3trial_15", true, R.string.sub_1m3trial_15, Integer.valueOf(R.string.sub_1m3trial_15_trial)), new RemoteSubscription("chatbox.android.sub.1w_5", false, R.string.sub_1w_5, null), new RemoteSubscription("chatbox.android.sub.max.1y_60", false, R.string.sub_1y_60, null), new RemoteSubscription("chatbox.android.sub.max.1w3trial_9", true, R.string.sub_1w7trial_7, sub1w7trial7Trial), new RemoteSubscription("chatbox.android.sub.max.1w_9", false, R.string.sub_1w_5, null)};
        // Each of these three SKUs also occurs in plans, so each appears twice in allPlans; the
        // last one here has a null second resource, unlike its entry in plans.
        this.defaultPlans = new RemoteSubscription[]{new RemoteSubscription("chatbox.android.sub.1y_40", false, R.string.sub_1y_40, null), new RemoteSubscription("chatbox.android.sub.1w_7", false, R.string.sub_1w_7, null), new RemoteSubscription("chatbox.android.sub.1w3trial_7", true, R.string.sub_1w3trial_7, null)};
        // These three SKUs also occur in plans, but two of them carry different label resources
        // here than they do there.
        this.maxPlans = new RemoteSubscription[]{new RemoteSubscription("chatbox.android.sub.max.1y_60", false, R.string.sub_1y_40, null), new RemoteSubscription("chatbox.android.sub.max.1w3trial_9", true, R.string.sub_1w_5, sub1w7trial7Trial), new RemoteSubscription("chatbox.android.sub.max.1w_9", false, R.string.sub_1w_5, null)};
        // Concatenation keeps order: the 22 primary entries, then the 3 defaults, then the 3 max
        // entries, 28 in total.
        this.allPlans = (RemoteSubscription[]) ArraysKt.plus(ArraysKt.plus(plans, this.defaultPlans), this.maxPlans);
        // Only the primary array feeds skus, with one SKU per primary entry. That array already
        // contains every default and max SKU, so the list still covers every SKU in allPlans.
        ArrayList<String> arrayList = new ArrayList<>(plans.length);
        for (RemoteSubscription remoteSubscription : plans) {
            arrayList.add(remoteSubscription.getSku());
        }
        this.skus = arrayList;
    }

    public final SubscriptionPlanSet getPlanSet(boolean useMaxPlans) {
        RemoteSubscription[] defaultPlans = this.defaultPlans;
        RemoteSubscription[] maxPlans = this.maxPlans;
        // Positions 0, 1 and 2 come from the same array, so both arrays must hold at least three
        // entries; getPlanSet(true) yields the three max entries in order.
        return new SubscriptionPlanSet(useMaxPlans ? maxPlans[0] : defaultPlans[0], useMaxPlans ? maxPlans[1] : defaultPlans[1], useMaxPlans ? maxPlans[2] : defaultPlans[2]);
    }
}
