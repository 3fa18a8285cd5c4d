/*
 * Acts as the completion callback for the synchronized all-accounts logout: it unboxes the job's
 * result and hands it, with the stored scope, to LogoutHandler.onLogoutResult.
 */
package app.logout;

import kotlin.Unit;

public final class LogoutResultCallback
		implements kotlin.jvm.functions.Function1 {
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
	public Object invoke(Object result) {
		Object value = app.common.ResultBoxingKt.unboxResult(result);
		LogoutScope.AllSynchronizedScope target = this.target;
		handler.onLogoutResult(
				target,
				value
		);
		return Unit.INSTANCE;
	}
}
