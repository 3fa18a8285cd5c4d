/*
 * Adds no members to Parcelable, so implementers must be writable to a Parcel.
 */
package app.async;

import android.os.Parcelable;

public interface CancelData extends Parcelable {
}
