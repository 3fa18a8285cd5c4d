/*
 * Holds the parcelable navigation states that keys resolve to: one for an account's attachments
 * with a visibility flag, and one for an account with an optional folder. Each subclass passes its
 * StateType singleton to the base constructor and writes its own fields, and its creator reads the
 * same fields in the same order. The nullable folder id is stored with a presence flag in front of
 * it.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.transfer.ParcelWriter;

public abstract class NavigationState implements Parcelable {
    public NavigationState(StateType stateType) {
    }

    public static final class AttachmentsState extends NavigationState {
        public static final Parcelable.Creator<AttachmentsState> CREATOR = new AttachmentsStateCreator();
        public final long accountId;
        public final boolean isAttachmentsVisible;

        public AttachmentsState(long j, boolean z) {
            super(StateType.AttachmentsStateType.instance);
            this.accountId = j;
            this.isAttachmentsVisible = z;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentsState)) {
                return false;
            }
            AttachmentsState attachmentsState = (AttachmentsState) obj;
            return this.accountId == attachmentsState.accountId && this.isAttachmentsVisible == attachmentsState.isAttachmentsVisible;
        }

        public final int hashCode() {
            long j = this.accountId;
            // Account hash times 31 plus the Boolean hash of the flag, e.g. account 1 and visible
            // gives 31 + 1231 = 1262.
            return (((int) (j ^ (j >>> 32))) * 31) + (this.isAttachmentsVisible ? 1231 : 1237);
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("Attachments(accountId=");
            c.append(this.accountId);
            c.append(", isAttachmentsVisible=");
            c.append(this.isAttachmentsVisible);
            c.append(')');
            return c.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.accountId);
            // The flag is written as int 1 or 0 and read back as true for any nonzero value.
            parcel.writeInt(this.isAttachmentsVisible ? 1 : 0);
        }

        public static final class AttachmentsStateCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Reads the account long and then the flag int, the order writeToParcel uses.
                return new AttachmentsState(parcel.readLong(), parcel.readInt() != 0);
            }

            public final Object[] newArray(int i) {
                return new AttachmentsState[i];
            }
        }
    }

    public static final class FolderState extends NavigationState {
        public static final Parcelable.Creator<FolderState> CREATOR = new FolderStateCreator();
        public final long accountId;
        /**
         * Null means no folder; equals, hashCode and the parcel layout all handle that case.
         */
        public final Long folderId;

        public FolderState(long j, Long l) {
            super(StateType.FolderStateType.instance);
            this.accountId = j;
            this.folderId = l;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderState)) {
                return false;
            }
            FolderState folderState = (FolderState) obj;
            // Intrinsics.areEqual lets two states with null folders and the same account compare
            // equal.
            if (this.accountId != folderState.accountId || !Intrinsics.areEqual(this.folderId, folderState.folderId)) {
                z = false;
            } else {
                z = true;
            }
            return z;
        }

        public final int hashCode() {
            long j = this.accountId;
            // A null folder adds 0, so FolderState(1, null) hashes to 31 and FolderState(1, 2) to
            // 33.
            int i = (((int) (j ^ (j >>> 32))) * 31) + 0;
            Long l = this.folderId;
            if (l != null) {
                i += l.hashCode();
            }
            return i;
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("Folder(accountId=");
            c.append(this.accountId);
            c.append(", folderId=");
            c.append(this.folderId);
            c.append(')');
            return c.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.accountId);
            Long l = this.folderId;
            if (l == null) {
                // A 0 flag with no long after it marks a missing folder, and the early return
                // keeps any long from being written.
                parcel.writeInt(0);
                return;
            }
            // The creator expects an int flag followed by the folder id as a long, so the bytes
            // written here must follow that order.
            ParcelWriter.writeIntAndLong(parcel, 1, l);
        }

        public static final class FolderStateCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Any nonzero flag means a long follows; with flag 0 the folder comes back null
                // and no further value is read.
                return new FolderState(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }

            public final Object[] newArray(int i) {
                return new FolderState[i];
            }
        }
    }

}
