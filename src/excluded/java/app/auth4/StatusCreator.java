package app.auth4;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.cert.EventMessage;
import app.parcel.ParcelReader;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int headerSize = ParcelReader.readHeaderEnd(parcel);
		int statusCode = 0;
		EventMessage eventMessage = null;
		PendingIntent pendingIntent = null;
		String statusMessage = null;

		while (parcel.dataPosition() < headerSize) {
			int header = parcel.readInt();
			char field = (char) header;

			if (field != '\u0001') {
				if (field != '\u0002') {
					if (field != '\u0003') {
						if (field != '\u0004') {
							ParcelReader.skipField(parcel, header);
						} else {
							eventMessage = ParcelReader.readParcelable(parcel, header, EventMessage.CREATOR);
						}

					} else {
						pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
					}

				} else {
					statusMessage = ParcelReader.readString(parcel, header);
				}

			} else {
				statusCode = ParcelReader.readInt(parcel, header);
			}

		}

		ParcelReader.ensureAtEnd(parcel, headerSize);
		return new Status(statusCode, statusMessage, pendingIntent, eventMessage);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	}
}
