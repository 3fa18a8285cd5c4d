/*
 * Implements the view model's assisted Factory. It passes the SavedStateHandle through and
 * resolves each dependency with get when the view model is created. Four of the six sources are
 * cast to the constructor's parameter types, so a source that yields another type fails here with
 * ClassCastException.
 */
package app.settings5;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.settings6.OrientationLockUseCase;
import app.settings6.SettingsLoader;
import app.settings6.SettingsStatusLoader;

import app.state.bind.HelpUrlGetAction;

public final class ViewModelFactory implements SettingsApplicationViewModel.Factory {

   public final ViewModelDependencies dependencies;

   public ViewModelFactory(ViewModelDependencies viewModelDependencies) {
      this.dependencies = viewModelDependencies;
   }

   @Override
   public final SettingsApplicationViewModel createViewModel(SavedStateHandle p_2) {
      return new SettingsApplicationViewModel(p_2, this.dependencies.settingsStore.get(),
            this.dependencies.userSettingsStore.get(),
            (SettingsLoader) this.dependencies.lockUseCase.get(),
            (OrientationLockUseCase) this.dependencies.orientationUseCase.get(),
            (SettingsStatusLoader) this.dependencies.observerUseCase.get(),
            (HelpUrlGetAction) this.dependencies.dispatcher.get());
   }
}
