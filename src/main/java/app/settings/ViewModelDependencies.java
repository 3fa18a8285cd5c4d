/*
 * Holds the three sources ViewModelFactoryImpl uses: the router provider, the factory whose get()
 * it casts to the get use case, and the factory whose get() it casts to the save use case.
 */
package app.settings;

import app.attachment2.AttachmentIdsUseCaseFactory;
import app.compose.nav.ComposeRouter;
import app.settings6.AttachmentListUseCaseFactory;

public final class ViewModelDependencies {
	public final javax.inject.Provider<ComposeRouter> presenterProvider;
	public final AttachmentIdsUseCaseFactory repositoryProvider;
	public final AttachmentListUseCaseFactory useCaseProvider;

	/**
	 * Parameter order matches the fields: router provider, get use case source, save use case
	 * source.
	 */
	public ViewModelDependencies(javax.inject.Provider view, AttachmentIdsUseCaseFactory composeSuccess, AttachmentListUseCaseFactory composeMessageActionProcessor) {
		this.presenterProvider = view;
		this.repositoryProvider = composeSuccess;
		this.useCaseProvider = composeMessageActionProcessor;
	}
}
