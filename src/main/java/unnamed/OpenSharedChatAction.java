/*
 * Chat-list action that carries the id of a shared chat; equality and hashing use only the id. A
 * null id makes both equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class OpenSharedChatAction implements ChatListAction {
    public final String id;

    public OpenSharedChatAction(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OpenSharedChatAction)) {
            return false;
        }
        if(!this.id.equals(((OpenSharedChatAction)other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return StringWrap.wrap("OpenSharedChat(id=", this.id, ")");
    }
}
