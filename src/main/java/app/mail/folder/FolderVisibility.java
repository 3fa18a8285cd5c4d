package app.mail.folder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a folder is a system folder, or a user folder shown in or hidden from the folder list.
 */
public enum FolderVisibility implements Parcelable {
    SYSTEM,
    VISIBLE,
    INVISIBLE;

    public static final Parcelable.Creator<FolderVisibility> CREATOR = new Parcelable.Creator<FolderVisibility>() {
        @Override
        public FolderVisibility createFromParcel(Parcel parcel) {
            return FolderVisibility.valueOf(parcel.readString());
        }

        @Override
        public FolderVisibility[] newArray(int size) {
            return new FolderVisibility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
