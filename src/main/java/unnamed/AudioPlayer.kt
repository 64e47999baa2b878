package unnamed

/** The type GeniusAppStateManager keeps its UI state holder under (ViewStateHolder: the keyboard's state). */
interface AudioPlayer
