/*
 * Loads the generation for taskId and, if one is found, tracks it with its genre, its mood and
 * both flags set true.
 */
package pkg.bn

import p2.MusicGenerationAnalytics

suspend fun MusicGenerationChatViewModel.trackGenerationFromNotification() {
    val generationInfo = musicTaskInteractor.loadGeneration(taskId) ?: return
    val tracker = analyticsTracker as MusicGenerationAnalytics
    tracker.trackGeneration(true, true, generationInfo.genre, generationInfo.mood)
}
