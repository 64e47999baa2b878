package unnamed

/** A combine's transform as compiled: two values and the continuation. */
interface CombineTransform : (Any?, Any?, Any?) -> Any?
