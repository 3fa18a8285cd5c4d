/*
 * Creates a SignatureViewModel for a SavedStateHandle by calling get() on each provider in
 * SignatureDependencies and passing the results to the constructor. Every creation asks the
 * providers again, so whether instances are shared between view models depends on how each
 * provider is scoped. The project provider types return values that are cast to the constructor's
 * parameter types, so a provider of another type fails with ClassCastException at creation time.
 */
package app.settings4;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.usecase.AccountSelectedHolderAction;
import app.account.usecase.ComposeUseCase;
import app.account.usecase.UpdateDraftUseCase;
import app.file.usecase.UriLoader;
import app.compose.nav.ComposeRouter;
import app.fetch4.FolderFetcher;
import app.fetch4.ItemFetcher;
import app.fetch4.MessageListFetcher;
import app.format.TextFormatter;

public final class SignatureViewModelFactory implements SignatureViewModel.Factory {

    public final SignatureDependencies dependencies;

    public SignatureViewModelFactory(SignatureDependencies signatureDependencies) {
        this.dependencies = signatureDependencies;
    }

    @Override
    public final SignatureViewModel createViewModel(SavedStateHandle savedStateHandle) {
        SignatureDependencies signatureDependencies = this.dependencies;
        ComposeRouter composeRouter = signatureDependencies.routerProvider.get();
        TextFormatter textFormatter = signatureDependencies.settingsProvider.get();
        // The view model uses AccountSelectedHolderAction only to start its mailbox-selection
        // observer.
        AccountSelectedHolderAction accountSelectedHolderAction = (AccountSelectedHolderAction) signatureDependencies.scopeProvider.get();
        FolderFetcher folderFetcher = (FolderFetcher) signatureDependencies.saveUseCaseHolder.get();
        ComposeUseCase composeUseCase = (ComposeUseCase) signatureDependencies.signatureUseCaseHolder.get();
        UpdateDraftUseCase updateDraftUseCase = (UpdateDraftUseCase) signatureDependencies.loadUseCaseHolder.get();
        ItemFetcher itemFetcher = (ItemFetcher) signatureDependencies.settingsHolder.get();
        MessageListFetcher messageListFetcher = (MessageListFetcher) signatureDependencies.imageHolder.get();
        UriLoader uriLoader = (UriLoader) signatureDependencies.captureHolder.get();
        return new SignatureViewModel(savedStateHandle, composeRouter, textFormatter, accountSelectedHolderAction, folderFetcher, composeUseCase, updateDraftUseCase, itemFetcher, messageListFetcher, uriLoader);
    }
}
