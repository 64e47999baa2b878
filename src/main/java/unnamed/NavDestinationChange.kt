package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab

/** The main screen's tab bar: its items, in order (MainFragmentViewModel.tabItems). */
class NavDestinationChange(@JvmField val items: List<MainFragmentTab>)
