/*
 * Composable content lambda for the report-feedback bottom sheet, with the type code choosing the
 * layer. Type 0 wraps a remembered type-1 instance in AppTheme, and type 1 renders the feedback
 * reason list with callbacks tied to the fragment. Both layers follow the Compose skip rule on the
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReasonSelectedListener;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackBottomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportFeedbackContent implements Function2 {

    public final ReportFeedbackBottomFragment fragment;
    public final int type;

    public ReportFeedbackContent(ReportFeedbackBottomFragment reportFeedbackBottomFragment, int i) {
        this.type = i;
        this.fragment = reportFeedbackBottomFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.type;
        ReportFeedbackBottomFragment reportFeedbackBottomFragment = this.fragment;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed bitmask. When its low two bits equal 2 and
        // the composer is skipping, the group is skipped rather than recomposed.
        int intValue = (Integer) obj2;
        switch (i2) {
            case 0:
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The inner lambda is remembered through the composer, so recomposition reuses
                    // it instead of allocating a new type-1 instance.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-59097836, true, new ReportFeedbackContent(reportFeedbackBottomFragment, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Each callback is rebuilt only when the fragment changed or its slot is still
                    // empty. The two remembered values are read in a fixed order, so reordering
                    // them would swap slots between compositions.
                    boolean changed = composer.changed(reportFeedbackBottomFragment);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new ReasonSelectedListener(reportFeedbackBottomFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    boolean changed2 = composer.changed(reportFeedbackBottomFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = (Function0) () -> { reportFeedbackBottomFragment.openCopyrightInfringement(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComposeUiUtils.FeedbackReasonList((Function0) rememberedValue2, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
