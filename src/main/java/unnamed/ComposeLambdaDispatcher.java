/*
 * Implements one three-argument callback whose body is chosen by caseIndex. It covers small
 * Compose pieces (spacers, a divider, icons, an empty-memory screen), two layout measure blocks, a
 * drawBehind modifier factory, window-inset handlers for views, and callbacks that only null-check
 * their arguments. Composable cases read the third argument as the change-flag int and skip their
 * body when the composer allows it. Layout cases take a measure scope, a measurable and
 * constraints; view cases take a view, insets and padding state. Any index without its own case,
 * from 22 up or negative, runs the inset handler that also applies extra insets.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Holds several three-argument lambdas; caseIndex selects which one invoke runs.
public final class ComposeLambdaDispatcher implements TripleArgFunction {
    /**
     * Fixed at construction, so one instance always runs the same branch; values 0 to 21 have
     * their own cases.
     */
    public final int caseIndex;

    public ComposeLambdaDispatcher(int caseIndex2) {
        this.caseIndex = caseIndex2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        // Flag bit ORed in when the composer reports an argument as changed; 2 is used when it is
        // unchanged.
        int changedBit = 4;
        // Empty base modifier that the composable cases chain size, padding and draw modifiers
        // onto.
        Modifier modifier = Modifier.Companion;
        boolean alwaysTrue = true;
        // Always false, so ORing it into the skip tests leaves them equal to !getSkipping().
        boolean alwaysFalse = false;
        switch (caseIndex) {
            case 0:
                {
                    ColumnContext column = (ColumnContext) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 1 and 2 are both clear, the caller gave no change info for column,
                    // so the composer is asked. Example: changed 0 with column unchanged gives 2;
                    // 2 & 0x13 is 2, not 18, so the divider is drawn.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(column) ? 2 : changedBit;
                    }
                    // The body is skipped only when the masked flags equal 18 and the composer is
                    // skipping. A set bit 0, as in 19, masks to 19 and forces drawing.
                    if (((changed & 0x13) != 18 || !composer.getSkipping())) {
                        // Divider is padded with Dimensions.VERTICAL_PADDING, then made full width
                        // and Dimensions.LINE_HEIGHT tall, and aligned with column.alignment.
                        ColumnDivider.render(ChannelFactory.align(SizeModifiers.height(PaddingModifiers.padding(modifier, 0.0F, Dimensions.VERTICAL_PADDING, 1).then(SizeModifiers.FILL_MAX_WIDTH), Dimensions.LINE_HEIGHT), column.alignment, StateFlowFactory.DEFAULT), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1, 2, 3 and 5 only check that name and text are non-null and unbox the
                    // int, throwing on a null or wrong type. They return Unit with no other
                    // effect.
                    FeedName name = (FeedName) first;
                    String text = (String) second;
                    ((Integer) third).intValue();
                    name.getClass();
                    text.getClass();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FeedName name = (FeedName) first;
                    String text = (String) second;
                    ((Integer) third).intValue();
                    name.getClass();
                    text.getClass();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FeedName name = (FeedName) first;
                    String text = (String) second;
                    ((Integer) third).intValue();
                    name.getClass();
                    text.getClass();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier receiver = (Modifier2) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Group opened here must be closed by endReplaceGroup before the modifier is
                    // returned, or composition groups fall out of balance.
                    composer.startReplaceGroup(-2126899193);
                    // Reads the content color from the composition local; the draw block below is
                    // rebuilt from it.
                    long color = ((ContentColor) composer.consume(DefaultStyles.LOCAL_CONTENT_COLOR)).value;
                    boolean colorChanged = composer.changed(color);
                    Object block = composer.rememberedValue();
                    // Reuses the remembered draw block unless the color changed or nothing has
                    // been remembered yet, which the composer signals with its empty sentinel.
                    // This avoids building a new block on each recomposition.
                    if (colorChanged || block == Composer.Companion.getEmpty()) {
                        // color and 0 go into ChatDbAction, the block drawBehind will run.
                        block = new ChatDbAction(color, 0);
                        composer.updateRememberedValue(block);
                    }
                    // Unlike the other composable cases, this one returns a Modifier: the receiver
                    // followed by the drawBehind block.
                    Modifier result = receiver.then(ChatFragmentUtils.drawBehind(modifier, (Function1) block));
                    composer.endReplaceGroup();
                    return result;
                }
            case 5:
                {
                    FeedName name = (FeedName) first;
                    String text = (String) second;
                    ((Integer) third).intValue();
                    name.getClass();
                    text.getClass();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    PointerEventHandler scope = (PointerEventHandler) first;
                    // Measures the child with the incoming constraints and lays out at exactly the
                    // child's measured width and height.
                    PlacedItem placeable = ((MeasureTarget) second).measure(((LayoutConstraints) third).value);
                    return PointerEventHandler.layoutWithAlignmentLines(scope, placeable.width, placeable.height, new LambdaFunction(17), new PlaceableBlock(placeable, 2));
                }
            case 7:
                {
                    View view = (View) first;
                    InsetsSnapshot insets = (InsetsSnapshot) second;
                    PaddingState relativePadding = (PaddingState) third;
                    int marker = ChatFragment.initMarker;
                    view.getClass();
                    insets.getClass();
                    relativePadding.getClass();
                    // Only the view and insets are used; relativePadding is null-checked and
                    // otherwise ignored, unlike the default case, which also calls
                    // applyExtraInsets.
                    FlowBuilder.applyInsets(view, insets);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    FieldPair state = (FieldPair) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    state.getClass();
                    // Same skip rule with mask 0x11. For example, changed 16 while skipping skips,
                    // but changed 17 forces the spacer because bit 0 is set. Cases 8 to 11 are
                    // identical, each drawing a spacer 16 wide.
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.width(modifier, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    FieldPair state = (FieldPair) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    state.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.width(modifier, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FieldPair state = (FieldPair) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    state.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.width(modifier, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    FieldPair state = (FieldPair) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    state.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.width(modifier, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ItemStateScope scope = (ItemStateScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Here the change bit for scope.state, not for the scope itself, decides
                        // skipping.
                        changed |= !composer.changed(scope.state) ? 2 : changedBit;
                    }
                    if (((changed & 0x13) != 18 ? true : alwaysFalse || !composer.getSkipping())) {
                        // Shifts the state's 2 or 4 flag three bits left and masks to 0x70, e.g. 4
                        // becomes 32, moving it up one three-bit slot because scope.state is
                        // passed as the second argument.
                        StateIndicators.drawIndicator(null, scope.state, composer, changed << 3 & 0x70, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ItemStateScope scope = (ItemStateScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope.state) ? 2 : changedBit;
                    }
                    if (((changed & 0x13) != 18 ? true : alwaysFalse || !composer.getSkipping())) {
                        StateIcons.drawIcon(null, scope.state, composer, changed << 3 & 0x70, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ItemStateScope scope = (ItemStateScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope.state) ? 2 : changedBit;
                    }
                    if (((changed & 0x13) != 18 ? true : alwaysFalse || !composer.getSkipping())) {
                        // Same shifted state flag, with 6 ORed into the low bits for the constant
                        // true passed first.
                        StateIcons.drawToggleIcon(true, scope.state, null, composer, changed << 3 & 0x70 | 6, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    IconScope receiver = (IconScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        // Draws the check-circle icon tinted with the theme's primary tint; case
                        // 18 is the same icon with the secondary tint.
                        int icon = R.drawable.check_circle;
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).primaryTint();
                        IconComposables.icon(null, null, null, null, AppImageKt.tint(tint), icon, null, 0, null, null, null, composer, 0, 0, 4047);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    StateTransformer memoryScreen = (StateTransformer) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    memoryScreen.getClass();
                    // memoryScreen is null-checked but not read; skipping follows the 0x11 rule of
                    // the spacer cases.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // Empty-memory content is full width and scrolls with a scroll state
                        // remembered in this composition.
                        ManageMemoryScreenKt.EmptyMemoryState(AnimatorUtils.scrollWith(SizeModifiers.fillMaxWidth(modifier,
                                1.0F), AnimatorUtils.rememberScroll(composer)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    FieldPair state = (FieldPair) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    state.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        // Vertical counterpart of cases 8 to 11: a spacer 8 high.
                        androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    IconScope receiver = (IconScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        int icon = R.drawable.check_circle;
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).secondaryTint();
                        IconComposables.icon(null, null, null, null, AppImageKt.tint(tint), icon, null, 0, null, null, null, composer, 0, 0, 4047);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    SheetScope sheet = (SheetScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    sheet.getClass();
                    // Draws nothing; the negated test only makes a skippable call skip to the
                    // group end, and otherwise the group stays empty.
                    if (!((changed & 0x11) != 16 ? true : alwaysFalse || !composer.getSkipping())) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    PointerEventHandler scope = (PointerEventHandler) first;
                    MeasureTarget measurable = (MeasureTarget) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    scope.getClass();
                    measurable.getClass();
                    // Lets the child measure up to the incoming max width plus 4 converted to
                    // pixels on each side. Example: max width 100 and roundToPx(4) of 10 gives
                    // 120.
                    int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                    int widenedMaxWidth = scope.roundToPx(4.0F) * 2 + maxWidth;
                    PlacedItem placeable = measurable.measure(LayoutConstraints.copy(constraints.value, 0, widenedMaxWidth, 0, 0, 13));
                    return PointerEventHandler.layout(scope, placeable.width, placeable.height, new PlaceableBlock(placeable, 4));
                }
            case 21:
                {
                    View view = (View) first;
                    InsetsSnapshot insets = (InsetsSnapshot) second;
                    PaddingState initialPadding = (PaddingState) third;
                    view.getClass();
                    insets.getClass();
                    initialPadding.getClass();
                    // Same inset handling as case 7; initialPadding is only null-checked.
                    FlowBuilder.applyInsets(view, insets);
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) first;
                    InsetsSnapshot windowInsets = (InsetsSnapshot) second;
                    PaddingState padding = (PaddingState) third;
                    view.getClass();
                    windowInsets.getClass();
                    padding.getClass();
                    // Default case applies the base insets first, then the extra insets on top,
                    // for any caseIndex outside 0 to 21.
                    FlowBuilder.applyInsets(view, windowInsets);
                    FlowBuilder.applyExtraInsets(view, windowInsets);
                    return Unit.INSTANCE;
                }
        }
    }
}
