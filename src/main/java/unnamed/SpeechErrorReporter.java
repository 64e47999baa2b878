/*
 * Reports a failed speech recognition as an analytics event. reportError turns a SpeechRecognizer
 * error code into a readable label. It then sends a "request_failed" event whose "voice_to_text"
 * parameter holds that label, through the client's consent-aware tracking. The reporter needs a
 * non-null client when it is built.
 */
package unnamed;

import android.speech.SpeechRecognizer;

public final class SpeechErrorReporter {
    /**
     * Client that every report is sent through; reportError casts it to its concrete analytics
     * type, so other AnalyticsClient implementations fail there.
     */
    public final AnalyticsClient analytics;

    public SpeechErrorReporter(AnalyticsClient analytics) {
        this.analytics = analytics;
        // Null-checks the client after storing it, so a null client fails at construction rather
        // than at the first report.
        analytics.getClass();
    }

    /**
     * For example, code 7 (ERROR_NO_MATCH) gives the label "NO_MATCH 7", and code 42 gives
     * "UNKNOWN 42".
     */
    public final void reportError(int error) {
        String errorLabel;
        // Codes 1 to 15 are Android's SpeechRecognizer ERROR_* constants, labelled by name. Any
        // other code, including 0 and negatives, is labelled UNKNOWN, and every label is built
        // together with its numeric code.
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_NETWORK_TIMEOUT, "NETWORK_TIMEOUT ");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_NETWORK, "NETWORK ");
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_AUDIO, "AUDIO ");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_SERVER, "SERVER ");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_CLIENT, "CLIENT ");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_SPEECH_TIMEOUT, "SPEECH_TIMEOUT ");
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_NO_MATCH, "NO_MATCH ");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_RECOGNIZER_BUSY, "RECOGNIZER_BUSY ");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS, "INSUFFICIENT_PERMISSIONS ");
                break;
            case SpeechRecognizer.ERROR_TOO_MANY_REQUESTS:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_TOO_MANY_REQUESTS, "TOO_MANY_REQUESTS ");
                break;
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_SERVER_DISCONNECTED, "SERVER_DISCONNECTED ");
                break;
            case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED, "LANGUAGE_NOT_SUPPORTED ");
                break;
            case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE, "LANGUAGE_UNAVAILABLE ");
                break;
            case SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT, "CANNOT_CHECK_SUPPORT ");
                break;
            case SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS:
                errorLabel = CommonUtils.concatPrefixedInt(SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS, "CANNOT_LISTEN_TO_DOWNLOAD_EVENTS ");
                break;
            default:
                // Keeps the raw code so that unexpected values, such as 0 or -3, can still be told
                // apart in reports.
                errorLabel = CommonUtils.concatPrefixedInt(error, "UNKNOWN ");
                break;
        }
        // A fresh event is built for each error, so parameters never carry over from one report to
        // the next.
        BaseAnalyticsEvent event = new ActionEvent2("request_failed", false);
        event.params.put("voice_to_text", errorLabel);
        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }

    /** The label helper the reporter uses (the shared CommonUtils of the tree is not built). */
    private static final class CommonUtils {
        /**
         * Each prefix already ends with a space, so "AUDIO " and 3 give "AUDIO 3".
         */
        static String concatPrefixedInt(int value, String prefix) {
            return prefix + value;
        }
    }
}
