/*
 * Creates QuadeVikViewModel from a SavedStateHandle by pulling a value from each dependency
 * provider and casting it to the use case the constructor expects. The providers are read on every
 * call, so each view model gets what they return at that moment.
 */
package quadevik;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;

import app.domain.folder.ContactListUseCase;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class SettingsNotificationViewModelFactory implements QuadeVikViewModel.AssistedFactory {
	public SettingsNotificationViewModelFactory(SettingsNotificationViewModelDependencies deps) {
		this.dependencies = deps;
	}

	public final SettingsNotificationViewModelDependencies dependencies;

	@Override
	public final QuadeVikViewModel createViewModel(SavedStateHandle handle){
		SettingsNotificationViewModelDependencies deps = this.dependencies;
		ComposeRouter interactor = deps.interactorProvider.get();
		ContactListUseCase router = (ContactListUseCase)deps.routerProvider.get();
		TelnoNorGetUseCase telnoNorRepository = (TelnoNorGetUseCase)deps.telnoNorRepositoryProvider.get();
		// The fourth provider supplies the update use case, which the view model keeps for saving.
		TelnoNorUpdateUseCase eventProvider = (TelnoNorUpdateUseCase)deps.eventProvider.get();
		return new QuadeVikViewModel(handle, interactor, router, telnoNorRepository, eventProvider);
	}
}
