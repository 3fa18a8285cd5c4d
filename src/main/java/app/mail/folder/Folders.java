/*
 * Parcelable grouping of folders into system, visible and invisible lists. writeToParcel writes
 * each list as a count followed by its folders, and FoldersCreator reads the three lists back in
 * that same order into new ArrayLists, so both sides must change together.
 */
package app.mail.folder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.ArrayList;

import app.attachment4.ParcelListUtils;

public final class Folders implements Parcelable
{
	public static final Parcelable.Creator<Folders> CREATOR = new FoldersCreator();

	/**
	 * The lists are stored as given, without copying, so changes to a caller's list show through.
	 */
	public final AbstractList<Folder> system;
	public final AbstractList<Folder> visible;
	public final AbstractList<Folder> invisible;

	public Folders(final AbstractList<Folder> system, final AbstractList<Folder> visible, final AbstractList<Folder> invisible)
    {
        this.system = system;
        this.visible = visible;
		this.invisible = invisible;
    }

	@Override
	public boolean equals(Object other) {
		if(this != other) {
			if(!(other instanceof Folders)) {
				return false;
			}
			Folders folders = (Folders)other;
			// List equality is element by element and order-sensitive, so the same folders in
			// another order make two Folders unequal.
			if(!system.equals(folders.system) || !visible.equals(folders.visible) || !invisible.equals(folders.invisible))
            {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return (((system.hashCode() * 31) + visible.hashCode()) * 31) + invisible.hashCode();
	}

	@Override
	public String toString() {
		return "Folders(system=" + system + ", visible=" + visible + ", invisible=" + invisible + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(system.size());
		for(Folder folder: system)
        {
            folder.writeToParcel(out, flags);
        }
		out.writeInt(visible.size());
		for(Folder folder2: visible)
        {
            folder2.writeToParcel(out, flags);
        }
		out.writeInt(invisible.size());
		for(Folder folder3: invisible)
        {
            folder3.writeToParcel(out, flags);
        }
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class FoldersCreator implements Parcelable.Creator<Folders> {
		@Override
		public Folders createFromParcel(Parcel parcel) {
			int size = parcel.readInt();
			// A negative count read from a bad parcel makes the ArrayList constructor throw
			// IllegalArgumentException.
			ArrayList arrayList = new ArrayList(size);
			int i2 = 0;
			// The loop advances to whatever index readAndAddItem returns and stops only when it
			// equals size exactly.
			while(i2 != size)
            {
				i2 = ParcelListUtils.readAndAddItem(Folder.CREATOR, parcel, arrayList, i2, 1);
			}
			int size2 = parcel.readInt();
			ArrayList arrayList2 = new ArrayList(size2);
			int i3 = 0;
			while(i3 != size2) {
				i3 = ParcelListUtils.readAndAddItem(Folder.CREATOR, parcel, arrayList2, i3, 1);
			}
			int size3 = parcel.readInt();
			ArrayList arrayList3 = new ArrayList(size3);
			int i4 = 0;
			while(i4 != size3) {
				i4 = ParcelListUtils.readAndAddItem(Folder.CREATOR, parcel, arrayList3, i4, 1);
			}
			// The result holds ArrayLists whatever list types were written.
			return new Folders(arrayList, arrayList2, arrayList3);
		}

		@Override
		public Folders[] newArray(int size) {
			return new Folders[size];
		}
	}
}
