/*
 * Keeps one socket.io connection for voice chat in the socket field, shared by all methods.
 * connect tears down any earlier socket, builds headers from the request builder's settings,
 * registers the event listeners and then starts connecting. sendMessage emits one "completion"
 * request built for the tone saved by the last connect. disconnect removes the listeners, closes
 * the socket and sets the status back to disconnected itself.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceSocketEventListener;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Owns at most one socket.io voice-chat connection. It exposes its read-only status, separate
 * text and audio event flows, and whether the server searches the web for the answers.
 */
public final class VoiceChatManager {
    public final CoroutineScope scope;
    public final VoiceRequestBuilder credentials;
    public final WebSearchCounter analytics;

    /**
     * Mutable status; connectionStatus is the same object exposed as a read-only StateFlow.
     */
    public final MutableStateFlow<ConnectionStatus> connectionState;
    public final StateFlow<ConnectionStatus> connectionStatus;
    public final MutableSharedFlow<String> textEvents;
    public final MutableSharedFlow<ServerResult> eventFlow;
    public final MutableStateFlow<Boolean> isConnectingFlow;
    public final SharedFlow<String> textEventFlow;
    public final SharedFlow<ServerResult> results;
    public final StateFlow<Boolean> connectingHolder;

    public Socket socket;
    public final Mutex mutex;

    /** The tone of the current connection, which every turn asks the answer to be spoken in. */
    public VoiceTone tone = VoiceTone.Female;

    public VoiceChatManager(CoroutineScope scope, VoiceRequestBuilder credentials, WebSearchCounter analytics) {
        this.scope = scope;
        this.credentials = credentials;
        this.analytics = analytics;
        connectionState = StateFlowKt.MutableStateFlow(DisconnectedStatus.INSTANCE);
        this.connectionStatus = connectionState;
        // Replay 0 with an Integer.MAX_VALUE buffer: emits practically never suspend, but a
        // subscriber that joins later misses every earlier event.
        this.textEvents = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
        this.isConnectingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.textEventFlow = textEvents;
        this.results = eventFlow;
        this.connectingHolder = isConnectingFlow;
        this.mutex = MutexKt.Mutex(false);
    }

    public final void disconnect() {
        // With no socket, only the connecting flag and the status are reset.
        isConnectingFlow.setValue(Boolean.FALSE);
        credentials.getClass();
        Socket socket = this.socket;
        if (socket != null) {
            // Listeners are removed before the socket is closed, so no callback from the old
            // socket can touch the flows after this point.
            socket.off();
        }
        socket = this.socket;
        if (socket != null) {
            socket.disconnect();
        }
        this.socket = null;
        // Its listeners are off first, so no "disconnect" event comes: the status says it here.
        connectionState.setValue(DisconnectedStatus.INSTANCE);
    }

    public final void connect(VoiceTone tone) {
        // Tearing down first keeps at most one socket alive and stops listeners from piling up on
        // repeated connects.
        disconnect();
        this.tone = tone;
        Timber.tag("v2v").d("Connecting the voice socket");
        VoiceRequestBuilder config = credentials;
        AnalyticsUserIdProvider deviceSource = (AnalyticsUserIdProvider) config.settings;
        // The daily credit count is read from settings and sent as a header on every connect.
        int dailyCredits = config.creditsSource.readNumber();
        Socket socket;
        try {
            IO.Options entry = new IO.Options();
            // Only the websocket transport is allowed, so the client has no polling fallback.
            entry.transports = new String[]{"websocket"};
            Calendar serverTime = Calendar.getInstance();
            FeatureHeader header = FeatureHeader.COMMON_CHAT;
            // Each header value is a one-item list; the language value is the English name of the
            // default locale, URL-encoded, for example "English".
            Pair[] headers = new Pair[]{
                new Pair("Date", CollectionsKt.listOf(DateFormatter.formatHttpDate(serverTime))),
                new Pair("User-Agent", CollectionsKt.listOf("ChatBox_Android/1.113.1")),
                new Pair("x-daily-credits", CollectionsKt.listOf(String.valueOf(dailyCredits))),
                new Pair("x-persistent-id", CollectionsKt.listOf(((PersistentIdProvider) config.requestFactory).getPersistentId())),
                new Pair("x-client-feature", CollectionsKt.listOf("voice-to-voice")),
                new Pair("X-Amplitude-Session", CollectionsKt.listOf(String.valueOf(
                        ((AmplitudeAnalytics) deviceSource.identitySource).getAmplitude().getSessionId()))),
                new Pair("X-Device-ID", CollectionsKt.listOf(String.valueOf(deviceSource.getUserId()))),
                new Pair("x-client-language", CollectionsKt.listOf(
                        URLEncoder.encode(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH), "UTF-8")))
            };
            entry.extraHeaders = MapsKt.mapOf(headers);
            // The connection URI is config.clientId with "/voice-chat" appended.
            socket = IO.socket(config.clientId + "/voice-chat", entry);
        } catch (Exception e) {
            // Any failure while building the headers or the URI leaves socket null: every listener
            // registration and the connect below are skipped, sendMessage sends nothing, and the
            // status stays disconnected.
            Timber.tag("v2v").e(e, "The voice socket could not be made");
            socket = null;
        }
        this.socket = socket;
        // All listeners are attached before connect is called, so no event from the new connection
        // arrives without a handler.
        if (socket != null) {
            socket.on("connect", new VoiceSocketCallback(this, tone, 0));
        }

