package unnamed

/**
 * The models the model switcher offers, from the remote list: hidden ones (isVisible false) are dropped, and
 * without the superchat tier only the instant models are offered. The updated label changes no model here.
 */
fun List<ChatModel>.mapSuperchatOptions(useUpdatedLabel: Boolean, useSuperchatTier: Boolean): ArrayList<ChatModel> =
    filterTo(ArrayList()) { it.isVisible != false && (useSuperchatTier || it.mode == "instant") }
