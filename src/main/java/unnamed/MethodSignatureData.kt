/*
 * Holds a method signature's return type, value parameters, type parameters and errors. Its
 * toString, equals and hashCode behave as if it also had a receiverType fixed at null and
 * hasStableParameterNames fixed at false.
 */
package unnamed

class MethodSignatureData (

    val returnType: SignatureType,
    val valueParameters: List<*>,
    val typeParameters: ArrayList<*>,
    val errors: List<*>
) {
    override fun toString(): String {
        return "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters, typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
    }

    /**
     * Only the four stored fields are compared, since the two fixed ones can never differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignatureData) return false

        if (returnType != other.returnType) return false
        if (valueParameters != other.valueParameters) return false
        if (typeParameters != other.typeParameters) return false
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = returnType.hashCode()
        // receiverType is always null
        result *= 31
        result = 31 * result + valueParameters.hashCode()
        result = 31 * result + typeParameters.hashCode()
        // hasStableParameterNames is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }
}
