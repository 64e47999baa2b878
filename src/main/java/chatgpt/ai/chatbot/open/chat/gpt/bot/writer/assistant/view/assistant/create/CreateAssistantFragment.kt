/*
 * Lets the user build a custom assistant by picking a color, an avatar, a behaviour chip and a
 * relationship chip, then saving it. Click and chip listeners only forward each choice to the view
 * model. The screen is redrawn from the view model's uiState in render, so the view model holds
 * the current selection, not the views. While the view exists, setupData collects three flows:
 * loading events switch the save button on or off, saved ids open the new assistant, and state
 * updates feed render.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCreateAssistantBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CreateAssistantState
import unnamed.applyEdgeToEdge
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.setOnClickAnimation

class CreateAssistantFragment : Fragment(R.layout.fragment_create_assistant) {
    private val viewBinding by viewBinding(FragmentCreateAssistantBinding::bind)

    private val viewModel: CreateAssistantViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.root.applyEdgeToEdge()
        // findNavControllerOrNull lets a close tap do nothing, rather than fail, when no nav
        // controller is found.
        viewBinding.ivClose.setOnClickAnimation { findNavControllerOrNull()?.popBackStack() }
        viewBinding.blue.setOnClickListener { viewModel.onColorClick(CustomAssistColor.Color1) }
        viewBinding.purple.setOnClickListener { viewModel.onColorClick(CustomAssistColor.Color2) }
        viewBinding.green.setOnClickListener { viewModel.onColorClick(CustomAssistColor.Color3) }
        // Each card's inner avatar view gets the listener, and the card is looked up through
        // avatarMap, so the listener uses the binding of the current view.
        avatarMap.entries.forEach { (avatar, body) -> body.avatar.setOnClickListener { viewModel.onAvatarClick(avatar) } }
        // Only the first checked id is used. If nothing is checked (an empty list) or the id has
        // no entry in behaviourMap, the lookup gives null and the listener returns without calling
        // the view model.
        viewBinding.groupBehaviour.setOnCheckedStateChangeListener { group, checkedIds -> viewModel.onBehaviourClick(behaviourMap[checkedIds.firstOrNull()] ?: return@setOnCheckedStateChangeListener) }
        viewBinding.groupRelationship.setOnCheckedStateChangeListener { group, checkedIds -> viewModel.onRelationshipClick(relationshipMap[checkedIds.firstOrNull()] ?: return@setOnCheckedStateChangeListener) }
        viewBinding.uvSave.setOnClickListener { viewModel.onSaveClick() }
        setupData()
    }

    private fun setupData() {
        // Each flow gets its own child coroutine because collect suspends until its flow ends, so
        // one collector placed after another would never start.
        launchOnViewLifecycle {
            launch {
                viewModel.events.collect { event ->
                    if (event is CreateAssistantEvent.ShowLoading) viewBinding.uvSave.isEnabled = !event.isLoading
                }
            }
            launch {
                // Each saved assistant opens in its chat, which replaces this screen.
                viewModel.navigation.collect { id ->
                    findNavControllerOrNull()?.navigate(
                        R.id.toAssistant,
                        bundleOf("assistantId" to id, "entryPoint" to "suggest"),
                        navOptions { popUpTo(R.id.createAssistant) { inclusive = true } },
                    )
                }
            }
            launch { viewModel.uiState.collect { render(it) } }
        }
    }

    /**
     * Each color and avatar view is set selected only when it matches the state, so an earlier
     * selection is cleared on the same pass.
     */
    private fun render(state: CreateAssistantState) {
        val activeColor = state.color
        viewBinding.blue.isSelected = activeColor == CustomAssistColor.Color1
        viewBinding.purple.isSelected = activeColor == CustomAssistColor.Color2
        viewBinding.green.isSelected = activeColor == CustomAssistColor.Color3

        avatarMap.forEach { (avatar, views) ->
            views.avatar.isSelected = avatar == state.avatar
        }
        // This looks up the chip id by its value, the reverse of the listener's lookup. When no
        // entry matches, View.NO_ID clears the group's checked chip.
        viewBinding.groupBehaviour.check(behaviourMap.entries.find { it.value == state.behaviour }?.key ?: View.NO_ID)
        viewBinding.groupRelationship.check(relationshipMap.entries.find { it.value == state.relationship }?.key ?: View.NO_ID)
    }

    // Built on each access so the entries always point at the current binding.
    private val avatarMap
        get() = mapOf(
            CustomAssistAvatar.FEMALE_18_25 to viewBinding.avatarFemaleYoung,
            CustomAssistAvatar.FEMALE_25_35 to viewBinding.avatarFemaleMiddle,
            CustomAssistAvatar.FEMALE40 to viewBinding.avatarFemaleOld,
            CustomAssistAvatar.MALE_18_25 to viewBinding.avatarMaleYoung,
            CustomAssistAvatar.MALE_25_35 to viewBinding.avatarMaleMiddle,
            CustomAssistAvatar.MALE40 to viewBinding.avatarMaleOld,
        )

    /**
     * Both maps link chip view ids to model values. The listeners read them from id to value, and
     * render searches them from value to id. Each getter builds a new map on every access.
     */
    private companion object {
        private val behaviourMap
            get() = mapOf(
                R.id.professional to CustomAssistBehaviour.Professional,
                R.id.friendly to CustomAssistBehaviour.Friendly,
                R.id.romantic to CustomAssistBehaviour.Romantic,
                R.id.inspirational to CustomAssistBehaviour.Inspirational,
                R.id.passionate to CustomAssistBehaviour.Passionate,
                R.id.critical to CustomAssistBehaviour.Critical,
                R.id.joyful to CustomAssistBehaviour.Joyful,
                R.id.persuasive to CustomAssistBehaviour.Persuasive,
            )
        private val relationshipMap
            get() = mapOf(
                R.id.friend to CustomAssistRelationship.Friend,
                R.id.girlfriend to CustomAssistRelationship.Girlfriend,
                R.id.boyfriend to CustomAssistRelationship.Boyfriend,
                R.id.wife to CustomAssistRelationship.Wife,
                R.id.husband to CustomAssistRelationship.Husband,
                R.id.sister to CustomAssistRelationship.Sister,
                R.id.brother to CustomAssistRelationship.Brother,
                R.id.stranger to CustomAssistRelationship.Stranger,
            )
    }
}
