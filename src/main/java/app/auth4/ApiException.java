/*
 * Checked exception whose message is built from a Status as "code: message", with a null message
 * giving "8: " for code 8.
 */
package app.auth4;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

	public ApiException(Status status) {
		super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
	}
}
