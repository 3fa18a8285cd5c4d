/*
 * Creates AccountSwitchViewModel from a SavedStateHandle and the providers held in
 * AccountSwitchDependencies. Each call to createViewModel reads every provider through get and
 * passes the results to the constructor in its parameter order. Any change to that constructor
 * must be mirrored here.
 */
package accountswitch;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.MailboxListHolderObserveUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactCountUseCase;
import app.logout.LogoutHandlerFactory;

public final class ViewModelFactoryImpl implements AccountSwitchViewModel.ViewModelFactory {
    public final AccountSwitchDependencies dependencies;

    public ViewModelFactoryImpl(AccountSwitchDependencies accountSwitchDependencies) {
        this.dependencies = accountSwitchDependencies;
    }

    @Override
    public final AccountSwitchViewModel createViewModel(SavedStateHandle p_2) {
        AccountSwitchDependencies accountSwitchDependencies = this.dependencies;
        ComposeRouter navigator = accountSwitchDependencies.navigator.get();
        // Several providers are cast to the parameter types; a provider holding another type fails
        // here with ClassCastException.
        MailboxListHolderObserveUseCase mailboxListHolder = (MailboxListHolderObserveUseCase) accountSwitchDependencies.mailboxListHolder.get();
        ToggleFlagUseCase toggleFlagUseCase = (ToggleFlagUseCase) accountSwitchDependencies.toggleFlagUseCase.get();
        AccountSetSelectedIdUseCase setSelectedIdAction = (AccountSetSelectedIdUseCase) accountSwitchDependencies.setSelectedIdAction.get();
        ContactCountUseCase contactCountUseCase = (ContactCountUseCase) accountSwitchDependencies.contactCountUseCase.get();
        LogoutHandlerFactory logoutHandlerFactory = accountSwitchDependencies.logoutHandlerFactory.get();
        // The view model starts observing accounts inside its constructor, so creating it is
        // enough to begin loading the list.
        return new AccountSwitchViewModel(p_2, navigator, mailboxListHolder, toggleFlagUseCase, setSelectedIdAction, contactCountUseCase, logoutHandlerFactory);
    }
}
