package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel;

import java.util.Objects;
import java.util.TreeMap;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON body for a voice chat request.
 */
public final class VoiceRequestBuilder {

    public final String clientId;

    public final AppClock clock;

    public final RequestFactory requestFactory;

    public final FileStorage settings;

    public final AuthAccessTokenManager tokenProvider;

    public VoiceRequestBuilder(String str, FileStorage fileStorage, RequestFactory factory, AppClock appClock, AuthAccessTokenManager authAccessTokenManager) {
        Objects.requireNonNull(str);
        this.clientId = str;
        Objects.requireNonNull(fileStorage);
        this.settings = fileStorage;
        Objects.requireNonNull(factory);
        this.requestFactory = factory;
        Objects.requireNonNull(appClock);
        this.clock = appClock;
        Objects.requireNonNull(authAccessTokenManager);
        this.tokenProvider = authAccessTokenManager;
    }

    public JSONObject buildVoiceRequest(VoiceTone voiceTone) throws JSONException {
        // The tone's apiName becomes the voice field.
        Objects.requireNonNull(voiceTone);
        // The access token is loaded anew on every call, before the body is built.
        AuthCredentials credentials = this.tokenProvider.loadAccessToken(TokenMode.Any);
        // TreeMap feeds the fixed fields in key order, and token is put afterwards. stream is sent
        // as the string "true", not a boolean.
        JSONObject jSONObject = new JSONObject(new TreeMap(kotlin.collections.b.e(new Pair[]{new Pair("func_use", "auto"), new Pair("func_scopes", kotlin.collections.a.c("web_search_v2v")), new Pair("model", GptModel.GPT_4_OMNI_MINI.apiName), new Pair("stream", "true"), new Pair("voice", voiceTone.apiName)})));
        jSONObject.put("token", credentials.token);
        return jSONObject;
    }
}
