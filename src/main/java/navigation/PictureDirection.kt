package navigation

/** To the camera, for what it is to take (target) and the screen that opened it: the first commit's
 * [unnamed.ToCameraAction] (target, screenFrom; contentDataNavArg null). */
typealias PictureDirection = unnamed.ToCameraAction
