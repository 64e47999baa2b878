/*
 * Maps where a banner was opened from to the two ids the banner code keys on: the analytics
 * placement and the remote-config key of the banner's archive. Both functions list the same cases
 * in the same order, so a new BannerFromUi value needs a branch in each. Without one it reaches
 * else, is reported through UnexpectedValueReporter and comes back as null, which callers then
 * have to handle.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId

/**
 * TATTOO and AI_DETECTOR share BOT's placement. Unlisted values are reported and yield
 * null.
 */
fun BannerFromUi.toPlacementId(): PlacementId? {
    // Every listed case but two keeps its own name; for example AI_DETECTOR yields
    // PlacementId.BOT, so its banner events carry the same placement as a BOT banner's.
    val fromUi = when (this) {
        BannerFromUi.ONBOARDING -> PlacementId.ONBOARDING
        BannerFromUi.LIMITS -> PlacementId.LIMITS
        BannerFromUi.PRO_PLATE -> PlacementId.PRO_PLATE
        BannerFromUi.SETTINGS -> PlacementId.SETTINGS
        BannerFromUi.CREDITS_PLATE -> PlacementId.CREDITS_PLATE
        BannerFromUi.LOCK_ASSISTANT -> PlacementId.LOCK_ASSISTANT
        BannerFromUi.INTERNET_PRO -> PlacementId.INTERNET_PRO
        BannerFromUi.LOCK_WEB_OWL -> PlacementId.LOCK_WEB_OWL
        BannerFromUi.BOT -> PlacementId.BOT
        BannerFromUi.LOGO -> PlacementId.LOGO
        BannerFromUi.TATTOO -> PlacementId.BOT
        BannerFromUi.LOCK_IMAGES_QUANTITY -> PlacementId.LOCK_IMAGES_QUANTITY
        BannerFromUi.WEB_APP_SETTINGS -> PlacementId.WEB_APP_SETTINGS
        BannerFromUi.IMAGE_EDIT -> PlacementId.IMAGE_EDIT
        BannerFromUi.ATTACH_MENU -> PlacementId.ATTACH_MENU
        BannerFromUi.VOICE_MODE -> PlacementId.VOICE_MODE
        BannerFromUi.INPAINTING -> PlacementId.INPAINTING
        BannerFromUi.IMAGE_LIMIT -> PlacementId.IMAGE_LIMIT
        BannerFromUi.IMAGE_LIMIT_MAX -> PlacementId.IMAGE_LIMIT_MAX
        BannerFromUi.PRO_PLATE_MAX -> PlacementId.PRO_PLATE_MAX
        BannerFromUi.LIMIT_COUNTER_C_VARIANT -> PlacementId.LIMIT_COUNTER_C_VARIANT
        BannerFromUi.FREE_IMAGE_UPGRADE -> PlacementId.FREE_IMAGE_UPGRADE
        BannerFromUi.PRO_IMAGE_UPGRADE -> PlacementId.PRO_IMAGE_UPGRADE
        BannerFromUi.PRO_OFFER_SCREEN -> PlacementId.PRO_OFFER_SCREEN
        BannerFromUi.MAX_OFFER_SCREEN -> PlacementId.MAX_OFFER_SCREEN
        BannerFromUi.APP_LAUNCH -> PlacementId.APP_LAUNCH
        BannerFromUi.APP_LAUNCH_FROM_BACKGROUND -> PlacementId.APP_LAUNCH_FROM_BACKGROUND
        BannerFromUi.LOCK_TREND -> PlacementId.LOCK_TREND
        BannerFromUi.AI_DETECTOR -> PlacementId.BOT
        BannerFromUi.MEMORY_LOCK -> PlacementId.MEMORY_LOCK
        else -> {
            // Reporting does not stop the function here: it goes on and returns null for the
            // unmapped value.
            UnexpectedValueReporter.reportUnexpected()
            null
        }
    }
    return fromUi
}

/**
 * The case list mirrors toPlacementId. TATTOO and AI_DETECTOR reuse the BOT key, and
 * APP_LAUNCH_FROM_BACKGROUND maps to the APP_ACTIVATE key.
 */
