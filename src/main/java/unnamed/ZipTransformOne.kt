package unnamed

/** A combine transform of four values (the fifth argument is the continuation), called through invoke. */
typealias ZipTransformOne = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
