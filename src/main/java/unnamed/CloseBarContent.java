/*
 * Draws a dismissible sheet as a composable lambda. A Box capped at the given maximum height holds
 * a themed column with an optional icon, a title, an optional subtitle, a primary button and, when
 * hasAccent is set, a second button; a close icon button is laid over the corner. Content,
 * colours, styles and click callbacks all come from the constructor fields, which invoke reads on
 * every composition. Each layout node is opened with startReusableNode, configured through
 * NodeUpdater.set and closed with endNode in reverse order: inner column, outer column, then Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloseBarContent implements MoreAction {

    public final Modifier modifier;
    public final Function0 onClose;
    /**
     * Optional; when null, no image is emitted above the title.
     */
    public final FlowBuilder icon;
    /**
     * Turns on the second button and, together with accentColor, selects the inner column's
     * padding.
     */
    public final boolean hasAccent;
    public final long accentColor;
    public final ImageDescription primaryText;
    /**
     * Optional; null drops both the subtitle and the 12 spacer above it.
     */
    public final ImageDescription secondaryText;
    public final long containerColor;
    public final boolean enabled;
    /**
     * Handler for the primary button only; the corner close button uses onClose and the second
     * button uses onSecondaryClick.
     */
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    /**
     * Passed into the primary button's label lambda together with enabled and primaryTextStyle.
     */
    public final FlowBuilder secondaryIcon;
    public final TextId primaryTextStyle;
    public final TextId secondaryTextStyle;

    public CloseBarContent(
            Modifier modifier, final Function0 onClose, final FlowBuilder icon,
            final boolean hasAccent, final long accentColor, ImageDescription primaryText,
            ImageDescription secondaryText, final long containerColor, final boolean enabled,
            final Function0 onClick, final Function0 onSecondaryClick,
            final FlowBuilder secondaryIcon, final TextId primaryTextStyle,
            final TextId secondaryTextStyle) {
        this.modifier = modifier;
        this.onClose = onClose;
        this.icon = icon;
        this.hasAccent = hasAccent;
        this.accentColor = accentColor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryIcon = secondaryIcon;
        this.primaryTextStyle = primaryTextStyle;
        this.secondaryTextStyle = secondaryTextStyle;
    }

    /**
     * The arguments arrive untyped: p0 is the ContentScope, p1 the maximum height, p2 the Composer
     * and p3 the changed flags. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p0;
        DpValue maxHeight = (DpValue) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // getClass here acts only as a null check: a null scope throws NullPointerException.
        scope.getClass();
        // While bits 0x30 are clear, the caller has not said whether maxHeight changed, so the
        // composer is asked. It records 32 for changed and 16 for unchanged.
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(maxHeight.value) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144 and the composer allows
        // skipping. For example, flags 0x80 with an unchanged height become 0x90, which masks to
        // 144, so a skipping composer jumps to the group end. Flags 0 with an unchanged height
        // become 16, which never matches, so the body runs.
        if (((flags & 0x91) != 144 || !composer.getSkipping())) {
            float height = maxHeight.value;
            // heightIn caps the whole sheet at the height handed in by the caller, and the 16
            // padding wraps the Box content.
            Modifier limited = SizeModifiers.heightIn(this.modifier, height);
            Modifier padded = PaddingModifiers.padding(limited, 16.0F);
            LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier before any children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            ComposeHelpers.initNode(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);

            // Outer column with the themed background
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier columnBackground = BackgroundModifiers.background(fillWidth, AppTheme.INSTANCE.getColors(composer, 0).background(), AppTheme.INSTANCE.getShapes(composer, 0).sheet);
            Alignment.Horizontal centerAlignment = Alignments.CENTER_HORIZONTAL;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Children of the outer column stack from the top and are centred horizontally, so the
            // icon sits centred above the text block.
            MeasurePolicy columnPolicy = Columns.columnPolicy(top, centerAlignment, composer, 48);
            int keyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, localMap1, setLocals);
            TextBuilders.applyKeyHash(keyHash1, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, columnModifier, setModifier);
            FlowBuilder icon = this.icon;
            Modifier empty = Modifier.Companion;
            if (icon != null) {
                // Each branch uses its own group key, which lets the composer tell the
                // icon-present layout from the icon-absent one when icon changes between
                // recompositions.
                composer.startReplaceGroup(817742313);
                ImageViews.Image(PaddingModifiers.paddingSides(empty, 0.0F, 24.0F, 0.0F, 0.0F, 13), null, null, null, null, icon, null, 0, null, null, null, composer,
                        0, 0, 4062);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(818362158);
                composer.endReplaceGroup();
            }
            boolean hasAccent = this.hasAccent;
            long accentColor = this.accentColor;
            Modifier textPadding;
            // hasAccent together with an accent equal to Color2.UNSPECIFIED gives symmetric 24
            // padding plus a 4 side value. Every other case, including hasAccent false, takes the
            // single padding call with 24.
            if (hasAccent && ColorUtils.equalsColor(accentColor, Color2.UNSPECIFIED)) {
                composer.startReplaceGroup(818636601);
                Modifier horizontal = PaddingModifiers.paddingSymmetric(empty, 24.0F, 0.0F, 2);
                textPadding = PaddingModifiers.paddingSides(horizontal, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(818884601);
                textPadding = PaddingModifiers.paddingSides(PaddingModifiers.padding(empty, 24.0F), 0.0F, 0.0F, 0.0F, 0.0F, 13);
                composer.endReplaceGroup();
            }

            // Inner column with texts and buttons
            Modifier innerPadded = fillWidth.then(textPadding);
            // The inner column aligns its children to the start. textPadding, appended after full
            // width, insets the texts and buttons from the sheet edges.
            MeasurePolicy innerPolicy = Columns.columnPolicy(top, Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, localMap2, setLocals);
            TextBuilders.applyKeyHash(keyHash2, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, innerModifier, setModifier);
            androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.height(empty, 20.0F), composer, 0);
            TextStyleSpec titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            TextAlignment center = new TextAlignment(3);
            Object[] formatArgs = new Object[0];
            // formatArgs is empty, so the resource text is used without substitutions.
            ComposeHelpers.ResourceText(this.primaryText, fillWidth, 0L, center, 0, false, 0, 0, null, titleStyle, formatArgs, composer, 48, 3060);
            ImageDescription secondaryText = this.secondaryText;
            // With no subtitle, only the two 20 spacers separate the top, the title and the
            // primary button.
            if (secondaryText != null) {
                composer.startReplaceGroup(2144665457);
                androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.height(empty, 12.0F), composer, 0);
                TextStyleSpec bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
                ComposeHelpers.ResourceText(secondaryText, fillWidth, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), new TextAlignment(3), 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 48, 3056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2145133464);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(2145165827);
            composer.endReplaceGroup();
            androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.height(empty, 20.0F), composer, 0);
            // The primary button is 56 tall and uses containerColor.
            Modifier buttonModifier = SizeModifiers.height(fillWidth, 56.0F);
            ColorHolder buttonColor = new ColorHolder(this.containerColor);
            OnClickAnimation animation = OnClickAnimation.PUSH_SHORT;
            boolean enabled = this.enabled;
            // The label lambda is remembered under a fixed key, so the same composable instance is
            // reused across recompositions.
            androidx.compose.runtime.internal.a buttonContent = ComposableLambdaKt.rememberComposableLambda(1280682747, true, new ButtonLabelLambda(this.secondaryIcon, enabled, this.primaryTextStyle), composer, 54);
            // enabled is passed in two argument positions, together with onClick and the short
            // push click animation.
            FlowBuilder.Button(buttonModifier, buttonColor, null, null, null, enabled, this.onClick, 0L, enabled, animation, buttonContent, composer, 6, 54, 316);
            // The second button appears only when hasAccent is set. It sits 4 below the first and
            // takes accentColor as its colour and onSecondaryClick as its handler.
            if (hasAccent) {
                composer.startReplaceGroup(2147093687);
                androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiers.height(empty, 4.0F), composer, 0);
                Modifier secondaryModifier = SizeModifiers.height(fillWidth, 56.0F);
                ColorHolder secondaryColor = new ColorHolder(accentColor);
                androidx.compose.runtime.internal.a secondaryContent = ComposableLambdaKt.rememberComposableLambda(1448984781, true, new TextLambda(this.secondaryTextStyle, 4), composer, 54);
                FlowBuilder.Button(secondaryModifier, secondaryColor, null, null, null, false, this.onSecondaryClick, 0L, false, animation, secondaryContent, composer, 6, 54, 892);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2146980840);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the inner and then the outer column; the Box stays
            // open so the close button becomes its child.
            composer.endNode();
            composer.endNode();

            // Close button in the top end corner
            BoxAlignment topEnd = Alignments.TOP_END;
            Modifier closeAligned = BoxScopeImpl.INSTANCE.align(empty, topEnd);
            Modifier closeModifier = PaddingModifiers.padding(closeAligned, 16.0F);
            FlowBuilder closeIcon = Painters.load(R.drawable.ic_close);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).getIcon();
            IconButtons.IconButton(closeModifier, this.onClose, closeIcon, tint, false, composer, 0, 16);
            // Closes the Box opened first, balancing the three startReusableNode calls.
            composer.endNode();
        } else {
            // skipToGroupEnd keeps the previously composed content when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
