package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ImageEntity

class ChatMessagesLocalDatasource {
    /**
     * Lazy, so the DAO is fetched on first use rather than at construction.
     */
    private val chatMessageDao by lazy {
        ChatBotAIWritingApplication.getChatMessageDao()
    }

    private val followUpQuestionDao by lazy {
        ChatBotAIWritingApplication.appDatabase.followUpQuestionDao()
    }

    suspend fun updateImages(messages: List<ImageEntity>) {
        getFileAttachmentDao().upsertAll(
            messages.map {
                it.toDomainMessage()
            }
        )
    }

    suspend fun updateMusicAnswerAudioPath(messageId: Long, audioPath: String) {
        getFileAttachmentDao().let {
            // first() throws when the message has no attachment; with several, only the first is
            // rewritten.
            val fileAttachment = it.getByMessageIds(listOf(messageId)).first()
            it.update(
                fileAttachment.copy(
                    localPath = audioPath
                )
            )
        }
    }

    suspend fun updateMusicAnswerTaskId(messageId: Long, taskId: String) {
        getFileAttachmentDao().let {
            // Throws, as the audio-path update does, when no attachment exists.
            val fileAttachment = it.getByMessageIds(listOf(messageId)).first()
            it.update(
                fileAttachment.copy(
                    musicMetadata = fileAttachment.musicMetadata?.copy(
                        generatedTaskId = taskId
                    )
                )
            )
        }
    }

    suspend fun updateStreamFieldsById(
        messageId: Long,
        content: String,
        updatedAt: Long?,
        position: Int?
    ) {
        chatMessageDao.updateStreamFieldsById(messageId, content, updatedAt, position)
    }

    suspend fun wasShownFollowUpQuestions(messageId: Long) {
        followUpQuestionDao.wasShown(messageId)
    }
}
