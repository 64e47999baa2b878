package unnamed;

/**
 * Sends speech recognition failures to analytics as a "request_failed" event with a
 * "voice_to_text" label.
 */
public final class SpeechErrorReporter {
    public final AnalyticsClient analytics;

    public SpeechErrorReporter(AnalyticsClient analytics) {
        this.analytics = analytics;
        // Null check: a null client fails here instead of on first report.
        analytics.getClass();
    }

    public final void reportError(int error) {
        String errorLabel;
        // Codes 1 to 15 match the names and values of Android's SpeechRecognizer ERROR_*
        // constants. Any other code, including 0 and negatives, is labelled UNKNOWN, and every
        // label is built together with its numeric code.
        switch (error) {
            case 1:
                errorLabel = CommonUtils.concatPrefixedInt(1, "NETWORK_TIMEOUT ");
                break;
            case 2:
                errorLabel = CommonUtils.concatPrefixedInt(2, "NETWORK ");
                break;
            case 3:
                errorLabel = CommonUtils.concatPrefixedInt(3, "AUDIO ");
                break;
            case 4:
                errorLabel = CommonUtils.concatPrefixedInt(4, "SERVER ");
                break;
            case 5:
                errorLabel = CommonUtils.concatPrefixedInt(5, "CLIENT ");
                break;
            case 6:
                errorLabel = CommonUtils.concatPrefixedInt(6, "SPEECH_TIMEOUT ");
                break;
            case 7:
                errorLabel = CommonUtils.concatPrefixedInt(7, "NO_MATCH ");
                break;
            case 8:
                errorLabel = CommonUtils.concatPrefixedInt(8, "RECOGNIZER_BUSY ");
                break;
            case 9:
                errorLabel = CommonUtils.concatPrefixedInt(9, "INSUFFICIENT_PERMISSIONS ");
                break;
            case 10:
                errorLabel = CommonUtils.concatPrefixedInt(10, "TOO_MANY_REQUESTS ");
                break;
            case 11:
                errorLabel = CommonUtils.concatPrefixedInt(11, "SERVER_DISCONNECTED ");
                break;
            case 12:
                errorLabel = CommonUtils.concatPrefixedInt(12, "LANGUAGE_NOT_SUPPORTED ");
                break;
            case 13:
                errorLabel = CommonUtils.concatPrefixedInt(13, "LANGUAGE_UNAVAILABLE ");
                break;
            case 14:
                errorLabel = CommonUtils.concatPrefixedInt(14, "CANNOT_CHECK_SUPPORT ");
                break;
            case 15:
                errorLabel = CommonUtils.concatPrefixedInt(15, "CANNOT_LISTEN_TO_DOWNLOAD_EVENTS ");
                break;
            default:
                errorLabel = CommonUtils.concatPrefixedInt(error, "UNKNOWN ");
                break;
        }
        // The client is cast to AmplitudeAnalytics when tracking, so any other AnalyticsClient
        // makes this method throw ClassCastException.
        AnalyticsEvent2 event = new ActionEvent2("request_failed", false);
        event.params.put("voice_to_text", errorLabel);
        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }

    /** The label helper the reporter uses (the shared CommonUtils of the tree is not built). */
    private static final class CommonUtils {
        static String concatPrefixedInt(int value, String prefix) {
            return prefix + value;
        }
    }
}
