package app.auth.sync;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.attachment2.MailActionUseCaseFactory;
import app.compose.nav.ComposeRouter;
import app.gesture.settings.GestureSettingsBinding;
import app.gesture.settings.GestureSettingsProvider;
import app.gesture.settings.SettingsStateLoader;

import javax.inject.Provider;

/**
 * Builds the view model for a given SavedStateHandle. Each dependency is resolved from its
 * provider at create time, not when this factory is constructed.
 */
public final class SettingsGestureViewModelFactoryImpl implements SettingsGestureViewModel.SettingsGestureViewModelFactory {
    public final LoginEventSender dependencies;

    public SettingsGestureViewModelFactoryImpl(LoginEventSender loginEventSender) {
        this.dependencies = loginEventSender;
    }

    @Override
    public SettingsGestureViewModel createViewModel(SavedStateHandle savedStateHandle) {
        LoginEventSender loginEventSender = this.dependencies;
        // The LoginEventSender fields are used as providers: accountName yields the router,
        // request the loader, and session the interactor.
        ComposeRouter composeRouter = (ComposeRouter) ((Provider) loginEventSender.accountName).get();
        SettingsStateLoader settingsStateLoader = (SettingsStateLoader) ((GestureSettingsProvider) loginEventSender.request).get();
        return new SettingsGestureViewModel(
                savedStateHandle,
                composeRouter,
                settingsStateLoader,
                (GestureSettingsBinding) ((MailActionUseCaseFactory) loginEventSender.session).get()
        );
    }
}
