package unnamed;

public final class UserInvitedEvent extends AnalyticsEvent2 {

    /**
     * Event named user_invited; the boolean goes unchanged to AnalyticsEvent2.
     */
    public static final UserInvitedEvent USER_INVITED = new UserInvitedEvent("user_invited", true);

    public UserInvitedEvent(String str, boolean z) {
        super(str, z);
    }
}
