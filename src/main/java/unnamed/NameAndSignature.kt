package unnamed

class NameAndSignature(
    val classInternalName: String,
    val name: IdentifierName,
    val parameters: String,
    val returnType: String
) {
    val descriptor = "$classInternalName.$name($parameters)$returnType"

    override fun equals(other: Any?) = this === other ||
            (other is NameAndSignature &&
                    this.classInternalName == other.classInternalName &&
                    this.name == other.name &&
                    this.parameters == other.parameters &&
                    this.returnType == other.returnType)

    /**
     * Combines the four hashes with factor 31, in field order.
     */
    override fun hashCode(): Int =
        (31 * (31 * (31 * classInternalName.hashCode() + name.hashCode()) + parameters.hashCode())) + returnType.hashCode()

    override fun toString(): String =
        "NameAndSignature(classInternalName=$classInternalName, name=$name, parameters=$parameters, returnType=$returnType)"
}
