package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The system instruction templates (instructions/system/SystemInstructionsTemplates.json, bundled and on the
 * config backend), with the keys of SystemInstructionsSerializer; GeniusSystemInstructionManager fills them in.
 */
@Serializable
data class SystemInstructions(
    @SerialName("tti-context-window") val textToImageInstruction: String,
    @SerialName("custom-assistant") val customAssistantInstruction: String,
    @SerialName("wc26-assistant") val wcAssistantInstruction: String? = null,
    @SerialName("chat-kimi") val kimiSwitcherInstruction: String? = null,
    @SerialName("chat-qwen") val qwenSwitcherInstruction: String? = null,
    @SerialName("chat-sonar") val sonarSwitcherInstruction: String? = null,
    @SerialName("chat-deepseek-v4") val deepseekV4SwitcherInstruction: String? = null,
)
