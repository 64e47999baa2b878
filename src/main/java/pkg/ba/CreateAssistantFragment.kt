/*
 * Lets the user define a custom assistant and hands the choices to CreateAssistantViewModel. Click
 * and chip-group listeners write the avatar, behaviours and relationships into the view model's
 * behaviour2 object, and createButton asks the view model to create the assistant. Coroutines
 * started through launchOnCreate collect view-model flows to show the chosen image, highlight the
 * avatar chip and close the screen when uploadStatus emits. The companion maps turn checked chip
 * ids into model values.
 */
package pkg.ba

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnCreate
import databinding.FragmentCreateAssistantBinding
import extensions.setOnClickThrottleBounceListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.CreateAssistantViewModel

class CreateAssistantFragment() : Fragment(R.layout.fragment_create_assistant) {

    companion object {

        // Chip ids mapped to the values they select; a new map on every access
        val behaviourChipIds get() = mapOf(
            R.id.professionalChip to CustomAssistBehaviour.Professional,
            R.id.friendlyChip to CustomAssistBehaviour.Friendly,
            R.id.romanticChip to CustomAssistBehaviour.Romantic,
            R.id.inspirationalChip to CustomAssistBehaviour.Inspirational,
            R.id.passionateChip to CustomAssistBehaviour.Passionate,
            R.id.criticalChip to CustomAssistBehaviour.Critical,
            R.id.joyfulChip to CustomAssistBehaviour.Joyful,
            R.id.persuasiveChip to CustomAssistBehaviour.Persuasive,
        )

        /**
         * Like behaviourChipIds, this map is rebuilt on each read. A checked id missing from it is
         * dropped by the mapNotNull in the listener below.
         */
        val relationshipChipIds get() = mapOf(
            R.id.friendChip to CustomAssistRelationship.Friend,
            R.id.girlfriendChip to CustomAssistRelationship.Girlfriend,
            R.id.boyfriendChip to CustomAssistRelationship.Boyfriend,
            R.id.wifeChip to CustomAssistRelationship.Wife,
            R.id.husbandChip to CustomAssistRelationship.Husband,
            R.id.sisterChip to CustomAssistRelationship.Sister,
            R.id.brotherChip to CustomAssistRelationship.Brother,
            R.id.strangerChip to CustomAssistRelationship.Stranger,
        )
    }

    private val viewBinding by viewBinding(FragmentCreateAssistantBinding::bind)

    private val viewModel by viewModel<CreateAssistantViewModel>()

    /**
     * Reads viewBinding, so it is only usable while the fragment's view exists. It is rebuilt on
     * each access and pairs every avatar value with its chip binding.
     */
    private val avatarChipBindings get() =
        mapOf(
            CustomAssistAvatar.FEMALE_18_25 to viewBinding.femaleYoung,
            CustomAssistAvatar.FEMALE_25_35 to viewBinding.femaleAdult,
            CustomAssistAvatar.FEMALE40 to viewBinding.femaleMature,
            CustomAssistAvatar.MALE_18_25 to viewBinding.maleYoung,
            CustomAssistAvatar.MALE_25_35 to viewBinding.maleAdult,
            CustomAssistAvatar.MALE40 to viewBinding.maleMature
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewBinding) {
            back.setOnClickThrottleBounceListener {
                requireActivity().onBackPressed()
            }
            // All three image views pass their own view id, so the view model can tell which one
            // was tapped.
            avatarImage.setOnClickListener {
                viewModel.onSelectAvatarImage(it.id)
            }
            cameraImage.setOnClickListener {
                viewModel.onSelectAvatarImage(it.id)
            }
            pictureImage.setOnClickListener {
                viewModel.onSelectAvatarImage(it.id)
            }
            // A click only stores the avatar. The selected highlight is set by the behaviour2Flow
            // collector below, not here.
            for ((avatar, chipBinding) in avatarChipBindings) {
                chipBinding.root.setOnClickListener {
                    viewModel.behaviour2.avatar = avatar
                }
            }
            // The set is rebuilt from group.checkedChipIds rather than the checkedIds parameter,
            // and it replaces the previous set. For example, checking friendlyChip and then
            // joyfulChip gives {Friendly, Joyful}.
            behaviourGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                viewModel.behaviour2.behaviours = group.checkedChipIds.mapNotNull {
                    behaviourChipIds[it]
                }.toSet()
            }
            relationshipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                viewModel.behaviour2.relationships = group.checkedChipIds.mapNotNull {
                    relationshipChipIds[it]
                }.toSet()
            }
            createButton.setOnClickListener {
                viewModel.createAssistant()
            }
        }
        launchOnCreate {
            launch {
                viewModel.avatarImage.collect {
                    viewBinding.avatarImage.setImageDrawable(it)
                }
            }
            launch {
                viewModel.behaviour2Flow.collect { behaviour2 ->
                    for ((avatar, chipBinding) in avatarChipBindings) {
                        // Only the chip whose avatar equals behaviour2.avatar stays selected. If
                        // no avatar matches, every chip is cleared.
                        chipBinding.root.isSelected = avatar == behaviour2.avatar
                    }
                }
            }
            launch {
                // Every emission leaves the screen, whatever its value.
                viewModel.uploadStatus.collect {
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
