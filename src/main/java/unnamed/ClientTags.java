/*
 * StringValue constants shared as static final instances, each wrapping one fixed literal. Most
 * literals join a purpose (auth, refresh token, CMS meta, chat, history, image download) with
 * okhttp or retrofit. Code that looks these values up must match each literal exactly, including
 * case.
 */
package unnamed;

public abstract class ClientTags {
    public static final StringValue SPEECH_RECOGNITION = new StringValue("SpeechRecognition");
    public static final StringValue V2V = new StringValue("V2V");
    public static final StringValue OKHTTP = new StringValue("okhttp");
    public static final StringValue IMAGE_DOWNLOAD_OKHTTP = new StringValue("image_download_okhttp");
    public static final StringValue AUTH_RETROFIT = new StringValue("auth_retrofit");
    public static final StringValue AUTH_REFRESH_TOKEN_RETROFIT = new StringValue("auth_refresh_token_retrofit");
    public static final StringValue AUTH_OKHTTP = new StringValue("auth_okhttp");
    public static final StringValue AUTH_REFRESH_TOKEN_OKHTTP = new StringValue("auth_refresh_token_okhttp");
    public static final StringValue CMS_META_OKHTTP = new StringValue("cms_meta_okhttp");
    public static final StringValue CMS_META_RETROFIT = new StringValue("cms_meta_retrofit");
    public static final StringValue CHAT_RETROFIT = new StringValue("chat_retrofit");
    public static final StringValue HISTORY_RETROFIT = new StringValue("history_retrofit");
    /**
     * The last two literals are camelCase keys rather than library-suffixed tags.
     */
    public static final StringValue BASE_API_URL = new StringValue("baseApiUrl");
    public static final StringValue CONTENT_ENV = new StringValue("contentEnv");
}
