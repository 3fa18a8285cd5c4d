/*
 * A parcelable request telling the folder-name dialog what it opens for: CreateEvent, a singleton
 * for a new folder, or RenameEvent with the id and current name of an existing folder.
 * BundleExtras reads it back from the "type" key. Each subtype has its own CREATOR, which must
 * read exactly what its writeToParcel wrote.
 */
package app.folder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.ArgumentAppender;

public abstract class FolderNameEvent implements Parcelable {

    public static final class CreateEvent extends FolderNameEvent {
        public static final CreateEvent INSTANCE = new CreateEvent();
        public static final Parcelable.Creator<CreateEvent> CREATOR = new CreateEventCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with equals, which treats every CreateEvent as equal.
            return 428139936;
        }

        @Override
        public String toString() {
            return "Create";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes one int that createFromParcel reads and drops, so writing and reading stay in
            // step.
            out.writeInt(1);
        }

        public static final class CreateEventCreator implements Parcelable.Creator<CreateEvent> {
            @Override
            public final CreateEvent createFromParcel(Parcel source) {
                source.readInt();
                // Returns the shared INSTANCE, so unparcelling gives back the singleton.
                return CreateEvent.INSTANCE;
            }

            @Override
            public final CreateEvent[] newArray(int size) {
                return new CreateEvent[size];
            }
        }
    }

    public static final class RenameEvent extends FolderNameEvent {
        public static final Parcelable.Creator<RenameEvent> CREATOR = new RenameEventCreator();
        public final long folderId;
        public final String folderName;

        public RenameEvent(long folderId, String folderName) {
            this.folderId = folderId;
            this.folderName = folderName;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RenameEvent)) {
                return false;
            }
            RenameEvent renameEvent = (RenameEvent) obj;
            long ownId = this.folderId;
            long otherId = renameEvent.folderId;
            if (ownId != otherId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.folderName, renameEvent.folderName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long id = this.folderId;
            // Folds the 64-bit id into an int by xoring its halves, multiplies by 31 and adds the
            // name's hash; for example, id 5 contributes 155.
            return this.folderName.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Rename(folderId=");
            sb.append(this.folderId);
            sb.append(", folderName=");
            return ArgumentAppender.appendArgument(sb, this.folderName, ")");
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The order must match createFromParcel: the long id first, then the name.
            out.writeLong(this.folderId);
            out.writeString(this.folderName);
        }

        public static final class RenameEventCreator implements Parcelable.Creator<RenameEvent> {
            @Override
            public final RenameEvent createFromParcel(Parcel source) {
                // The reads follow the write order: the id, then the name.
                return new RenameEvent(source.readLong(), source.readString());
            }

            @Override
            public final RenameEvent[] newArray(int size) {
                return new RenameEvent[size];
            }
        }
    }
}
