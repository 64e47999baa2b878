package unnamed

/** App settings that the banners and limits read. */
class ChatSettingsRepository
