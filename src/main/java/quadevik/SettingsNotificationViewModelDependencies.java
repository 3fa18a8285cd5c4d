/*
 * Holds the four providers the view model factory reads each time it creates a view model.
 */
package quadevik;

import javax.inject.Provider;

import app.mail.handler.DelegatingProvider;

import app.imn.ImnUseCaseFactory;

import app.compose.nav.ComposeRouter;

import app.providers.ModelProvider;

/**
 * Providers read at view model creation. By the factory's casts, routerProvider yields the
 * ContactListUseCase and eventProvider the TelnoNorUpdateUseCase.
 */
public final class SettingsNotificationViewModelDependencies {
	public SettingsNotificationViewModelDependencies(Provider interactorProvider, DelegatingProvider routerProvider, ImnUseCaseFactory telnoNorRepositoryProvider, ModelProvider eventProvider) {
		this.interactorProvider = interactorProvider;
		this.routerProvider = routerProvider;
		this.telnoNorRepositoryProvider = telnoNorRepositoryProvider;
		this.eventProvider = eventProvider;
	}

	/**
	 * Supplies the ComposeRouter the view model uses to go back.
	 */
	public final Provider<ComposeRouter> interactorProvider;
	public final DelegatingProvider routerProvider;
	/**
	 * Yields the TelnoNorGetUseCase, by the factory's cast.
	 */
	public final ImnUseCaseFactory telnoNorRepositoryProvider;
	public final ModelProvider eventProvider;

}
