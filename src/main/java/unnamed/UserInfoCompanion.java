package unnamed;

import kotlinx.serialization.KSerializer;

/** UserInfo's companion: kotlinx.serialization finds the serializer of UserInfo through it. */
public final class UserInfoCompanion {
    public final KSerializer<UserInfo> serializer() {
        return UserInfoSerializer.INSTANCE;
    }
}
