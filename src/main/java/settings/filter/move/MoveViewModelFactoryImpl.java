/*
 * Creates MoveViewModel instances. Each create call pulls a router and the two folder use cases
 * from ViewModelDependencies, then passes them along with the caller's saved state handle and
 * initial move.
 */
package settings.filter.move;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class MoveViewModelFactoryImpl implements MoveViewModel.MoveViewModelFactory {
	public final ViewModelDependencies dependencies;

	public MoveViewModelFactoryImpl(ViewModelDependencies dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public MoveViewModel create(SavedStateHandle savedStateHandle, FilterAction.Move move) {
		ViewModelDependencies dependencies = this.dependencies;
		// The providers are queried on every call, so each view model gets whatever instances they
		// return at that moment.
		ComposeRouter navigator = dependencies.navigatorProvider.get();
		ContactListUseCase contactList = (ContactListUseCase) dependencies.repository.get();
		FolderCustomCountIsMaximalUseCase customCountUseCase = (FolderCustomCountIsMaximalUseCase) dependencies.useCaseProvider.get();

		return new MoveViewModel(savedStateHandle, move, navigator, contactList, customCountUseCase);
	}
}
