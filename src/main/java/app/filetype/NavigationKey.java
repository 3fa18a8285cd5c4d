/*
 * Identifies a navigation target by account, optionally with a folder, and turns it into a
 * navigation state of a requested type. Both key kinds delegate to the static createState, passing
 * a null folder id for attachment keys and the boxed folder id for folder keys. createState then
 * picks the state class by comparing the type token with the two StateType singletons. Keys are
 * parcelable as one or two longs.
 */
package app.filetype;

import text.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

public abstract class NavigationKey implements Parcelable {

    /**
     * Every key has an account id, and it is the first long each key writes to its parcel.
     */
    public abstract long getAccountId();

    /**
     * The class of the returned state follows the type token: AttachmentsStateType yields
     * AttachmentsState and FolderStateType yields FolderState.
     */
    public abstract <T extends NavigationState> T resolveState(StateType<T> stateType);

    public static final class AttachmentsKey extends NavigationKey {
        public static final Parcelable.Creator<AttachmentsKey> CREATOR = new AttachmentsKeyCreator();
        public final long accountId;

        public AttachmentsKey(long j) {
            this.accountId = j;
        }

        public final long getAccountId() {
            return this.accountId;
        }

        public final <T extends NavigationState> T resolveState(StateType<T> stateType) {
            // With no folder id, the attachments state comes out visible, and a folder state would
            // have a null folder.
            return (T) NavigationKey.createState(this.accountId, null, stateType);
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentsKey)) {
                return false;
            }
            return this.accountId == ((AttachmentsKey) obj).accountId;
        }

        public final int hashCode() {
            long j = this.accountId;
            return (int) (j ^ (j >>> 32));
        }

        public final String toString() {
            return ToStringHelper.appendAndBuild(new StringBuilder("Attachments(accountId="), this.accountId, ")");
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.accountId);
        }

        public static final class AttachmentsKeyCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new AttachmentsKey(parcel.readLong());
            }

            public final Object[] newArray(int i) {
                return new AttachmentsKey[i];
            }
        }
    }

    public static final class FolderKey extends NavigationKey {
        public static final Parcelable.Creator<FolderKey> CREATOR = new FolderKeyCreator();
        public final long accountId;
        public final long folderId;

        public FolderKey(long accountId, long folderId) {
            this.accountId = accountId;
            this.folderId = folderId;
        }

        public final long getAccountId() {
            return this.accountId;
        }

        public final <T extends NavigationState> T resolveState(StateType<T> type) {
            // Boxing the folder id makes it non-null, so an attachments state built from a folder
            // key is never visible, while a folder state keeps the id, e.g. FolderKey(1, 7) gives
            // FolderState(1, 7).
            return (T) NavigationKey.createState(this.accountId, Long.valueOf(this.folderId), type);
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderKey)) {
                return false;
            }
            FolderKey folderKey = (FolderKey) obj;
            return this.accountId == folderKey.accountId && this.folderId == folderKey.folderId;
        }

        public final int hashCode() {
            long j = this.accountId;
            // Long.hashCode of the account times 31 plus Long.hashCode of the folder, e.g. (1, 2)
            // gives 33.
            return (((int) (j ^ (j >>> 32))) * 31) + ((int) (this.folderId ^ (this.folderId >>> 32)));
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("Folder(accountId=");
            c.append(this.accountId);
            c.append(", folderId=");
            return ToStringHelper.appendAndBuild(c, this.folderId, ")");
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.accountId);
            // Account id, then folder id; the creator's two readLong calls run left to right as
            // Java arguments do, restoring the same order.
            parcel.writeLong(this.folderId);
        }

        public static final class FolderKeyCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new FolderKey(parcel.readLong(), parcel.readLong());
            }

            public final Object[] newArray(int i) {
                return new FolderKey[i];
            }
        }
    }

    // Builds the state of the requested type; a missing folder id means the attachments are visible.
    public static NavigationState createState(long accountId, Long folderId, StateType stateType) {
        // Tokens are matched with equals, which for both StateType classes holds for any instance
        // of the same class, not only the singletons.
        if (!stateType.equals(StateType.AttachmentsStateType.instance)) {
            if (stateType.equals(StateType.FolderStateType.instance)) {
                return new NavigationState.FolderState(accountId, folderId);
            }
            // Any other StateType implementation ends here with an exception rather than a null
            // state.
            throw new NoWhenBranchMatchedException();
        }
        return new NavigationState.AttachmentsState(accountId, folderId == null);
    }

}