fun BannerFromUi.toBannerKey(): FbBannerKey? {
    // Here the key names do not always follow the case names: ATTACH_MENU takes the INPUT_ATTACH
    // key, LOCK_WEB_OWL the WEB_OWL key and LOCK_IMAGES_QUANTITY the IMAGES_QUANTITY key, so
    // search by the case, not by the key name, when changing a mapping.
    val bannerKey = when (this) {
        BannerFromUi.ONBOARDING -> FbBannerKey.BANNER_KEY_ONBOARDING_ZIP_URL
        BannerFromUi.LIMITS -> FbBannerKey.BANNER_KEY_LIMIT_ZIP_URL
        BannerFromUi.PRO_PLATE -> FbBannerKey.BANNER_KEY_PRO_PLATE_ZIP_URL
        BannerFromUi.SETTINGS -> FbBannerKey.BANNER_KEY_SETTINGS_ZIP_URL
        BannerFromUi.CREDITS_PLATE -> FbBannerKey.BANNER_KEY_CREDITS_PLATE_ZIP_URL
        BannerFromUi.LOCK_ASSISTANT -> FbBannerKey.BANNER_KEY_LOCK_ASSISTANT_ZIP_URL
        BannerFromUi.INTERNET_PRO -> FbBannerKey.BANNER_KEY_INTERNET_PRO_ZIP_URL
        BannerFromUi.LOCK_WEB_OWL -> FbBannerKey.BANNER_KEY_WEB_OWL_ZIP_URL
        BannerFromUi.BOT -> FbBannerKey.BANNER_KEY_BOT_ZIP_URL
        BannerFromUi.LOGO -> FbBannerKey.BANNER_KEY_LOGO_ZIP_URL
        // BannerRepository.getBannerPath looks pages up by key, so TATTOO gets the same banner
        // page as BOT; a page of its own would need its own FbBannerKey.
        BannerFromUi.TATTOO -> FbBannerKey.BANNER_KEY_BOT_ZIP_URL
        BannerFromUi.LOCK_IMAGES_QUANTITY -> FbBannerKey.BANNER_KEY_IMAGES_QUANTITY_ZIP_URL
        BannerFromUi.WEB_APP_SETTINGS -> FbBannerKey.BANNER_KEY_WEB_APP_SETTINGS_ZIP_URL
        BannerFromUi.IMAGE_EDIT -> FbBannerKey.BANNER_KEY_IMAGE_EDIT_ZIP_URL
        BannerFromUi.ATTACH_MENU -> FbBannerKey.BANNER_KEY_INPUT_ATTACH_ZIP_URL
        BannerFromUi.VOICE_MODE -> FbBannerKey.BANNER_KEY_VOICE_MODE_ZIP_URL
        BannerFromUi.INPAINTING -> FbBannerKey.BANNER_KEY_INPAINTING_ZIP_URL
        // From IMAGE_LIMIT on, the key names carry no _ZIP_URL suffix; the mapping treats them no
        // differently.
        BannerFromUi.IMAGE_LIMIT -> FbBannerKey.BANNER_KEY_IMAGE_LIMIT
        BannerFromUi.IMAGE_LIMIT_MAX -> FbBannerKey.BANNER_KEY_IMAGE_LIMIT_MAX
        BannerFromUi.PRO_PLATE_MAX -> FbBannerKey.BANNER_KEY_PRO_PLATE_MAX
        BannerFromUi.LIMIT_COUNTER_C_VARIANT -> FbBannerKey.BANNER_KEY_LIMIT_COUNTER_C_VARIANT
        BannerFromUi.FREE_IMAGE_UPGRADE -> FbBannerKey.BANNER_KEY_FREE_IMAGE_UPGRADE
        BannerFromUi.PRO_IMAGE_UPGRADE -> FbBannerKey.BANNER_KEY_PRO_IMAGE_UPGRADE
        BannerFromUi.PRO_OFFER_SCREEN -> FbBannerKey.BANNER_KEY_PRO_OFFER_SCREEN
        BannerFromUi.MAX_OFFER_SCREEN -> FbBannerKey.BANNER_KEY_MAX_OFFER_SCREEN
        BannerFromUi.APP_LAUNCH -> FbBannerKey.BANNER_KEY_APP_LAUNCH
        BannerFromUi.APP_LAUNCH_FROM_BACKGROUND -> FbBannerKey.BANNER_KEY_APP_ACTIVATE
        BannerFromUi.LOCK_TREND -> FbBannerKey.BANNER_KEY_LOCK_TREND
        BannerFromUi.AI_DETECTOR -> FbBannerKey.BANNER_KEY_BOT_ZIP_URL
        BannerFromUi.MEMORY_LOCK -> FbBannerKey.BANNER_KEY_MEMORY_LOCK
        else -> {
            // Reported independently of toPlacementId, so an unmapped value that goes through both
            // functions is reported twice.
            UnexpectedValueReporter.reportUnexpected()
            null
        }
    }
    // Null reaches the caller only from the else branch.
    return bannerKey
}
