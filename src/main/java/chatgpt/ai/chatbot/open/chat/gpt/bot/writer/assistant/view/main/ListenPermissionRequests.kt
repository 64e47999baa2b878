package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import kotlinx.coroutines.flow.first
import unnamed.NotificationPermissionEvent

/**
 * MainFragmentViewModel's listenPermissionRequests: a notification permission asked for (a deep search started)
 * is sent to the screen as a NotificationPermissionEvent, with the deep search's own dialog the first time (its flag
 * is then stored) and the system's prompt after that.
 */
internal suspend fun MainFragmentViewModel.listenPermissionRequests() {
    permissionSource.permissionRequests.collect {
        val local = networkMonitor.localDataSource
        val shown = local.dataStore.data.first()[FirstLaunchLocalDatasource.deepSearchNotificationPermissionDialogWasShownKey] == true
        if (!shown) local.setDeepSearchNotificationPermissionDialogWasShown(true)
        eventsChannel.send(NotificationPermissionEvent(!shown))
    }
}
