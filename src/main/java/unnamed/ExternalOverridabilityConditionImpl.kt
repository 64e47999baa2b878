/*
 * Overridability rule for Kotlin reflection that reports BOTH as its contract. It decides only for
 * two properties with the same name. If both lack a getter according to
 * ChatFragmentUtils.hasNoGetter, the pair is overridable. If just one lacks a getter, the pair is
 * incompatible. Every other pair is returned as UNKNOWN.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.`ExternalOverridabilityCondition$Contract` as OverridabilityContract
import kotlin.reflect.jvm.internal.impl.resolve.`ExternalOverridabilityCondition$Result` as OverridabilityResult

class ExternalOverridabilityConditionImpl : ExternalOverridabilityCondition {
    override fun getContract(): OverridabilityContract {
        return OverridabilityContract.BOTH
    }

    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): OverridabilityResult {
        if (subDescriptor is PropertyDescriptor && superDescriptor is PropertyDescriptor) {
            if (subDescriptor.name == superDescriptor.name) {
                if (ChatFragmentUtils.hasNoGetter(subDescriptor) && ChatFragmentUtils.hasNoGetter(superDescriptor)) {
                    return OverridabilityResult.OVERRIDABLE
                }
                // This is reached only when at most one lacks a getter, so it catches exactly the
                // mixed case.
                if (ChatFragmentUtils.hasNoGetter(subDescriptor) || ChatFragmentUtils.hasNoGetter(superDescriptor)) {
                    return OverridabilityResult.INCOMPATIBLE
                }
            }
        }
        return OverridabilityResult.UNKNOWN
    }
}
