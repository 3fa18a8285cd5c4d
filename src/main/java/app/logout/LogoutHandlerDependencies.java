/*
 * Bundles the three providers from which LogoutHandlerFactoryImpl obtains a handler's repository
 * and its two use cases each time it builds a handler.
 */
package app.logout;

import app.account.usecase.MarkReadUseCaseFactory;
import app.account.usecase.SwitchingProvider2;
import app.account.usecase.SwitchingProvider7;

public final class LogoutHandlerDependencies {
	/**
	 * The factory casts the get results of these three providers to ToggleFlagUseCase,
	 * MarkReadUseCase and MarkFlaggedUseCase, in that order.
	 */
	public final SwitchingProvider2 repositoryProvider;
	public final MarkReadUseCaseFactory keepDataUseCaseProvider;
	public final SwitchingProvider7 deleteDataUseCaseProvider;

	public LogoutHandlerDependencies(
			SwitchingProvider2 repositoryProvider,
			MarkReadUseCaseFactory keepDataUseCaseProvider,
			SwitchingProvider7 deleteDataUseCaseProvider
	) {
		this.repositoryProvider = repositoryProvider;
		this.keepDataUseCaseProvider = keepDataUseCaseProvider;
		this.deleteDataUseCaseProvider = deleteDataUseCaseProvider;
	}
}
