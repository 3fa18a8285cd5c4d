package app.foldermove;

import javax.inject.Provider;

import app.attachment.safety.SafetyCheckProvider;
import app.inject.EntityListProvider;
import app.inject.IdSetProvider;
import app.inject.MessageMoveUseCaseFactory;
import app.mail.handler.DelegatingProvider;
import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

/**
 * Holds one provider per view-model dependency, read on every create call. The field names do not
 * match what they supply: scheduler yields the move use case and errorReporter yields the
 * ContactListUseCase.
 */
public final class MoveMessagesDependencies {
    public final IdSetProvider accountRepository;
    public final DelegatingProvider errorReporter;
    public final EntityListProvider folderRepository;
    public final MessageMoveUseCaseFactory messageRepository;
    public final Provider<AccountVelteNor> accountProvider;
    public final SafetyCheckProvider scheduler;
    public final Provider<FilterOptionCache> folderProvider;

    public MoveMessagesDependencies(SafetyCheckProvider scheduler, EntityListProvider folderRepository, MessageMoveUseCaseFactory messageRepository, IdSetProvider accountRepository, DelegatingProvider errorReporter, Provider accountProvider, Provider folderProvider) {
        this.scheduler = scheduler;
        this.folderRepository = folderRepository;
        this.messageRepository = messageRepository;
        this.accountRepository = accountRepository;
        this.errorReporter = errorReporter;
        this.accountProvider = accountProvider;
        this.folderProvider = folderProvider;
    }
}
