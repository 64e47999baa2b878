/*
 * Combines a set of favorite ids with prompts grouped by category into a list with one PromptItem
 * per category, in the map's iteration order. invoke binds both inputs to a fresh instance and
 * runs invokeSuspend on it at once, so the work completes without suspending. Each prompt is
 * paired with whether its id, as a string, is in the favorites set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ArrayIterables
import unnamed.DispatcherProvider
import unnamed.IterableUtils
import unnamed.PromptCategoryKey
import unnamed.PromptFavoriteItem
import unnamed.PromptInfo
import unnamed.PromptItem
import unnamed.ResumableCallback
import unnamed.RoastOption
import unnamed.TripleArgFunction

internal class PromptCategoriesLambda(
    val interactor: PromptInteractor,
    completion: ResumableCallback
) : SuspendLambda(3, completion), TripleArgFunction {

    var favorites: Set<String>? = null
    var categories: Map<PromptCategoryKey, List<PromptInfo>>? = null

    override fun invoke(set: Any?, map: Any?, resumableCallback: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val favorites = set as Set<String>

        @Suppress("UNCHECKED_CAST")
        val categories = map as Map<PromptCategoryKey, List<PromptInfo>>

        // A new instance per call keeps separate invocations from sharing the favorites and
        // categories fields.
        val lambda = PromptCategoriesLambda(interactor, resumableCallback as ResumableCallback)
        lambda.favorites = favorites
        lambda.categories = categories
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Both fields must have been set by invoke; an instance built only through the constructor
        // throws here.
        val favorites = this.favorites!!
        val categories = this.categories!!
        result.getOrThrow()
        val result = ArrayList<PromptItem>(categories.size)

        for (entry in categories.entries) {
            val key = entry.key
            val value = entry.value as List<PromptInfo>

            // Only the category with id 1010, and only while the ROAST_OPTION remote flag is on,
            // gets an extra RoastOption. That option is marked favorite when the set contains
            // "roast".
            val shouldShowNoMercyOption = key.id == 1010L &&
                interactor.firebaseSource.config
                    .getBoolean(DispatcherProvider.ROAST_OPTION)
            val noMercyOption = if (shouldShowNoMercyOption) {
                RoastOption(favorites.contains("roast"))
            } else {
                null
            }

            val promptFavoriteItems = ArrayList<PromptFavoriteItem>(
                IterableUtils.sizeOrDefault(value, 10)
            )
            for (prompt in value) {
                promptFavoriteItems.add(
                    PromptFavoriteItem(
                        prompt,
                        favorites.contains(prompt.id.toString())
                    )
                )
            }
            // The roast option, when present, is appended after the prompts, so it is last in its
            // category.
            val combinedItems = promptFavoriteItems +
                ArrayIterables.listOfNotNull(noMercyOption)
            result.add(PromptItem(key, combinedItems))
        }
        return result
    }
}
