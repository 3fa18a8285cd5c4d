package app.logout;

import app.common.z_2;

/**
 * Completion callback for the all-synchronized logout. It hands the job's result to
 * LogoutHandler.onLogoutResult together with its scope.
 */
public final class LogoutResultCallback
		implements r5.l_2 {
	public final LogoutHandler handler;
	public final LogoutScope.AllSynchronizedScope target;

	public LogoutResultCallback(
			LogoutHandler handler,
			LogoutScope.AllSynchronizedScope target
	) {
		this.handler = handler;
		this.target = target;
	}

	@Override
	public Object g(Object result) {
		Object value = ((c5.l_2) result).s;
		LogoutScope.AllSynchronizedScope target = this.target;
		handler.onLogoutResult(
				target,
				value
		);
		return z_2.a;
	}
}
