package unnamed;

public final class UserInvitedEvent extends BaseAnalyticsEvent {

    /**
     * Event named user_invited; the boolean goes unchanged to BaseAnalyticsEvent.
     */
    public static final UserInvitedEvent USER_INVITED = new UserInvitedEvent("user_invited", true);

    public UserInvitedEvent(String str, boolean z) {
        super(str, z);
    }
}
