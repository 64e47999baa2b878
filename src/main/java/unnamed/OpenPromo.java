/*
 * Promo action value carrying a single flag, isLockedForFreeUser. Equality, hash code and text
 * form are all derived from that flag alone.
 */
package unnamed;

public final class OpenPromo implements PromoAction
{
    @Override
    public final boolean equals (Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof OpenPromo))
            return false;
        OpenPromo openpromo = (OpenPromo)other;
        // Two actions are equal exactly when their flags match, which keeps equals consistent with
        // hashCode.
        return isLockedForFreeUser == openpromo.isLockedForFreeUser;
    }

    @Override
    public final int hashCode()
    {
        return Boolean.hashCode(isLockedForFreeUser);
    }

    @Override
    public final String toString()
    {
        return ViewUtils.concatWithBoolean("OpenPromo(isLockedForFreeUser=", ")", isLockedForFreeUser);
    }

    public OpenPromo (boolean flag)
    {
        isLockedForFreeUser = flag;
    }

    public final boolean isLockedForFreeUser;
}
