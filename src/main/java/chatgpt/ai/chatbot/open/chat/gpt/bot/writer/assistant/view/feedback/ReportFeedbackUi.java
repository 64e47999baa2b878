package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import unnamed.AppButtonKt;
import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextId;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import unnamed.PlainText;
import unnamed.TextAnnotated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import unnamed.TextAnnotated;

public abstract class ReportFeedbackUi {

    /**
     * Parameters occupy three-bit slots in changed and dirty, starting at bit 1: contentText takes
     * bits 1-3, title 4-6 and terms 7-9, and the five callbacks follow up to bits 22-24. Bit 0
     * forces recomposition.
     */
    public static final void CopyrightInfringementContent(String contentText, int title, int terms, Function1 onReasoncliked,
            Function0 onTermscliked, Function0 onSubmitcliked, Function0 onCancelclicked, Function0 onCopycliked,
            Composer composer, int changed) {
        composer.startRestartGroup(137090508);
        // Change flags for each parameter
        int dirty = ((changed & 6) == 0 ? (composer.changed(contentText) ? 4 : 2) | changed : changed)
                | (composer.changed(title) ? 32 : 16) | (composer.changed(terms) ? 256 : 128);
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
        // 0x492493 picks bit 0 plus the low bit of each of the eight slots. The body is skipped
        // only when all eight report same or static (giving 0x492492, which is 4793490) and the
        // composer is skipping.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            // The composer keeps remembered values by position. The remembers below must keep
            // their order and count on every pass, or they would read each other's values.
            Object copiedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (copiedState == empty) {
                // The flag starts false, and with structural equality, writing the same value
                // again does not notify readers.
                copiedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copiedState);
            }
            MutableState copyRichTextState = (MutableState) copiedState;
            Boolean copied = (Boolean) copyRichTextState.getValue();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                // This is created once without keys and stays bound to this remembered state
                // object.
                resetEffect = CopyrightInfringementScreenKt.resetCopyStateEffect(copyRichTextState);
                composer.updateRememberedValue(resetEffect);
            }
            // LaunchedEffect restarts whenever copied changes value, cancelling the run started
            // for the previous value.
            EffectsKt.LaunchedEffect(copied, (Function2) resetEffect, composer, 0);
            int copyIcon;
            // Icon and tint both read the live flag: the copy icon with primary text color before
            // a tap, the check icon with accent color after.
            if ((Boolean) copyRichTextState.getValue()) {
                copyIcon = R.drawable.ic_check_copy_text;
            } else {
                copyIcon = R.drawable.ic_copy;
            }
            long copyTint;
            if ((Boolean) copyRichTextState.getValue()) {
                // Both branches call composable getters, so each sits in its own replace group
                // with a distinct key, closed by the shared endReplaceGroup below, to keep their
                // slot data apart.
                composer.startReplaceGroup(-1230958254);
                copyTint = AppTheme.INSTANCE.getColors(composer, 0).accent();
            } else {
                composer.startReplaceGroup(-1230957165);
                copyTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            }
            composer.endReplaceGroup();
            Object markCopied = composer.rememberedValue();
            if (markCopied == empty) {
                // This is remembered once without keys. It only captures the remembered state,
                // which stays the same object across recompositions.
                markCopied = (Function0) () -> { copyRichTextState.setValue(true); return Unit.INSTANCE; };
                composer.updateRememberedValue(markCopied);
            }
            Function0 onCopied = (Function0) markCopied;
            Modifier fullWidth = SizeModifiers.fullWidth;
            long background = AppTheme.INSTANCE.getColors(composer, 0).background();
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = BackgroundModifiers.background(fullWidth, background, shape);
            Modifier horizontalPadded = PaddingModifiers.paddingSymmetricDefault(withBackground, 16.0F, 0.0F, 2);
            Modifier columnModifier = PaddingModifiers.paddingDefault(horizontalPadded, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node, which is inserted on first composition and reused
            // afterwards. It then gets its measure policy, composition locals, key hash and
            // modifier, and is closed by the last endNode of this method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            Modifier headerModifier = PaddingModifiers.paddingDefault(fullWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            // The header row node uses space-between, putting the title at the start and the close
            // icon at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            NodeUpdater.set(composer, headerHash, setKeyHash);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            TextId headerText = new TextId(R.string.feedback_copyright_infringement);
            TextStyle headlineStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto20Bold();
            AppTextKt.AppText(headerText, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, headlineStyle, new Object[0], composer, 0, 3066);
            int closeIcon = R.drawable.ic_close_rounded;
            long closeTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            long closeTintFilter = closeTint;
            Modifier modifier = Modifier.Companion;
            Modifier closeModifier = BackgroundModifiers.clip(SizeModifiers.size(modifier, 24.0F), RoundedCornerShapeKt.getCircleShape());
            // 0x1c00000 is the onCopycliked slot. The value 8388608 means it was found different,
            // which replaces the remembered click handler of the close icon.
            int closeChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            if (closeChanged != 0 || onClose == empty) {
                onClose = onCopycliked;
                composer.updateRememberedValue(onClose);
            }
            AppImageKt.AppIcon(closeIcon, ClickModifiers.clickable(closeModifier, false, null, (Function0) onClose, 15), closeTintFilter, composer, 0);
            // Closing the header row here makes the following spacer and card children of the
            // outer column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(modifier, 20.0F), composer, 0);
            long borderBrush = AppTheme.INSTANCE.getColors(composer, 0).divider();
            Shape cardShape = AppTheme.INSTANCE.getShapes(composer, 0).cardShape;
            // The border is drawn first and the content is then clipped to cardShape, so the
            // rectangular background fill takes the card shape's outline.
            Modifier card = BackgroundModifiers.background(
                    BackgroundModifiers.clip(BackgroundModifiers.border(fullWidth, 1.0F, borderBrush, cardShape),
                            AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                    AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), shape);
            Modifier cardModifier = PaddingModifiers.padding(card, 16.0F);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // The card column node holds the reason row, the divider and the terms row until the
            // endNode after TermsOfUseRow.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            NodeUpdater.set(composer, cardHash, setKeyHash);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            // The click lambda is rebuilt when the copy tint changes, when the onReasoncliked slot
            // is different (2048), or when the contentText slot is different (4).
            boolean reasonChanged = composer.changed(copyTint) | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
            Object onReasonClick = composer.rememberedValue();
            if (reasonChanged || onReasonClick == empty) {
                // Passes contentText to onReasoncliked first, then sets copied to true.
                onReasonClick = (Function0) () -> { onReasoncliked.invoke(contentText); onCopied.invoke(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onReasonClick);
            }
            Function0 onItemClick = (Function0) onReasonClick;
            int shifted = dirty << 6;
            // Repacks flags for ReasonItem. Title stays in slot 1 (mask 0x70), while the shift by
            // 6 moves contentText from bits 1-3 to ReasonItem's text slot at bits 7-9, so a
            // different contentText, 4, becomes 256. The other slots stay uncertain, so ReasonItem
            // checks them itself.
            ReasonItem(title, contentText, copyIcon, copyTint, onItemClick, null, composer, dirty & 0x70 | shifted & 0x380);
            SpacerKt.Spacer(BackgroundModifiers.background(
                    SizeModifiers.height(PaddingModifiers.paddingDefault(fullWidth, 0.0F, 12.0F, 0.0F, 8.0F, 5), 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).divider(), shape), composer, 0);
            // onTermscliked sits at bits 13-15, and shifting by 12 lands it in TermsOfUseRow's
            // onClick slot, so a different value of 16384 becomes 4.
            TermsOfUseRow(onTermscliked, null, composer, dirty >> 12 & 0xe);
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
            Object[] formatArgs = new Object[1];
            String termsOfUse = StringResources_androidKt.stringResource(R.string.feedback_terms_of_use, composer, 0);
            formatArgs[0] = termsOfUse;
            // terms is a format resource with one argument, filled with the terms-of-use string so
            // that phrase can be found inside the result.
            String termsText = StringResources_androidKt.stringResource(terms, formatArgs, composer, 0);
            TextLinkStyles linkStyles = AppTextKt.underlinedLink(AppTheme.INSTANCE.getColors(composer, 0).primaryText());
            // The annotated text is rebuilt when the formatted text changes or the onTermscliked
            // slot is different. linkStyles is not part of the key.
            boolean termsChanged = composer.changed(termsText) | (dirty & 0xe000) == 16384;
            Object annotatedTerms = composer.rememberedValue();
            if (termsChanged || annotatedTerms == empty) {
                // Marks the "terms of use" part of the text as a clickable link
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                // Only the first occurrence is linked. For text "A B C" and phrase "B", termsStart
                // is 2, so "A " is plain, "B" is linked, and the tail starts at 1 + 2 = 3, giving
                // " C". If the phrase is missing, indexOf gives -1 and the whole text stays plain.
                int termsStart = termsText.indexOf(termsOfUse);
                                if (termsStart >= 0) {
                    builder.append(termsText.substring(0, termsStart));
                    LinkAnnotation.Clickable link = new LinkAnnotation.Clickable("terms", linkStyles,
                            annotation -> onTermscliked.invoke());
                    // pushLink returns the index of the open range, and popping it in finally
                    // closes the link even if the append throws.
                    int rangeIndex = builder.pushLink(link);
                    try {
                        builder.append(termsOfUse);
                    } finally {
                        builder.pop(rangeIndex);
                    }
                    builder.append(termsText.substring(termsOfUse.length() + termsStart));
                } else {
                    builder.append(termsText);
                }
                annotatedTerms = builder.toAnnotatedString();
                composer.updateRememberedValue(annotatedTerms);
            }
            AnnotatedString annotatedString = (AnnotatedString) annotatedTerms;
            TextAnnotated termsContent = new TextAnnotated(annotatedString);
            TextStyle footnoteStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto13Regular();
            AppTextKt.AppText(termsContent, fullWidth, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 5, 0, false, 0, 0, null, footnoteStyle, new Object[0], composer, 48, 3056);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 20.0F), composer, 0);
            AppButtonKt.AppButton(SizeModifiers.height(fullWidth, 56.0F), new TextId(R.string.feedback_submit), true, onSubmitcliked, composer, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
            TextId cancelText = new TextId(R.string.feedback_cancel);
            TextStyle actionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Medium();
            long cancelColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            // 0x380000 is the onCancelclicked slot. The value 1048576 means different, which
            // replaces the remembered cancel handler.
            int cancelChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object onCancel = composer.rememberedValue();
            if (cancelChanged != 0 || onCancel == empty) {
                onCancel = onCancelclicked;
                composer.updateRememberedValue(onCancel);
            }
            Modifier cancelModifier = ClickModifiers.clickable(fullWidth, false, null, (Function0) onCancel, 15);
            AppTextKt.AppText(cancelText, PaddingModifiers.paddingSymmetric(cancelModifier, 24.0F, 16.0F), cancelColor, 3, 0, false, 0, 0, null, actionStyle, new Object[0], composer, 0, 3056);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A returned scope gets a lambda that reruns this function with the same arguments.
        // changed | 1 sets bit 0, which the skip check above treats as forced.
        if (scope != null) {
            scope.updateScope((c, f) -> { CopyrightInfringementContent(contentText, title, terms, onReasoncliked, onTermscliked, onSubmitcliked,
                    onCancelclicked, onCopycliked, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one tappable row at least 56 tall: a fixed message icon, a column with the title
     * resource and the plain text, and a trailing icon with the given tint. Title uses bits 4-6,
     * text 7-9, icon 10-12, iconTint 13-15, onClick 16-18 and the modifier 19-21.
     */
    public static final void ReasonItem(int title, String text, int icon, long iconTint, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-75487630);
        int flags = (composer.changed(R.drawable.ic_message_id) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        // OR-ing 0x180000 marks the modifier slot as static, so it never blocks skipping.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(text) ? 256 : 128) : flags)
                | (composer.changed(icon) ? 2048 : 1024)
                | (composer.changed(iconTint) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | 0x180000;
        Modifier usedModifier;
        // 0x92493 covers bit 0 and the low bits of seven slots. Skipping needs all of them set
        // except bit 0 (0x92492, which is 599186).
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            // Float.NaN is the unspecified height, so the row has a 56 minimum and no maximum.
            Modifier minHeight = SizeModifiers.heightIn(SizeModifiers.fullWidth, 56.0F, Float.NaN);
            // The onClick slot, 0x70000, equal to 131072 means different.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onRowClick = composer.rememberedValue();
            if (clickChanged != 0 || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = onClick;
                composer.updateRememberedValue(onRowClick);
            }
            Modifier clickable = ClickModifiers.clickable(minHeight, false, null, (Function0) onRowClick, 15);
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = clickable.then(emptyModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            int messageIcon = R.drawable.ic_message_id;
            long messageTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            long messageTintFilter = messageTint;
            AppImageKt.AppIcon(messageIcon, SizeModifiers.size(emptyModifier, 24.0F), messageTintFilter, composer, 0);
            // Weight 1 with fill makes the text column take all width left between the two
            // 24-sized icons.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Modifier textColumnModifier = PaddingModifiers.paddingDefault(weightModifier, 8.0F, 0.0F, 8.0F, 0.0F, 10);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeUpdater.set(composer, columnHash, setKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            TextId titleText = new TextId(title);
            TextStyle bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            AppTextKt.AppText(titleText, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 0, 3066);
            // The restart lambda receives Modifier.Companion after a full pass and the incoming
            // modifier when the body was skipped.
            usedModifier = emptyModifier;
            SpacerKt.Spacer(SizeModifiers.height(usedModifier, 4.0F), composer, 0);
            PlainText detailText = new PlainText(text);
            TextStyle detailStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
            AppTextKt.AppText(detailText, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, detailStyle, new Object[0], composer, 0, 3066);
            // This endNode closes the text column, and the next one closes the row.
            composer.endNode();
            int trailingIcon = icon;
            long trailingTint = iconTint;
            AppImageKt.AppIcon(trailingIcon, SizeModifiers.size(usedModifier, 24.0F), trailingTint, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> { ReasonItem(title, text, icon, iconTint, onClick, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a 40-tall tappable row with a document icon, the terms-of-use label taking the
     * remaining width, and a right arrow. onClick sits in bits 1-3, and OR-ing 0x30 forces the
     * modifier slot to static.
     */
    public static final void TermsOfUseRow(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2003325944);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) | 0x30;
        Modifier usedModifier;
        // Skips only when onClick reports same (bit 1), the modifier slot is static (bit 4) and
        // bit 0 is clear, that is, when dirty & 0x13 equals 0x12, which is 18.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier rowHeight = SizeModifiers.height(SizeModifiers.fullWidth, 40.0F);
            // 0xe is the onClick slot, and 4 means it was found different.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onRowClick = composer.rememberedValue();
            if (clickChanged != 0 || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = onClick;
                composer.updateRememberedValue(onRowClick);
            }
            Modifier clickable = ClickModifiers.clickable(rowHeight, false, null, (Function0) onRowClick, 15);
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = clickable.then(emptyModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            int docIcon = R.drawable.ic_doc_24;
            long docTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            long docTintFilter = docTint;
            AppImageKt.AppIcon(docIcon, SizeModifiers.size(emptyModifier, 24.0F), docTintFilter, composer, 0);
            TextId termsText = new TextId(R.string.feedback_terms_of_use);
            TextStyle bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            AppTextKt.AppText(termsText, PaddingModifiers.paddingDefault(weightModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 0, 3064);
            int arrowIcon = R.drawable.ic_arrow_right_v2;
            long arrowTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            long arrowTintFilter = arrowTint;
            AppImageKt.AppIcon(arrowIcon, SizeModifiers.size(emptyModifier, 24.0F), arrowTintFilter, composer, 0);
            composer.endNode();
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> { TermsOfUseRow(onClick, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
