package navigation

import android.os.Bundle
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId

/** Goes to the destination or action [id] with [args]; an id unknown from where the controller stands is ignored. */
fun navigateToDestination(id: Int, navController: NavController, args: Bundle?) = navController.navigateToId(id, args)
