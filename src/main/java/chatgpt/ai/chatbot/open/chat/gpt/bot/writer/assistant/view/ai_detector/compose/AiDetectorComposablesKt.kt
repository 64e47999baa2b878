/*
 * Builds the AI detector's input and result screens in Jetpack Compose, plus the labelled action
 * button and the animated bar chart they use. AiDetectorInput renders an AiDetectorUiState and
 * only reports user actions through its callbacks: text edits, paste, recognize, upload and
 * analyze. It also tracks where the text field sits so a paste button can float over the empty
 * field. AiDetectorResult reveals its parts in stages: first a header and background, then
 * ProbabilityBarsCanvas, then the analyzed text and actions. Visibility flags held in remembered
 * state drive each stage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import android.content.ClipboardManager
import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorUiState
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AiDetectorTextField
import unnamed.AnalyzeButtonContent
import unnamed.AnalyzedTextCard
import unnamed.AppButton
import unnamed.AppImage
import unnamed.AppText
import unnamed.AppTheme
import unnamed.AppTopBar
import unnamed.LocalAppColors
import unnamed.PasteButton
import unnamed.PlainText
import unnamed.ResultActions
import unnamed.ResultBackground
import unnamed.ResultHeader
import unnamed.TextId

/**
 * Draws a full-width 56dp button with an icon and a label, and can lay a star badge over its
 * top-end corner. The 4dp top and end padding on the button leave a margin, so the badge, aligned
 * to the Box corner, sticks out past the button's edge. The icon's content description repeats the
 * label text.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    showBadge: Boolean,
    text: TextId,
    icon: Painter,
    onClick: () -> Unit,
) {
    Box(modifier) {
        AppButton(
            modifier = Modifier.padding(top = 4.dp, end = 4.dp).height(56.dp).fillMaxWidth(),
            containerColor = LocalAppColors.current.actionButtonContainer,
            contentColor = LocalAppColors.current.actionButtonContent,
            onClick = onClick
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Icon(
                    painter = icon,
                    contentDescription = stringResource(text.resId)
                )
                Text(
                    text = stringResource(text.resId)
                )
            }
        }
        // Star badge in the top end corner of the button
        if (showBadge) {
            AppImage(
                modifier = Modifier.align(Alignment.TopEnd),
                painter = painterResource(R.drawable.ic_logo_generation_star)
            )
        }
    }
}

@Composable
fun AiDetectorInput(
    state: AiDetectorUiState,
    onBack: () -> Unit,
    onTextChange: (String) -> Unit,
    onPaste: (String) -> Unit,
    onRecognize: () -> Unit,
    onUpload: () -> Unit,
    onAnalyze: () -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The navigation-bar and IME padding on the outer column keep the analyze button, which sits
    // outside the weighted scroll area, above the system bar and the keyboard.
    Column(Modifier.fillMaxWidth().navigationBarsPadding().imePadding()) {
        // Weight 1 lets this column take all height left over after the bottom analyze button, so
        // only this part scrolls.
        Column(Modifier.weight(1f)) {
            AppTopBar(
                title = TextId(R.string.chat_bot_ai_detector_name),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 8.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The text field's y position in pixels, measured relative to the Box below. It
                // stays 0 until the field reports its position, and the paste button is hidden
                // while it is 0.
                val placeholderOffset = remember { mutableFloatStateOf(0f) }
                val containerCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
                // The container's coordinates are stored so that the field's coordinates can be
                // converted into positions relative to this Box.
                Box(Modifier.onGloballyPositioned { containerCoordinates.value = it }) {
                    val text = state.text
                    AiDetectorTextField(
                        label = TextId(R.string.ai_detector_input_placeholder),
                        value = text,
                        placeholder = stringResource(R.string.ai_detector_input_hint),
                        minLines = 8,
                        maxLines = Int.MAX_VALUE,
                        singleLine = false,
                        onFieldPositioned = { coordinates ->
                            val container = containerCoordinates.value
                            if (container != null) {
                                // localPositionOf maps the field's origin into the container's
                                // space, so the y value is the field's top measured from the top
                                // of the Box.
                                placeholderOffset.floatValue = container.localPositionOf(coordinates, Offset.Zero).y
                            }
                        },
                        counter = {
                            Text(text = state.text.length.toString(), style = MaterialTheme.typography.labelSmall)
                        },
                        onValueChange = { onTextChange(it) }
                    )
                    val clipboard = LocalClipboardManager.current
                    val hasClipboardText = remember { mutableStateOf(false) }
                    // Checks the system clipboard service for any primary clip and stores the
                    // result. The lambda is remembered per context, so the effects below all call
                    // the same instance. A missing service counts as an empty clipboard.
                    val refreshClipboardState = remember(context) {
                        {
                            val clipboardManager = context.getSystemService(ClipboardManager::class.java)
                            hasClipboardText.value = clipboardManager?.hasPrimaryClip() == true
                        }
                    }
                    // Rechecks the clipboard on every text change, which also covers the state
                    // after a paste.
                    LaunchedEffect(text) {
                        refreshClipboardState()
                    }
                    // Rechecks on each resume, because the clipboard can change while the screen
                    // is not showing. Pausing needs no cleanup.
                    LifecycleResumeEffect(Unit) {
                        refreshClipboardState()
                        onPauseOrDispose { }
                    }
                    val windowInfo = LocalWindowInfo.current
                    // Rechecks when the window gains focus, for example after a dialog or another
                    // window on top of it closes.
                    LaunchedEffect(windowInfo.isWindowFocused) {
                        if (windowInfo.isWindowFocused) {
                            refreshClipboardState()
                        }
                    }
                    val pasteButtonOffset = remember { mutableFloatStateOf(0f) }
                    // Copies the measured offset only while the field is empty. Once the user
                    // types, the button fades out at its last position and does not jump.
                    SideEffect {
                        if (state.text.isEmpty()) {
                            pasteButtonOffset.floatValue = placeholderOffset.floatValue
                        }
                    }
                    // The offset is converted from pixels to dp, and 56dp is added to move the
                    // button below the field's top. For example, 48px at density 2 becomes 24dp,
                    // so the button's top padding is 80dp.
                    val pasteButtonTop = with(LocalDensity.current) { pasteButtonOffset.floatValue.toDp() } + 56.dp
                    // A dimmed alpha goes with enabled = false, so the button looks inactive when
                    // the clipboard is empty.
                    val pasteButtonAlpha = if (hasClipboardText.value) 1f else 0.4f
                    val coroutineScope = rememberCoroutineScope()
                    // Shown only for empty text, and only after a nonzero field offset has been
                    // measured.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = text.length == 0 && placeholderOffset.floatValue != 0f,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        PasteButton(
                            modifier = Modifier
                                .padding(top = pasteButtonTop)
                                .graphicsLayer(alpha = pasteButtonAlpha),
                            enabled = hasClipboardText.value,
                            onClick = {
                                coroutineScope.launch {
                                    // Reads the clip inside a coroutine and uses only its first
                                    // item. A null clip, zero items, null text or empty text all
                                    // end without calling onPaste.
                                    val clipData = clipboard.getClip()?.clipData
                                    if (clipData != null && clipData.itemCount > 0) {
                                        val pasted = clipData.getItemAt(0).text?.toString()
                                        if (!pasted.isNullOrEmpty()) {
                                            onPaste(pasted)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ActionButton(
                        Modifier.weight(1f),
                        false,
                        TextId(R.string.ai_detector_recognize_text),
                        painterResource(R.drawable.ic_ocr_main_chat_v2),
                        onRecognize
                    )
                    // On the upload button, the badge marks the feature as locked. The keyboard is
                    // hidden before onUpload runs.
                    ActionButton(
                        Modifier.weight(1f),
                        state.isFeatureLocked,
                        TextId(R.string.ai_detector_upload_file),
                        painterResource(R.drawable.ic_ai_detector_attach),
                        {
                            keyboardController?.hide()
                            onUpload()
                        }
                    )
                }
            }
        }
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The analyze button is disabled and not highlighted whenever isAnalyzeEnabled is
            // false. Tapping it hides the keyboard and then calls onAnalyze.
            AppButton(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = state.isAnalyzeEnabled,
                onClick = {
                    keyboardController?.hide()
                    onAnalyze()
                },
                highlighted = state.isAnalyzeEnabled
            ) {
                AnalyzeButtonContent(state = state)
            }
        }
    }
}

/**
 * Shows a detection result, where probability is the AI share from 0 to 1 and label is the
 * analyzed text. The header, bars and details appear in a timed sequence. Share, copy and retry go
 * out through the callbacks, and ResultActions also receives the activity and context.
 */
