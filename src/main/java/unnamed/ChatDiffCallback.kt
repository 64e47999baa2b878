/*
 * Compares pairs of list items for a list differ, with `kind` choosing which item type an instance
 * handles. Each of the three overrides switches on `kind`, casts both arguments to that kind's
 * type and tests them, so a wrong argument type fails with ClassCastException. isSameItem mostly
 * uses full equality or field-by-field checks, and isSameContent mostly compares an id or key.
 * combine returns a string tag naming what changed, or null, for kinds 7, 11, 12 and 19, and hands
 * every other kind to the base class. The companion holds shared instances for kinds 0 to 17.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

/**
 * The constructor accepts any Int. Values outside 0..21 reach the else branches, which treat both
 * items as LinkUi.
 */
class ChatDiffCallback(@JvmField val kind: Int) : ChatFragmentUtils() {

    companion object {
        /**
         * Kinds 18 to 21 and the LinkUi fallback have no shared instance here and need a direct
         * constructor call.
         */
        @JvmField val KIND_0 = ChatDiffCallback(0)
        @JvmField val KIND_1 = ChatDiffCallback(1)
        @JvmField val KIND_2 = ChatDiffCallback(2)
        @JvmField val KIND_3 = ChatDiffCallback(3)
        @JvmField val KIND_4 = ChatDiffCallback(4)
        @JvmField val KIND_5 = ChatDiffCallback(5)
        @JvmField val KIND_6 = ChatDiffCallback(6)
        @JvmField val KIND_7 = ChatDiffCallback(7)
        @JvmField val KIND_8 = ChatDiffCallback(8)
        @JvmField val KIND_9 = ChatDiffCallback(9)
        @JvmField val KIND_10 = ChatDiffCallback(10)
        @JvmField val KIND_11 = ChatDiffCallback(11)
        @JvmField val KIND_12 = ChatDiffCallback(12)
        @JvmField val KIND_13 = ChatDiffCallback(13)
        @JvmField val KIND_14 = ChatDiffCallback(14)
        @JvmField val KIND_15 = ChatDiffCallback(15)
        @JvmField val KIND_16 = ChatDiffCallback(16)
        @JvmField val KIND_17 = ChatDiffCallback(17)

        @JvmStatic
        fun sameTypeAndId(a: ListEntry, b: ListEntry): Boolean {
            // Runtime classes must match exactly, so two different subtypes that both have id 5
            // give false.
            if (a.javaClass != b.javaClass) {
                return false
            }
            return b.id == a.id
        }
    }

