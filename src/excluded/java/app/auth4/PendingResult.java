/*
 * Generic result type that declares only a no-argument completion callback interface.
 */
package app.auth4;

public abstract class PendingResult<R extends Result> {

	public interface StatusCallback {

		void onComplete();
	}
}
