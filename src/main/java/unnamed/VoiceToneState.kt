/*
 * Pairs one selected VoiceTone with a list of VoiceTone choices.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone

data class VoiceToneState(val selectedTone: VoiceTone, val tones: List<VoiceTone>)
