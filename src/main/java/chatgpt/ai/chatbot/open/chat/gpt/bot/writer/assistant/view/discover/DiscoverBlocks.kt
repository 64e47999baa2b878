package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation
import events.FeatureClickEvent
import events.OpenTrendCollectionEvent
import unnamed.ToLogoGenerationAction
import actions.NavigateToTattooAction
import unnamed.ActionToPromoMathSolverDirections
import unnamed.CameraDirection
import unnamed.DeepLinkEvent
import unnamed.MathTarget
import unnamed.NavigateToMathCamera
import unnamed.NavigateToBotChat
import unnamed.NavigateToTarget
import discovery.ActionToWebSearch
import unnamed.NoWebSearchNavigation
import unnamed.ActionToPromoVoiceToVoice
import unnamed.DismissKeyboard
import unnamed.NoVoiceChatNavigation
import unnamed.VoiceChatDestination
import viewutils.hideKeyboard
import kotlinx.coroutines.CoroutineStart
import unnamed.OpenFeature
import unnamed.PromoWebSearchAction
import unnamed.WebSearchDestination
import unnamed.ShowBanner
import unnamed.ToBotChatDirections
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.launch
import navgraph.CollectionUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import unnamed.AssistantConfig
import unnamed.ActionToAssistantChat
import unnamed.ActionToDeleteAssistant
import unnamed.AssistantsBlockItem
import unnamed.CustomAssistant
import unnamed.DiscoverSections
import unnamed.FeatureBlockItem
import unnamed.PromptsBlockItem
import unnamed.StorytellingsBlockItem
import unnamed.TrendCollectionItem
import unnamed.ToAiDetectorAction

/** The name a feature's card shows: a model by its id, a tool by its key ("TEXT_TO_IMAGE": "Text to image"). */
fun BotFeature.cardTitle(models: Boolean): String =
    if (models) id else featureKey.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

/**
 * The discover home's blocks in the layout's order: a row of cards each (a locked card is marked PRO),
 * the assistants with the create card and their see-all card (a locked assistant marked PRO too; a long tap on one
 * the user made asks to delete it), the stories with their see-all card, the AI photo tab's trend collections (the prompts
 * tab's prompts are the pager's page).
 */
@Composable
fun DiscoverBlocks(
    sections: DiscoverSections,
    onFeatureClick: (BotFeature, locked: Boolean) -> Unit,
    onAssistantClick: (AssistantConfig, locked: Boolean) -> Unit,
    onCreateAssistantClick: () -> Unit,
    onDeleteAssistantClick: (CustomAssistant) -> Unit = {},
    onStorytellingsClick: () -> Unit = {},
    onAssistantsSeeAllClick: () -> Unit = {},
    onTrendCollectionClick: (String) -> Unit = {},
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        sections.items.forEach { item ->
            when (item) {
                is FeatureBlockItem -> Block(stringResource(if (item.models) R.string.discover_block_models else R.string.discover_block_tools)) {
                    item.features.forEach { feature ->
                        val locked = item.isLocked(feature)
                        val title = feature.cardTitle(item.models)
                        Card(if (locked) "$title · ${stringResource(R.string.discover_locked)}" else title) { onFeatureClick(feature, locked) }
                    }
                }
                is AssistantsBlockItem -> Block(stringResource(R.string.discover_block_assistants)) {
                    Card(stringResource(R.string.discover_create_assistant), onClick = onCreateAssistantClick)
                    item.assistants.forEach { assistant ->
                        val locked = item.isLocked(assistant)
                        Card(
                            if (locked) "${assistant.title} · ${stringResource(R.string.discover_locked)}" else assistant.title,
                            onLongClick = (assistant as? CustomAssistant)?.let { { onDeleteAssistantClick(it) } },
                        ) { onAssistantClick(assistant, locked) }
                    }
                    Card(stringResource(R.string.assistants_see_all), onClick = onAssistantsSeeAllClick)
                }
                is StorytellingsBlockItem -> Block(stringResource(R.string.discover_block_storytellings)) {
                    Card(stringResource(R.string.storytellings_see_all), onClick = onStorytellingsClick)
                }
                is TrendCollectionItem -> Card(item.id.replace('_', ' ').replaceFirstChar { it.uppercase() }) { onTrendCollectionClick(item.id) }
                is PromptsBlockItem -> Unit
            }
        }
    }
}

