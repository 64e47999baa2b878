package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FeatureHeader;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Pair;

/**
 * Owns at most one socket.io voice-chat connection. It exposes read-only state, separate text and
 * audio event flows, and a connected flag.
 */
public final class VoiceChatManager {
    public final ApiEndpoint baseUrl;
    public final DeviceInfoProvider deviceInfo;
    public final VoiceSocketConfig credentials;
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.AnalyticsTracker analytics;
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseStore firebaseStore;
    public final PreferencesStore preferences;

    public final kotlinx.coroutines.flow.k state;
    public final ReadOnlyStateFlow stateFlow;
    public final kotlinx.coroutines.flow.h textEvents;
    public final kotlinx.coroutines.flow.h audioEvents;
    public final kotlinx.coroutines.flow.k isConnected;
    public final ReadOnlySharedFlow textEventFlow;
    public final ReadOnlySharedFlow audioEventFlow;
    public final ReadOnlyStateFlow isConnectedFlow;

    public io.socket.client.f socket;
    public final kotlinx.coroutines.sync.a mutex;

    public VoiceChatManager(ApiEndpoint baseUrl, DeviceInfoProvider deviceInfo, VoiceSocketConfig credentials,
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.AnalyticsTracker analytics,
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseStore firebaseStore,
            PreferencesStore preferences) {
        this.baseUrl = baseUrl;
        this.deviceInfo = deviceInfo;
        this.credentials = credentials;
        this.analytics = analytics;
        this.firebaseStore = firebaseStore;
        this.preferences = preferences;
        state = StateFlows.create(VoiceIdleState.INSTANCE);
        this.stateFlow = new ReadOnlyStateFlow(state);
        // Text and audio events go to separate flows, so collectors of one never receive the
        // other.
        this.textEvents = SharedFlows.create(0, Integer.MAX_VALUE, null, 5);
        this.audioEvents = SharedFlows.create(0, Integer.MAX_VALUE, null, 5);
        this.isConnected = StateFlows.create(Boolean.FALSE);
        this.textEventFlow = new ReadOnlySharedFlow(textEvents);
        this.audioEventFlow = new ReadOnlySharedFlow(audioEvents);
        this.isConnectedFlow = new ReadOnlyStateFlow(isConnected);
        this.mutex = Mutexes.create();
    }

    /**
     * Clears the connected flag first and then nulls the field, so later calls find no socket.
     * When no socket is held, only the flag changes.
     */
    public final void disconnectSocket() {
        isConnected.k(null, Boolean.FALSE);
        credentials.getClass();
        io.socket.client.f socket = this.socket;
        if (socket != null) {
            SocketEventThread.exec(new SocketTask(socket, 23));
        }
        socket = this.socket;
        if (socket != null) {
            SocketEventThread.exec(new SocketTask(socket, 23));
        }
        this.socket = null;
    }

    public final void connect(VoiceTone tone) {
        // Any previous socket is dropped first, so the field only ever holds the newest
        // connection.
        disconnectSocket();
        LogTags.tag(AnalyticsConstants.HOLDER, "v2v");
        ValueHolder4.logDebug();
        VoiceSocketConfig config = credentials;
        DeviceSource deviceSource = config.deviceSource;
        // The daily credit count is read from settings, narrowed to int, and sent as a header on
        // every connect.
        int dailyCredits = (int) ((CreditRepository) config.creditSource).storage.settings.get(SettingKeys.DAILY_CREDITS);
        io.socket.client.f socket;
        try {
            SocketOptions entry = new SocketOptions();
            // Only the websocket transport is allowed, so there is no polling fallback.
            entry.transports = new String[]{"websocket"};
            Calendar serverTime = Calendar.getInstance();
            FeatureHeader header = FeatureHeader.COMMON_CHAT;
            // The language header carries the URL-encoded English display name of the default
            // locale, for example "English". The Date header is taken from the current time on
            // each connect.
            Pair[] headers = new Pair[]{
                new Pair("Date", kotlin.collections.a.c(HttpDateFormatter.format(serverTime))),
                new Pair("User-Agent", kotlin.collections.a.c("ChatBox_Android/1.113.1")),
                new Pair("x-daily-credits", kotlin.collections.a.c(String.valueOf(dailyCredits))),
                new Pair("x-persistent-id", kotlin.collections.a.c(((PersistentIdSource) config.idSource).getPersistentId())),
                new Pair("x-client-feature", kotlin.collections.a.c("voice-to-voice")),
                new Pair("X-Amplitude-Session", kotlin.collections.a.c(String.valueOf(
                        ((AmplitudeProvider) ((DeviceRepository) deviceSource).amplitudeProvider).get().h.e.get()))),
                new Pair("X-Device-ID", kotlin.collections.a.c(((DeviceRepository) deviceSource).getDeviceId())),
                new Pair("x-client-language", kotlin.collections.a.c(
                        URLEncoder.encode(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH), "UTF-8")))
            };
            entry.extraHeaders = kotlin.collections.b.e(headers);
            socket = SocketIO.socket(config.serverUrl + "/voice-chat", entry);
        } catch (Exception e) {
            ValueHolder4 v = AnalyticsConstants.HOLDER;
            Object[] args = new Object[0];
            v.getClass();
            ValueHolder4.logError(args);
            socket = null;
        }
        this.socket = socket;
        if (socket != null) {
            // All listeners are attached before the final step queues the socket task, so no event
            // arrives before its handler exists.
            socket.on("connect", new VoiceSocketCallback(this, tone, 0));
        }

        SocketEmitter socket2 = this.socket;
        if (socket2 != null) {
            JsCallbackBridge runnable = new JsCallbackBridge(this, 0);
            socket2.on("disconnect", runnable);
        }

        SocketEmitter socket3 = this.socket;
        if (socket3 != null) {
            JsCallbackBridge callback = new JsCallbackBridge(this, 1);
            socket3.on("connect_error", callback);
        }

        SocketEmitter socket4 = this.socket;
        if (socket4 != null) {
            VoiceSocketCallback voiceSocketCallback = new VoiceSocketCallback(this, tone, 1);
            socket4.on("error", voiceSocketCallback);
        }

        SocketEmitter socket5 = this.socket;
        if (socket5 != null) {
            JsCallbackBridge jsCallbackBridge = new JsCallbackBridge(this, 2);
            socket5.on("completion-text", jsCallbackBridge);
        }

        SocketEmitter socket6 = this.socket;
        if (socket6 != null) {
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback v2VSocketCallback =
                    new chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback(this, 0);
            socket6.on("completion-audio-start", v2VSocketCallback);
        }

        SocketEmitter socket7 = this.socket;
        if (socket7 != null) {
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback v2VSocketCallback2 =
                    new chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback(this, 1);
            socket7.on("completion-audio-buffer", v2VSocketCallback2);
        }

        SocketEmitter socket8 = this.socket;
        if (socket8 != null) {
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback v2VSocketCallback3 =
                    new chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.V2VSocketCallback(this, 2);
            socket8.on("completion-audio-end", v2VSocketCallback3);
        }

        SocketEmitter socket9 = this.socket;
        if (socket9 != null) {
            JsCallbackBridge systemListener = new JsCallbackBridge(this, 3);
            socket9.on("completion-system", systemListener);
        }

        io.socket.client.f socket10 = this.socket;
        if (socket10 != null) {
            // This runs last, on the socket event thread, and only when a socket was created.
            SocketEventThread.exec(new io.socket.client.e(socket10));
        }
    }
}
