package unnamed

/**
 * The invitation (referral) link reader App resolves before it reads an attribution link's
 * parameters; the link's referral code itself is handed to GeniusReferralsInteractor.
 */
class InvitationLinkParser
