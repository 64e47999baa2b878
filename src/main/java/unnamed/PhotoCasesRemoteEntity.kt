package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the photo cases config (`AI_vision/image_actions_<locale>.json`): the case's name, which picks its
 * PhotoCasesType, and its title, subtitle and prompt text (PhotoCasesConfigLocalDataSource.parseConfig).
 */
@Serializable
class PhotoCasesRemoteEntity(
    @SerialName("name") val name1: String? = null,
    @SerialName("title") val text1: String? = null,
    @SerialName("subtitle") val text2: String? = null,
    @SerialName("text") val text3: String? = null,
)
