/*
 * An immutable avatar record with an id, a file id, a version string and two time values. copy
 * builds a new record where a bit mask decides which fields keep their old values. Equality, hash
 * and text form use all five fields.
 */
package avatar3;

import format.ToStringHelper;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarData {
    public final long id;
    public final long fileId;
    public final String version;
    public final long lastUsedTime;
    public final long lastUpdateTime;

    /**
     * Parameter order differs from field order: version comes last, after the two times, so
     * positional calls must follow this signature.
     */
    public AvatarData(long id, long fileId, long lastUsedTime, long lastUpdateTime, String version) {
        this.id = id;
        this.fileId = fileId;
        this.version = version;
        this.lastUsedTime = lastUsedTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument: 2 for fileId, 4 for
     * version, 8 for lastUsedTime and 16 for lastUpdateTime. id is always kept. For example, mask
     * 6 keeps fileId and version and takes both times from the arguments.
     */
    public static AvatarData copy(AvatarData avatarData, long fileId, String version, long lastUsedTime, long lastUpdateTime, int mask) {
        long id = avatarData.id;
        long newFileId = (mask & 2) != 0 ? avatarData.fileId : fileId;
        String newVersion = (mask & 4) != 0 ? avatarData.version : version;
        long newLastUsedTime = (mask & 8) != 0 ? avatarData.lastUsedTime : lastUsedTime;
        long newLastUpdateTime = (mask & 16) != 0 ? avatarData.lastUpdateTime : lastUpdateTime;
        avatarData.getClass();
        return new AvatarData(id, newFileId, newLastUsedTime, newLastUpdateTime, newVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarData)) {
            return false;
        }
        AvatarData avatarData = (AvatarData) obj;
        return this.id == avatarData.id && this.fileId == avatarData.fileId && Intrinsics.areEqual(this.version, avatarData.version) && this.lastUsedTime == avatarData.lastUsedTime && this.lastUpdateTime == avatarData.lastUpdateTime;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long fileId = this.fileId;
        // Each long is folded to an int by XOR of its halves and mixed with multiplier 31. The
        // running value, version and 31 go through HashCombiner.combine before the two times are
        // added.
        int hash = HashCombiner.combine(((((int) ((id >>> 32) ^ id)) * 31) + ((int) ((fileId >>> 32) ^ fileId))) * 31, this.version, 31);
        long lastUsedTime = this.lastUsedTime;
        long lastUpdateTime = this.lastUpdateTime;
        return ((hash + ((int) ((lastUsedTime >>> 32) ^ lastUsedTime))) * 31) + ((int) (lastUpdateTime ^ (lastUpdateTime >>> 32)));
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("AvatarData(id=").append(this.id).append(", fileId=").append(this.fileId).append(", version=").append(this.version).append(", lastUsedTime=").append(this.lastUsedTime).append(", lastUpdateTime="), this.lastUpdateTime, ")");
    }
}
