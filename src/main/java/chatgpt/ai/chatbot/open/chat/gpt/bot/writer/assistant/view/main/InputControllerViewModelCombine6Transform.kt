/*
 * Turns one InputPanelState into a list of SwitcherModeUi rows. On every call, transform converts
 * state.modes with toModeFlags and reads the selected mode, the premium flag, the attachments and
 * the incognito flag. It also asks owner.superchatSwitcher which modes stay allowed when images
 * are attached. It then drops DEEP_SEARCH for incognito chats and maps each remaining entry to one
 * row. In that mapping, a when on the mode picks only the icon and title resources, while
 * selection, lock and availability are worked out the same way for all modes. The private
 * SuperchatModeOptionUi helper packs each result into a SwitcherModeUi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup
import unnamed.AttachFailed as AttachmentFailedState
import unnamed.InputPanelState
import unnamed.LockableSuperChatMode
import unnamed.SwitcherModeUi
import unnamed.TextId
import unnamed.toModeFlags

/**
 * Builds the list of mode options shown in the picker from the six combined inputs (InputControllerViewModel's
 * inputPanelState), one list for each combined update.
 */
class InputControllerViewModelCombine6Transform(private val owner: InputControllerViewModel) {
    /**
     * The inputs in the combine's order: 0 modes, 1 current mode, 2 paid flag, 3 attachments, 4 the model hint flag
     * (no mode ids to hide suggestions by), 5 the chat's incognito flag.
     */
    fun transform(state: InputPanelState): List<SwitcherModeUi> {
        // toModeFlags turns the raw modes into entries that each carry a mode, a provider group
        // and the lockForFreeUser and allowsSuggestions flags. Rows are built only from these
        // entries, so a mode absent here never appears, and an empty result gives an empty list.
        val lockableChatModes: List<LockableSuperChatMode> = state.modes.toModeFlags()
        // Selection is plain equality with each row's mode, so every row whose mode matches is
        // selected. If the current mode is missing from the list, or is DEEP_SEARCH in an
        // incognito chat, no row is selected.
        val currentMode: SuperchatMode = state.selectedMode
        // isPaid can only remove locks: for a paid user no row is locked, whatever lockForFreeUser
        // says.
        val isPaid: Boolean = state.isPremium
        // Below, only the type of each attachment is inspected, to tell failed ones from the rest.
        val attachments = state.attachments
        // isPaid and isIncognito are separate inputs. The first drives the lock badge and the
        // second hides DEEP_SEARCH, so both can be true at once.
        val isIncognito: Boolean = state.isIncognito


        // Only modes in this set stay enabled while images are attached.
        val availableModes: Set<SuperchatMode> = owner.superchatSwitcher.getAvailableModes()

        // True when at least one attachment has not failed. Examples: no attachments gives false,
        // two failed ones give false, and one failed plus one other gives true. A failed upload
        // therefore never narrows the enabled modes.
        val hasReadyImages: Boolean = attachments.any { it !is AttachmentFailedState }

        // An incognito chat never gets a DEEP_SEARCH entry, even a locked one. The other modes keep
        // their order from lockableChatModes.
        return lockableChatModes.filter {
            // The filter runs before the map, so a dropped DEEP_SEARCH entry is never checked for
            // selection, lock or availability. With isIncognito false, every entry passes.
            !(isIncognito && it.mode == SuperchatMode.DEEP_SEARCH)
        }.map { lockableMode ->
            val superchatMode: SuperchatMode = lockableMode.mode

            val isSelected: Boolean = (superchatMode == currentMode)
            // Suggestions show only if the mode allows them.
            val isSuggestionVisible: Boolean = lockableMode.allowsSuggestions
            // With no ready image, every row is enabled and availableModes is ignored; with one,
            // only modes in that set stay enabled. Example: one ready image and availableModes =
            // {GPT_4O} gives GPT_4O enabled and CLAUDE disabled.
            val isModeEnabled: Boolean = !hasReadyImages || (superchatMode in availableModes)
            // Locked only for a free user on an entry flagged lockForFreeUser. Free and flagged
            // gives true, paid and flagged gives false, and free and unflagged gives false. The
            // helper hands SwitcherModeUi the negation of this value, so a locked row carries
            // false there.
            val requiresProAccess: Boolean = (!isPaid && lockableMode.lockForFreeUser)

            // The branches differ in the resources they pick. Every branch, including else, passes
            // the same selection, lock, availability, group and suggestion values. A mode without
            // its own branch takes the else branch and gets the DeepSeek reasoning icon and title.
            when (superchatMode) {
                // Reached only when the chat is not incognito, because the filter above removes
                // this entry otherwise.
                SuperchatMode.DEEP_SEARCH -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_bot_deep_search,
                    iconBackgroundColorRes = R.color.deepseek,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_deep_search_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.QWEN_3_7 -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_qwen,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_qwen_3_7_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.KIMI_2_6 -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_kimi,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.superchat_mode_kimi,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.DEEPSEEK_V4 -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_deepseek_v4,
                    iconBackgroundColorRes = R.color.deepseek,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_deepseek_v4_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GPT_5_6 -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_bot_gpt_5_6,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gpt_5_6_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.PERPLEXITY_SONAR -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_perplexity_sonar,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_perplexity_sonar_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.CLAUDE -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_claude,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_claude_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GPT_5 -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gpt_5,
                    iconBackgroundColorRes = R.color.superchat_gpt_5_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gpt_5_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GPT_4O -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gpt4o,
                    iconBackgroundColorRes = R.color.gpt_4o_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gpt4_omni_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GPT_4O_MINI -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gpt_4o_mini,
                    iconBackgroundColorRes = R.color.gpt_4o_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.gpt_model_change_gpt4o,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GEMINI_PRO -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gemini,
                    iconBackgroundColorRes = R.color.gemini_pro_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gemini_2_5_flash_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GEMINI_2_5_PRO -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gemini_2_5,
                    iconBackgroundColorRes = R.color.gemini_2_5_pro_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gemini_2_5_pro_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.GEMINI_3_1_FLASH_LITE -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_gemini_3_1_flash_lite,
                    iconBackgroundColorRes = R.color.gemini_3_1_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gemini_3_flash_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                SuperchatMode.O3_MINI -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_o3_mini,
                    iconBackgroundColorRes = R.color.o3_mini_icon_background,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_gpt_o3_mini_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                // This branch and the BASE_4O_MINI branch below pass the same icon and title.
                // Their rows therefore differ only in their mode and flags.
                SuperchatMode.BASE_3_1_FLASH_LIGHT -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_base_4o_mini,
                    iconBackgroundColorRes = R.color.superchat_auto_background,
                    aiButtonIconBackgroundColorRes = R.drawable.superchat_mode_auto_icon_background,
                    titleRes = R.string.superchat_mode_auto_title,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                // Same icon and title as BASE_3_1_FLASH_LIGHT. If both modes are in the list, the
                // output holds two SwitcherModeUi rows with identical icon and title.
                SuperchatMode.BASE_4O_MINI -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_base_4o_mini,
                    iconBackgroundColorRes = R.color.superchat_auto_background,
                    aiButtonIconBackgroundColorRes = R.drawable.superchat_mode_auto_icon_background,
                    titleRes = R.string.superchat_mode_auto_title,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                // This is the last explicit branch. Any SuperchatMode not named in a branch,
                // including one added to the enum later, compiles without change and falls through
                // to the else below, getting the DeepSeek reasoning icon and title.
                SuperchatMode.STUDY_MODE -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_study_mode,
                    iconBackgroundColorRes = null,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.study_mode_title,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )

                // The remaining modes are the DeepSeek reasoning variants.
                else -> SuperchatModeOptionUi(
                    iconRes = R.drawable.ic_superchat_mode_deepseek_reasoning,
                    iconBackgroundColorRes = R.color.deepseek,
                    aiButtonIconBackgroundColorRes = null,
                    titleRes = R.string.chat_bot_deepseek_name,
                    isSelected = isSelected,
                    superchatMode = superchatMode,
                    isPaidLocked = requiresProAccess,
                    isModeAvailable = isModeEnabled,
                    providerGroup = lockableMode.group,
                    allowSuggestions = isSuggestionVisible,
                )
            }
        }
    }
}

/** An option as the picker's sheet draws it (SuperchatModeList's SwitcherModeUi rows): icon, title, lock, selection. */
@Suppress("UNUSED_PARAMETER")
private fun SuperchatModeOptionUi(
    iconRes: Int, iconBackgroundColorRes: Int?, aiButtonIconBackgroundColorRes: Int?, titleRes: Int, isSelected: Boolean,
    superchatMode: SuperchatMode, isPaidLocked: Boolean, isModeAvailable: Boolean, providerGroup: SuperchatOptionGroup,
    allowSuggestions: Boolean,
) = SwitcherModeUi(superchatMode, iconRes, TextId(titleRes), !isPaidLocked, isSelected, isModeAvailable)
