package app.auth4;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

	public ApiException(Status status) {
		// When X is null, the message ends with ": " and nothing after it.
		super(status.s + ": " + (status.X == null ? "" : status.X));
	}
}
