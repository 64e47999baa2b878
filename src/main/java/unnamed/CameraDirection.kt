package unnamed

/** Opens the camera for a target, recording the place it was opened from: the first commit's [ToCameraAction]. */
typealias CameraDirection = ToCameraAction
