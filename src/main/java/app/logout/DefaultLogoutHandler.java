package app.logout;

import android.os.Bundle;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The logout members the account list reads. LogoutHandler is the only implementation: events is
 * its errors flow, handleAlertAction its handleCommand and isInProgress its isLogoutPending.
 */
public abstract class DefaultLogoutHandler {
	public MutableSharedFlow events;

	public abstract boolean isInProgress();

	public abstract boolean handleAlertAction(
			String requestCode,
			String alertAction,
			Bundle alertData
	);
}
