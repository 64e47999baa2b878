/*
 * Keeps the locally stored chat mode in line with the remote mode flags and the user's premium
 * status, and picks the next study-mode step. setupSelectedMode records the premium flag that
 * setModeSelected and getStudyModeNextStep read, so it should run first; until then the user
 * counts as free. Every mode change goes through persistModeSelection, which logs it and then
 * saves it to the store that selectedModeFlow reads.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import unnamed.isGeneralChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.ModeSwitcherAnalytics
import unnamed.SuperchatSwitcher as ThemeRepository
import unnamed.firstLaunchBeforeShot
import unnamed.modeFlags
import unnamed.selectedMode

class SuperchatSwitcherRepository(
    private val localDataSource: SuperchatModeLocalDataSource,
    val firebaseSource: FirebaseRemoteConfigSource,
    private val analyticsProvider: ModeSwitcherAnalytics,
    private val settingsDataSource: FirstLaunchLocalDatasource
) : ThemeRepository {

    /**
     * Held in memory only and set solely by setupSelectedMode, so a new instance treats the user
     * as free again.
     */
    private var isPremium = false
    private val selectedModeFlow = localDataSource.dataStore.data
        .map { it.selectedMode }
        .distinctUntilChanged()

    /**
     * Duplicate modes in the remote flags collapse into one entry, and only modes passing
     * isGeneralChat are kept.
     */
    override fun getAvailableModes(): Set<SuperchatMode> =
        firebaseSource.modeFlags.map { it.mode }
            .filter { it.isGeneralChat() }
            .toSet()

    override suspend fun setupSelectedMode(isPremium: Boolean) {
        this.isPremium = isPremium
        val modeFlags = firebaseSource.modeFlags
        val previousLocallySelectedMode = SuperchatMode.DEFAULT
        val currentMode = selectedModeFlow.first()

        // the current mode is kept only if it is known, available to this user and not the study mode
        val shouldChangeMode = modeFlags
            .find { it.mode == currentMode }
            ?.takeIf { (it.lockForFreeUser.not() || isPremium) && it.mode != SuperchatMode.STUDY_MODE }
            ?.let { false }
            ?: true

        // Example: a stored STUDY_MODE always resets to DEFAULT, and so does a locked mode for a
        // free user or a mode missing from the flags; if the stored mode is already DEFAULT,
        // nothing is written or logged.
        if (currentMode != previousLocallySelectedMode && shouldChangeMode) {
            persistModeSelection(
                mode = previousLocallySelectedMode,
                source = SwitcherSource.GeneralChat
            )
        }
    }

    override suspend fun getStudyModeNextStep(isFirstUserMessage: Boolean): ThemeRepository.StudyModeNextStep {
        val isFirstLaunchBeforeShot = settingsDataSource.dataStore.data
            .map { it.firstLaunchBeforeShot }
            .distinctUntilChanged()
            .first()

        // Branches are checked in order: while the first-launch flag is false, the result is
        // always navigation; otherwise a free user's first message gets the free-request step, and
        // a premium user or a later message gets NextRequest.
        return when {
            isFirstLaunchBeforeShot.not() -> ThemeRepository.StudyModeNextStep.NavigateToResultFromFirstUserMessage(
                isFirstUserMessage
            )
            isPremium.not() && isFirstUserMessage -> ThemeRepository.StudyModeNextStep.FreeUserWithFirstFreeRequestAvailable
            else -> ThemeRepository.StudyModeNextStep.NextRequest
        }
    }

    override suspend fun setModeSelected(mode: SuperchatMode, source: SwitcherSource): Boolean {
        val selectedMode = selectedModeFlow.first()
        if (selectedMode == mode) {
            return false
        }

        // A mode absent from the remote flags is rejected here, and a mode locked for a free user
        // is rejected below; both return false without writing.
        val modeItem = firebaseSource.modeFlags.find { it.mode == mode } ?: return false
        // if mode is locked for free user and user is not premium
        if (modeItem.lockForFreeUser && isPremium.not()) {
            return false
        }
        return persistModeSelection(mode, source)
    }

    /**
     * Analytics is logged before the store write, so if the write throws, the change has already
     * been reported; when it returns, the result is always true.
     */
    private suspend fun persistModeSelection(mode: SuperchatMode, source: SwitcherSource): Boolean {
        analyticsProvider.logModeChanged(mode, source)
        localDataSource.setSuperchatModeSelection(mode)
        return true
    }
}
