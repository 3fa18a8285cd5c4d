/*
 * Builds a ThreadMessagesViewModel for one thread. It combines the six per-call arguments of
 * create with one value pulled from each provider in the held MessagesThreadDependencies. Every
 * call to create calls get() on each provider it uses, so each view model receives whatever those
 * providers hand out at that moment. Most provider values are cast to the type the constructor
 * expects. That cast type, not the provider's field name, decides what each provider must supply.
 */
package app.messages2;

import androidx.lifecycle.SavedStateHandle;

import app.domain.folder.ContactNameUseCase;
import app.gesture.settings.GestureSettingsLoader;
import app.inject.BooleanEntityJob;
import app.inject.BooleanFlagJob;
import app.inject.EntityListJob;
import app.inject.EntityPairJob;
import app.inject.EntityResultJob;
import app.inject.MessageAddressesRepositoryHolder;
import app.inject.MessageDeleteUseCase;
import app.inject.MessageListUseCase;
import app.inject.MessageMoveUseCase;
import app.inject.OptionalEntityJob;
import app.inject.SetMessageFlagUseCase;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;
import app.settings6.AttachmentListLoader;

public final class MessagesThreadFactory implements ThreadMessagesViewModel.Factory {

    /**
     * Source of every injected collaborator. It is final, so it is set once at construction and
     * read again on each create call.
     */
    public final MessagesThreadDependencies providers;

    public MessagesThreadFactory(MessagesThreadDependencies providers) {
        this.providers = providers;
    }

    @Override
    public ThreadMessagesViewModel create(
            SavedStateHandle savedStateHandle,
            long threadId,
            long accountId,
            MessageRangeCheck rangeCheck,
            MessageBatchAction batchAction,
            MessageUpdater messageUpdater
    ) {
        // Arguments are positional: the six caller values come first in their parameter order,
        // then the provider values in the order the ThreadMessagesViewModel constructor declares
        // them. A provider whose get() returns an object that is not of the cast type throws
        // ClassCastException here. Reordering these lines can still compile when neighbouring
        // parameters share a type, silently swapping collaborators.
        return new ThreadMessagesViewModel(
                savedStateHandle,
                threadId,
                accountId,
                rangeCheck,
                batchAction,
                messageUpdater,
                providers.accountProvider.get(),
                providers.sessionProvider.get(),
                providers.threadNavigatorProvider.get(),
                providers.userProvider.get(),
                (ContactNameUseCase) providers.settingsSource.get(),
                (MessageAddressesRepositoryHolder) providers.folderRepository.get(),
                (MessageMoveUseCase) providers.messageRepository.get(),
                (EntityListJob) providers.threadRepository.get(),
                (BooleanEntityJob) providers.labelRepository.get(),
                (BooleanFlagJob) providers.syncScheduler.get(),
                (MessageDeleteUseCase) providers.actionDispatcher.get(),
                (SetMessageFlagUseCase) providers.analyticsTracker.get(),
                (MessageListUseCase) providers.errorReporter.get(),
                (EntityPairJob) providers.cacheStore.get(),
                (EntityResultJob) providers.resourceResolver.get(),
                (AttachmentListLoader) providers.dateFormatter.get(),
                (GestureSettingsLoader) providers.draftStore.get(),
                providers.fileProvider.get(),
                providers.contactProvider.get(),
                providers.mediaProvider.get(),
                providers.attachmentProvider.get(),
                (OptionalEntityJob) providers.preferences.get(),
                providers.featureFlags.get()
        );
    }
}
