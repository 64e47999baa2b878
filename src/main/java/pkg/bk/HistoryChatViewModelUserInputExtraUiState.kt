/*
 * Builds the input UI state by merging the extra state's input data into the input state and
 * passing the extra data through unchanged.
 */
package pkg.bk

import C2.InputExtraState
import N3.InputState
import w4.UserInputUiState

class HistoryChatViewModelUserInputExtraUiState {
    suspend operator fun invoke(inputState: InputState, extraState: InputExtraState): UserInputUiState {
        return UserInputUiState(
            inputState = InputState.withData(inputState, extraState.inputData),
            inputExtraData = extraState.extraData
        )
    }
}
