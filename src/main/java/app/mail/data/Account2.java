/*
 * Immutable record of one mail account: its numeric id, email address, login id, three tokens,
 * avatar file id and version, an AccountState, and whether it is the selected account.
 * copy$default builds a changed copy from a mask of fields to keep. equals, hashCode and toString
 * cover all ten fields, so two instances match only when every field does. Every field that equals
 * compares also feeds the hash, and null references hash as 0.
 */
package app.mail.data;

import app.join.StringJoiner;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Account2 {
    public final long accountId;
    public final String email;
    public final String loginId;
    public final String analyticsToken;
    public final String mailSessionToken;
    public final String mailPollToken;
    /**
     * Boxed, so it may be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long avatarFileId;
    public final String avatarVersion;
    /**
     * Must be non-null for hashCode, which calls state.hashCode() without a check; equals compares
     * it by reference.
     */
    public final AccountState state;
    public final boolean isSelected;

    public Account2(
        long accountId,
        String email,
        String loginId,
        String analyticsToken,
        String mailSessionToken,
        String mailPollToken,
        Long avatarFileId,
        String avatarVersion,
        AccountState state,
        boolean isSelected
    ) {
        this.accountId = accountId;
        this.email = email;
        this.loginId = loginId;
        this.analyticsToken = analyticsToken;
        this.mailSessionToken = mailSessionToken;
        this.mailPollToken = mailPollToken;
        this.avatarFileId = avatarFileId;
        this.avatarVersion = avatarVersion;
        this.state = state;
        this.isSelected = isSelected;
    }

    // Each set bit of mask keeps the source's value for that field; an unset loginId bit clears it.
    public static Account2 copy$default(
        Account2 account2,
        String analyticsToken,
        String mailSessionToken,
        String mailPollToken,
        Long avatarFileId,
        String avatarVersion,
        AccountState state,
        boolean isSelected,
        int mask
    ) {
        String newLoginId;
        String newAnalyticsToken;
        String newMailSessionToken;
        String newMailPollToken;
        Long newAvatarFileId;
        String newAvatarVersion;
        AccountState newState;
        boolean newIsSelected;
        // The method has no parameters for accountId or email, so every copy keeps the source's
        // values for both.
        long accountId = account2.accountId;
        String email = account2.email;
        // Mask bit values are 4 loginId, 8 analyticsToken, 16 mailSessionToken, 32 mailPollToken,
        // 64 avatarFileId, 128 avatarVersion, 256 state and 512 isSelected; bits 1 and 2 are not
        // read. For each other field, an unset bit takes the argument as given, even when it is
        // null.
        if ((mask & 4) != 0) {
            newLoginId = account2.loginId;
        } else {
            newLoginId = null;
        }
        // Example: with mask 72 (8 + 64), the copy keeps the source's analyticsToken and
        // avatarFileId. Its loginId is null because bit 4 is clear, and every other field comes
        // from the arguments.
        if ((mask & 8) != 0) {
            newAnalyticsToken = account2.analyticsToken;
        } else {
            newAnalyticsToken = analyticsToken;
        }
        if ((mask & 16) != 0) {
            newMailSessionToken = account2.mailSessionToken;
        } else {
            newMailSessionToken = mailSessionToken;
        }
        if ((mask & 32) != 0) {
            newMailPollToken = account2.mailPollToken;
        } else {
            newMailPollToken = mailPollToken;
        }
        if ((mask & 64) != 0) {
            newAvatarFileId = account2.avatarFileId;
        } else {
            newAvatarFileId = avatarFileId;
        }
        if ((mask & 128) != 0) {
            newAvatarVersion = account2.avatarVersion;
        } else {
            newAvatarVersion = avatarVersion;
        }
        if ((mask & 256) != 0) {
            newState = account2.state;
        } else {
            newState = state;
        }
        if ((mask & 512) != 0) {
            newIsSelected = account2.isSelected;
        } else {
            newIsSelected = isSelected;
        }
        account2.getClass();
        return new Account2(accountId, email, newLoginId, newAnalyticsToken, newMailSessionToken, newMailPollToken, newAvatarFileId, newAvatarVersion, newState, newIsSelected);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account2)) {
            return false;
        }
        Account2 account2 = (Account2) obj;
        // The strings and the boxed avatarFileId go through Intrinsics.areEqual, so null on both
        // sides counts as equal. isSelected is a primitive compare.
        if (this.accountId == account2.accountId && Intrinsics.areEqual(this.email, account2.email) && Intrinsics.areEqual(this.loginId, account2.loginId) && Intrinsics.areEqual(this.analyticsToken, account2.analyticsToken) && Intrinsics.areEqual(this.mailSessionToken, account2.mailSessionToken) && Intrinsics.areEqual(this.mailPollToken, account2.mailPollToken) && Intrinsics.areEqual(this.avatarFileId, account2.avatarFileId) && Intrinsics.areEqual(this.avatarVersion, account2.avatarVersion) && this.state == account2.state && this.isSelected == account2.isSelected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int loginIdHash;
        int analyticsTokenHash;
        int mailSessionTokenHash;
        int mailPollTokenHash;
        int avatarFileIdHash;
        long accountId = this.accountId;
        // The long id is folded to 32 bits by XORing its high half into its low half, which gives
        // the same result as Long.hashCode. It is then multiplied by 31 and passed to
        // HashCombiner.combine together with email.
        int combine = HashCombiner.combine(((int) (accountId ^ (accountId >>> 32))) * 31, this.email, 31);
        String loginId = this.loginId;
        // Starting at 0 lets a null avatarVersion skip the else branch that the other fields need.
        int avatarVersionHash = 0;
        if (loginId == null) {
            loginIdHash = 0;
        } else {
            loginIdHash = loginId.hashCode();
        }
        // Each later field repeats this step: add its hash (0 when null) to the running value,
        // then multiply by 31. Because of this, field order changes the result.
        int afterLoginId = (combine + loginIdHash) * 31;
        String analyticsToken = this.analyticsToken;
        if (analyticsToken == null) {
            analyticsTokenHash = 0;
        } else {
            analyticsTokenHash = analyticsToken.hashCode();
        }
        int afterAnalyticsToken = (afterLoginId + analyticsTokenHash) * 31;
        String mailSessionToken = this.mailSessionToken;
        if (mailSessionToken == null) {
            mailSessionTokenHash = 0;
        } else {
            mailSessionTokenHash = mailSessionToken.hashCode();
        }
        int afterMailSessionToken = (afterAnalyticsToken + mailSessionTokenHash) * 31;
        String mailPollToken = this.mailPollToken;
        if (mailPollToken == null) {
            mailPollTokenHash = 0;
        } else {
            mailPollTokenHash = mailPollToken.hashCode();
        }
        int afterMailPollToken = (afterMailSessionToken + mailPollTokenHash) * 31;
        Long avatarFileId = this.avatarFileId;
        if (avatarFileId == null) {
            avatarFileIdHash = 0;
        } else {
            avatarFileIdHash = avatarFileId.hashCode();
        }
        int afterAvatarFileId = (afterMailPollToken + avatarFileIdHash) * 31;
        String avatarVersion = this.avatarVersion;
        if (avatarVersion != null) {
            avatarVersionHash = avatarVersion.hashCode();
        }
        // state is added before the final multiply by 31. isSelected then contributes 1231 for
        // true or 1237 for false, the values Boolean.hashCode uses.
        return ((this.state.hashCode() + ((afterAvatarFileId + avatarVersionHash) * 31)) * 31) + (this.isSelected ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labeled Account( rather than the class name, with fields in declaration
        // order.
        sb.append("Account(accountId=");
        sb.append(this.accountId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", loginId=");
        sb.append(this.loginId);
        sb.append(", analyticsToken=");
        sb.append(this.analyticsToken);
        sb.append(", mailSessionToken=");
        sb.append(this.mailSessionToken);
        sb.append(", mailPollToken=");
        sb.append(this.mailPollToken);
        sb.append(", avatarFileId=");
        sb.append(this.avatarFileId);
        sb.append(", avatarVersion=");
        sb.append(this.avatarVersion);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isSelected=");
        // StringJoiner.join receives the closing parenthesis, the builder and isSelected to finish
        // the text.
        return StringJoiner.join(")", sb, this.isSelected);
    }
}
