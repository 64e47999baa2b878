/*
 * A deep-link destination that names one assistant by its id. Equality, hash code and text form
 * all come from that id alone, so two instances with the same id behave as the same map key. A
 * null id makes equals and hashCode throw.
 */
package unnamed;

public final class AssistantChat implements DeepLinkDestination {
    public final String assistantId;

    public AssistantChat(String assistantId) {
        this.assistantId = assistantId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AssistantChat && assistantId.equals(((AssistantChat) other).assistantId));
    }

    @Override
    public int hashCode() {
        return assistantId.hashCode();
    }

    @Override
    public String toString() {
        return "AssistantChat(assistantId=" + assistantId + ")";
    }
}
