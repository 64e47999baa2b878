package unnamed

import kotlin.Pair

/** The state with the given values changed, as BannerViewModel changes the trial and the plan selected. */
fun SubscriptionState.copy(
    trialChecked: Boolean = this.trialChecked,
    selectedSubscription: SubscriptionInfoUi = this.selectedSubscription,
    subscriptionsInfo: Pair<SubscriptionInfoUi, SubscriptionInfoUi> = this.subscriptionsInfo,
): SubscriptionState = SubscriptionState(hasTrial, trialChecked, selectedSubscription, subscriptionsInfo)
