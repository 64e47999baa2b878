package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant;

/**
 * The build settings the code reads. Android's build writes this class from the build file; this
 * build has no such step, so the settings are kept here.
 */
public final class BuildConfig {
    /**
     * The day's image count at each daily reset (ImageLimitLocalDataSource): GeniusImageLimitRepository counts
     * it up to the limits config's free image limit, so a day starts with nothing used.
     */
    public static final String DAILY_AI_IMAGE_LIMIT = "0";
    /** The preferences key under which RemoteConfigForNewUsers keeps the new-user feature list it saw. */
    public static final String newFeaturesKey = "new_features_for_the_user";
}
