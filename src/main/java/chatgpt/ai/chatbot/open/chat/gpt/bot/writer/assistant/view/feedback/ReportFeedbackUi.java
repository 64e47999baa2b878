package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import androidx.compose.runtime.k;
import androidx.datastore.preferences.protobuf.n;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.AbstractEncoder;
import unnamed.ActionEvent;
import unnamed.AnnotatedString;
import unnamed.AnnotatedTextBuilder;
import unnamed.AnnotationRange;
import unnamed.Arrangement;
import unnamed.BackgroundModifiers;
import unnamed.BorderElement;
import unnamed.CapturingLambda;
import unnamed.ChatFragmentUtils;
import unnamed.ChatLoadingStateConverter;
import unnamed.ClickLambda;
import unnamed.ClipShapes;
import unnamed.ColorTint;
import unnamed.ColorUtils;
import unnamed.ColumnPolicy;
import unnamed.ComposeMemo;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ContentInfoHolder;
import unnamed.ContentValuesBuilder;
import unnamed.CopyrightContentRestart;
import unnamed.CoroutineScopeHolder3;
import unnamed.DefaultConfig;
import unnamed.EmptyModifier;
import unnamed.HorizontalBias;
import unnamed.ItemSelectionState;
import unnamed.LinkAnnotationClickable;
import unnamed.LocalThemeColors;
import unnamed.ModifierElement;
import unnamed.MultiConverter;
import unnamed.PersistentHashMapImpl;
import unnamed.QuadHolder;
import unnamed.ReasonItemRestart;
import unnamed.RestartLambda;
import unnamed.RoundedShape;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.SizeModifiers;
import unnamed.SolidColor;
import unnamed.StateFactory;
import unnamed.StateFlowFactory;
import unnamed.StateToggleLambda;
import unnamed.SuccessListener;
import unnamed.SurfaceShape;
import unnamed.TaskAwaiter;
import unnamed.TextAlignment;
import unnamed.TextAnnotated;
import unnamed.TextBuilders;
import unnamed.TextContent2;
import unnamed.TextDecorationValue;
import unnamed.TextFormatter;
import unnamed.TextId;
import unnamed.TextStyle;
import unnamed.TextStyleConfig;
import unnamed.TextValue2;
import unnamed.ThemeColors;
import unnamed.ThemeHolder;
import unnamed.ThemeKeys;
import unnamed.UiHelpers;
import unnamed.VerticalArrangement;
import unnamed.VerticalBias;
import unnamed.ViewUtils;
import unnamed.WeightModifier;
import unnamed.WindowInsetsHelper;

public abstract class ReportFeedbackUi {