@Composable
fun AiDetectorResult(
    probability: Float,
    label: String,
    onShare: () -> Unit,
    onCopy: () -> Unit,
    onRetry: () -> Unit,
) {
    // Only an exact 0 counts as human-written. Any value above 0, however small, takes the
    // AI-generated branch.
    val isHumanText = probability == 0f
    val context = LocalContext.current
    // This is null when the context is not an Activity, such as in some previews, and
    // ResultActions gets that null.
    val activity = LocalContext.current as? Activity
    // Below 0.5, both the background and the bar chart switch to their low-probability colours.
    val isProbabilityLow = probability < 0.5f
    // For human text the header shows 100, the human share. Otherwise it shows the AI share
    // rounded, so 0.734 becomes 73 and 0.005 becomes 1.
    val labelText = if (isHumanText) 100 else (probability * 100f).roundToInt()
    val resultText = if (isHumanText) R.string.ai_detector_result_human_generated_text else R.string.ai_detector_result_ai_generated_text
    val resultTitle = TextId(resultText)
    val showHeader = remember { mutableStateOf(false) }
    val showBars = remember { mutableStateOf(false) }
    val showDetails = remember { mutableStateOf(false) }
    val isPreview = LocalInspectionMode.current
    // Reveals the result parts one after another; previews show them at once
    LaunchedEffect(Unit) {
        showHeader.value = true
        if (!isPreview) delay(500)
        showBars.value = true
        if (!isPreview) delay(500)
        showDetails.value = true
    }
    // Emitted ahead of the content column, and appears together with the header.
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(visible = showHeader.value, modifier = Modifier.fillMaxWidth()) {
            ResultBackground(isLowProbability = isProbabilityLow)
        }
    }
    Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars)) {
        Column(Modifier.fillMaxWidth().animateContentSize()) {
            Box(Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    AnimatedVisibility(visible = showHeader.value, modifier = Modifier.fillMaxWidth()) {
                        ResultHeader(percent = labelText, title = resultTitle, onShare = onShare)
                    }
                    Spacer(Modifier.height(32.dp))
                    // Fading only through graphicsLayer alpha keeps the label's space in the
                    // layout, so nothing shifts when it appears.
                    val labelAlpha by animateFloatAsState(if (showDetails.value) 1f else 0f, tween(300))
                    AppText(
                        text = PlainText(stringResource(R.string.ai_detector_ai_label)),
                        modifier = Modifier
                            .graphicsLayer(alpha = labelAlpha)
                            .align(Alignment.End)
                            .padding(end = 44.dp),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(Modifier.height(12.dp))
                    AnimatedVisibility(
                        visible = showBars.value,
                        modifier = Modifier.fillMaxWidth(),
                        enter = fadeIn()
                    ) {
                        // For human text the bar is drawn at 0, even though the header shows 100.
                        ProbabilityBarsCanvas(
                            value = if (isHumanText) 0f else probability,
                            isDarkTheme = isProbabilityLow,
                            modifier = Modifier.fillMaxWidth().height(200.dp)
                        )
                    }
                }
            }
            // The analyzed text rises from half its height below as it fades in. The
            // animateContentSize on the parent column smooths the growth in height.
            androidx.compose.animation.AnimatedVisibility(
                visible = showDetails.value,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn() + slideInVertically { it / 2 }
            ) {
                AnalyzedTextCard(text = label)
            }
        }
        // The action row slides up from its full height, appearing at the same time as the
        // analyzed text.
        androidx.compose.animation.AnimatedVisibility(
            visible = showDetails.value,
            enter = fadeIn() + slideInVertically { it }
        ) {
            ResultActions(
                percent = labelText,
                resultText = resultText,
                text = label,
                activity = activity,
                context = context,
                onCopy = onCopy,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Draws one vertical bar on a track that fills from the bottom up to value, which should be
 * between 0 and 1. A percentage label rides on the bar's top edge. The fill grows from 0 after a
 * 400ms delay, while the label fades in and slides up.
 */
@Composable
fun ProbabilityBarsCanvas(
    value: Float,
    isDarkTheme: Boolean,
    modifier: Modifier
) {
    val mainColor = if (isDarkTheme) AppTheme.colors.barColorDark else AppTheme.colors.barColorLight
    // Starts at 0 and is set to value only in the effect, so animateFloatAsState sees a change and
    // animates the fill instead of showing it full at once.
    val targetProgress = remember { mutableFloatStateOf(0f) }
    val isRevealed = remember { mutableStateOf(false) }
    // Keyed on value, so a new value animates from the current fill level to the new one.
    LaunchedEffect(value) {
        targetProgress.floatValue = value
        isRevealed.value = true
    }
    val progress by animateFloatAsState(targetProgress.floatValue, tween(durationMillis = 600, delayMillis = 400))
    val labelAlpha by animateFloatAsState(if (isRevealed.value) 1f else 0f, tween(500))
    // The label starts 10 pixels lower and settles into place as it fades in.
    val labelOffset by animateFloatAsState(if (isRevealed.value) 0f else 10f, tween(500))
    val textMeasurer = rememberTextMeasurer()
    // Rounded the same way as the header percentage: 0.734 gives "73%".
    val percentText = "${(value * 100f).roundToInt()}%"
    val textStyle = MaterialTheme.typography.labelLarge
    // The label is measured again only when the text changes. It is measured with the style read
    // during this composition, so a style change alone does not trigger a new measurement.
    val percentLayout = remember(percentText) { textMeasurer.measure(percentText, textStyle) }
    val trackColor = AppTheme.colors.barBackground
    val labelColor = if (isDarkTheme) AppTheme.colors.barLabelDark else AppTheme.colors.barLabelLight
    // The tinted background covers the full width, while the 40dp horizontal padding insets the
    // drawing area, so the track and bar sit inside the tinted band.
    Canvas(
        modifier
            .background(mainColor.copy(alpha = 0.1f))
            .padding(start = 40.dp, end = 40.dp)
    ) {
        drawRect(color = trackColor, size = size)
        // The filled height is the fraction of the canvas height, counted up from the bottom.
        val filledHeight = size.height * progress
        drawRect(
            color = mainColor,
            topLeft = Offset(0f, size.height - filledHeight),
            size = Size(size.width, filledHeight)
        )
        // The label is centred horizontally, with its bottom on the top of the fill. For example,
        // with height 600, progress 0.25 and a label 40 high, filledHeight is 150 and the label's
        // top is 410 before labelOffset is added.
        drawText(
            textLayoutResult = percentLayout,
            color = labelColor,
            topLeft = Offset(
                (size.width - percentLayout.size.width) / 2f,
                size.height - filledHeight - percentLayout.size.height + labelOffset
            ),
            alpha = labelAlpha
        )
    }
}
