/*
 * Builds AccountWebViewViewModel instances for the factory interface that the view model declares.
 * Each create call takes one value from every provider in the dependency holder and passes them,
 * together with the saved state, the destination and a boolean flag, to the view model constructor
 * in a fixed order.
 */
package account.webview;

import androidx.lifecycle.SavedStateHandle;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.AccountSettingsSyncAction;
import app.account.usecase.AccountSettingsUpdateAction;
import app.compose.nav.ComposeRouter;
import app.loginalert.AuthHost;
import app.settings6.ApplicationThemeGetter;
import app.state.bind.RecoverUrlDataGetAction;
import app.state.bind.RegistrationUrlDataGetAction;

public final class AccountWebViewFactory implements AccountWebViewViewModel.Factory {
    public final AccountWebViewDependencies dependencies;

    public AccountWebViewFactory(AccountWebViewDependencies accountWebViewDependencies) {
        this.dependencies = accountWebViewDependencies;
    }

    @Override
    public final AccountWebViewViewModel create(SavedStateHandle savedStateHandle, AccountDestination accountDestination, boolean z) {
        AccountWebViewDependencies accountWebViewDependencies = this.dependencies;
        ComposeRouter composeRouter = accountWebViewDependencies.mainProvider.get();
        // These casts are checked only at run time. A provider that returns another type throws
        // ClassCastException here, before any view model exists.
        AuthHost switchingProvider = (AuthHost) accountWebViewDependencies.navigator.get();
        RegistrationUrlDataGetAction mailboxUseCaseProvider = (RegistrationUrlDataGetAction) accountWebViewDependencies.bridge.get();
        RecoverUrlDataGetAction pairProvider = (RecoverUrlDataGetAction) accountWebViewDependencies.resolver.get();
        AccountSettingsSyncAction accountSettingsSyncProvider = (AccountSettingsSyncAction) accountWebViewDependencies.sessionUseCase.get();
        AccountSettingsUpdateAction accountSettingsUpdateProvider = (AccountSettingsUpdateAction) accountWebViewDependencies.tokenUseCase.get();
        AccountSetSelectedIdUseCase switchingProvider5 = (AccountSetSelectedIdUseCase) accountWebViewDependencies.verifyUseCase.get();
        ApplicationThemeGetter settingsUseCaseProvider = (ApplicationThemeGetter) accountWebViewDependencies.tracker.get();
        // The argument order must match the view model constructor: saved state, destination,
        // flag, router, auth host, registration and recovery URL getters, settings sync and update
        // actions, selected-id setter, then theme getter.
        return new AccountWebViewViewModel(savedStateHandle, accountDestination, z, composeRouter, switchingProvider, mailboxUseCaseProvider, pairProvider, accountSettingsSyncProvider, accountSettingsUpdateProvider, switchingProvider5, settingsUseCaseProvider);
    }
}
