/*
 * Builds SettingsGestureViewModel instances for the assisted-factory interface. Each
 * createViewModel call takes a router, a loader and an interactor from the providers held in
 * SettingsGestureDependencies. It passes them to the view model together with the caller's
 * SavedStateHandle.
 */
package app.auth.sync;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.gesture.settings.GestureSettingsBinding;
import app.gesture.settings.SettingsStateLoader;


public final class SettingsGestureViewModelFactoryImpl implements SettingsGestureViewModel.SettingsGestureViewModelFactory {
    public final SettingsGestureDependencies dependencies;

    public SettingsGestureViewModelFactoryImpl(SettingsGestureDependencies loginEventSender) {
        this.dependencies = loginEventSender;
    }

    @Override
    public SettingsGestureViewModel createViewModel(SavedStateHandle savedStateHandle) {
        SettingsGestureDependencies loginEventSender = this.dependencies;
        // The SettingsGestureDependencies fields are used as providers: routerProvider yields the router,
        // loaderProvider the loader, and interactorProvider the interactor.
        ComposeRouter composeRouter = (ComposeRouter) loginEventSender.routerProvider.get();
        SettingsStateLoader settingsStateLoader = (SettingsStateLoader) loginEventSender.loaderProvider.get();
        // Arguments follow constructor order: handle, router, loader, interactor. The loader is
        // used only during construction to start observing.
        return new SettingsGestureViewModel(
                savedStateHandle,
                composeRouter,
                settingsStateLoader,
                (GestureSettingsBinding) loginEventSender.interactorProvider.get()
        );
    }
}
