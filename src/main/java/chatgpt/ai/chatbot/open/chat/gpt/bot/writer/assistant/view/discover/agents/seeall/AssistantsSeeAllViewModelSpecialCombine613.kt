/*
 * Turns one combined emission of six values into the see-all grid state and emits it to the
 * collector. The array is read by index as layout, raw list, premium flag, filtered ids, optional
 * section structure and theme flag, so that order must stay fixed. When no structure exists,
 * entities follow the configured order. Entities and custom assistants are then mapped to
 * assistant and tool items and grouped into sections. Each section's cards are passed through the
 * filtered-id set before the grid state is emitted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant

import kotlinx.coroutines.flow.FlowCollector

import unnamed.Assistant
import unnamed.AssistantEntity
import unnamed.AssistantState
import unnamed.AssistantsDiscoverStructure
import unnamed.AssistantsGridUi
import unnamed.AssistantsSection
import unnamed.AssistantsUiState
import unnamed.AssistantsViewModel
import unnamed.CustomAssistant
import unnamed.DiscoverFeatureMappers
import unnamed.DiscoverLayout
import unnamed.DiscoverLayoutState
import unnamed.FeatureSourceEmpty
import unnamed.SourceMapper
import unnamed.StringTextValue
import unnamed.TextValue
import unnamed.toCardUiState

suspend fun AssistantsViewModel.combineSeeAll(values: Array<Any?>,collector: FlowCollector<AssistantsUiState>){
                    val config = values[0] as DiscoverLayout
                    val rawList = values[1] as List<*>
                    val isPremium = values[2] as Boolean
                    val filteredAssistants = values[3] as Set<String>
                    val section = values[4] as AssistantsDiscoverStructure?
                    val isDarkTheme = values[5] as Boolean
                    // Only AssistantEntity and CustomAssistant items from the raw list are used,
                    // and items of any other type are dropped.
                    val assistants = rawList.filterIsInstance<AssistantEntity>()
                    // Without a section structure, assistants follow the configured order.
                    val unclassified = if(section == null) {
                        // With order [b, a, z] and entities a, b, c, the result is [b, a], because
                        // entities missing from the order and ids with no entity both drop out.
                        val assistantsById = assistants.associateBy { it.appId }
                        config.config.assistantOrder
                            .mapNotNull { key -> assistantsById[key] }
                    } else{
                        assistants
                    }
                    val category = rawList.filterIsInstance<CustomAssistant>()
                    val assistantState = AssistantState(unclassified, category)
                    val context = DiscoverLayoutState(
                        assistantState = assistantState,
                        isPremium = isPremium,
                        assistantIconVariant = iconVariant,
                        isDarkTheme = isDarkTheme
                    )
                    // Source items of the first FeatureSourceEmpty entry, or an empty list if
                    // there is none, are passed to every assistant item mapping.
                    val customAssistants =  config.featureSource.featureItems
                        .filterIsInstance<FeatureSourceEmpty>()
                        .firstOrNull()?.sourceItems.orEmpty()
                    val toolItems = context.assistantState.customAssistants.map { assistant ->
                        DiscoverFeatureMappers.toToolItem(assistant, context)
                    }
                    // Entities flagged isWebOwl get no card.
                    val assistantItems = context.assistantState.assistants
                        .filterNot { it.isWebOwl }
                        .map { assistant ->
                            DiscoverFeatureMappers.toAssistantItem(assistant, context,customAssistants)
                        }

                    val sectionList = mutableListOf<AssistantsSection>()
                    val activeSection = mutableSetOf<TextValue?>()
                    // A single section with a null header gets the assistant items followed by the
                    // tool items.
                    if(section == null) {
                        SourceMapper.addSection(sectionList, activeSection, null, assistantItems + toolItems)
                    } else {
                        // putIfAbsent keeps the first item when an id repeats.
                        val assistantItemsMap = buildMap<String, Assistant> {
                            for (item in assistantItems) putIfAbsent(item.id, item)
                        }
                        // Tool items come first. Each structure entry then adds its listed
                        // assistants in the listed order and skips ids with no item.
                        SourceMapper.addSection(sectionList, activeSection, AssistantsViewModel.DISCOVER_SECTION, toolItems)
                        section.sections
                            .forEach { section ->
                                SourceMapper.addSection(
                                    sectionList, activeSection,  StringTextValue(section.sectionId),
                                    section.assistantIds.mapNotNull { assistant ->
                                        assistantItemsMap[assistant]
                                    }
                                )
                            }
                    }
                    // Only cards that toCardUiState returns as Assistant are kept, so cards of
                    // other types are removed.
                    val data = sectionList.map { sectionUi ->
                        val items = sectionUi.cards.toCardUiState(filteredAssistants)
                        AssistantsSection(
                            header = sectionUi.header,
                            cards = items.filterIsInstance<Assistant>()
                        )
                    }
                    // emptyList checks the raw list, so it stays false even when filtering leaves
                    // no cards. isRedesignSkill is true only for the Redesign icon variant.
                    collector.emit(
                        AssistantsUiState(
                            assistantsGridUi = AssistantsGridUi(data),
                            emptyList = rawList.isEmpty(),
                            isRedesignSkill = context.assistantIconVariant == AssistantIconVariant.Redesign
                        )
                    )

         }
