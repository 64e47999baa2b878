package unnamed

/** The base of the discover's navigation events, each handled once by its screen (NavigateToMathCamera, NavigateToTarget). */
abstract class NavEvent
