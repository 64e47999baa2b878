/*
 * Fetches photo cases from the repository and publishes them on the view model's _state as a
 * PhotoCaseListState. Each case is mapped by its type's ordinal to a PhotoCaseItem holding the
 * type's string form, a numeric constant specific to that branch, the title, the subtitle and the
 * type itself. mapNotNull then drops the cases that map to null. The function suspends on
 * getPhotoCases, so it must run in a coroutine, and the state is replaced only after the whole
 * list has been built.
 */
package pkg.photocases

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PhotoCasesRepository
import photocaseslist.PhotoCaseItem
import photocaseslist.PhotoCaseListState

suspend fun PhotoCasesViewModel.loadPhotoCases() {
    // The repository is cast to PhotoCasesRepository, so a view model holding any other repository
    // type fails here with a ClassCastException before the state changes.
    val data = (repository as PhotoCasesRepository).getPhotoCases()
    val state =
        PhotoCaseListState(
            data.mapNotNull {
                // Cases are matched by their declaration order in PhotoCasesType; the second one gets no item.
                when (it.type.ordinal) {
                    0 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231070,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    1 -> {
                        null
                    }

                    2 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231069,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    3 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231067,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    4 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231071,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    5 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231066,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    6 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231072,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    // Ordinal 7 is the last value that gets mapped; any higher ordinal falls to
                    // the else branch and throws, which ends the load without updating the state.
                    7 -> {
                        PhotoCaseItem(
                            it.type.toString(),
                            2131231068,
                            it.title,
                            it.subtitle,
                            it.type
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        )
    _state.value = state
}
