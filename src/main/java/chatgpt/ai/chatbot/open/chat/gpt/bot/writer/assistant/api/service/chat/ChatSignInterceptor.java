/*
 * OkHttp interceptor that stamps outgoing requests with client headers and, for methods carrying
 * RuntimeMarker2, an app token. A request's Retrofit Invocation tag decides the path: SkipSign
 * methods pass through untouched, and all others get language, device, session, persistent-id,
 * date and credit headers before proceeding. The volatile tokenSent flag is shared by every
 * request through this instance and ends token attachment once a signed request that carried a
 * real token succeeds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.chat;

import android.icu.text.Transliterator;


import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

import unnamed.AmplitudeAnalytics;
import unnamed.AmplitudeConfig;
import unnamed.AnalyticsUserIdProvider;
import unnamed.CoroutineErrors;
import unnamed.CreditsSource;
import unnamed.DateFormatter;
import unnamed.FileStorage;
import unnamed.PersistentIdProvider;
import unnamed.RuntimeMarker2;
import unnamed.SkipSign;
import unnamed.TransliteratorHolder;

public final class ChatSignInterceptor implements Interceptor {
    /**
     * Starts false; only the success check after proceed sets it, and nothing in this class clears
     * it.
     */
    public volatile boolean tokenSent;

    public final CreditsSource creditsSource;

    public final FileStorage amplitudeSource;

    public final AmplitudeConfig persistentIdSource;

    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper integrityChecker;

    public final TransliteratorHolder transliteratorHolder;

    public ChatSignInterceptor(FileStorage amplitudeSource, AmplitudeConfig persistentIdSource,
    CreditsSource creditsSource, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.PlayIntegrityHelper integrityChecker, TransliteratorHolder transliteratorHolder) {
        amplitudeSource.getClass();
        persistentIdSource.getClass();
        creditsSource.getClass();
        integrityChecker.getClass();
        transliteratorHolder.getClass();
        this.amplitudeSource = amplitudeSource;
        this.persistentIdSource = persistentIdSource;
        this.creditsSource = creditsSource;
        this.integrityChecker = integrityChecker;
        this.transliteratorHolder = transliteratorHolder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Annotation annotation;
        Interceptor.Chain realInterceptorChain = chain;

        Request request = realInterceptorChain.request();
        Invocation methodCall = request.tag(Invocation.class);
        // Without an Invocation tag, as on requests not built by Retrofit, neither annotation is
        // found, so the request is neither skipped nor signed.
        if ((methodCall != null ? methodCall.method().getAnnotation(SkipSign.class) : null) != null) {
            return realInterceptorChain.proceed(request);
        }

        if (methodCall != null) annotation = methodCall.method().getAnnotation(RuntimeMarker2.class);
        else annotation = null;

        boolean signRequired = annotation != null;

        Request.Builder builder = request.newBuilder();


        Calendar calendar = Calendar.getInstance();

        TransliteratorHolder transliteratorHolder = this.transliteratorHolder;
        String displayLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
        displayLanguage.getClass();
        String asciiLanguage;
        // Locking the holder serializes use of the one shared transliterator when several requests
        // run at once.
        synchronized (transliteratorHolder) {
            Object value = transliteratorHolder.transliterator.getValue();
            asciiLanguage = ((Transliterator) value).transliterate(displayLanguage);
            asciiLanguage.getClass();
        }
        String clientLanguage = StringsKt.trim(asciiLanguage).toString();

        builder.header("Content-Type", "application/json; charset=utf-8");

        builder.header("User-Agent", "ChatBox_Android/1.113.1");
        builder.header("x-client-language", clientLanguage);

        String userId = ((AnalyticsUserIdProvider) this.amplitudeSource).getUserId();
        // With no user id, CoroutineErrors.fail is called and proceed is never reached, so nothing
        // goes over the network.
        if (userId == null) {
            CoroutineErrors.fail("Empty amplitude id");
            return null;
        }

        builder.header("X-Device-ID", userId);
        StringBuilder stringBuilder = new StringBuilder();
        // The session id is appended to a StringBuilder only to turn it into header text.
        stringBuilder.append(((AmplitudeAnalytics) ((AnalyticsUserIdProvider) this.amplitudeSource).identitySource).getAmplitude().getSessionId());
        builder.header("X-Amplitude-Session", stringBuilder.toString());
        builder.header("x-persistent-id", ((PersistentIdProvider) this.persistentIdSource).getPersistentId());
        calendar.getClass();
        builder.header("Date", DateFormatter.formatHttpDate(calendar));
        builder.header("Transfer-Encoding", "chunked");
        builder.header("x-daily-credits", String.valueOf(this.creditsSource.readNumber()));

        // The app token is attached until a request carrying one succeeds.
        boolean tokenAttached = false;
        if (signRequired && !this.tokenSent) {
            // A null token still sends the header, as cannot_generate, but leaves tokenAttached
            // false, so that request's success cannot end signing.
            final String result = new ChatSignTokenSource(this.integrityChecker).getToken();
            if (result != null) {
                tokenAttached = true;
            }
            builder.header("x-app-token", result == null ? "cannot_generate" : result);
        }

        final Response response = realInterceptorChain.proceed(builder.build());



        // Example: the first signed call gets no token and a 200, so the flag stays false; the
        // second gets a token and a 200, so the flag flips and the third carries no x-app-token. A
        // non-2xx reply leaves the flag false.
        if (signRequired && response.isSuccessful() && tokenAttached) {
            this.tokenSent = true;
        }
        return response;
    }
}
