/*
 * Handles a save click by reading the current draft, asking the repository to create an assistant
 * from the draft's color, avatar, behaviour and relationship, and logging a "create_custombot"
 * analytics event with those choices. The result of the creation call is then handed to the view
 * model's events. Because it all runs in one suspend call, the event is logged before the result
 * is published.
 */
package pkg.create

import analytics.AnalyticsEvent
import analyticsevent.AnalyticsEventImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import createassistant.CreateAssistantDraft
import createassistant.CreateAssistantViewModel
import jc.z_2
import logging.AnalyticsLogger
import tracking.AnalyticsTrackerImpl

internal class CreateAssistantViewModelOnSaveClick1(
    private val viewModel: CreateAssistantViewModel
) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        // Read the draft once so that creation and analytics both use the same values.
        val draft: CreateAssistantDraft = viewModel.draftState.c()
        val color: CustomAssistColor = draft.color
        val avatar: CustomAssistAvatar = draft.avatar
        val behaviour: CustomAssistBehaviour = draft.behaviour
        val relationship: CustomAssistRelationship = draft.relationship

        val repository = viewModel.assistantRepository as AssistantRepository
        // Hold the result until analytics are logged.
        val s = repository.createAssistant(color, avatar, behaviour, relationship)

        val tracker = viewModel.analyticsTracker as AnalyticsTrackerImpl

        val event: AnalyticsEvent = AnalyticsEventImpl("create_custombot", false)
        val params = event.params
        // Color is logged by its name, while the other four parameters use their labels.
        params["Color"] = color.name
        params["Gender"] = avatar.gender.label
        params["Age"] = avatar.age.label
        params["Behaviour"] = behaviour.label
        params["Relationship"] = relationship.label
        (tracker.logger as AnalyticsLogger).log(event)

        // Publish the id of the newly created assistant
        val events = viewModel.events
        events.a(s)
    }
}
