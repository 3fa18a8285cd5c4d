package app.async;

import android.os.Parcelable;

/**
 * Marker type for the data a file is saved with; being Parcelable, implementations can be put in a
 * Bundle.
 */
public interface FileSaveData extends Parcelable {
}
