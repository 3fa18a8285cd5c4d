/*
 * Declares no members of its own, so implementers take on only the Parcelable contract.
 */
package app.mail;

import android.os.Parcelable;

public interface MailParcelable extends Parcelable {
}