    /**
     * Renders the report sheet. title and terms are resource ids. terms is formatted with the
     * "terms of use" string as its only argument, and that phrase becomes a link. changed carries
     * the caller's per-parameter change bits.
     */
    public static final void CopyrightInfringementContent(String contentText, int title, int terms, Function1 onReasoncliked,
            Function0 onTermscliked, Function0 onSubmitcliked, Function0 onCancelclicked, Function0 onCopycliked,
            Composer composer, int changed) {
        composer.startRestartGroup(137090508);
        // Change flags for each parameter
        int dirty = ((changed & 6) == 0 ? (composer.changed(contentText) ? 4 : 2) | changed : changed)
                | (composer.changedInt(title) ? 32 : 16) | (composer.changedInt(terms) ? 256 : 128);
        // Each parameter owns a 3-bit slot starting at bit 1: contentText 0xe, title 0x70, terms
        // 0x380, onReasoncliked 0x1c00, and so on up to onCopycliked 0x1c00000. A 4 in a slot
        // means changed and a 2 means unchanged. The check is skipped when the caller already
        // filled the slot.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReasoncliked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTermscliked) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmitcliked) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancelclicked) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onCopycliked) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 plus the unchanged bit of all eight slots. The body is skipped only
        // when the result equals 0x492492, that is, every parameter reported unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Remembered values come back in call order. Every
            // rememberedValue/updateRememberedValue pair below must therefore run on every
            // composition, in the same order. Making one of them conditional shifts all the later
            // ones.
            Object copiedState = composer.rememberedValue();
            MultiConverter empty = ComposerConstants.empty;
            if (copiedState == empty) {
                copiedState = k.f(Boolean.FALSE);
                composer.updateRememberedValue(copiedState);
            }
            // The stored object is the state holder, not its value, so reads below always see the
            // current copied flag.
            ItemSelectionState copyRichTextState = (ItemSelectionState) copiedState;
            Boolean copied = (Boolean) copyRichTextState.getValue();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new CopyrightInfringementScreenKt$rememberCopyState$1$1(copyRichTextState, null);
                composer.updateRememberedValue(resetEffect);
            }
            // copied is passed to the effect together with the stored block, so each flip of the
            // flag reaches the effect.
            ActionEvent.launchEffect(composer, copied, (Function2) resetEffect);
            int copyIcon;
            // Icon and tint follow the same flag. After a copy they are the check icon in accent
            // color; otherwise the copy icon in primary text color.
            if ((Boolean) copyRichTextState.getValue()) {
                copyIcon = R.drawable.ic_check_copy_text;
            } else {
                copyIcon = R.drawable.ic_copy;
            }
            long copyTint;
            if ((Boolean) copyRichTextState.getValue()) {
                // Each branch opens a replace group with its own key, and both close at the single
                // end(false) below. This keeps slots aligned when the flag switches branches.
                composer.startReplaceGroup(-1230958254);
                copyTint = ((ThemeColors) composer.consume(LocalThemeColors.colors)).accent();
            } else {
                composer.startReplaceGroup(-1230957165);
                copyTint = ((ThemeColors) composer.consume(LocalThemeColors.colors)).primaryText();
            }
            composer.end(false);
            Object markCopied = composer.rememberedValue();
            if (markCopied == empty) {
                // Created once and reused. It captures the state holder, so it stays valid across
                // recompositions.
                markCopied = new StateToggleLambda(copyRichTextState, 7);
                composer.updateRememberedValue(markCopied);
            }
            Function0 onCopied = (Function0) markCopied;
            ContentInfoHolder copyInfo = new ContentInfoHolder(copyIcon, copyTint, onCopied);
            ModifierElement fullWidth = SizeModifiers.fullWidth;
            long background = WindowInsetsHelper.colors(composer).background();
            SurfaceShape shape = StateFlowFactory.defaultShape;
            ModifierElement withBackground = BackgroundModifiers.background(fullWidth, background, shape);
            WindowInsetsHelper.dimens(composer);
            ModifierElement horizontalPadded = ChatFragmentUtils.paddingSymmetricDefault(withBackground, 16.0F, 0.0F, 2);
            WindowInsetsHelper.dimens(composer);
            ModifierElement columnModifier = ChatFragmentUtils.paddingDefault(horizontalPadded, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            HorizontalBias start = ChatLoadingStateConverter.start;
            VerticalArrangement top = Arrangement.top;
            ColumnPolicy columnPolicy = ComposeMemo.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl locals = composer.currentCompositionLocalMap();
            ModifierElement materialized = androidx.compose.ui.b.c(composer, columnModifier);
            Function0 createNode = androidx.compose.ui.node.d.b;
            // On first composition the column node is created; afterwards it is reused. The
            // setters that follow must run in both cases. Each such start is closed by an
            // end(true) further down, and the counts must match.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            TaskAwaiter.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            TaskAwaiter.setNodeValue(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            TaskAwaiter.setKeyHash(composer, keyHash, setKeyHash);
            Function1 applyOnAttach = androidx.compose.ui.node.d.h_2;
            TaskAwaiter.initNode(composer, applyOnAttach);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            TaskAwaiter.setNodeValue(composer, materialized, setModifier);
            WindowInsetsHelper.dimens(composer);
            ModifierElement headerModifier = ChatFragmentUtils.paddingDefault(fullWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            VerticalBias centerVertically = ChatLoadingStateConverter.centerVertically;
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl headerLocals = composer.currentCompositionLocalMap();
            ModifierElement headerMaterialized = androidx.compose.ui.b.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            TaskAwaiter.setNodeValue(composer, headerPolicy, setMeasurePolicy);
            TaskAwaiter.setNodeValue(composer, headerLocals, setLocals);
            TextBuilders.updateHashAndInit(headerHash, composer, setKeyHash, composer, applyOnAttach);
            TextId headerText = ViewUtils.setModifierAndText(R.string.feedback_copyright_infringement, composer, headerMaterialized, setModifier);
            TextStyleConfig headlineStyle = WindowInsetsHelper.typography(composer).headline;
            TaskAwaiter.drawText(headerText, null, WindowInsetsHelper.colors(composer).primaryText(), null, 0, false, 0, 0, null,
                    headlineStyle, new Object[0], composer, 0, 3066);
            TextContent2 closeIcon = ContentValuesBuilder.loadPainter(R.drawable.ic_close_rounded);
            long closeTint = WindowInsetsHelper.colors(composer).primaryText();
            ColorTint closeTintFilter = new ColorTint(closeTint, 5);
            WindowInsetsHelper.dimens(composer);
            EmptyModifier modifier = EmptyModifier.instance;
            ModifierElement closeModifier = AbstractEncoder.clip(SizeModifiers.size(modifier, 24.0F), ClipShapes.iconShape);
            // The close handler is rebuilt only when the 0x1c00000 slot holds the changed mark
            // 0x800000, meaning a new instance was passed. Otherwise the stored handler is reused.
            int closeChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            if (closeChanged != 0 || onClose == empty) {
                onClose = new ClickLambda(3, onCopycliked);
                composer.updateRememberedValue(onClose);
            }
            ColorUtils.drawIcon(StateFlowFactory.clickable(closeModifier, false, null, (Function0) onClose, 15), null, null, null,
                    closeTintFilter, closeIcon, null, 0, null, null, null, composer, 0, 0, 4046);
            // Closes the header row node.
            composer.end(true);
            WindowInsetsHelper.dimens(composer);
            n.f(composer, SizeModifiers.height(modifier, 20.0F));
            SolidColor borderBrush = new SolidColor(WindowInsetsHelper.colors(composer).divider());
            RoundedShape cardShape = WindowInsetsHelper.shapes(composer).cardShape;
            ModifierElement card = BackgroundModifiers.background(
                    AbstractEncoder.clip(fullWidth.then(new BorderElement(1.0F, borderBrush, cardShape)),
                            WindowInsetsHelper.shapes(composer).cardShape),
                    WindowInsetsHelper.colors(composer).cardBackground(), shape);
            WindowInsetsHelper.dimens(composer);
            ModifierElement cardModifier = ChatFragmentUtils.padding(card, 16.0F);
            ColumnPolicy cardPolicy = ComposeMemo.columnMeasurePolicy(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl cardLocals = composer.currentCompositionLocalMap();
            ModifierElement cardMaterialized = androidx.compose.ui.b.c(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            TaskAwaiter.setNodeValue(composer, cardPolicy, setMeasurePolicy);
            TaskAwaiter.setNodeValue(composer, cardLocals, setLocals);
            TextBuilders.updateHashAndInit(cardHash, composer, setKeyHash, composer, applyOnAttach);
            TaskAwaiter.setNodeValue(composer, cardMaterialized, setModifier);
            // Rebuilt when copyInfo changes, when onReasoncliked is a new instance (0x800 in its
            // slot), or when contentText changed (4 in its slot).
            boolean reasonChanged = composer.changed(copyInfo) | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
            Object onReasonClick = composer.rememberedValue();
            if (reasonChanged || onReasonClick == empty) {
                onReasonClick = new CapturingLambda(copyInfo, onReasoncliked, contentText, 8);
                composer.updateRememberedValue(onReasonClick);
            }
            Function0 onItemClick = (Function0) onReasonClick;
            // Shifting left by 6 moves a slot up two places. contentText's 0xe becomes 0x380,
            // ReasonItem's text slot. onSubmitcliked's 0x70000 becomes 0x1c00000 for the submit
            // button. title's 0x70 already matches ReasonItem's title slot and is passed
            // unshifted.
            int shifted = dirty << 6;
            ReasonItem(title, contentText, copyIcon, copyTint, onItemClick, null, composer, dirty & 0x70 | shifted & 0x380);
            WindowInsetsHelper.dimens(composer);
            WindowInsetsHelper.dimens(composer);
            n.f(composer, BackgroundModifiers.background(
                    SizeModifiers.height(ChatFragmentUtils.paddingDefault(fullWidth, 0.0F, 12.0F, 0.0F, 8.0F, 5), 1.0F),
                    WindowInsetsHelper.colors(composer).divider(), shape));
            // onTermscliked's slot 0xe000, shifted right by 12, lands in 0xe, which is
            // TermsOfUseRow's first slot.
            TermsOfUseRow(onTermscliked, null, composer, dirty >> 12 & 0xe);
            // Closes the card column node.
            composer.end(true);
            WindowInsetsHelper.dimens(composer);
            n.f(composer, SizeModifiers.height(modifier, 16.0F));
            Object[] formatArgs = new Object[1];
            String termsOfUse = TextFormatter.stringResource(R.string.feedback_terms_of_use, composer);
            formatArgs[0] = termsOfUse;
            String termsText = TextFormatter.stringResourceFormatted(terms, formatArgs, composer);
            QuadHolder linkStyles = new QuadHolder(new TextStyle(WindowInsetsHelper.colors(composer).primaryText(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, TextDecorationValue.linkDecoration, null, 61438), null, null, null);
            // The annotated text is rebuilt only when the formatted text changes or onTermscliked
            // is a new instance (0x4000 in its slot).
            boolean termsChanged = composer.changed(termsText) | (dirty & 0xe000) == 16384;
            Object annotatedTerms = composer.rememberedValue();
            if (termsChanged || annotatedTerms == empty) {
                // Marks the "terms of use" part of the text as a clickable link
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                // Example: termsText "Read Terms of Use here" with termsOfUse "Terms of Use" gives
                // termsStart 5. The link range opens at 5 and spans 12 chars to 17, then " here"
                // is appended plain. A negative start leaves the whole text plain, with no link.
                int termsStart = StringsKt.E(termsText, termsOfUse, 0, false, 6);
                StringBuilder text = builder.text;
                if (termsStart >= 0) {
                    text.append(termsText.substring(0, termsStart));
                    LinkAnnotationClickable link = new LinkAnnotationClickable("terms", linkStyles,
                            new SuccessListener(onTermscliked, 8));
                    AnnotationRange range = new AnnotationRange(link, text.length(), 0, 12);
                    ArrayList openRanges = builder.openRanges;
                    openRanges.add(range);
                    builder.ranges.add(range);
                    int rangeIndex = openRanges.size() - 1;
                    StringBuilder linked;
                    // The finally block closes the range on every path, including when the append
                    // throws.
                    try {
                        linked = text.append(termsOfUse);
                    } finally {
                        builder.closeRange(rangeIndex);
                    }
                    // The tail starts right after the linked phrase, at termsStart +
                    // termsOfUse.length().
                    linked.append(termsText.substring(termsOfUse.length() + termsStart));
                } else {
                    text.append(termsText);
                }
                annotatedTerms = builder.build();
                composer.updateRememberedValue(annotatedTerms);
            }
            AnnotatedString annotatedString = (AnnotatedString) annotatedTerms;
            TextAnnotated termsContent = new TextAnnotated(annotatedString);
            TextStyleConfig footnoteStyle = WindowInsetsHelper.typography(composer).footnote;
            TaskAwaiter.drawText(termsContent, fullWidth, WindowInsetsHelper.colors(composer).secondaryText(), new TextAlignment(5), 0,
                    false, 0, 0, null, footnoteStyle, new Object[0], composer, 48, 3056);
            WindowInsetsHelper.dimens(composer);
            n.f(composer, SizeModifiers.height(modifier, 20.0F));
            WindowInsetsHelper.dimens(composer);
            TextContent2.primaryButton(SizeModifiers.height(fullWidth, 56.0F), null, null, null, null, false, onSubmitcliked, 0L,
                    false, null, UiHelpers.submitContent, composer, shifted & 0x1c00000, 48, 1918);
            WindowInsetsHelper.dimens(composer);
            n.f(composer, SizeModifiers.height(modifier, 12.0F));
            TextId cancelText = new TextId(R.string.feedback_cancel);
            TextStyleConfig actionStyle = WindowInsetsHelper.typography(composer).action;
            long cancelColor = WindowInsetsHelper.colors(composer).primaryText();
            // Rebuilt only when onCancelclicked's slot 0x380000 holds the changed mark 0x100000.
            int cancelChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object onCancel = composer.rememberedValue();
            if (cancelChanged != 0 || onCancel == empty) {
                onCancel = new ClickLambda(4, onCancelclicked);
                composer.updateRememberedValue(onCancel);
            }
            ModifierElement cancelModifier = StateFlowFactory.clickable(fullWidth, false, null, (Function0) onCancel, 15);
            WindowInsetsHelper.dimens(composer);
            WindowInsetsHelper.dimens(composer);
            TaskAwaiter.drawText(cancelText, ChatFragmentUtils.paddingSymmetric(cancelModifier, 24.0F, 16.0F), cancelColor,
                    new TextAlignment(3), 0, false, 0, 0, null, actionStyle, new Object[0], composer, 0, 3056);
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart block re-invokes this function with the same
        // arguments and the caller's original changed, not dirty. Change bits are therefore
        // recomputed on restart.
        CoroutineScopeHolder3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CopyrightContentRestart(contentText, title, terms, onReasoncliked, onTermscliked, onSubmitcliked,
                    onCancelclicked, onCopycliked, changed);
        }
    }

    /**
     * One tappable row at least 56 tall. It shows a message icon, then the title above the text,
     * then a trailing icon tinted with iconTint.
     */
    public static final void ReasonItem(int title, String text, int icon, long iconTint, Function0 onClick, ModifierElement modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-75487630);
        // The first slot holds the fixed message icon id, followed by title 0x70, text 0x380, icon
        // 0x1c00, iconTint 0xe000 and onClick 0x70000. The last slot is forced to 0x180000, which
        // already includes its unchanged bit. The text check is skipped when the caller set 0x180.
        int flags = (composer.changedInt(R.drawable.ic_message_id) ? 4 : 2) | changed | (composer.changedInt(title) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(text) ? 256 : 128) : flags)
                | (composer.changedInt(icon) ? 2048 : 1024)
                | (composer.changedLong(iconTint) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | 0x180000;
        ModifierElement usedModifier;
        // Skipped only when bit 0 is clear and all seven slots carry their unchanged bit, that is,
        // 0x92493 masked equals 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ModifierElement minHeight = SizeModifiers.heightIn(SizeModifiers.fullWidth, 56.0F, Float.NaN);
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onRowClick = composer.rememberedValue();
            if (clickChanged != 0 || onRowClick == ComposerConstants.empty) {
                onRowClick = new ClickLambda(6, onClick);
                composer.updateRememberedValue(onRowClick);
            }
            ModifierElement clickable = StateFlowFactory.clickable(minHeight, false, null, (Function0) onRowClick, 15);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ModifierElement rowModifier = clickable.then(emptyModifier);
            VerticalBias centerVertically = ChatLoadingStateConverter.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl locals = composer.currentCompositionLocalMap();
            ModifierElement materialized = androidx.compose.ui.b.c(composer, rowModifier);
            Function0 createNode = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            TaskAwaiter.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            TaskAwaiter.setNodeValue(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            TaskAwaiter.setKeyHash(composer, keyHash, setKeyHash);
            Function1 applyOnAttach = androidx.compose.ui.node.d.h_2;
            TaskAwaiter.initNode(composer, applyOnAttach);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            TaskAwaiter.setNodeValue(composer, materialized, setModifier);
            TextContent2 messageIcon = ContentValuesBuilder.loadPainter(R.drawable.ic_message_id);
            long messageTint = WindowInsetsHelper.colors(composer).primaryText();
            ColorTint messageTintFilter = new ColorTint(messageTint, 5);
            WindowInsetsHelper.dimens(composer);
            ColorUtils.drawIcon(SizeModifiers.size(emptyModifier, 24.0F), null, null, null, messageTintFilter, messageIcon, null, 0,
                    null, null, null, composer, 0, 0, 4046);
            // Weight 1 lets the text column take the width left between the two 24-size icons.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            WindowInsetsHelper.dimens(composer);
            WindowInsetsHelper.dimens(composer);
            ModifierElement textColumnModifier = ChatFragmentUtils.paddingDefault(weightModifier, 8.0F, 0.0F, 8.0F, 0.0F, 10);
            ColumnPolicy columnPolicy = ComposeMemo.columnMeasurePolicy(Arrangement.top, ChatLoadingStateConverter.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl columnLocals = composer.currentCompositionLocalMap();
            ModifierElement columnMaterialized = androidx.compose.ui.b.c(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            TaskAwaiter.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            TaskAwaiter.setNodeValue(composer, columnLocals, setLocals);
            TextBuilders.updateHashAndInit(columnHash, composer, setKeyHash, composer, applyOnAttach);
            TextId titleText = ViewUtils.setModifierAndText(title, composer, columnMaterialized, setModifier);
            TextStyleConfig bodyStyle = WindowInsetsHelper.typography(composer).body;
            TaskAwaiter.drawText(titleText, null, WindowInsetsHelper.colors(composer).primaryText(), null, 0, false, 0, 0, null,
                    bodyStyle, new Object[0], composer, 0, 3066);
            WindowInsetsHelper.dimens(composer);
            usedModifier = emptyModifier;
            n.f(composer, SizeModifiers.height(usedModifier, 4.0F));
            TextValue2 detailText = TextFormatter.textOf(text);
            TextStyleConfig detailStyle = WindowInsetsHelper.typography(composer).detail;
            TaskAwaiter.drawText(detailText, null, WindowInsetsHelper.colors(composer).secondaryText(), null, 0, false, 0, 0, null,
                    detailStyle, new Object[0], composer, 0, 3066);
            composer.end(true);
            TextContent2 trailingIcon = ContentValuesBuilder.loadPainter(icon);
            ColorTint trailingTint = new ColorTint(iconTint, 5);
            WindowInsetsHelper.dimens(composer);
            ColorUtils.drawIcon(SizeModifiers.size(usedModifier, 24.0F), null, null, null, trailingTint, trailingIcon, null, 0, null,
                    null, null, composer, 0, 0, 4046);
            // Closes the row node. The earlier end(true) closed the text column inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // The restart block receives the modifier in use at this point, so a restart repeats
            // the same call.
            usedModifier = modifier;
        }
        CoroutineScopeHolder3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReasonItemRestart(title, text, icon, iconTint, onClick, usedModifier, changed);
        }
    }

    /**
     * A 40-tall row with a document icon, the terms label and an arrow. Tapping anywhere on the
     * row runs onClick.
     */
    public static final void TermsOfUseRow(Function0 onClick, ModifierElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2003325944);
        // onClick owns slot 0xe, and the second slot is forced to 0x30. The skip test (mask 0x13
        // equals 0x12) therefore depends only on onClick being unchanged and bit 0 being clear.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) | 0x30;
        ModifierElement usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierElement rowHeight = SizeModifiers.height(SizeModifiers.fullWidth, 40.0F);
            // Rebuilt only when the onClick slot holds the changed mark 4.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onRowClick = composer.rememberedValue();
            if (clickChanged != 0 || onRowClick == ComposerConstants.empty) {
                onRowClick = new ClickLambda(5, onClick);
                composer.updateRememberedValue(onRowClick);
            }
            ModifierElement clickable = StateFlowFactory.clickable(rowHeight, false, null, (Function0) onRowClick, 15);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ModifierElement rowModifier = clickable.then(emptyModifier);
            VerticalBias centerVertically = ChatLoadingStateConverter.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl locals = composer.currentCompositionLocalMap();
            ModifierElement materialized = androidx.compose.ui.b.c(composer, rowModifier);
            Function0 createNode = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            TaskAwaiter.setNodeValue(composer, rowPolicy, androidx.compose.ui.node.d.f);
            TaskAwaiter.setNodeValue(composer, locals, androidx.compose.ui.node.d.e);
            TaskAwaiter.setKeyHash(composer, hashCode, androidx.compose.ui.node.d.g);
            TaskAwaiter.initNode(composer, androidx.compose.ui.node.d.h_2);
            TaskAwaiter.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
            TextContent2 docIcon = ContentValuesBuilder.loadPainter(R.drawable.ic_doc_24);
            StateFactory colorsKey = LocalThemeColors.colors;
            long docTint = ((ThemeColors) composer.consume(colorsKey)).primaryText();
            ColorTint docTintFilter = new ColorTint(docTint, 5);
            StateFactory dimensKey = DefaultConfig.DEFAULT_DISPATCHER;
            composer.consume(dimensKey);
            ColorUtils.drawIcon(SizeModifiers.size(emptyModifier, 24.0F), null, null, null, docTintFilter, docIcon, null, 0, null,
                    null, null, composer, 0, 0, 4046);
            TextId termsText = new TextId(R.string.feedback_terms_of_use);
            TextStyleConfig bodyStyle = ((ThemeHolder) composer.consume(ThemeKeys.typography)).body;
            long textColor = ((ThemeColors) composer.consume(colorsKey)).primaryText();
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            composer.consume(dimensKey);
            TaskAwaiter.drawText(termsText, ChatFragmentUtils.paddingDefault(weightModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor,
                    null, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 0, 3064);
            TextContent2 arrowIcon = ContentValuesBuilder.loadPainter(R.drawable.ic_arrow_right_v2);
            long arrowTint = ((ThemeColors) composer.consume(colorsKey)).primaryText();
            ColorTint arrowTintFilter = new ColorTint(arrowTint, 5);
            composer.consume(dimensKey);
            ColorUtils.drawIcon(SizeModifiers.size(emptyModifier, 24.0F), null, null, null, arrowTintFilter, arrowIcon, null, 0, null,
                    null, null, composer, 0, 0, 4046);
            composer.end(true);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        CoroutineScopeHolder3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(onClick, changed, 7, usedModifier);
        }
    }
}
