package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** Whether the soft keyboard is up, as the screen showing the input reports it. */
sealed interface KeyboardUiState

data object KeyboardVisible : KeyboardUiState

data object KeyboardHidden : KeyboardUiState

/** The keyboard's state shared by the screens' view models (the input's dialogs wait for it to hide). */
class KeyboardStateProvider {
    val keyboardState = MutableStateFlow<KeyboardUiState>(KeyboardHidden)

    val keyboardVisible = keyboardState.map { it is KeyboardVisible }

    val isKeyboardVisible get() = keyboardVisible
}
