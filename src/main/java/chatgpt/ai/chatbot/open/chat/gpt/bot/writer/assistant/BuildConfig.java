package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant;

/**
 * The build settings the code reads. Android's build writes this class from the build file; this
 * build has no such step, so the settings are kept here.
 */
public final class BuildConfig {
    /** How many images a user may generate a day; ImageLimitLocalDataSource restores it at each daily reset. */
    public static final String DAILY_AI_IMAGE_LIMIT = "3";
    /** The preferences key under which RemoteConfigForNewUsers keeps the new-user feature list it saw. */
    public static final String newFeaturesKey = "new_features_for_the_user";
}
