package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

/** block9: collects the main view model's flow into [IsMemoryRestrictedGeoUseCase]. */
internal suspend fun DiscoverFragment.setupDataBlock9() {
    // Plain collect: each value is fully handled before the next arrives.
    mainViewModel.geoRestriction.collect(
        IsMemoryRestrictedGeoUseCase(this)
    )
}
