/*
 * Declares no members, so implementing it requires only the Parcelable methods.
 */
package app.model2;

import android.os.Parcelable;

public interface ModelParcelable extends Parcelable {
}
