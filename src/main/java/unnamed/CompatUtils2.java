/*
 * Static helpers that wrap newer Android platform calls. They cover type-checked Bundle reads
 * under fixed keys, package-manager flag objects, BoringLayout measuring and construction, an
 * editor bounds builder and back-callback registration. Each helper is a single platform call with
 * fixed extra arguments.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData;

import java.io.Serializable;

public abstract class CompatUtils2 {
    public static Serializable getRepeatFeedbackResult(Bundle bundle) {
        // The class-typed getSerializable overload returns the value only when it is a
        // FeedbackData and gives null otherwise. The same holds for the other typed Bundle reads
        // below.
        return bundle.getSerializable("RepeatFeedbackDialogFragmentDataResultKey", FeedbackData.class);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(128L);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence sequence, TextPaint paint, TextDirectionHeuristic heuristic) {
        // With null passed as metrics, isBoring creates new Metrics. It returns null when the text
        // cannot be laid out as a BoringLayout. The true argument turns on fallback line spacing.
        return BoringLayout.isBoring(sequence, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence sequence, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1 and extra spacing of 0 keep the default line height. The final
        // true turns on fallback line spacing, matching createBoringMetrics.
        return new BoringLayout(sequence, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object value) {
        // Unchecked cast: a value that is not an OnBackInvokedCallback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) value;
    }

    public static Serializable getEditImageData(Bundle bundle) {
        return bundle.getSerializable("edit_image_data_key", EditImageData.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // Returns null when the key is absent or holds something other than a Uri.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static void warmUpResolveInfoFlags() {
        PackageManager.ResolveInfoFlags.of(0L);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 1000000 is above the platform default of 0, so this callback is consulted
        // before callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getLongTapOptionState(Bundle bundle) {
        return bundle.getSerializable("selected_option_key", LongTapOptionState.class);
    }
}
