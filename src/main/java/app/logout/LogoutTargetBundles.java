package app.logout;

import android.os.Bundle;

public final class LogoutTargetBundles {

	// Typed lookup, only available from API 33.
	public static Object readTarget(Bundle args) {
		// LogoutHandler calls this only when SDK_INT is at least 33.
		return args
				.getParcelable("account_logout_target", LogoutScope.class);
	}
}
