/*
 * Parcelable folder with id, name, visibility type and unread, unseen and total counts. copy
 * builds a changed instance from a bit mask, equals and hashCode cover all six fields, and
 * writeToParcel and FolderCreator must keep the same field order for a folder to survive a parcel
 * round trip.
 */
package app.mail.folder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Folder implements Parcelable
{
	public static final Parcelable.Creator<Folder> CREATOR = new FolderCreator();

	public final long id;
	public final String name;

	public final FolderVisibility type;
	public final long unread;
	public final long unseen;
	public final long total;

	// Each bit set in mask takes that value from folder instead of the argument.
	public static Folder copy(Folder folder, long id, String name, FolderVisibility type, long unread, long unseen, long total, int mask)
    {
        // Bits: 1 id, 2 name, 4 type, 8 unread, 0x10 unseen, 0x20 total. For example mask 0x3D
        // keeps every field of folder except name, so the call renames it.
        if((mask & 1) != 0) {
            id = folder.id;
        }
        long id2 = id;
        if((mask & 2) != 0) {
            name = folder.name;
        }
        String name2 = name;
        if((mask & 4) != 0) {
            type = folder.type;
        }
        FolderVisibility folderVisibility = type;
        if((mask & 8) != 0) {
            unread = folder.unread;
        }
        long unread2 = unread;
        if((mask & 0x10) != 0) {
            unseen = folder.unseen;
        }
        long unseen2 = unseen;
        if((mask & 0x20) != 0) {
            total = folder.total;
        }
        return new Folder(id2, name2, folderVisibility, unread2, unseen2, total);
    }

	public Folder(final long id, final String name, final FolderVisibility type, final  long unread, final  long unseen, final  long total)
    {
        this.id = id;
        this.name = name;
		this.type = type;
		this.unread = unread;
		this.unseen = unseen;
		this.total = total;
    }

	@Override
	public boolean equals(final Object rhs)
    {
        if(this == rhs) {
			return true;
		}
        if(!(rhs instanceof Folder)) {
			return false;
		}
		Folder folder = (Folder)rhs;
		// type is compared by reference and name with null-safe content equality.
		if(id != folder.id || !Intrinsics.areEqual(name, folder.name) || type != folder.type)
        {
			return false;
		}

		if(unread != folder.unread) {
			return false;
		}
		if(unseen != folder.unseen) {
			return false;
		}
		if(total != folder.total) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the high and low 32 bits together; fields are combined in
		// declaration order with multiplier 31, so equal folders hash equally.
		int result = Long.valueOf(id).hashCode();
		result = (result * 31) + name.hashCode();
		result = (result * 31) + type.hashCode();
		result = (result * 31) + Long.valueOf(unread).hashCode();
		result = (result * 31) + Long.valueOf(unseen).hashCode();
		result = (result * 31) + Long.valueOf(total).hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Folder(id=" + id + ", name=" + name + ", type=" + type + ", unread=" + unread + ", unseen=" + unseen + ", total=" + total + ')';
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags)
    {
        out.writeLong(id);
        out.writeString(name);
		// type writes its own data between name and the counts; createFromParcel must read it at
		// the same point.
		type.writeToParcel(out, flags);
		out.writeLong(unread);
		out.writeLong(unseen);
		out.writeLong(total);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no flags are reported.
		return 0;
	}

	public static final class FolderCreator implements Parcelable.Creator<Folder> {
		@Override
		public Folder createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, which makes these reads run in the order
			// writeToParcel wrote the fields.
			return new Folder(in.readLong(), in.readString(), FolderVisibility.CREATOR.createFromParcel(in), in.readLong(), in.readLong(), in.readLong());
		}

		@Override
		public Folder[] newArray(int size) {
			return new Folder[size];
		}
	}
}
