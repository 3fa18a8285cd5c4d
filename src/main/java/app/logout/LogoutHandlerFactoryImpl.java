/*
 * Creates each LogoutHandler by pulling a value from each dependency provider and casting it to
 * the use case type the handler expects.
 */
package app.logout;

import app.account.usecase.MarkFlaggedUseCase;
import app.account.usecase.MarkReadUseCase;
import app.account.usecase.ToggleFlagUseCase;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutHandlerFactoryImpl
		implements LogoutHandlerFactory {
	public final LogoutHandlerDependencies dependencies;

	public LogoutHandlerFactoryImpl(LogoutHandlerDependencies dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public LogoutHandler createHandler(
			CoroutineScope context,
			LogoutCallbacks.LogoutListener listener
	) {
		LogoutHandlerDependencies dependencies = this.dependencies;
		// The providers are queried on every call, so two handlers share a use case instance only
		// if a provider returns the same one. A provider that returns another type makes the cast
		// throw ClassCastException.
		return new LogoutHandler(
				context,
				(ToggleFlagUseCase) dependencies.repositoryProvider.get(),
				(MarkReadUseCase) dependencies.keepDataUseCaseProvider.get(),
				(MarkFlaggedUseCase) dependencies.deleteDataUseCaseProvider.get(),
				listener
		);
	}
}
