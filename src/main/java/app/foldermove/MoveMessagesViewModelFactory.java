/*
 * Builds a MoveMessagesViewModel on each create call, passing the screen arguments through and
 * taking every collaborator from the held MoveMessagesDependencies.
 */
package app.foldermove;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.inject.EntityListJob;
import app.inject.IdSetJob;
import app.inject.MessageMoveUseCase;
import app.inject.SetMessageFlagUseCase;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.domain.folder.ContactListUseCase;

public final class MoveMessagesViewModelFactory implements MoveMessagesViewModel.Factory {
    public final MoveMessagesDependencies dependencies;

    public MoveMessagesViewModelFactory(MoveMessagesDependencies deps) {
        this.dependencies = deps;
    }

    @Override
    public final MoveMessagesViewModel create(
            SavedStateHandle handle,
            Long accountId,
            ItemFilter sourceFilter,
            ItemFilter targetFilter,
            Integer count,
            MessageFilterOption sortMode,
            ComposeRouter navigator
    ) {
        MoveMessagesDependencies deps = this.dependencies;
        // Each provider's get() is called on every create, and its result is cast to the type the
        // constructor expects: errorReporter to ContactListUseCase, folderRepository to
        // EntityListJob, messageRepository to MessageMoveUseCase, accountRepository to IdSetJob,
        // scheduler to SetMessageFlagUseCase. A provider yielding another type fails here with
        // ClassCastException.
        return new MoveMessagesViewModel(
                handle,
                accountId,
                sourceFilter,
                targetFilter,
                count,
                sortMode,
                navigator,
                (ContactListUseCase) deps.errorReporter.get(),
                (EntityListJob) deps.folderRepository.get(),
                (MessageMoveUseCase) deps.messageRepository.get(),
                (IdSetJob) deps.accountRepository.get(),
                (SetMessageFlagUseCase) deps.scheduler.get(),
                deps.accountProvider.get(),
                deps.folderProvider.get()
        );
    }
}
