/*
 * Static one-line wrappers around platform calls: a blur RenderEffect, a cast to OutcomeReceiver,
 * expedited job scheduling, text-classification requests and clearing a TextView's render effect.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.OutcomeReceiver;
import android.view.textclassifier.TextSelection;
import android.widget.TextView;

/**
 * Helper class for newer platform APIs.
 */
public abstract class ViewApiHelper {

    public static RenderEffect createBlurEffect(float f, float f2) {
        // CLAMP repeats the edge pixels beyond the bounds, so the blur does not fade to
        // transparent at the borders.
        return RenderEffect.createBlurEffect(f, f2, Shader.TileMode.CLAMP);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        // Throws ClassCastException when obj is not an OutcomeReceiver; null passes through.
        return (OutcomeReceiver) obj;
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void clearRenderEffect(TextView textView) {
        // Passing null removes any render effect that was set, for example a blur from
        // createBlurEffect.
        textView.setRenderEffect(null);
    }

}
