package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormScreenKt

/*
 * The logo form's screen parts (LogoGenerationFormScreenKt): its state as the screen reads it and
 * the components its Java calls, on the public Compose API.
 */

/** One colour row of the colour sheet. */
data class ColorOption(@JvmField val color: LogoColor, @JvmField val label: ImageDescription, @JvmField val selected: Boolean)

/** One card of the style row: its picture (a drawable) and title. */
data class StyleItem(@JvmField val style: LogoStyle, @JvmField val image: Any, @JvmField val title: TextId, @JvmField val selected: Boolean)

/** The form as the screen shows it; a field's state is whether it is marked as left empty. */
data class LogoFormState(
    @JvmField val title: ImageDescription,
    @JvmField val specialization: String,
    @JvmField val specializationFieldState: Boolean,
    @JvmField val businessName: String,
    @JvmField val businessNameFieldState: Boolean,
    @JvmField val styles: List<StyleItem>,
    @JvmField val colorOptions: ArrayList<ColorOption>,
    @JvmField val selectedColor: ColorOption,
    @JvmField val submitEnabled: Boolean,
    @JvmField val submitLoading: Boolean,
)

private fun LogoColor.label() = TextId(
    when (this) {
        LogoColor.Black -> R.string.logo_form_color_black
        LogoColor.Grey -> R.string.logo_form_color_grey
        LogoColor.Blue -> R.string.logo_form_color_blue
        LogoColor.Red -> R.string.logo_form_color_red
        LogoColor.Green -> R.string.logo_form_color_green
        LogoColor.Orange -> R.string.logo_form_color_orange
        LogoColor.Yellow -> R.string.logo_form_color_yellow
        LogoColor.Pink -> R.string.logo_form_color_pink
        LogoColor.Purple -> R.string.logo_form_color_purple
        LogoColor.Brown -> R.string.logo_form_color_brown
        LogoColor.Gold -> R.string.logo_form_color_gold
        LogoColor.Rose -> R.string.logo_form_color_rose
    },
)

private fun LogoStyle.title() = TextId(
    when (this) {
        LogoStyle.Minimalist -> R.string.logo_form_style_minimalist
        LogoStyle.BoldLoud -> R.string.logo_form_style_bold_loud
        LogoStyle.Elegant -> R.string.logo_form_style_elegant
        LogoStyle.Playful -> R.string.logo_form_style_playful
        LogoStyle.Modern -> R.string.logo_form_style_modern
        LogoStyle.Classic -> R.string.logo_form_style_classic
        LogoStyle.HandDrawn -> R.string.logo_form_style_hand_drawn
        LogoStyle.Abstract -> R.string.logo_form_style_abstract
    },
)

/** The screen's state from the form's fields, choices and error marks. */
fun logoFormState(
    specialization: String, businessName: String, color: LogoColor, style: LogoStyle,
    specializationError: Boolean, businessNameError: Boolean,
) = LogoFormState(
    TextId(R.string.logo_form_title), specialization, specializationError, businessName, businessNameError,
    LogoStyle.entries.map { StyleItem(it, R.drawable.ic_logo_generation_star, it.title(), it == style) },
    LogoColor.entries.mapTo(ArrayList()) { ColorOption(it, it.label(), it == color) },
    ColorOption(color, color.label(), true), submitEnabled = true, submitLoading = false,
)

/** A titled text field; an empty field marked by the form shows as an error. */
@Composable
fun LogoInputField(
    title: ImageDescription, value: String, hint: String, maxLines: Int, maxLength: Int, hasError: Boolean,
    modifier: Modifier? = null, keyboardOptions: KeyboardOptions? = null, onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value, { onValueChange(it.take(maxLength)) }, (modifier ?: Modifier).fillMaxWidth(),
        label = { AppText(title) }, placeholder = { Text(hint) }, isError = hasError,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, maxLines = maxLines,
    )
}

/** A section: its title over its content. */
@Composable
fun LogoTitledSection(title: ImageDescription, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        AppText(title, style = AppTheme.typography.roboto16Medium)
        content()
    }
}

/** The style section's cards, in a row; a tap picks that style. */
fun logoStyleCards(state: LogoFormState, onStyleSelected: (LogoStyle) -> Unit): @Composable () -> Unit = {
    LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.styles) { item ->
            LogoGenerationFormScreenKt.StyleCard(item, { onStyleSelected(item.style) }, currentComposer, 0)
        }
    }
}

/** A row that opens a picker: icon, title, and what is picked now. */
@Composable
fun LogoSelectorRow(icon: Any, title: ImageDescription, onClick: () -> Unit, modifier: Modifier? = null, content: @Composable () -> Unit) {
    Row(
        ClickModifiers.clickable((modifier ?: Modifier).fillMaxWidth().height(56.dp), true, null, onClick, 0),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(modifier = Modifier.size(24.dp), image = icon)
        Spacer(Modifier.width(12.dp))
        AppText(title, Modifier.weight(1f), style = AppTheme.typography.roboto16Medium)
        content()
    }
}

/** What the colour row shows: the picked colour's dot and name. */
fun logoSelectedColor(state: LogoFormState): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val option = state.selectedColor
        LogoGenerationFormScreenKt.ColorDot(Modifier, LogoGenerationFormScreenKt.colorOf(option.color, false, currentComposer), currentComposer, 0)
        AppText(option.label, style = AppTheme.typography.roboto16Regular)
    }
}

/** The colour rows of the colour sheet. */
fun logoColorOptions(options: List<ColorOption>, onColorSelected: (LogoColor) -> Unit): @Composable () -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            LogoGenerationFormScreenKt.ColorOptionItem(option, { onColorSelected(option.color) }, currentComposer, 0)
        }
    }
}

/** A bottom sheet with a title over its content; dismissing it calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogoSheet(title: ImageDescription, modifier: Modifier?, sheetState: SheetState, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState) {
        AppText(title, Modifier.padding(16.dp), style = AppTheme.typography.roboto18Bold)
        content()
        Spacer(Modifier.height(16.dp))
    }
}

/** The form's Generate button; while loading it shows a spinner. */
@Composable
fun LogoPrimaryButton(enabled: Boolean, loading: Boolean, onClick: () -> Unit, modifier: Modifier? = null) {
    Button(onClick, (modifier ?: Modifier).fillMaxWidth().padding(16.dp), enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(stringResource(R.string.logo_form_generate))
    }
}

/** A colour dot's drawing: a filled circle. */
fun logoColorDot(color: Long): DrawScope.() -> Unit = { drawCircle(Color(color.toULong())) }

/** Opening the colour sheet: the fields lose focus and the keyboard goes. */
fun openLogoColorSheet(focusManager: FocusManager, keyboard: SoftwareKeyboardController?, isOpen: MutableState<Boolean>): () -> Unit = {
    focusManager.clearFocus(false)
    keyboard?.hide()
    isOpen.value = true
}

/** The top bar's back arrow. */
fun backButton(onBack: () -> Unit): @Composable () -> Unit = { AppIconButton(onClick = onBack) }

/** Dismissing the colour sheet closes it. */
fun closeLogoColorSheet(isOpen: MutableState<Boolean>): () -> Unit = { isOpen.value = false }

/** Generate, handed on to the form. */
fun submitLogoForm(viewModel: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector): () -> Unit =
    { viewModel.collect() }

/** The selected style card's badge: a check mark. */
fun selectedBadge(): @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit = {
    AppImage(modifier = Modifier.size(20.dp), image = R.drawable.ic_logo_generation_icon)
}

/** The style badge's way in and out: a fade. */
fun badgeEnter(): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

fun badgeExit(): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()