    /**
     * Returns true only when the kind's checks all pass. Kinds other than 3, 5, 13, 18 and 19 rely
     * entirely on the item type's equals.
     */
    override fun isSameItem(oldItem: Any?, newItem: Any?): Boolean {
        when (kind) {
            // The class check comes before equals, so items of different subclasses never match
            // even if equals would accept them.
            0 -> { val a = oldItem as AssistantListItem; val b = newItem as AssistantListItem
                return a.javaClass == b.javaClass && a == b }
            1 -> return (oldItem as FileEntity) == (newItem as FileEntity)
            2 -> return (oldItem as ImageUi) == (newItem as ImageUi)
            3 -> { val a = oldItem as TitledItem; val b = newItem as TitledItem
                // Compares only key and value, the same test that isSameContent uses for this
                // kind.
                return a.javaClass == b.javaClass && a.key == b.key && a.value == b.value }
            4 -> return (oldItem as SimpleItem) == (newItem as SimpleItem)
            5 -> { val a = oldItem as ContentItem; val b = newItem as ContentItem
                // Only pairs of the same one of these four card types can match. Mixed types, or
                // any other ContentItem subtype, give false.
                return when {
                    a is SectionCard && b is SectionCard -> a == b
                    a is AssistantCard && b is AssistantCard -> a == b
                    a is WebOwlCard && b is WebOwlCard -> a == b
                    a is HeaderCard && b is HeaderCard -> a == b
                    else -> false
                }
            }
            6 -> return (oldItem as OptionItem) == (newItem as OptionItem)
            7 -> return (oldItem as Ratable) == (newItem as Ratable)
            8 -> return (oldItem as InputPromptUi) == (newItem as InputPromptUi)
            // Kinds 8 and 9 behave identically in all three overrides.
            9 -> return (oldItem as InputPromptUi) == (newItem as InputPromptUi)
            10 -> return (oldItem as SuggestionItem) == (newItem as SuggestionItem)
            11 -> { val a = oldItem as ListEntry; val b = newItem as ListEntry
                return a.javaClass == b.javaClass && b == a }
            12 -> return (oldItem as PromptPagerItem) == (newItem as PromptPagerItem)
            13 -> { val a = oldItem as String; val b = newItem as String
                return a == b }
            14 -> return (oldItem as SelectionListener) == (newItem as SelectionListener)
            15 -> return (oldItem as ChipItem) == (newItem as ChipItem)
            16 -> return (oldItem as Identifiable4) == (newItem as Identifiable4)
            17 -> return (oldItem as ToolItem) == (newItem as ToolItem)
            // Two genres that share a title resource count as the same item.
            18 -> { val a = oldItem as Genre; val b = newItem as Genre; return a.titleRes == b.titleRes }
            19 -> { val a = oldItem as ChatListItem; val b = newItem as ChatListItem
                // Items with different view types never match. After that, each subtype has its
                // own test, and every path that does not return true ends at false below.
                if (viewTypeOf(a) == viewTypeOf(b)) {
                    // StaticChatItem and InfoChatItem fall back to plain equality.
                    if (a is StaticChatItem) return b == a
                    if (a is InfoChatItem) return b == a
                    if (a is TextChatItem) {
                        if (b is TextChatItem) {
                            // The list fields are compared both ways with containsAll, so order
                            // and repeats are ignored. For example, [x, y] matches [y, x], and [x,
                            // x, y] matches [x, y].
                            if (a.text == b.text && a.isFromUser == b.isFromUser && a.timestamp == b.timestamp
                                && a.isLoading == b.isLoading && a.isError == b.isError && a.isRetryable == b.isRetryable
                                && a.chipActions.containsAll(b.chipActions) && b.chipActions.containsAll(a.chipActions)
                                && b.isEdited == a.isEdited && b.model == a.model && b.isPinned == a.isPinned
                                && b.attachments.containsAll(a.attachments) && a.attachments.containsAll(b.attachments)
                                && b.sources.containsAll(a.sources) && a.sources.containsAll(b.sources)
                                && b.images.containsAll(a.images) && a.images.containsAll(b.images)
                                && b.isImageLiked == a.isImageLiked && b.isCopied == a.isCopied && b.isSpeaking == a.isSpeaking
                                && b.isShared == a.isShared && b.isStopped == a.isStopped && b.imageStatus == a.imageStatus
                                && b.isWebSearch == a.isWebSearch && b.isDeepSearch == a.isDeepSearch && b.deepSearch == a.deepSearch
                                && b.isAnimated == a.isAnimated && b.fileName == a.fileName
                                && b.requestId == a.requestId && b.isHidden == a.isHidden
                                && b.parentId == a.parentId && b.isVoice == a.isVoice
                                && b.toolName == a.toolName && b.isTranslated == a.isTranslated) {
                                return true
                            }
                        }
                    } else if (a is StatusChatItem) {
                        // Requires full equality and also checks status explicitly.
                        if (b is StatusChatItem && a == b && b.status == a.status) {
                            return true
                        }
                    } else if (a is ImageChatItem) {
                        if (b is ImageChatItem) {
                            // Image URLs are compared as sets. Message id, creation time and size
                            // are checked first, then prompt, saved, review and downloaded state.
                            if (a.messageId == b.messageId) {
                                val urls = a.imageUrls
                                val urls1 = b.imageUrls
                                if (urls.containsAll(urls1) && urls1.containsAll(urls) && a.createdAt == b.createdAt
                                    && a.width == b.width && a.height == b.height) {
                                    val review = ImageReview.Like
                                    if (a.prompt == b.prompt && a.isSaved == b.isSaved && a.review == b.review
                                        && a.isDownloaded == b.isDownloaded) {
                                        return true
                                    }
                                }
                            }
                        }
                    } else if (a is StreamingChatItem) {
                        // Only id, visible length and timestamp are compared. Other fields of a
                        // streaming item can change without breaking the match.
                        if (b is StreamingChatItem && a.id == b.id && a.visibleLength == b.visibleLength
                            && a.timestamp == b.timestamp) {
                            return true
                        }
                    } else if (a is LoadingChatItem) {
                        if (b is LoadingChatItem) {
                            return a == b
                        }
                    } else if (a is AudioChatItem) {
                        if (b is AudioChatItem) {
                            // Both items are read through AudioMessage, so an AudioChatItem that
                            // is not an AudioMessage fails the cast.
                            val n = a as AudioMessage
                            val n1 = b as AudioMessage
                            if (n.messageId == n1.messageId && n.createdAt == n1.createdAt) {
                                if (n.url == n1.url && n.isPlaying == n1.isPlaying && n.progress == n1.progress
                                    && n.duration == n1.duration) {
                                    return true
                                }
                            }
                        }
                    } else if (a !is PlaceholderChatItem) {
                        // Header and footer items match whenever their view types match.
                        if (a is HeaderChatItem || a is FooterChatItem) {
                            return true
                        }
                        if (a is FollowUpQuestionsItem) {
                            if (b is FollowUpQuestionsItem) {
                                val questions = a.questions
                                val questions1 = b.questions
                                // Questions are compared as sets, plus the animating flag.
                                if (questions.containsAll(questions1) && questions1.containsAll(questions)
                                    && a.isAnimating == b.isAnimating) {
                                    return true
                                }
                            }
                        } else {
                            // Empty items always match once their view types agree.
                            if (a is EmptyChatItem) {
                                return true
                            }
                            // Reached only for a ChatListItem subtype that none of the checks above
                            // name.
                            noWhenBranchMatched()
                        }
                    }
                }
                // Reached for a view type mismatch, for placeholders, and for any subtype whose
                // checks above failed.
                return false
            }
            20 -> return (oldItem as PhotoCasesPromptUi) == (newItem as PhotoCasesPromptUi)
            21 -> return (oldItem as BannerState) == (newItem as BannerState)
            else -> return (oldItem as LinkUi) == (newItem as LinkUi)
        }
    }

