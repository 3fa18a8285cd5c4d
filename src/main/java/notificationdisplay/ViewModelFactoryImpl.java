/*
 * Builds SettingsNotificationDisplayViewModel from a SavedStateHandle and the providers held in
 * ViewModelDependencies.
 */
package notificationdisplay;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;

import app.imn.ImnDisplaySettingsLoader;
import app.imn.ImnDisplaySettingsObserveUseCaseFactory;
import app.imn.ImnDisplayStateUseCase;
import app.imn.ImnDisplayStateUseCaseFactory;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryImpl implements SettingsNotificationDisplayViewModel.ViewModelFactory {

    @NotNull
    public final ViewModelDependencies dependencies;

    public ViewModelFactoryImpl(@NotNull ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    @NotNull
    public final SettingsNotificationDisplayViewModel createViewModel(@NotNull SavedStateHandle savedStateHandle) {
        ViewModelDependencies deps = dependencies;
        // Every call asks each provider again, so each new view model gets whatever instances the
        // providers return at that moment.
        ComposeRouter router = deps.repositoryProvider.get();
        ImnDisplaySettingsObserveUseCaseFactory settingsFactory = deps.settingsProvider;
        // The results of the factories' get are cast to the loader and use case types; a result of
        // another type throws ClassCastException here.
        ImnDisplaySettingsLoader settings = (ImnDisplaySettingsLoader) settingsFactory.get();
        ImnDisplayStateUseCaseFactory interactorFactory = deps.interactorProvider;
        ImnDisplayStateUseCase interactor = (ImnDisplayStateUseCase) interactorFactory.get();
        return new SettingsNotificationDisplayViewModel(savedStateHandle, router, settings, interactor);
    }
}
