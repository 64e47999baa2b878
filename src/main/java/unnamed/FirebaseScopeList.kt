package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One plan's part of the limits configuration (`conf/{env}/{version}/limits/configuration/{file}.json`,
 * bundled as `assets/limits/limits.json`): its daily limits, the counter values at which the upgrade popup
 * shows, and the function scopes a request of each kind may use. Field names as FunctionScopesByPremiumStatus'
 * compiled serializer gives them; only docmaster and ai_lens may be missing.
 */
@Serializable
data class FirebaseScopeList(
    val limits: Limits? = null,
    val counter: List<Int>? = null,
    @SerialName("function_scopes_tti") val functionScopesTti: List<FunctionScope>,
    @SerialName("function_scopes_chat") val functionScopesChat: List<FunctionScope>,
    @SerialName("function_scopes_assistants") val assistants: List<FunctionScope>,
    @SerialName("function_scopes_deepsearch") val functionScopesDeepsearch: List<FunctionScope>,
    @SerialName("function_scopes_docmaster") val functionScopesDocmaster: List<FunctionScope>? = null,
    @SerialName("function_scopes_ai_lens") val functionScopesAiLens: List<FunctionScope>? = null,
)
