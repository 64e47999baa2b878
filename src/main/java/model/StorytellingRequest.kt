package model

import kotlinx.serialization.Serializable

/** A story to generate: the story prompt's id and its messages, in the order they are told. */
@Serializable
data class StorytellingRequest(
    val promptId: Long,
    val prompts: List<String>,
)
