/*
 * Pairs a TelnoNor with a folder id list as a value type. equals compares both fields null-safely,
 * hashCode and toString combine them, and the Parcelable methods write and read them in one fixed
 * order.
 */
package mail.imn.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs an TelnoNor with a list of folder ids. The parcel layout is the config, then an int
 * count, then one long per id.
 */
public final class TelnoNorExtended implements Parcelable {
	public static final Creator<TelnoNorExtended> CREATOR = new TelnoNorExtendedCreator();
	public final TelnoNor telnoNor;
	public final List<Long> folderIdList;

	public TelnoNorExtended(TelnoNor config, List<Long> folderIdList) {
		this.telnoNor = config;
		this.folderIdList = folderIdList;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TelnoNorExtended)) {
			return false;
		} else {
			TelnoNorExtended that = (TelnoNorExtended)other;

			if (!Intrinsics.areEqual(this.telnoNor, that.telnoNor)) {
				return false;
			} else if (!Intrinsics.areEqual(this.folderIdList, that.folderIdList)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Computes 31 * telnoNor hash + list hash, so hashes 2 and 5 give 67. Unlike equals, this
		// dereferences both fields, so a null field throws NullPointerException.
		int result = telnoNor.hashCode() * 31;
		return folderIdList.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		Object object = telnoNor;
		sb.append("TelnoNorExtended(telnoNor=");
		sb.append(object);
		sb.append(", folderIdList=");
		object = folderIdList;
		sb.append(object);
		sb.append(")");
		object = sb.toString();
		return (String)object;
	}

	public static final class TelnoNorExtendedCreator implements Creator {
		@Override
		public final TelnoNorExtended createFromParcel(Parcel in) {
			// Reads in the same order that writeToParcel writes, letting the TelnoNor creator
			// consume its own data before the count is read.
			TelnoNor config = TelnoNor.CREATOR.createFromParcel(in);
			int size = in.readInt();
			// A negative count makes this constructor throw IllegalArgumentException before any id
			// is read.
			ArrayList<Long> list = new ArrayList<>(size);
			for (int i = 0; i != size; i++) {
				list.add(Long.valueOf(in.readLong()));
			}
			return new TelnoNorExtended(config, list);
		}

		@Override
		public final TelnoNorExtended[] newArray(int size) {
			return new TelnoNorExtended[size];
		}
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

		telnoNor.writeToParcel(dest, flags);
		// The count is written before the ids so that the creator can size its list.
		dest.writeInt(folderIdList.size());
		Iterator iterator = folderIdList.iterator();

		long folderId;
		for (; iterator.hasNext(); dest.writeLong(folderId)) {

			// A null element fails the unboxing with NullPointerException after the count has
			// already been written.
			folderId = ((Number)iterator.next()).longValue();
		}
	}
}
