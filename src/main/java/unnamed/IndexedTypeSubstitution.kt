/*
 * Replaces type parameters by position, with typeParameters and replacements as parallel arrays. A
 * key resolves to the replacement at its parameter's index when that parameter is a y78.
 */
package unnamed

class IndexedTypeSubstitution(
      val typeParameters: Array<y78>,
      val replacements: Array<e88>,
      val approximateCapturedTypes: Boolean, ) : j88() {

    override fun b(): Boolean {
        return approximateCapturedTypes
    }

    override fun d(key: SignatureBase): e88? {
        val parameter = key.typeOwner().declaration() as? y78
        if (parameter != null) {
            val idx = parameter.index
            // The bounds check and the matching o() values must both hold; if either fails, d()
            // returns null.
            if (idx < typeParameters.size) {
                if (typeParameters[idx].o() == parameter.o()) {
                    return replacements[idx]
                }
            }
        }
        return null
    }

    override fun e(): Boolean {
        return replacements.isEmpty()
    }
}
