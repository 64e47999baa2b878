@file:JvmName("TrendsTwoImagesViewModelLambdas")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * TrendsTwoImagesViewModel's coroutine blocks (its compiled $1..$3 and onGenerateClick lambdas) and the
 * screen's slot handlers, over the pieces beside it.
 */

fun TrendsTwoImagesViewModel.saveEachState() {
    stateFlow.onEach { saveState(it) }.launchIn(viewModelScope)
}

fun TrendsTwoImagesViewModel.observePremium(premiumManager: GeniusPremiumManager) {
    premiumManager.isPremiumFlow.onEach {
        isPremium = it
        updateLock(it, false)
    }.launchIn(viewModelScope)
}

fun TrendsTwoImagesViewModel.launchGenerate(firstImageUrl: String, secondImageUrl: String) {
    viewModelScope.launch { navigateToGenerate(firstImageUrl, secondImageUrl) }
}

fun TrendsTwoImagesViewModel.launchLockBanner() {
    viewModelScope.launch { showLockBanner() }
}

/** A tap on an empty slot: the next picked picture goes there. */
fun TrendsTwoImagesViewModel.pickPhoto(index: Int) {
    pendingImageIndex = index
    viewModelScope.launch { openImagePicker(index) }
}

/** A slot's close icon empties it. */
fun TrendsTwoImagesViewModel.removePhoto(index: Int) {
    stateFlow.update { if (index == 0) it.copy(firstImageUrl = null) else it.copy(secondImageUrl = null) }
    updateGenerateEnabled()
}
