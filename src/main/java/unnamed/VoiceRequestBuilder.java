/*
 * Keeps the client id and four collaborators, each rejected at construction if it is null.
 * buildVoiceRequest uses only the token manager: it fetches an access token of any mode and adds
 * it to a fixed set of request fields built around the chosen voice.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel;

import java.util.Objects;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the voice socket needs: its server (the backend's base URL), the client's ids and daily
 * credits for the connect headers, and the JSON body of a voice chat request.
 */
public final class VoiceRequestBuilder {

    public final String clientId;

    public final CreditsSource creditsSource;

    public final AmplitudeConfig requestFactory;

    public final FileStorage settings;

    public final AuthAccessTokenManager tokenProvider;

    public VoiceRequestBuilder(String str, FileStorage fileStorage, AmplitudeConfig factory, CreditsSource appClock, AuthAccessTokenManager authAccessTokenManager) {
        // A null argument throws NullPointerException here, so no instance can exist with a
        // missing collaborator.
        Objects.requireNonNull(str);
        this.clientId = str;
        Objects.requireNonNull(fileStorage);
        this.settings = fileStorage;
        Objects.requireNonNull(factory);
        this.requestFactory = factory;
        Objects.requireNonNull(appClock);
        this.creditsSource = appClock;
        Objects.requireNonNull(authAccessTokenManager);
        this.tokenProvider = authAccessTokenManager;
    }

    public JSONObject buildVoiceRequest(VoiceTone voiceTone) throws JSONException {
        Objects.requireNonNull(voiceTone);
        AuthCredentials credentials = this.tokenProvider.getAccessTokenBlocking(TokenMode.Any);
        // The TreeMap sorts the keys, so the JSON lists func_scopes, func_use, model, stream and
        // voice in that order, and the token is appended after them. stream is the string "true",
        // not a boolean, and the scope list becomes a JSON array, e.g.
        // "func_scopes":["web_search_v2v"].
        JSONObject jSONObject = new JSONObject(new TreeMap(MapsKt.mapOf(new Pair[]{new Pair("func_use", "auto"), new Pair("func_scopes", CollectionsKt.listOf("web_search_v2v")), new Pair("model", GptModel.GPT_4_OMNI_MINI.apiName), new Pair("stream", "true"), new Pair("voice", voiceTone.getApiName())})));
        jSONObject.put("token", credentials.token);
        return jSONObject;
    }
}