    /**
     * Mostly compares a key such as an id, name or state rather than full equality. Kinds 3, 4, 6,
     * 8, 9, 10 and 13 use the same test as isSameItem.
     */
    override fun isSameContent(oldItem: Any?, newItem: Any?): Boolean {
        when (kind) {
            0 -> { val a = oldItem as AssistantListItem; val b = newItem as AssistantListItem
                // Besides class and id, a change in isActive makes the contents differ.
                return a.javaClass == b.javaClass && a.id == b.id && a.isActive() == b.isActive() }
            1 -> { val a = oldItem as FileEntity; val b = newItem as FileEntity; return a.id == b.id }
            2 -> { val a = oldItem as ImageUi; val b = newItem as ImageUi; return a.id == b.id }
            3 -> { val a = oldItem as TitledItem; val b = newItem as TitledItem
                return a.javaClass == b.javaClass && a.key == b.key && a.value == b.value }
            4 -> return (oldItem as SimpleItem) == (newItem as SimpleItem)
            5 -> { val a = oldItem as ContentItem; val b = newItem as ContentItem
                return when {
                    a is SectionCard && b is SectionCard -> a.id == b.id
                    a is AssistantCard && b is AssistantCard -> a.cardId == b.cardId
                    a is WebOwlCard && b is WebOwlCard -> a.id == b.id
                    a is HeaderCard && b is HeaderCard -> a.id == b.id
                    else -> false
                }
            }
            6 -> return (oldItem as OptionItem) == (newItem as OptionItem)
            7 -> { val a = oldItem as Ratable; val b = newItem as Ratable
                // Only index and isEnabled count. Other changes to a Ratable are not seen here.
                return a.index == b.index && a.isEnabled == b.isEnabled }
            8 -> return (oldItem as InputPromptUi) == (newItem as InputPromptUi)
            9 -> return (oldItem as InputPromptUi) == (newItem as InputPromptUi)
            10 -> return (oldItem as SuggestionItem) == (newItem as SuggestionItem)
            11 -> return sameTypeAndId(oldItem as ListEntry, newItem as ListEntry)
            12 -> { val a = oldItem as PromptPagerItem; val b = newItem as PromptPagerItem
                return a.id == b.id }
            13 -> { val a = oldItem as String; val b = newItem as String
                return a == b }
            14 -> { val a = oldItem as SelectionListener; val b = newItem as SelectionListener
                // Compares the ids of the wrapped items, not the wrappers themselves.
                return a.item.id == b.item.id }
            15 -> { val a = oldItem as ChipItem; val b = newItem as ChipItem
                return a.id == b.id }
            16 -> { val a = oldItem as Identifiable4; val b = newItem as Identifiable4
                return a.id == b.id }
            17 -> { val a = oldItem as ToolItem; val b = newItem as ToolItem
                return a.name == b.name }
            18 -> { val a = oldItem as Genre; val b = newItem as Genre
                return a.ordinal == b.ordinal }
            19 -> { val a = oldItem as ChatListItem; val b = newItem as ChatListItem
                // Ids are compared through their string forms.
                return a.id.toString() == b.id.toString() }
            20 -> { val a = oldItem as PhotoCasesPromptUi; val b = newItem as PhotoCasesPromptUi
                return a.id == b.id }
            21 -> { val a = oldItem as BannerState; val b = newItem as BannerState
                // Only the state field is compared.
                return a.state == b.state }
            else -> { val a = oldItem as LinkUi; val b = newItem as LinkUi
                // Links are keyed by icon and title together.
                return a.icon == b.icon && a.title == b.title }
        }
    }

