/*
 * Groups the three providers that MoveViewModelFactoryImpl reads on each create call. The first
 * yields the router, and the factory casts the other two providers' results to ContactListUseCase
 * and FolderCustomCountIsMaximalUseCase.
 */
package settings.filter.move;

import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactUseCaseProvider2;
import app.mail.handler.DelegatingProvider;

public final class ViewModelDependencies {
	public ViewModelDependencies(javax.inject.Provider navigatorProvider, DelegatingProvider repository, ContactUseCaseProvider2 useCaseProvider) {
		this.navigatorProvider = navigatorProvider;
		this.repository = repository;
		this.useCaseProvider = useCaseProvider;
	}

	public final javax.inject.Provider<ComposeRouter> navigatorProvider;
	public final DelegatingProvider repository;
	public final ContactUseCaseProvider2 useCaseProvider;
}
