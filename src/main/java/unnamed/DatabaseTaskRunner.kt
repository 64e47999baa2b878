/*
 * Runs one of twenty-nine small one-argument callbacks, chosen by the integer kind and fixed for
 * the life of each instance. Each branch casts the stored receiver and argument, plus the
 * call-time parameter, to the types it expects. About half the branches do database work on a
 * DatabaseConnection: inserts through adapters, relation loaders, and queries that step a prepared
 * statement, prefetch related rows keyed by id, then rewind and map the first row. The other
 * branches serve UI work: emitting to a channel, feeding a lazy list, drawing after the content,
 * click handlers and word substitution for regex matches.
 */
package unnamed

import android.database.SQLException
import android.view.View

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentCollectionDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * Holds a branch selector and two captured values, and implements Function1. An instance can
 * therefore go anywhere a one-argument lambda is expected, and every invoke runs the selected
 * branch.
 */
class DatabaseTaskRunner(
  val kind: Int,
  val receiver: Any?,
  val argument: Any?
) : Function1<Any?, Any?> {

  /**
   * Casts p1 to the type the chosen branch expects and returns either Unit or the branch's
   * computed value. Database branches take the open connection as p1 and neither open nor close
   * it; UI branches take a scope, view, pointer or error.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      // Branch 0 pushes the captured item into the channel with tryEmit each time it is invoked.
      0 -> {
        val channel = receiver as EventChannel2<ChannelItem>
        val item = argument as ChannelItem
        val error = p1 as Throwable?
        channel.tryEmit(item)
        return Unit
      }
      // Branch 1 sends the callback a StateUpdateAction for the captured selection right away,
      // then returns a DisposeAction built on the same callback for the caller to hold.
      1 -> {
        val callback = receiver as Function1<Any?, Any?>
        val selection = argument as ItemSelectionState<*>
        val source = p1 as ChatEventSource
        callback.invoke(StateUpdateAction(selection, 1))
        return DisposeAction(callback, 0)
      }
      // Branch 2 reports the anchor's packed offset measured against the given coordinates; when
      // the selection holds no anchor, the callback receives 0f instead.
      2 -> {
        val selection = receiver as ItemSelectionState<*>
        val updater = argument as FloatCallback
        val coordinates = p1 as CursorHandleState
        // Example of the decode below: for a packed value of 0x0000000A3F800000, the mask keeps
        // 0x3F800000, toInt keeps those bits and fromBits reads them as 1.0f; the upper half is
        // dropped.
        val anchor = selection.value as CursorHandleState?
        // the low 32 bits of the packed offset hold the y coordinate
        updater.onFloatChanged(
          if (anchor != null) Float.fromBits((anchor.getPackedOffset(coordinates, 0L) and 0xffffffffL).toInt()) else 0f
        )
        return Unit
      }
      // Branch 3 registers the captured list as lazy items. The count comes from the list size,
      // and the key, content-type and content lambdas each capture the same list, so they read the
      // same contents the count was taken from.
      3 -> {
        val items = receiver as List<*>
        val content = argument as Function2<Any?, Any?, Any?>
        val scope = p1 as LazyListScope
        val keyProvider = DefaultItemKey(19)
        // The size is read once, at this call. If the list object is later mutated, the count
        // already handed to the scope does not change with it.
        val size = items.size
        val keyLambda = ItemKeyLambda(1, keyProvider, items)
        val contentTypeLambda = ContentTypeLambda(items, 1)
        val itemContent = ComposableItemLambda(items, content, 3)
        scope.items(
          size,
          keyLambda,
          contentTypeLambda,
          androidx.compose.runtime.internal.a(802480018, itemContent, true)
        )
        return Unit
      }
      // Branch 4 passes the captured argument and the pointer value to a two-argument callback.
      // Both casts are to nullable types, so a null on either side reaches the callback as null.
      4 -> {
        (receiver as Function2<Any?, Any?, Any?>).invoke(argument as Identifiable2?, p1 as PointerValue?)
        return Unit
      }
      // Branch 5 inserts one assistants config row through the holder's cached insert adapter, on
      // the connection supplied by the caller.
      5 -> {
        val holder = receiver as RoomCacheHolder
        val entity = argument as AssistantsConfigDb
        val connection = p1 as DatabaseConnection
        holder.cache.insertEntity(connection, entity)
        return Unit
      }
      // Branch 6 hands the whole captured list to insertAll in a single call on the given
      // connection.
      6 -> {
        val attachments = receiver as AttachmentDao
        val entity = argument as List<*>
        val connection = p1 as DatabaseConnection
        attachments.cache.insertAll(connection, entity)
        return Unit
      }
      // Branch 7 clears two pieces of pending work. It cancels and drops the node's job, then
      // passes Unit to the listener's deferred through M and drops it. A second invocation finds
      // both fields null and does nothing.
      7 -> {
        val node = receiver as RectTrackingModifierNode
        val listener = argument as StateListenerHolder
        val handle = p1 as Handle?
        val pendingJob = node.pendingJob
        if (pendingJob != null) pendingJob.cancel()
        // Clearing the field after cancel means a later call skips the cancel instead of repeating
        // it on the same job.
        node.pendingJob = null
        val activeDeferred = listener.activeDeferred
        if (activeDeferred != null) activeDeferred.M(Unit)
        listener.activeDeferred = null
        return Unit
      }
      // Branch 8 draws the underlying content first and the captured path second. Because of that
      // order, the path is painted over the content rather than beneath it.
      8 -> {
        val path = receiver as AndroidPath
        val imagePainter = argument as BrushPainter
        val drawScope = p1 as DelegatingDrawScope
        drawScope.drawContent()
        DrawScope2.drawPath(drawScope, path, imagePainter, 0f, null, 60)
        return Unit
      }
      9 -> {
        // Branch 9 works like branch 8, but it reads the path from the provider's typefaceHolder
        // on every draw, so a replaced holder shows on the next draw.
        val provider = receiver as TypefaceProvider
        val imagePainter = argument as BrushPainter
        val drawScope = p1 as DelegatingDrawScope
        drawScope.drawContent()
        DrawScope2.drawPath(drawScope, provider.typefaceHolder, imagePainter, 0f, null, 60)
        return Unit
      }
      // Branch 10 removes the captured listener from the task's target list when the completion
      // callback fires. The removal happens whether p1 carries a Throwable or null.
      10 -> {
        val task = receiver as RemoveListenerTask
        val listener = argument as ChangeListener
        val error = p1 as Throwable?
        (task.target as ObjectList).remove(listener)
        return Unit
      }
      // Branch 11 is a click handler: it wraps the bound list item in ChatItem and passes it to
      // the holder's onSelected callback, and does nothing when no callback is set.
      11 -> {
        val holder = receiver as ChatItemViewHolder
        val item = argument as ChatListItem
        val view = p1 as View
        // onSelected is read at click time rather than at bind time, so a callback assigned after
        // binding still receives the click.
        val selectedListener = holder.onSelected as Function1<Any?, Any?>?
        if (selectedListener != null) selectedListener.invoke(ChatItem(item))
        return Unit
      }
      // Branch 12 supplies the replacement text for each regex match in turn. It takes words in
      // order from a shared counter kept in a Ref, so successive invocations advance the same
      // index.
      12 -> {
        val currentIndex = receiver as Ref.IntRef
        val words = argument as List<*>
        val match = p1 as MatchResult
        // Example: with words [a, b], the first match yields a and moves the index from 0 to 1,
        // and the second yields b and moves it to 2. A third match logs the error and returns
        // null. An element that is not a CharSequence makes the cast throw.
        return if (currentIndex.element < words.size) {
          words[currentIndex.element++] as CharSequence?
        } else {
          logError("Can't parse prompt")
          null
        }
      }
      // Branch 13 loads link rows for the given list through the DAO's relation helper and returns
      // that helper's result unchanged.
      13 -> {
        val dao = receiver as ChatLinkDao
        val list = argument as List<*>
        val connection = p1 as DatabaseConnection
        return dao.relation.loadLinks(connection, list)
      }
      // Branch 14 runs the DAO's status helper over the given list and returns whatever it
      // produces.
      14 -> {
        val dao = receiver as ChatMessageDao
        val list = argument as List<*>
        val connection = p1 as DatabaseConnection
        return dao.status.execute(connection, list)
      }
      // Branch 15 finds the message whose file attachment carries the given music task id. It
      // returns that message with its four related collections, or null when no row matches.
      15 -> {
        val taskId = receiver as String
        val dao = argument as ChatMessageDao
        val connection = p1 as DatabaseConnection
        var result: ChatMessageWithData? = null
        // The inner join yields one row per matching attachment, so a message with two attachments
        // for this task id appears twice; only the first row is mapped below.
        val string = "\n        SELECT ChatMessageDb.*\n        FROM ChatMessageDb\n        INNER JOIN FileAttachmentDb ON FileAttachmentDb.messageId = ChatMessageDb.id\n        WHERE FileAttachmentDb.music_metadata_taskId = ?\n        "
        // use closes the prepared statement when the block ends, including when binding or mapping
        // throws.
        connection.prepare(string).use { statement ->
          statement.bindText(1, taskId)
          // Column positions are looked up by name once, before stepping, so the mapping does not
          // depend on the column order that ChatMessageDb.* produces.
          val _columnIndexOfId = ColumnLookup.getColumnIndex(statement, "id")
          val _columnIndexOfText = ColumnLookup.getColumnIndex(statement, "text")
          val _columnIndexOfReasoningText = ColumnLookup.getColumnIndex(statement, "reasoningText")
          val _columnIndexOfIsAnswer = ColumnLookup.getColumnIndex(statement, "isAnswer")
          val _columnIndexOfChatMessageStatus = ColumnLookup.getColumnIndex(statement, "chatMessageStatus")
          val _columnIndexOfCreatedAt = ColumnLookup.getColumnIndex(statement, "createdAt")
          val _columnIndexOfChatId = ColumnLookup.getColumnIndex(statement, "chatId")
          val _columnIndexOfIsContextMessage = ColumnLookup.getColumnIndex(statement, "isContextMessage")
          val _columnIndexOfIsWebSearch = ColumnLookup.getColumnIndex(statement, "isWebSearch")
          val _columnIndexOfIsWebSearchV2WasUsed = ColumnLookup.getColumnIndex(statement, "isWebSearchV2WasUsed")
          val _columnIndexOfIsImageLiked = ColumnLookup.getColumnIndex(statement, "isImageLiked")
          val _columnIndexOfIsReasoningExpanded = ColumnLookup.getColumnIndex(statement, "isReasoningExpanded")
          val _columnIndexOfAction = ColumnLookup.getColumnIndex(statement, "action")
          val _columnIndexOfChatMessageType = ColumnLookup.getColumnIndex(statement, "chatMessageType")
          val _columnIndexOfRemoteMessageId = ColumnLookup.getColumnIndex(statement, "remoteMessageId")
          val _columnIndexOfIsHidden = ColumnLookup.getColumnIndex(statement, "isHidden")
          val _columnIndexOfHiddenReason = ColumnLookup.getColumnIndex(statement, "hiddenReason")
          val _columnIndexOfStreamId = ColumnLookup.getColumnIndex(statement, "streamId")
          val _columnIndexOfStreamStartedAt = ColumnLookup.getColumnIndex(statement, "streamStartedAt")
          val _columnIndexOfLastProcessedChunkIndex = ColumnLookup.getColumnIndex(statement, "lastProcessedChunkIndex")
          // Each map goes from message id to the list that its loader fills. The maps start empty
          // and get one entry per distinct id during the first pass.
          val _collectionFileAttachments = LongSparseArray2(null)
          val _collectionChatLinks = LongSparseArray2(null)
          val _collectionTasks = LongSparseArray2(null)
          val _collectionFunctionScopeStates = LongSparseArray2(null)

          // First pass: walk every row only to collect message ids, so that each loader below
          // receives all ids at once.
          while (statement.step()) {
            val key = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            // The containsKey check stops a repeated id, such as a join duplicate, from replacing
            // the existing list with a fresh empty one.
            if (key != null && !_collectionFileAttachments.containsKey(key)) {
              _collectionFileAttachments.put(key, ArrayList<Any?>())
            }

            val key1 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            if (key1 != null && !_collectionChatLinks.containsKey(key1)) {
              _collectionChatLinks.put(key1, ArrayList<Any?>())
            }

            val key2 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            if (key2 != null && !_collectionTasks.containsKey(key2)) {
              _collectionTasks.put(key2, ArrayList<Any?>())
            }

            val key3 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            if (key3 != null && !_collectionFunctionScopeStates.containsKey(key3)) {
              _collectionFunctionScopeStates.put(key3, ArrayList<Any?>())
            }
          }

          // Rewinds the statement so that the next step reads the first row again after the first
          // pass has consumed all rows.
          statement.reset()
          // The loaders fill the prepared lists in place. They run before mapping so that each
          // list is complete by the time it is attached to the message.
          dao.loadFileAttachments(connection, _collectionFileAttachments)
          dao.loadChatLinks(connection, _collectionChatLinks)
          dao.loadTasks(connection, _collectionTasks)
          dao.loadFunctionScopeStates(connection, _collectionFunctionScopeStates)

          // Only the first row is mapped, so the result is a single message, or null when the
          // query returned nothing.
          result = if (!statement.step()) null else {
            // The message is null only when every column in the row is null. Otherwise, columns
            // such as text and createdAt are read directly, while optional ones are checked with
            // isNull first.
            val message: ChatMessageDb? = if (statement.isNull(_columnIndexOfId) &&
              statement.isNull(_columnIndexOfText) &&
              statement.isNull(_columnIndexOfReasoningText) &&
              statement.isNull(_columnIndexOfIsAnswer) &&
              statement.isNull(_columnIndexOfChatMessageStatus) &&
              statement.isNull(_columnIndexOfCreatedAt) &&
              statement.isNull(_columnIndexOfChatId) &&
              statement.isNull(_columnIndexOfIsContextMessage) &&
              statement.isNull(_columnIndexOfIsWebSearch) &&
              statement.isNull(_columnIndexOfIsWebSearchV2WasUsed) &&
              statement.isNull(_columnIndexOfIsImageLiked) &&
              statement.isNull(_columnIndexOfIsReasoningExpanded) &&
              statement.isNull(_columnIndexOfAction) &&
              statement.isNull(_columnIndexOfChatMessageType) &&
              statement.isNull(_columnIndexOfRemoteMessageId) &&
              statement.isNull(_columnIndexOfIsHidden) &&
              statement.isNull(_columnIndexOfHiddenReason) &&
              statement.isNull(_columnIndexOfStreamId) &&
              statement.isNull(_columnIndexOfStreamStartedAt) &&
              statement.isNull(_columnIndexOfLastProcessedChunkIndex)
            ) null else ChatMessageDb(
              id = statement.getLong(_columnIndexOfId),
              text = statement.getText(_columnIndexOfText),
              reasoningText = if (statement.isNull(_columnIndexOfReasoningText)) null else statement.getText(_columnIndexOfReasoningText),
              isAnswer = statement.getLong(_columnIndexOfIsAnswer).toInt() != 0,
              chatMessageStatus = ItemStyleHelper.findMessageStatusByName(statement.getText(_columnIndexOfChatMessageStatus)),
              createdAt = statement.getLong(_columnIndexOfCreatedAt),
              chatId = statement.getLong(_columnIndexOfChatId),
              isContextMessage = statement.getLong(_columnIndexOfIsContextMessage).toInt() != 0,
              isWebSearch = statement.getLong(_columnIndexOfIsWebSearch).toInt() != 0,
              isWebSearchV2WasUsed = statement.getLong(_columnIndexOfIsWebSearchV2WasUsed).toInt() != 0,
              isImageLiked = if (statement.isNull(_columnIndexOfIsImageLiked)) null else statement.getLong(_columnIndexOfIsImageLiked).toInt() != 0,
              isReasoningExpanded = statement.getLong(_columnIndexOfIsReasoningExpanded).toInt() != 0,
              action = ConverterFactory2.findMessageActionById(if (statement.isNull(_columnIndexOfAction)) null else statement.getText(_columnIndexOfAction)),
              chatMessageType = StateEqualityPolicy.findMessageType(statement.getText(_columnIndexOfChatMessageType)),
              remoteMessageId = statement.getText(_columnIndexOfRemoteMessageId),
              isHidden = statement.getLong(_columnIndexOfIsHidden).toInt() != 0,
              hiddenReason = if (statement.isNull(_columnIndexOfHiddenReason)) null else statement.getText(_columnIndexOfHiddenReason),
              streamId = if (statement.isNull(_columnIndexOfStreamId)) null else statement.getText(_columnIndexOfStreamId),
              streamStartedAt = if (statement.isNull(_columnIndexOfStreamStartedAt)) null else statement.getLong(_columnIndexOfStreamStartedAt),
              lastProcessedChunkIndex = if (statement.isNull(_columnIndexOfLastProcessedChunkIndex)) null else statement.getLong(_columnIndexOfLastProcessedChunkIndex).toInt()
            )
            // A null id gives an empty list. A non-null id must already have a list from the first
            // pass, and checkNotNull throws if one is missing.
            val key = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            val _tmpCollection_1: List<FileAttachmentDb> = if (key != null) {
              checkNotNull(_collectionFileAttachments.get(key)) as List<FileAttachmentDb>
            } else {
              ArrayList<FileAttachmentDb>()
            }
            val key1 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            val _tmpCollection_2: List<ChatLinkDb> = if (key1 != null) {
              checkNotNull(_collectionChatLinks.get(key1)) as List<ChatLinkDb>
            } else {
              ArrayList<ChatLinkDb>()
            }
            val key2 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            val _tmpCollection_3: List<Task> = if (key2 != null) {
              checkNotNull(_collectionTasks.get(key2)) as List<Task>
            } else {
              ArrayList<Task>()
            }
            val key3 = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            val _tmpCollection_4: List<FunctionScopeState> = if (key3 != null) {
              checkNotNull(_collectionFunctionScopeStates.get(key3)) as List<FunctionScopeState>
            } else {
              ArrayList<FunctionScopeState>()
            }
            // Pairs the message, which can itself be null here, with its four related lists.
            ChatMessageWithData(message, _tmpCollection_1, _tmpCollection_2, _tmpCollection_3, _tmpCollection_4)
          }
        }
        // result stays null when the statement had no rows, because the assignment inside use is
        // the only place it is written.
        return result
      }
      // Branch 16 runs the remote-id helper with the given id list and returns its result.
      16 -> {
        val chats = receiver as ChatsDaoImpl
        val ids = argument as ArrayList<*>
        val connection = p1 as DatabaseConnection
        return chats.remoteIdFlow.execute(connection, ids)
      }
      // Branch 17 tries a plain insert first. If that throws SQLException, the error is logged and
      // the row is written through the fallback adapter's replaceEntity instead. Exceptions of any
      // other type propagate to the caller.
      17 -> {
        val chats = receiver as ChatsDaoImpl
        val chat = argument as ChatMessageList
        val connection = p1 as DatabaseConnection
        val adapter = chats.chatSourceFlow
        try {
          (adapter.insertAdapter as RowInserter).insertEntity(connection, chat)
        } catch (sqlEx: SQLException) {
          ActionModeCallback.logError(sqlEx)
          (adapter.fallbackAdapter as RowUpdater).replaceEntity(connection, chat)
        }
        return Unit
      }
      // Branch 18 inserts every chat in the list through one insertAll call on the chat source
      // adapter.
      18 -> {
        val chats = receiver as ChatsDaoImpl
        val entityList = argument as List<*>
        val connection = p1 as DatabaseConnection
        chats.chatSourceFlow.insertAll(connection, entityList)
        return Unit
      }
      // Branch 19 fills the given id-keyed map with chat meta relation rows. Unlike the other
      // database branches, here the connection arrives as the captured argument and the map as the
      // call parameter.
      19 -> {
        val chats = receiver as ChatsDaoImpl
        val connection = argument as DatabaseConnection
        val map = p1 as LongSparseArray2
        chats.loadChatMetaRelation(connection, map)
        return Unit
      }
      // Branch 20 looks up the chat with the given remote id and pairs it with its meta row. It
      // returns null when no chat matches.
      20 -> {
        val remoteChatId = receiver as String
        val chats = argument as ChatsDaoImpl
        val connection = p1 as DatabaseConnection
        var result: ChatWithPrompts? = null
        val string = "SELECT * FROM ChatDb WHERE remoteChatId = ?"
        connection.prepare(string).use { statement ->
          statement.bindText(1, remoteChatId)
          val _columnIndexOfId = ColumnLookup.getColumnIndex(statement, "id")
          val _columnIndexOfIsFinished = ColumnLookup.getColumnIndex(statement, "isFinished")
          val _columnIndexOfChatType = ColumnLookup.getColumnIndex(statement, "chatType")
          val _columnIndexOfCreatedAt = ColumnLookup.getColumnIndex(statement, "createdAt")
          val _columnIndexOfLastTimeOpened = ColumnLookup.getColumnIndex(statement, "lastTimeOpened")
          val _columnIndexOfIsPinned = ColumnLookup.getColumnIndex(statement, "isPinned")
          val _columnIndexOfAppearInHistory = ColumnLookup.getColumnIndex(statement, "appearInHistory")
          val _columnIndexOfRemoteChatId = ColumnLookup.getColumnIndex(statement, "remoteChatId")
          val _columnIndexOfRemoteChatUpdatedAt = ColumnLookup.getColumnIndex(statement, "remoteChatUpdatedAt")
          val _columnIndexOfChatTitle = ColumnLookup.getColumnIndex(statement, "chatTitle")
          val _columnIndexOfChatSource = ColumnLookup.getColumnIndex(statement, "chatSource")
          val _columnIndexOfChatLoadingState = ColumnLookup.getColumnIndex(statement, "chatLoadingState")
          val _columnIndexOfIsIncognitoChat = ColumnLookup.getColumnIndex(statement, "isIncognitoChat")
          // Maps each chat id to its meta row. Entries are seeded with null, and an id the loader
          // leaves without a value produces a null chatMeta below.
          val _collectionChatMeta = LongSparseArray2(null)

          // First pass: collect chat ids only. A repeated id simply writes null to the same key
          // again.
          while (statement.step()) {
            val key = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            if (key != null) {
              _collectionChatMeta.put(key, null)
            }
          }

          // As in the message query, the statement is rewound and the meta rows are loaded before
          // mapping, so they are ready when the first row is read.
          statement.reset()
          chats.loadChatMetaRelation(connection, _collectionChatMeta)

          // Only the first matching chat is used; any further rows with the same remoteChatId are
          // ignored.
          result = if (!statement.step()) null else {
            // The chat is null only when all thirteen columns are null. Otherwise, required
            // columns such as remoteChatId and createdAt are read without null checks.
            val chat: ChatDb? = if (statement.isNull(_columnIndexOfId) &&
              statement.isNull(_columnIndexOfIsFinished) &&
              statement.isNull(_columnIndexOfChatType) &&
              statement.isNull(_columnIndexOfCreatedAt) &&
              statement.isNull(_columnIndexOfLastTimeOpened) &&
              statement.isNull(_columnIndexOfIsPinned) &&
              statement.isNull(_columnIndexOfAppearInHistory) &&
              statement.isNull(_columnIndexOfRemoteChatId) &&
              statement.isNull(_columnIndexOfRemoteChatUpdatedAt) &&
              statement.isNull(_columnIndexOfChatTitle) &&
              statement.isNull(_columnIndexOfChatSource) &&
              statement.isNull(_columnIndexOfChatLoadingState) &&
              statement.isNull(_columnIndexOfIsIncognitoChat)
            ) null else ChatDb(
              id = statement.getLong(_columnIndexOfId),
              isFinished = statement.getLong(_columnIndexOfIsFinished).toInt() != 0,
              chatType = CompositeHandler.fromValue(statement.getText(_columnIndexOfChatType)),
              createdAt = statement.getLong(_columnIndexOfCreatedAt),
              lastTimeOpened = statement.getLong(_columnIndexOfLastTimeOpened),
              isPinned = statement.getLong(_columnIndexOfIsPinned).toInt() != 0,
              appearInHistory = statement.getLong(_columnIndexOfAppearInHistory).toInt() != 0,
              remoteChatId = statement.getText(_columnIndexOfRemoteChatId),
              remoteChatUpdatedAt = if (statement.isNull(_columnIndexOfRemoteChatUpdatedAt)) null else statement.getLong(_columnIndexOfRemoteChatUpdatedAt),
              chatTitle = if (statement.isNull(_columnIndexOfChatTitle)) null else statement.getText(_columnIndexOfChatTitle),
              chatSource = UtilityHolder.findChatSourceDb(statement.getText(_columnIndexOfChatSource)),
              chatLoadingState = ChatLoadingStateConverter.parse(statement.getText(_columnIndexOfChatLoadingState)),
              isIncognitoChat = statement.getLong(_columnIndexOfIsIncognitoChat).toInt() != 0
            )
            val key = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId)
            // A null id skips the lookup and gives a null meta. The nullable cast lets a missing
            // entry come back as null.
            val chatMeta: ChatMessageList? = if (key != null) _collectionChatMeta.get(key) as ChatMessageList? else null
            ChatWithPrompts(chat, chatMeta)
          }
        }
        return result
      }
      // Branch 21 is a click handler. Haptic feedback plays only when checkEnabled returns true,
      // and the action runs only when a response handler exists; the two checks are independent.
      21 -> {
        val holder = receiver as PushClickHolder
        val action = argument as Function1<Any?, Any?>
        val view = p1 as View
        if (holder.checkEnabled.invoke() as Boolean) ViewAnimations.performHapticClick(view)
        val responseHandler = holder.responseHandler
        if (responseHandler != null) action.invoke(responseHandler)
        return Unit
      }
      // Branch 22 inserts the new collection through the DAO's updateCallback adapter on the given
      // connection.
      22 -> {
        val dao = receiver as ContentCollectionDao
        val entity = argument as NewCollection
        val connection = p1 as DatabaseConnection
        dao.updateCallback.insertEntity(connection, entity)
        return Unit
      }
      // Branch 23 draws the content and then adds the painter overlay only while a selection or
      // handle drag is active.
      23 -> {
        val controller = receiver as TextSelectionController
        val imagePainter = argument as BrushPainter
        val drawScope = p1 as DelegatingDrawScope
        drawScope.drawContent()
        // The overlay is skipped only when both flags are false. For example, isSelecting false
        // with isHandleDragging true still draws it.
        if (!((controller.isSelecting as SnapshotMutableState<*>).value as Boolean) && !((controller.isHandleDragging as SnapshotMutableState<*>).value as Boolean)) return Unit
        DrawScope2.drawPainterOverlay(drawScope, imagePainter, 0L, 0L, 0f, null, 126)
        return Unit
      }
      // Branch 24 inserts one custom assistant row through the converter's rowHandler adapter.
      24 -> {
        val dao = receiver as CustomAssistEnumConverter
        val entity = argument as CustomAssistDb
        val connection = p1 as DatabaseConnection
        dao.rowHandler.insertEntity(connection, entity)
        return Unit
      }
      // Branch 25 lists the custom assistants with the given relationship that are not marked
      // deleted.
      25 -> {
        val dao = receiver as CustomAssistEnumConverter
        val value = argument as CustomAssistRelationshipDb
        val connection = p1 as DatabaseConnection
        var result: List<CustomAssistDb>? = null
        val string = "SELECT * FROM CustomAssistantDb WHERE relationship = ? AND isDelete = 0"
        connection.prepare(string).use { statement ->
          statement.bindText(1, dao.relationshipToString(value))
          val _columnIndexOfIdCustomAssist = ColumnLookup.getColumnIndex(statement, "id")
          val _columnIndexOfAvatarCustomAssist = ColumnLookup.getColumnIndex(statement, "avatar")
          val _columnIndexOfBehaviorCustomAssist = ColumnLookup.getColumnIndex(statement, "behavior")
          val _columnIndexOfRelationshipCustomAssist = ColumnLookup.getColumnIndex(statement, "relationship")
          val _columnIndexOfColorCustomAssist = ColumnLookup.getColumnIndex(statement, "color")
          val _columnIndexOfPromptCustomAssist = ColumnLookup.getColumnIndex(statement, "prompt")
          val _columnIndexOfIndexCustomAssist = ColumnLookup.getColumnIndex(statement, "index")
          val _columnIndexOfIsDeleteCustomAssist = ColumnLookup.getColumnIndex(statement, "isDelete")
          // The list is created before stepping, so zero matching rows return an empty list rather
          // than null.
          result = mutableListOf<CustomAssistDb>()

          // Each row becomes one entry in query order. Its columns are read without null checks,
          // and index is narrowed from Long to Int.
          while (statement.step()) {
            val item: CustomAssistDb = CustomAssistDb(
              id = statement.getText(_columnIndexOfIdCustomAssist),
              avatar = dao.avatarFromString(statement.getText(_columnIndexOfAvatarCustomAssist)),
              behavior = dao.behaviourFromString(statement.getText(_columnIndexOfBehaviorCustomAssist)),
              relationship = dao.relationshipFromString(statement.getText(_columnIndexOfRelationshipCustomAssist)),
              color = dao.colorFromString(statement.getText(_columnIndexOfColorCustomAssist)),
              prompt = statement.getText(_columnIndexOfPromptCustomAssist),
              index = statement.getLong(_columnIndexOfIndexCustomAssist).toInt(),
              isDelete = statement.getLong(_columnIndexOfIsDeleteCustomAssist).toInt() != 0
            )
            (result as MutableList<CustomAssistDb?>).add(item)
          }
        }
        return result
      }
      // Branch 26 fetches one custom assistant by id and returns null when the id is absent. The
      // query has no isDelete filter, so it also returns rows marked deleted.
      26 -> {
        val id = receiver as String
        val dao = argument as CustomAssistEnumConverter
        val connection = p1 as DatabaseConnection
        var result: CustomAssistDb? = null
        val string = "SELECT * FROM CustomAssistantDb WHERE id = ?"
        connection.prepare(string).use { statement ->
          statement.bindText(1, id)
          val _columnIndexOfIdCustomAssist = ColumnLookup.getColumnIndex(statement, "id")
          val _columnIndexOfAvatarCustomAssist = ColumnLookup.getColumnIndex(statement, "avatar")
          val _columnIndexOfBehaviorCustomAssist = ColumnLookup.getColumnIndex(statement, "behavior")
          val _columnIndexOfRelationshipCustomAssist = ColumnLookup.getColumnIndex(statement, "relationship")
          val _columnIndexOfColorCustomAssist = ColumnLookup.getColumnIndex(statement, "color")
          val _columnIndexOfPromptCustomAssist = ColumnLookup.getColumnIndex(statement, "prompt")
          val _columnIndexOfIndexCustomAssist = ColumnLookup.getColumnIndex(statement, "index")
          val _columnIndexOfIsDeleteCustomAssist = ColumnLookup.getColumnIndex(statement, "isDelete")
          // Only the first row is read, so if several rows shared an id, only the first would be
          // returned.
          result = if (!statement.step()) null else CustomAssistDb(
            id = statement.getText(_columnIndexOfIdCustomAssist),
            avatar = dao.avatarFromString(statement.getText(_columnIndexOfAvatarCustomAssist)),
            behavior = dao.behaviourFromString(statement.getText(_columnIndexOfBehaviorCustomAssist)),
            relationship = dao.relationshipFromString(statement.getText(_columnIndexOfRelationshipCustomAssist)),
            color = dao.colorFromString(statement.getText(_columnIndexOfColorCustomAssist)),
            prompt = statement.getText(_columnIndexOfPromptCustomAssist),
            index = statement.getLong(_columnIndexOfIndexCustomAssist).toInt(),
            isDelete = statement.getLong(_columnIndexOfIsDeleteCustomAssist).toInt() != 0
          )
        }
        return result
      }
      // Branch 27 returns the Modifier wrapped with a composed callback that captures the colors,
      // the colors scope and the content lambda.
      27 -> {
        val colors = receiver as ToggleableColors
        val content = argument as Function0<*>
        val scope = p1 as ColorsScope
        return ModifierUtils.wrapWithCallback(Modifier, false, ComposedCallback(colors, scope, content, 5))
      }
      // Branch 28 sets the shared flag before running onCollision, so the flag already reads true
      // if onCollision or the code awaiting the result checks it.
      28 -> {
        val callbackRegistered = receiver as Ref.BooleanRef
        val onCollision = argument as Function0<*>
        val pointer = p1 as PointerValue?
        callbackRegistered.element = true
        onCollision.invoke()
        return Unit
      }
      else -> {
        // Every kind not listed above lands here, including negative values and values above 28.
        // It inserts the discover config row through the DAO's updateCallback adapter.
        val dao = receiver as DiscoverConfigDao
        val config = argument as DiscoverConfigDb
        val connection = p1 as DatabaseConnection
        dao.updateCallback.insertEntity(connection, config)
        return Unit
      }
    }
  }
}
