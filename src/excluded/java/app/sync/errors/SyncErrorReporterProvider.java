package app.sync.errors;

import javax.inject.Provider;
import service.SetProvider;

import java.util.Set;

public final class SyncErrorReporterProvider implements Provider {
	public final SetProvider listenersProvider;

	public SyncErrorReporterProvider(SetProvider listenersProvider) {
		this.listenersProvider = listenersProvider;
	}

	@Override
	public final Object get() {
		// Builds a new reporter on every call, using the listener set the provider returns at that
		// moment.
		return new SyncErrorReporter((Set) listenersProvider.get());
	}
}
