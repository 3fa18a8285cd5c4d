package app.di4;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's scope: a supervisor job on the default dispatcher, so one failed child does not
 * cancel the others. Every get() creates a new scope; the component keeps one.
 */
public final class ApplicationScopeProvider implements Provider {

	@Override
	public final Object get() {
		return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
	}

	public static final class InstanceHolder {
		public static final ApplicationScopeProvider INSTANCE = new ApplicationScopeProvider();
	}
}
