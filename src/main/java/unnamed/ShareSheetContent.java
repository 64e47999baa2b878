/*
 * Draws a padded, full-width row with two share buttons, as a three-argument composable body
 * called with a scope, a Composer and changed flags. The first button runs onShareClick directly.
 * The second runs a remembered ShareClickAction carrying a message built from progressPercent, the
 * text for messageResId, the truncated contentText and a description that embeds the activity's
 * share link. The row node is opened, configured and closed within one call, and the whole body is
 * skipped when the flags and composer allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.app.Activity;
import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetContent implements TripleArgFunction {
    public final Function0 onShareClick;
    public final int progressPercent;
    public final int messageResId;
    public final String contentText;
    public final Activity activity;
    public final Function0 onShare;
    public final Context context;

    public ShareSheetContent(Function0 onShareClick, int progressPercent, int messageResId, String contentText, Activity activity, Function0 onShare, Context context) {
        this.onShareClick = onShareClick;
        this.progressPercent = progressPercent;
        this.messageResId = messageResId;
        this.contentText = contentText;
        this.activity = activity;
        this.onShare = onShare;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;

        // Skips only when the bits 0x11 equal 16 and the composer is skipping: dirty 16 gives 16
        // and may skip, while dirty 17 gives 17 and draws.
        if (((dirty & 0x11) != 16 || !composer.getSkipping())) {
            FillSizeModifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier modifier = ChatFragmentUtils.withPaddingEach(fillWidth, 16.0F, 32.0F, 16.0F, 16.0F);
            Modifier modifier2 = PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7);

            // The row measure policy is built from a SpacingConfig of 8 and the shared vertical
            // alignment before the node exists, because it is one of the values written to that
            // node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacingConfig(8.0F, true, new DispatchFunction2(4, (byte) 0)), ChatLoadingStateConverter.rowVerticalAlignment, composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node must be opened before the four set calls, which write to the current node.
            // createNode runs only while inserting new content; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // The first button is 56 high, uses the theme's primary button colour and receives
            // onShareClick as is, without remembering.
            Modifier firstButtonModifier = SizeModifiers.height(new SizeSpec(1.0F, true), 56.0F);
            SolidColorFill firstButtonBackground = new SolidColorFill(AppTheme.INSTANCE.getColors(composer, 0).primaryButtonColor());
            androidx.compose.runtime.internal.a buttonContent = ActionEvent.primaryButtonContent;
            FlowBuilder.actionButton(firstButtonModifier, firstButtonBackground, null, null, null, false, this.onShareClick, 0L, false, null, buttonContent, composer, 0, 48, 1916);

            String shareText = StringResources.stringResource(this.messageResId, composer);
            // contentText passes through truncate with a limit of 10000 before it enters the
            // message.
            String truncatedContentText = TextTruncator.truncate(10000, this.contentText);
            String descriptionFormat = StringResources.stringResource(R.string.share_content_description, composer);
            Activity activity = this.activity;
            // When activity is null, the format gets a null argument in place of a share link.
            String formattedDescription = String.format(descriptionFormat, Arrays.copyOf(new Object[]{activity != null ? AnimatorUtils.shareLink(activity) : null}, 1));
            // The lines come in order: the percent value and share text, then the truncated
            // content, then the description. trimIndent receives this indented form.
            String message = SqlTextUtils.trimIndent("\n                    " + this.progressPercent + "% " + shareText + "\n                    " + truncatedContentText
                    + "\n                    " + formattedDescription + "\n                    ");

            Modifier shareButtonModifier = SizeModifiers.size(Modifier.Companion, 56.0F);
            SolidColorFill background = new SolidColorFill(AppTheme.INSTANCE.getColors(composer, 0).secondaryButtonColor());
            Function0 onShare = this.onShare;
            boolean onShareChanged = composer.changed(onShare);
            Context context = this.context;
            // The checks are joined with | rather than ||, so all three changed calls run on every
            // pass and the composer's records of onShare, context and message stay in step.
            boolean changed = onShareChanged | composer.changedInstance(context) | composer.changed(message);
            Object clickAction = composer.rememberedValue();
            // A new ShareClickAction replaces the remembered one when any of those inputs changed
            // or nothing has been remembered yet; otherwise the earlier action is reused across
            // recompositions.
            if (changed || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ShareClickAction(onShare, context, message, 1);
                composer.updateRememberedValue(clickAction);
            }

            FlowBuilder.actionButton(shareButtonModifier, background, null, null, null, false, (Function0) clickAction, 0L, false, null, ActionEvent.secondaryButtonContent, composer, 6, 48, 1916);
            // Closes the row node opened above, after both buttons have been emitted inside it.
            composer.endNode();
        } else {
            // Nothing is emitted while skipping, and the earlier output of this group is kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
