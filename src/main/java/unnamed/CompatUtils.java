/*
 * Static adapters over Android platform calls used by Compose UI and background work. The
 * edge-effect helpers try the newer EdgeEffect call and fall back to the older one when it throws,
 * so callers always get a result. Translation support runs in two halves: buildTranslationRequests
 * turns semantics-node text into ViewTranslationRequest objects for a consumer, and
 * applyTranslationResponses hands the translated text back through each node's stored action. The
 * class keeps no state, and every method works only on its arguments.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public abstract class CompatUtils {
    /**
     * Создание EdgeEffect с запасным вариантом.
     * Safe EdgeEffect creation with fallback.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        // Catching Throwable also covers linkage errors such as NoSuchMethodError, so where the
        // two-argument constructor is absent the plain context constructor is used instead.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Применение переводов к Compose semantics нодам.
     * Apply translation responses to Compose semantics nodes.
     */
    public static void applyTranslationResponses(
        androidx.compose.ui.contentcapture.b owner,
        LongSparseArray responses
    ) {
        // Iteration is by index, so each stored key is visited once. Any entry missing a response,
        // a translated value, its text, a node, a semantics config or an action is skipped without
        // ending the loop.
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);

            if (response == null) continue;

            TranslationResponseValue translatedValue = ApiHelper.getTranslatedText(response);
            if (translatedValue == null) continue;

            CharSequence translatedText = translatedValue.getText();
            if (translatedText == null) continue;

            DataPartMetadata node = (DataPartMetadata) owner.e().b((int) key);
            if (node == null || node.semanticsConfig == null) continue;

            androidx.compose.ui.semantics.b config = node.semanticsConfig;
            Object actionData = config.d.props.get(
                androidx.compose.ui.semantics.a.l
            );
            if (actionData == null) actionData = null;

            AccessibilityActionData ad = (AccessibilityActionData) actionData;
            if (ad == null || ad.action == null) continue;

            Function1 action = (Function1) ad.action;
            String text = translatedText.toString();
            // The translated text reaches the node only through its stored action, wrapped as
            // StyledText, so the node's own handler decides what the update does.
            action.invoke(new StyledText(text));
        }
    }

    /**
     * Получение пути outline из display cutout.
     * Retrieve cutout path from display cutout.
     */
    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Получение edge distance с защитой.
     * Safe retrieval of edge distance.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Falls back to 0 when getDistance throws, so callers read a failed query as a zero
        // distance.
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0f;
        }
    }

    /**
     * Нормализация stop reason.
     * Normalize stop reason.
     */
    public static int normalizeStopReason(JobParameters parameters) {
        // Reasons 0 through 15 are returned unchanged and any other value becomes -512. For
        // example, 7 stays 7, while 16 or -1 both map to -512.
        int reason = parameters.getStopReason();
        String tag = SystemJobService.e;
        switch (reason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                reason = -512;
                break;
        }
        return reason;
    }

    /**
     * Построение запросов перевода.
     * Build translation requests.
     */
    public static void buildTranslationRequests(
        androidx.compose.ui.contentcapture.b owner,
        long[] nodeIds,
        Consumer consumer
    ) {
        // Each id yields at most one request, and it goes to the consumer right away. Ids with no
        // node, no semantics config or no text list produce nothing.
        for (long id : nodeIds) {
            DataPartMetadata node = (DataPartMetadata) owner.e().b((int) id);
            if (node == null || node.semanticsConfig == null) continue;

            androidx.compose.ui.semantics.b config = node.semanticsConfig;
            // Every request uses the hosting view's autofill id; only the second builder argument
            // varies per node.
            AutofillId autofillId = owner.view.getAutofillId();

            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(
                autofillId,
                config.g
            );

            Object props = config.d.props.get(
                androidx.compose.ui.semantics.c.B
            );
            if (props == null) props = null;

            List list = (List) props;
            if (list == null) continue;

            // The list entries are joined with a newline separator into one string, so each node
            // sends a single text value.
            String joined = ListJoiner.join(list, "\n", null, 62);

            TranslationRequestValue translationValue = TranslationRequestValue.forText(
                new StyledText(joined)
            );

            // The joined text is stored under the "android:text" key, the only value this request
            // carries.
            builder.setValue("android:text", translationValue);
            consumer.accept(builder.build());
        }
    }

    /**
     * Обработка pull distance с защитой.
     * Safe handling of pull distance.
     */
    public static float onPullDistanceSafe(EdgeEffect edgeEffect, float deltaDistance, float currentDisplacement) {
        try {
            // If onPullDistance throws, the older onPull is applied instead and 0 is returned.
            // Callers therefore cannot tell how much of the pull the effect consumed.
            return edgeEffect.onPullDistance(deltaDistance, currentDisplacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, currentDisplacement);
            return 0f;
        }
    }

    /**
     * Отключение authentication required в Notification.Action.Builder.
     * Disable authentication required for Notification.Action.Builder.
     */
    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        // Passing false lets the action run without first requiring the device to be unlocked.
        builder.setAuthenticationRequired(false);
    }
}
