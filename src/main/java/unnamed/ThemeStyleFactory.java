/*
 * Builds a rounded-background span for a styled text run from fixed colour resources of the stored
 * Context and from fixed sizes; the kind set at construction picks the variant on every createSpan
 * call, and the second variant also takes the heading style carried by the builder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates one of two span styles chosen by kind. Id 0 builds RoundedBackgroundSpan, and any
 * other value builds RoundedBackgroundSpan3 from the builder's heading.
 */
public final class ThemeStyleFactory implements StyleSpanFactory {
    public final /* synthetic */ int kind;
    public final Context context;

    public /* synthetic */ ThemeStyleFactory(Context context, int i) {
        this.kind = i;
        // getClass() dereferences context, so a null Context throws NullPointerException here
        // before any field is set; both switch branches then store it the same way.
        context.getClass();
        switch (i) {
            default:
                this.context = context;
                return;
            case 1:
                this.context = context;
                return;
        }
    }

    @Override // unnamed.StyleSpanFactory
    public final Object createSpan(SpanConfiguration builder, SpanProps spanStyle) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "builder");
                Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
                // Unit 2 of applyDimension is scaled pixels, so 17 sp becomes pixels from the
                // system display metrics rather than this Context's; at a scaled density of 2.0
                // that is 34 pixels.
                return new RoundedBackgroundSpan(ColorResolver.getColor(this.context, R.color.black_2), ColorResolver.getColor(this.context, R.color.tertiary_50), ColorResolver.getColor(this.context, R.color.white), ColorResolver.getColor(this.context, R.color.white), ActionEvent.dp(1), ActionEvent.dp(24), ActionEvent.dp(2), MathUtil.toFloat(ActionEvent.dp(16)), MathUtil.toFloat(ActionEvent.dp(16)), TypedValue.applyDimension(2, Integer.valueOf(17).floatValue(), Resources.getSystem().getDisplayMetrics()), MathUtil.toFloat(ActionEvent.dp(24)));
            default:
                Intrinsics.checkNotNullParameter(builder, "builder");
                Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
                // The cast throws ClassCastException if heading holds another type, and
                // requireNonNull throws if it is null, so no span is built without a heading.
                HeadingStyle headingStyle = (HeadingStyle) builder.heading;
                Objects.requireNonNull(headingStyle);
                return new RoundedBackgroundSpan3(headingStyle, ColorResolver.getColor(this.context, R.color.black_2), ColorResolver.getColor(this.context, R.color.tertiary_50), ActionEvent.dp(1), ActionEvent.dp(24), MathUtil.toFloat(ActionEvent.dp(16)));
        }
    }
}
