/*
 * Decides whether stored credentials have expired, measured against a trusted clock.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;


import unnamed.AuthCredentials;

public abstract class AuthTokenExtKt {
    public static final boolean isExpired(AuthCredentials authCredentials, TrustedTimeProvider trustedTimeProvider) {
        // Both getClass calls throw NullPointerException on a null argument. The comparison is
        // strict: with a timestamp of 1000 and a clock reading of 1,000,000 ms, 1000 < 1000 is
        // false and the credentials still count as valid.
        authCredentials.getClass();
        trustedTimeProvider.getClass();
        // The stored timestamp is in seconds, the provider returns milliseconds.
        return authCredentials.timestamp < AuthTokenTime.currentTimeInMillisBlocking(trustedTimeProvider) / 1000;
    }
}
