/*
 * A value object pairing an avatar file id with a version string. Equality, hash and text form all
 * use both fields.
 */
package avatar3;

import kotlin.jvm.internal.Intrinsics;

import strings.ArgumentAppender;

public final class AccountAvatarData {
    public final long fileId;
    public final String version;

    public AccountAvatarData(long fileId, String version) {
        this.fileId = fileId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAvatarData)) {
            return false;
        }
        AccountAvatarData avatarData = (AccountAvatarData) obj;
        return this.fileId == avatarData.fileId && Intrinsics.areEqual(this.version, avatarData.version);
    }

    @Override
    public final int hashCode() {
        long id = this.fileId;
        // Folds the 64-bit id into an int by XOR of its halves, multiplies by 31 and adds the hash
        // of version. For fileId 5 and version "a" this gives 5*31 + 97 = 252. version must be
        // non-null here because its hashCode is called directly.
        return this.version.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("AccountAvatarData(fileId=").append(this.fileId).append(", version="), this.version, ")");
    }
}
