/*
 * Implements HintInfo as a value type whose equality, hashing and string form are written by hand
 * over all thirteen properties. Two Prompts with equal properties therefore behave as the same key
 * in maps and sets.
 */
package unnamed

public class Prompt(
  override val id: String,
  override val title: String,
  override val label: String,
  public val subtitle: String,
  override val icon: String,
  override val iconDark: String,
  override val lockedForFree: Boolean,
  override val isNew: Boolean,
  override val isIconFilled: Boolean,
  override val isIconTinted: Boolean,
  public val prompt: String,
  public val userMessage: String,
  override val systemName: String,
) : HintInfo {
  /**
   * The identity check returns early for the same instance; otherwise every property is compared,
   * including subtitle, prompt and userMessage, which are declared here rather than overridden.
   */
  public override fun equals(other: Any?): Boolean = this ===
      other || (other is Prompt && (id == other.id && title == other.title && label == other.label &&
      subtitle == other.subtitle && icon == other.icon && iconDark == other.iconDark &&
      lockedForFree == other.lockedForFree && isNew == other.isNew && isIconFilled ==
      other.isIconFilled && isIconTinted == other.isIconTinted && prompt ==
      other.prompt && userMessage == other.userMessage && systemName == other.systemName))

  /**
   * Folds each property's hash in declaration order with multiplier 31, so Prompts that are equal
   * by equals get equal hashes. For two fields with hashes h1 and h2 this yields 31*h1+h2, and Int
   * overflow wraps silently.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (title.hashCode())
    result = 31 * result + (label.hashCode())
    result = 31 * result + (subtitle.hashCode())
    result = 31 * result + (icon.hashCode())
    result = 31 * result + (iconDark.hashCode())
    result = 31 * result + (lockedForFree.hashCode())
    result = 31 * result + (isNew.hashCode())
    result = 31 * result + (isIconFilled.hashCode())
    result = 31 * result + (isIconTinted.hashCode())
    result = 31 * result + (prompt.hashCode())
    result = 31 * result + (userMessage.hashCode())
    result = 31 * result + (systemName.hashCode())
    return result
  }

  /**
   * Includes the full prompt and userMessage texts, so the output can be long.
   */
  public override fun toString(): String = "Prompt(" + "id=$id, " + "title=$title, " + "label=$label, " +
      "subtitle=$subtitle, " + "icon=$icon, " + "iconDark=$iconDark, " + "lockedForFree=$lockedForFree, " +
      "isNew=$isNew, " + "isIconFilled=$isIconFilled, " + "isIconTinted=$isIconTinted, " +
      "prompt=$prompt, " + "userMessage=$userMessage, " + "systemName=$systemName" + ")"
}
