package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model

/**
 * The place in the app a paywall banner is opened from; toBannerKey picks its banner archive and
 * toPlacementId its analytics placement.
 */
enum class BannerFromUi {
    ONBOARDING,
    LIMITS,
    PRO_PLATE,
    SETTINGS,
    CREDITS_PLATE,
    LOCK_ASSISTANT,
    INTERNET_PRO,
    LOCK_WEB_OWL,
    BOT,
    LOGO,
    TATTOO,
    LOCK_IMAGES_QUANTITY,
    WEB_APP_SETTINGS,
    IMAGE_EDIT,
    ATTACH_MENU,
    VOICE_MODE,
    INPAINTING,
    IMAGE_LIMIT,
    IMAGE_LIMIT_MAX,
    PRO_PLATE_MAX,
    LIMIT_COUNTER_C_VARIANT,
    FREE_IMAGE_UPGRADE,
    PRO_IMAGE_UPGRADE,
    PRO_OFFER_SCREEN,
    MAX_OFFER_SCREEN,
    APP_LAUNCH,
    APP_LAUNCH_FROM_BACKGROUND,
    LOCK_TREND,
    AI_DETECTOR,
    MEMORY_LOCK,
    LOADING_ERROR,
    LOADING_CANCELLED,
}
