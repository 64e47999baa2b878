package unnamed

/** What the inpainting screen shows once its image and mask are saved (InpaintingViewModel.saveImageAndMask). */
sealed interface InpaintingUiEvent {
    /** The image or the mask could not be kept: the screen says so and can be continued again. */
    data object ShowSnackbar : InpaintingUiEvent

    /** The draft is kept: the screen goes back to the chat, which takes it. */
    data object InpaintingPrepared : InpaintingUiEvent
}
