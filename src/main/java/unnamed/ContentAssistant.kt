/*
 * Holds one assistant's images, texts, optional model name and three FunctionScope lists as an
 * immutable value that kotlinx.serialization can encode and decode.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from serialized input, while id, avatar, title and
 * systemMessage are required.
 */
@Serializable
public data class ContentAssistant(
  public val id: String,
  public val avatar: String,
  public val avatarDark: String = "",
  public val userpic: String = "",
  public val userpicDark: String = "",
  public val title: String,
  public val subtitle: String? = null,
  public val isNew: Boolean = false,
  public val systemMessage: String,
  public val welcomeMessage: String? = null,
  public val model: String? = null,
  public val welcomeSuggestionsCollectionId: String? = null,
  public val functionScopes: List<FunctionScope> = emptyList(),
  public val functionScopesPro: List<FunctionScope> = emptyList(),
  public val functionScopesMax: List<FunctionScope> = emptyList(),
)
