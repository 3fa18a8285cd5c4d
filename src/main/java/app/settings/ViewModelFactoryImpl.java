/*
 * Creates SettingsMessageActionViewModel instances for a given SavedStateHandle, pulling a router
 * and both use cases from the shared ViewModelDependencies on each call. Each view model gets
 * whatever the providers return at that moment.
 */
package app.settings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.settings6.AttachmentListUseCase;
import app.settings6.SettingsMessageActionGetUseCase;

public final class ViewModelFactoryImpl
implements SettingsMessageActionViewModel.ViewModelFactory {
	public final ViewModelDependencies dependencies;

	@Override
	public final SettingsMessageActionViewModel createViewModel(SavedStateHandle handle) {
		ViewModelDependencies dependencies = this.dependencies;
		ComposeRouter router = dependencies.presenterProvider.get();
		// The casts throw ClassCastException if a factory yields another type.
		SettingsMessageActionGetUseCase getUseCase = (SettingsMessageActionGetUseCase) dependencies.repositoryProvider.get();
		AttachmentListUseCase setUseCase = (AttachmentListUseCase) dependencies.useCaseProvider.get();
		// The get use case comes before the save use case in the constructor, so swapping them
		// would not compile.
		return new SettingsMessageActionViewModel(handle, router, getUseCase, setUseCase);
	}

	public ViewModelFactoryImpl(ViewModelDependencies dependencies) {
		super();
		this.dependencies = dependencies;
	}
}
