package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.utils.permission

/** What a permission request explains before asking again: the permission's last answer. */
class DialogPermissionRationale(val granted: Any?)

/** What a permission request shows once the permission is refused for good. */
class DefaultPermissionDenied(val permission: Any?)
