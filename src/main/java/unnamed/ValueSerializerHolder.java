/*
 * Gives access to the shared follow-up questions response serializer through one method.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final TypeSerializer serializer() {
        return FollowUpQuestionsResponseSerializer.INSTANCE;
    }
}
