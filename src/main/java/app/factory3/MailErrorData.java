/*
 * Immutable value that pairs an account id with an ErrorCode; MailStore exposes a shared flow of
 * these values. Equality and hashing both use exactly these two fields, so equal instances hash
 * alike.
 */
package app.factory3;

import errors.ErrorCode;

public final class MailErrorData {
    public final long accountId;
    public final ErrorCode errorType;

    public MailErrorData(ErrorCode errorCode, long j) {
        this.accountId = j;
        this.errorType = errorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailErrorData)) {
            return false;
        }
        MailErrorData td = (MailErrorData) o;
        if (this.accountId != td.accountId) {
            return false;
        }
        return this.errorType == td.errorType;
    }

    @Override
    public final int hashCode() {
        long j = this.accountId;
        // Folds the long id into an int the way Long.hashCode does, multiplies it by 31 and adds
        // the error's hash; for accountId 1 that is 31 plus errorType.hashCode(). A null errorType
        // throws here.
        return this.errorType.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "MailErrorData(accountId=" + this.accountId + ", errorTypeEntity=" + this.errorType + ')';
    }
}