    /**
     * Returns a tag naming what changed between two items, or null when no specific tag applies.
     */
    override fun combine(oldItem: Any?, newItem: Any?): Any? {
        when (kind) {
            // Kinds 7 and 12 always return the same tag, whatever the items hold. The casts still
            // require the right types.
            7 -> { val a = oldItem as Ratable; val b = newItem as Ratable
                return "DISABLE_ANIMATION" }
            11 -> { val a = oldItem as ListEntry; val b = newItem as ListEntry
                // Returns "FAVORITE" only when both items share type and id, both are favoritable
                // and the favorite flag flipped. Every other case returns null.
                return if (sameTypeAndId(a, b) && a is FavoritableEntry && b is FavoritableEntry
                    && a.isFavorite != b.isFavorite) "FAVORITE" else null }
            12 -> { val a = oldItem as PromptPagerItem; val b = newItem as PromptPagerItem
                return "DISABLE_ANIMATION" }
            19 -> { val a = oldItem as ChatListItem; val b = newItem as ChatListItem
                // Stays null unless a branch below assigns it. Differing view types therefore
                // return null.
                var payload: String? = null
                if (viewTypeOf(a) == viewTypeOf(b)) {
                    if (a !is TextChatItem) {
                        if (a is ImageChatItem) {
                            // Compares the old item's messageId with the new item's id.
                            if (a.messageId != b.id || b !is ImageChatItem) {
                                return payload
                            }
                            // Returns PAYLOAD_URL only when prompt, saved, review and downloaded
                            // state are all unchanged and the URL lists differ. Here the lists are
                            // compared with list equality, which is order-sensitive, unlike the
                            // set check in isSameItem.
                            if (a.prompt != b.prompt || a.isSaved != b.isSaved || a.review != b.review
                                || a.isDownloaded != b.isDownloaded || a.imageUrls == b.imageUrls) {
                                return payload
                            }
                            return "PAYLOAD_URL"
                        }
                        if (a !is StreamingChatItem) {
                            if (a is LoadingChatItem) {
                                // A tag is produced only when the new item's id is -100 and its
                                // loading or generating flag changed. Any other LoadingChatItem
                                // pair returns null.
                                if (-100L == b.id && b is LoadingChatItem) {
                                    if (a.isLoading != b.isLoading || a.isGenerating != b.isGenerating) {
                                        return "PAYLOAD_LOADING"
                                    }
                                }
                                return payload
                            }
                            if (a !is AudioChatItem) {
                                // Placeholder, status, header and footer items never get a tag.
                                if (a !is PlaceholderChatItem && a !is StatusChatItem && a !is HeaderChatItem
                                    && a !is FooterChatItem) {
                                    if (a is FollowUpQuestionsItem) {
                                        if (b is FollowUpQuestionsItem) {
                                            // A change in animation state wins. Any other pair of
                                            // follow-up items gets the update tag, even when the
                                            // questions are unchanged, and a non-follow-up new
                                            // item gets null.
                                            if (a.isAnimating != b.isAnimating) {
                                                return "PAYLOAD_CHANGE_ANIMATION_STATE_FOLLOW_UP_QUESTIONS"
                                            }
                                            payload = "PAYLOAD_UPDATE_FOLLOW_UP_QUESTIONS"
                                        }
                                        return payload
                                    }
                                    if (a is EmptyChatItem) {
                                        return payload
                                    }
                                    noWhenBranchMatched()
                                }
                                return payload
                            }
                            // Matches the old item's messageId against the new item's id. With the
                            // same URL, a play-state change wins over progress; for example,
                            // progress going from 10 to 20 with play state unchanged gives
                            // PAYLOAD_PROGRESS. A different URL gives PAYLOAD_URL.
                            val n = a as AudioMessage
                            if (n.messageId != b.id || b !is AudioChatItem) {
                                return payload
                            }
                            val n1 = b as AudioMessage
                            if (n.url == n1.url) {
                                if (n.isPlaying != n1.isPlaying) {
                                    return "PAYLOAD_IS_PLAYING"
                                }
                                if (n.progress != n1.progress) {
                                    payload = "PAYLOAD_PROGRESS"
                                }
                                return payload
                            }
                            return "PAYLOAD_URL"
                        }
                        // A streaming pair with the same id and a changed visible length falls
                        // through to PAYLOAD_TEXT.
                        if (a.id != b.id || b !is StreamingChatItem || a.visibleLength == b.visibleLength) {
                            return payload
                        }
                    } else {
                        // Text items must keep the same id and stay text items to get any tag.
                        if (a.id != b.id || b !is TextChatItem) {
                            return payload
                        }
                        val requestId = a.requestId
                        // If any of these identifying fields changed, no tag applies and the
                        // result is null.
                        if (requestId != b.requestId || a.isHidden != b.isHidden || a.parentId != b.parentId
                            || a.isVoice != b.isVoice || a.toolName != b.toolName || a.isTranslated != b.isTranslated) {
                            return payload
                        }
                        // An image status change is reported before any text check.
                        if (a.imageStatus != b.imageStatus) {
                            return "image_status"
                        }
                        // When the text changed, the result is PAYLOAD_TEXT. When it is unchanged,
                        // the checks run in order: image like, typing finished, chip actions
                        // compared as sets, loading, then deep search.
                        if (a.text == b.text) {
                            if (a.isImageLiked != b.isImageLiked) {
                                return "PAYLOAD_IMAGE_LIKE"
                            }
                            if (isTypingFinished(a) != isTypingFinished(b)) {
                                return "PAYLOAD_TYPING_FINISHED"
                            }
                            if (a.chipActions.containsAll(b.chipActions) && b.chipActions.containsAll(a.chipActions)) {
                                if (a.isLoading != b.isLoading) {
                                    return "PAYLOAD_IS_LOADING"
                                }
                                // This tag is set only when the old status was Loading and the new
                                // one differs. For example, Loading to any other status sets it.
                                if (a.deepSearch.status != b.deepSearch.status
                                    && a.deepSearch.status == DeepSearchStatus.Loading) {
                                    payload = "PAYLOAD_DEEP_SEARCH_STOPPED"
                                }
                                return payload
                            }
                            return "PAYLOAD_CHIP_ACTIONS"
                        }
                    }
                    // Reached by streaming items whose visible length changed and by text items
                    // whose text changed.
                    payload = "PAYLOAD_TEXT"
                }
                return payload
            }
            else -> return super.combine(oldItem, newItem)
        }
    }
}
