package unnamed

/** A one-off event a screen's view model sends to its screen (an error to show, a screen to leave). */
interface ScreenEvent