@Composable
private fun Block(title: String, cards: @Composable () -> Unit) {
    Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
    Row(Modifier.horizontalScroll(rememberScrollState())) { cards() }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Card(title: String, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    Text(title, modifier = Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(12.dp))
}

/**
 * The blocks of [viewModel]'s state, opening what a card leads to: a locked card the paywall banner (but for the voice,
 * Internet and math solver cards, whose next step decides; a locked
 * assistant the assistant lock's banner, after the assistant is looked up, as the discover's assistant tap does, and a
 * free one its chat), a
 * tool its screen (text to image, logo, tattoo, the AI detector, the document dialog; the voice chat by its next step: its promo or
 * the chat; the math solver by its next step: banner, intro or camera), the create card the assistant form, the assistants'
 * see-all card the assistants list, a long tap on a custom assistant the delete
 * dialog, whose answer the fragment hands to the view model, a trend collection its screen as the image_trends link opens it (a card is marked opened first, as the next-step rules read; an unlocked voice or
 * Internet card after its next step is read). A model card opens its bot chat
 * (BotChatNavigator).
 */
@Composable
fun DiscoverBlocksContent(viewModel: DiscoverViewModel, fragment: Fragment) {
    val content by viewModel.state.collectAsState()
    // A tool tap's navigation the view model decides (the math solver's banner, intro or camera; a deep link's assistant chat)
    LaunchedEffect(viewModel) {
        for (event in viewModel.eventChannel) when (event) {
            is ShowBanner -> fragment.navigateInHost(CollectionUtils.bannerDirections(event.banner))
            is NavigateToTarget -> if (event.target == MathTarget) fragment.navigateInHost(ActionToPromoMathSolverDirections(event.isLocked))
            is NavigateToMathCamera -> fragment.navigateInHost(CameraDirection(CameraTarget.Math, event.screenFrom))
            is DeepLinkEvent -> fragment.navigateInHost(ActionToAssistantChat(event.assistantId, "deeplink"))
            is NavigateToBotChat -> fragment.navigateInHost(ToBotChatDirections(event.chatBotType, event.cmsModelId))
            // The web search (NavigateToWebSearch): nothing before it, or its promo with the lock first.
            NoWebSearchNavigation -> fragment.navigateInHost(ActionToWebSearch())
            is OpenFeature -> if (event.destination == WebSearchDestination) fragment.navigateInHost(PromoWebSearchAction(event.enabled))
                else if (event.destination == VoiceChatDestination) fragment.navigateInHost(ActionToPromoVoiceToVoice(event.enabled))
            // The voice chat (NavigateToVoiceChat): the keyboard closes first, then nothing before it, or its promo.
            DismissKeyboard -> fragment.view?.hideKeyboard()
            NoVoiceChatNavigation -> fragment.navigateInHost(ActionOnlyNavDirections(R.id.action_to_voice_chat))
            // The music card's new generation (a done or running one has no screen here).
            MusicGenerationNavigation.TO_CREATION -> fragment.navigateInHost(ActionOnlyNavDirections(R.id.action_ai_tools_see_all_to_music_generation))
        }
    }
    DiscoverBlocks(
        content.sections,
        onFeatureClick = { feature, locked ->
            // The voice chat's and web search's next step (the promo the first time, else the tool) is read before this tap marks it opened.
            val saved = viewModel.viewModelScope.launch(start = if ((feature is BotFeature.VoiceChat || feature is BotFeature.WebSearch) && !locked) CoroutineStart.LAZY else CoroutineStart.DEFAULT) { viewModel.discoverInteractor().saveBotFeature(feature) }
            val directions = when {
                // The voice, Internet and math solver cards' own next step decides a locked card too (intro or banner).
                locked && feature !is BotFeature.VoiceChat && feature !is BotFeature.WebSearch && feature !is BotFeature.MathSolver -> CollectionUtils.bannerDirections(BannerFromUi.BOT)
                feature is BotFeature.TextToImage -> CollectionUtils.textToImageDirections(TtiTypeNavArg.TEXT_TO_IMAGE)
                feature is BotFeature.Logo -> ToLogoGenerationAction(false)
                feature is BotFeature.Tattoo -> NavigateToTattooAction(false)
                feature is BotFeature.VoiceChat -> { viewModel.viewModelScope.launch { (fragment as DiscoverFragment).handleDiscoverEvent(FeatureClickEvent(feature)); saved.join() }; null }
                feature is BotFeature.MusicGeneration -> { viewModel.viewModelScope.launch { (fragment as DiscoverFragment).handleDiscoverEvent(FeatureClickEvent(feature)) }; null }
                feature is BotFeature.AiDetector -> ToAiDetectorAction(false)
                feature is BotFeature.DocMaster -> ActionOnlyNavDirections(R.id.global_to_doc)
                feature is BotFeature.ChatBot -> { viewModel.viewModelScope.launch { saved.join(); BotChatNavigator(viewModel, feature.chatBotType, false, feature.cmsId)() }; null }
                feature is BotFeature.WebSearch -> { viewModel.viewModelScope.launch { viewModel.navigateToWebSearch(); saved.join() }; null }
                feature is BotFeature.MathSolver -> { viewModel.viewModelScope.launch { saved.join(); MathSolverNavigator(viewModel, ScreenFrom.EXPLORE_DISCOVER_CARD)() }; null }
                else -> null
            }
            directions?.let(fragment::navigateInHost)
        },
        onAssistantClick = { assistant, locked ->
            viewModel.viewModelScope.launch { viewModel.discoverInteractor().queryByKey(assistant.id) }
            if (locked) fragment.navigateInHost(CollectionUtils.bannerDirections(BannerFromUi.LOCK_ASSISTANT))
            else fragment.navigateInHost(ActionToAssistantChat(assistant.id, "discover"))
        },
        onCreateAssistantClick = { fragment.navigateInHost(ActionOnlyNavDirections(R.id.action_to_createAssistant)) },
        onDeleteAssistantClick = { assistant -> fragment.navigateInHost(ActionToDeleteAssistant(assistant.id)) },
        onStorytellingsClick = { fragment.navigateInHost(ActionOnlyNavDirections(R.id.action_to_storytellings)) },
        onAssistantsSeeAllClick = { fragment.navigateInHost(ActionOnlyNavDirections(R.id.action_to_assistants_see_all)) },
        onTrendCollectionClick = { id -> viewModel.viewModelScope.launch { viewModel.pagerEvents.send(OpenTrendCollectionEvent(id)) } },
    )
}

/**
 * Navigates with the nearest controller whose graph knows the action: the tab host's own, else the
 * main screen's (the tab host sits inside the activity's graph).
 */
fun Fragment.navigateInHost(directions: NavDirections) {
    var owner: Fragment? = this
    while (owner != null) {
        val controller = owner.findNavControllerOrNull()
        if (controller?.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigateSafely(directions)
            return
        }
        owner = owner.parentFragment
    }
}
