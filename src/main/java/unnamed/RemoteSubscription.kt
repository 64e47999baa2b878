/*
 * Describes a subscription plan by store sku, trial flag and string resource ids, and exposes
 * those values again under the names a native banner's plan lookup reads. Equality, hashing and
 * the text form are written by hand over the four constructor values plus the fixed per-week label
 * resource.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class RemoteSubscription(
    val sku: String,
    val isTrial: Boolean,
    val descriptionTextNonTrialResId: Int,
    val descriptionTextTrialResId: Int?,
) {

    /**
     * Every instance holds the same resource here, yet it still takes part in equals, hashCode and
     * toString.
     */
    val descriptionTextPricePerWeekResId: Int? = R.string.banner_offer_to_week_label

    /** The native banner's plan lookup reads a plan under these names. */
    val productId: String get() = sku
    /**
     * title, planDurationName and formattedDescription only alias stored fields, so they add no
     * state and are left out of equality.
     */
    val title: Int get() = descriptionTextNonTrialResId
    val planDurationName: Int? get() = descriptionTextPricePerWeekResId
    val formattedDescription: Int? get() = descriptionTextTrialResId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RemoteSubscription) {
            return false
        }

        return sku == other.sku &&
                isTrial == other.isTrial &&
                descriptionTextNonTrialResId == other.descriptionTextNonTrialResId &&
                descriptionTextTrialResId == other.descriptionTextTrialResId &&
                descriptionTextPricePerWeekResId == other.descriptionTextPricePerWeekResId
    }

    override fun hashCode(): Int {
        // Folds each field with the multiplier 31; a null trial resource contributes 0.
        var result = sku.hashCode()
        result = result * 31 + isTrial.hashCode()
        result = result * 31 + descriptionTextNonTrialResId
        result = result * 31 + (descriptionTextTrialResId?.hashCode() ?: 0)
        result = result * 31 + descriptionTextPricePerWeekResId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteSubscription(" +
                "sku=$sku, " +
                "isTrial=$isTrial, " +
                "descriptionTextNonTrialResId=$descriptionTextNonTrialResId, " +
                "descriptionTextTrialResId=$descriptionTextTrialResId, " +
                "descriptionTextPricePerWeekResId=$descriptionTextPricePerWeekResId" +
                ")"
    }
}