        Socket socket2 = this.socket;
        if (socket2 != null) {
            JsCallbackBridge runnable = new JsCallbackBridge(this, 0);
            socket2.on("disconnect", runnable);
        }

        Socket socket3 = this.socket;
        if (socket3 != null) {
            JsCallbackBridge callback = new JsCallbackBridge(this, 1);
            socket3.on("connect_error", callback);
        }

        Socket socket4 = this.socket;
        if (socket4 != null) {
            VoiceSocketCallback voiceSocketCallback = new VoiceSocketCallback(this, tone, 1);
            socket4.on("error", voiceSocketCallback);
        }

        Socket socket5 = this.socket;
        if (socket5 != null) {
            JsCallbackBridge jsCallbackBridge = new JsCallbackBridge(this, 2);
            socket5.on("completion-text", jsCallbackBridge);
        }

        Socket socket6 = this.socket;
        if (socket6 != null) {
            VoiceSocketEventListener v2VSocketCallback =
                    new VoiceSocketEventListener(this, 0);
            socket6.on("completion-audio-start", v2VSocketCallback);
        }

        Socket socket7 = this.socket;
        if (socket7 != null) {
            VoiceSocketEventListener v2VSocketCallback2 =
                    new VoiceSocketEventListener(this, 1);
            socket7.on("completion-audio-buffer", v2VSocketCallback2);
        }

        Socket socket8 = this.socket;
        if (socket8 != null) {
            VoiceSocketEventListener v2VSocketCallback3 =
                    new VoiceSocketEventListener(this, 2);
            socket8.on("completion-audio-end", v2VSocketCallback3);
        }

        Socket socket9 = this.socket;
        if (socket9 != null) {
            JsCallbackBridge systemListener = new JsCallbackBridge(this, 3);
            socket9.on("completion-system", systemListener);
        }

        Socket socket10 = this.socket;
        if (socket10 != null) {
            // The call only starts connecting; later status changes arrive through the listeners
            // registered above.
            socket10.connect();
        }
    }

    /**
     * One turn: what the user said, with the conversation so far, for an answer spoken in the
     * connection's tone. Nothing is sent without a socket.
     */
    public final void sendMessage(String text, List<VoiceToVoiceMessage> messages) throws JSONException {
        Socket socket = this.socket;
        if (socket == null) {
            return;
        }
        JSONArray history = new JSONArray();
        // Each history entry becomes {role, content}, with "assistant" for answers and "user" for
        // everything else, and the conversation order is kept.
        for (VoiceToVoiceMessage message : messages) {
            history.put(new JSONObject().put("role", message.isAnswer() ? "assistant" : "user").put("content", message.getText()));
        }
        // The request starts from the tone-specific object; JSONObject.put replaces any existing
        // "text" or "messages" keys with this turn's values.
        JSONObject request = credentials.buildVoiceRequest(tone);
        request.put("text", text);
        request.put("messages", history);
        socket.emit("completion", request);
    }
}
