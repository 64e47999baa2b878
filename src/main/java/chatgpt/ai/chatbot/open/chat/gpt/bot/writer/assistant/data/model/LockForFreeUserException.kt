package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore.MessageDecoder

// Encoded character codes of the exception message. Kept outside the object so the
// table is ready before the object's superclass constructor reads it.
private val encodedChars = shortArrayOf(
    411, 440, 436, 444, 434, 435, 503, 433, 440, 421,
    503, 433, 421, 434, 434, 503, 418, 420, 434, 421,
    2338, 2305, 2317, 2309, 2344, 2305, 2332, 2344,
    2332, 2315, 2315, 2363, 2333, 2315, 2332, 2347,
    2326, 2317, 2315, 2334, 2330, 2311, 2305, 2304
)

// Singleton exception whose message is decoded from the first 20 table entries.
object LockForFreeUserException :
    Exception(MessageDecoder.decode(decodeKey(), 0, 20, 471))
