/*
 * Settings store that keeps the chats local data source handed to it. Of the three constructor
 * arguments, only that one is held by the instance.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType;

public final class ChatSessionStore implements SettingsStore {

  public final ChatsLocalDatasource localDataSource;

  public ChatSessionStore(final Context context, final ApiManagerRef factoryRef,
                          final ChatsLocalDatasource localDataSource) {
    this.localDataSource = localDataSource;
    ChatType type = ChatType.CHAT;
  }
}
