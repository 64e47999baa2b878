/*
 * Composable lambda whose kind picks one of four renderings: conditional content, the text field
 * selection toolbar and handles, an animated tab icon, or formatted text in a primary or secondary
 * color. content holds the object each kind needs and flag the boolean that drives it. The two
 * typed constructors fix kind 0 or 1 and ignore their changed argument. The general constructor
 * accepts any kind, and every value other than 0, 1 and 2 renders text, so content must then be a
 * String.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * Passed to conditionalContent for kind 0 and to the toolbar for kind 1; for kind 2 it chooses
     * the selected icon, and for text it chooses the primary color over the secondary.
     */
    public final boolean flag;

    public ComposeLambda3(
            androidx.compose.foundation.text.selection.TextFieldSelectionManager content,
            boolean showLabel,
            int changed) {
        this.kind = 1;
        this.content = content;
        this.flag = showLabel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean showLabel = this.flag;
        Object content = this.content;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.internal.ComposableLambdaImpl hideKeyboard =
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) content;
                ComposerHandle composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                int changed = ViewFinder.updateChangedFlags(49);
                ActionEvent.conditionalContent(showLabel, hideKeyboard, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager =
                        (androidx.compose.foundation.text.selection.TextFieldSelectionManager) content;
                composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                changed = ViewFinder.updateChangedFlags(1);
                androidx.compose.foundation.text.CoreTextFieldKt.SelectionToolbarAndHandles(
                        selectionManager, showLabel, composer, changed);
                return Unit.INSTANCE;
            case 2:
                MainFragmentTab tab = (MainFragmentTab) content;
                ComposerHandle composer3 = (ComposerHandle) p1;
                int changed3 = (Integer) p2;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2;
                // when it returns false the group is skipped.
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    int icon;
                    // Maps tab ordinals 0 to 3 to their animated icons; any other ordinal calls
                    // Unreachable.fail and returns null instead of Unit, and the second switch
                    // does the same for the unselected icons.
                    switch (tab.ordinal()) {
                        case 0:
                            icon = R.drawable.avd_discover;
                            break;
                        case 1:
                            icon = R.drawable.avd_chat;
                            break;
                        case 2:
                            icon = R.drawable.avd_prompts;
                            break;
                        case 3:
                            icon = R.drawable.avd_history;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }

                    int unselectedIcon;
                    switch (tab.ordinal()) {
                        case 0:
                            unselectedIcon = R.drawable.avd_discover_unselected;
                            break;
                        case 1:
                            unselectedIcon = R.drawable.avd_chat_unselected;
                            break;
                        case 2:
                            unselectedIcon = R.drawable.avd_prompts_unselected;
                            break;
                        case 3:
                            unselectedIcon = R.drawable.avd_history_unselected;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }

                    // Both painters are built on every pass, so the composition has the same
                    // structure whichever one is shown; showLabel true picks the selected one and
                    // is also passed to each rememberAnimatedPainter call.
                    androidx.compose.ui.graphics.vector.VectorPainter selectedPainter =
                            StateFlowFactory.rememberAnimatedPainter(ComposeUiUtils.loadAnimatedVectorResource(
                                    icon, composer3), showLabel, composer3);
                    androidx.compose.ui.graphics.vector.VectorPainter unselectedPainter =
                            StateFlowFactory.rememberAnimatedPainter(ComposeUiUtils.loadAnimatedVectorResource(
                                    unselectedIcon, composer3), showLabel, composer3);
                    androidx.compose.ui.graphics.vector.VectorPainter painter =
                            showLabel ? selectedPainter : unselectedPainter;
                    // Mask 124 leaves only the painter and the null content description explicit;
                    // the rest take defaults.
                    BlockingKt.image(painter, null, null, null, null, 0.0f, null,
                            composer3, 56, 124);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String text = (String) content;
                ComposerHandle composer2 = (ComposerHandle) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Top padding of 10; mask 13 marks the other three sides as defaults.
                    Modifier modifier =
                            ChatFragmentUtils.withPadding(EmptyModifier.INSTANCE, 0f, 10f, 0f, 0f,
                                    13);
                    TextValue2 markdown = TextFormatter.format(text);
                    ThemeHolder theme = (ThemeHolder) composer2.consume(ThemeKeys.THEME);
                    TextStyleConfig style = theme.textStyle;
                    long textColor;

                    if (showLabel) {
                        // Each branch opens a replace group with its own key so the two color
                        // lookups stay distinct in the composition; the single end(false) after
                        // the if closes whichever group was opened.
                        composer2.startReplaceGroup(-208836937);
                        ThemeColors colors = (ThemeColors) composer2.consume(
                                LocalThemeColors.KEY);
                        textColor = colors.textPrimary();
                    } else {
                        composer2.startReplaceGroup(-208835843);
                        ThemeColors colors = (ThemeColors) composer2.consume(
                                LocalThemeColors.KEY);
                        textColor = colors.textSecondary();
                    }

                    composer2.end(false);
                    Object[] args = new Object[0];
                    TaskAwaiter.text(markdown, modifier, textColor,
                            null, 0, false, 0,
                            0, null, style, args, composer2, 48, 3064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda3(
            int kind,
            Object content,
            boolean showLabel) {
        this.kind = kind;
        this.content = content;
        this.flag = showLabel;
    }

    /**
     * Kind 0 constructor; the changed argument is not stored.
     */
    public ComposeLambda3(
            boolean showLabel,
            androidx.compose.runtime.internal.ComposableLambdaImpl content,
            int changed) {
        this.kind = 0;
        this.flag = showLabel;
        this.content = content;
    }
}
