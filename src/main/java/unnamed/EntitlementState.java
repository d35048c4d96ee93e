/*
 * An immutable value holding six entitlement fields, three of them nullable boxed numbers.
 * Equality, hashing and the printed form all use every field, in the constructor's parameter
 * order, so two instances with the same values are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class EntitlementState {
    public final boolean foundingUser;
    public final Long expiryEpochDay;
    public final boolean setupFinished;
    public final Long sinceEpochMillis;
    public final boolean shortLicense;
    public final Integer userNumber;

    /**
     * The parameter order differs from the field declaration order: the Long after foundingUser is
     * sinceEpochMillis and the last Long is expiryEpochDay. Swapping these arguments compiles
     * without error.
     */
    public EntitlementState(boolean foundingUser, Long sinceEpochMillis, Integer userNumber, boolean setupFinished, boolean shortLicense, Long expiryEpochDay) {
        this.foundingUser = foundingUser;
        this.sinceEpochMillis = sinceEpochMillis;
        this.userNumber = userNumber;
        this.setupFinished = setupFinished;
        this.shortLicense = shortLicense;
        this.expiryEpochDay = expiryEpochDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementState)) {
            return false;
        }
        EntitlementState entitlementState = (EntitlementState) obj;
        // Objects.equals treats two nulls as equal, so instances that both lack userNumber,
        // sinceEpochMillis or expiryEpochDay can still match. The boolean fields are compared
        // directly.
        if (this.foundingUser != entitlementState.foundingUser || !java.util.Objects.equals(this.sinceEpochMillis, entitlementState.sinceEpochMillis) || !java.util.Objects.equals(this.userNumber, entitlementState.userNumber) || this.setupFinished != entitlementState.setupFinished || this.shortLicense != entitlementState.shortLicense || !java.util.Objects.equals(this.expiryEpochDay, entitlementState.expiryEpochDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int numberHash = 0;
        // The hash starts from foundingUser and sinceEpochMillis. A null boxed field contributes
        // 0, which keeps hashCode consistent with equals, where two nulls count as equal.
        int hash = (Boolean.hashCode(this.foundingUser) * 31) + (this.sinceEpochMillis == null ? 0 : this.sinceEpochMillis.hashCode());
        int shifted = hash * 31;
        Integer number = this.userNumber;
        if (number != null) {
            numberHash = number.hashCode();
        }
        // Each later field is added after multiplying the running value by 31, in the same order
        // equals uses. Int overflow simply wraps.
        int combined = ((((shifted + numberHash) * 31 + Boolean.hashCode(this.setupFinished)) * 31) + Boolean.hashCode(this.shortLicense)) * 31;
        return combined + (this.expiryEpochDay != null ? this.expiryEpochDay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EntitlementState(foundingUser=");
        builder.append(this.foundingUser);
        builder.append(", sinceEpochMillis=");
        builder.append(this.sinceEpochMillis);
        builder.append(", userNumber=");
        builder.append(this.userNumber);
        builder.append(", setupFinished=");
        builder.append(this.setupFinished);
        builder.append(", shortLicense=");
        builder.append(this.shortLicense);
        builder.append(", expiryEpochDay=");
        builder.append(this.expiryEpochDay);
        builder.append(')');
        return builder.toString();
    }
}
