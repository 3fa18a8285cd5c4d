package app.auth4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int headerSize = ParcelReader.readHeaderEnd(parcel);
		int version = 0;
		String scopeUri = null;

		while (parcel.dataPosition() < headerSize) {
			int header = parcel.readInt();
			char field = (char) header;

			if (field != '\u0001') {
				if (field != '\u0002') {
					ParcelReader.skipField(parcel, header);
				} else {
					scopeUri = ParcelReader.readString(parcel, header);
				}

			} else {
				version = ParcelReader.readInt(parcel, header);
			}

		}

		ParcelReader.ensureAtEnd(parcel, headerSize);
		return new Scope(version, scopeUri);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Scope[size];
	}
}
