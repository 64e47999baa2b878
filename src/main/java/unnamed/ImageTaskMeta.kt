/*
 * Holds the inputs of an image task: model, prompt, prompt id and a list of images. Equality
 * covers all four fields, with a hash code to match.
 */
package unnamed

class ImageTaskMeta (
    val model: String?,
    val prompt: String?,
    val promptId: String?,
    val images: ArrayList<Any>,
) : TaskMeta {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTaskMeta) return false

        // The lists are compared by their elements in order, so two separate list instances with
        // the same contents are equal.
        if (images != other.images) return false
        if (model != other.model) return false
        if (prompt != other.prompt) return false
        if (promptId != other.promptId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = images.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (prompt?.hashCode() ?: 0)
        result = 31 * result + (promptId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Image(images=$images, model=$model, prompt=$prompt, promptId=$promptId)"
    }
}
