/*
 * Builds a new SyncErrorReporter on each get call, handing it the set of error listeners obtained
 * from the injected set provider.
 */
package app.sync.errors;

import service.Provider2;
import service.SetProvider;

import java.util.Set;

public final class SyncErrorReporterProvider implements Provider2 {
	public final SetProvider listenersProvider;

	public SyncErrorReporterProvider(SetProvider listenersProvider) {
		this.listenersProvider = listenersProvider;
	}

	@Override
	public final Object get() {
		return new SyncErrorReporter((Set) listenersProvider.get());
	}
}
