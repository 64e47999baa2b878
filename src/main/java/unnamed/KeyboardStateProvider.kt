package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** Whether the soft keyboard is up, as the screen showing the input reports it. */
sealed interface KeyboardUiState

data object KeyboardVisible : KeyboardUiState

data object KeyboardHidden : KeyboardUiState

/** Before MainActivity's content view first reports the keyboard (and after it stops). */
data object InitialState : KeyboardUiState

/**
 * The keyboard's state shared by the screens' view models (the input's dialogs wait for it to hide): the state
 * of [holder], which MainActivity's content view updates (ActivityLifecycleObserver).
 */
class KeyboardStateProvider(holder: ViewStateHolder) {
    val keyboardState: MutableStateFlow<KeyboardUiState> = holder.stateFlow

    val keyboardVisible = keyboardState.map { it is KeyboardVisible }

    val isKeyboardVisible get() = keyboardVisible
}
