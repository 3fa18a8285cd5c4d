/*
 * Builds a MessagesPagerViewModel. It passes the caller's saved state, router and screen arguments
 * through, then calls get on each provider in MessagesDependencies and passes the results in the
 * view model's constructor order.
 */
package app.messages;

import androidx.lifecycle.SavedStateHandle;
import app.compose.nav.ComposeRouter;
import app.file.usecase.FileShareGet;
import app.inject.BooleanEntityJob;
import app.inject.BooleanFlagJob;
import app.inject.IntegerEntityListJob;
import app.inject.MessageDeleteUseCase;
import app.inject.MessageListUseCase;
import app.inject.MessageSyncUseCase;
import app.inject.SetMessageFlagUseCase;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.presenter.AccountsLoader;
import app.presenter.ProfileTitleHolder;
import app.settings6.ApplicationThemeGetter;
import app.translation3.TranslateWithModeFactory;
import app.translation3.TranslationHistoryFactory;

public final class MessagesViewModelFactoryImpl implements MessagesPagerViewModel.ViewModelFactory {

    public final MessagesDependencies dependencies;

    public MessagesViewModelFactoryImpl(MessagesDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The router arrives as the last argument here but becomes the second constructor argument of
     * the view model. The other screen arguments keep their relative order.
     */
    @Override
    public final MessagesPagerViewModel create(SavedStateHandle handle, long accountId, ItemFilter itemFilter, MessageFilterOption messageFilterOption, long messageId, boolean flag, Integer index, boolean otherFlag, ComposeRouter composeRouter) {
        MessagesDependencies dependencies = this.dependencies;
        // Every provider is queried at this call, so each view model gets whatever instance its
        // providers supply right now. The casts throw ClassCastException if a provider yields
        // another type; the three typed providers and webSocketClient need no cast.
        return new MessagesPagerViewModel(handle, composeRouter, accountId, itemFilter, messageFilterOption, messageId, flag, index, otherFlag, 
            dependencies.accountProvider.get(), dependencies.settingsProvider.get(), 
            (IntegerEntityListJob) dependencies.messagesRepository.get(), 
            (MessageSyncUseCase) dependencies.folderRepository.get(), 
            (MessageDeleteUseCase) dependencies.contactsRepository.get(), 
            (BooleanEntityJob) dependencies.labelRepository.get(), 
            (SetMessageFlagUseCase) dependencies.attachmentStore.get(), 
            (BooleanFlagJob) dependencies.draftStore.get(), 
            (MessageListUseCase) dependencies.threadStore.get(), 
            (AccountsLoader) dependencies.searchStore.get(), 
            (ProfileTitleHolder) dependencies.sendQueue.get(), 
            (FileShareGet) dependencies.syncManager.get(), 
            dependencies.networkState.get(), 
            (ApplicationThemeGetter) dependencies.cacheManager.get(), 
            dependencies.webSocketClient.get(), 
            (TranslationHistoryFactory) dependencies.clock.get(), 
            (TranslateWithModeFactory) dependencies.dispatcher.get());
    }
}
