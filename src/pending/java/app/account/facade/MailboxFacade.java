package app.account.facade;

import kotlinx.coroutines.flow.StateFlow;

import app.alert.di.SetHandledCoroutine;
import app.mailbox.model.Mailbox;
import app.mailbox.MailboxEventEntity;
import app.mailbox.settings.FolderData;
import app.settings6.SecurityPageUrlPerform;

import java.util.List;

/**
 * Methods taking an kotlin.coroutines.jvm.internal.ContinuationImpl follow the suspend calling convention. The continuation classes above
 * re-enter getAccountPreviewByEmail, initializePersistentCache, awaitMailboxesInitialization and
 * getMailboxCountSummary on the implementation.
 */
public interface MailboxFacade {
    void close();
    Object readAvatarData(long accountId, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
    Object updateMailbox(long mailboxId, MailboxEventEntity mailboxEvent, SetHandledCoroutine onMailboxChanged);
    kotlinx.coroutines.flow.Flow<MailboxEventEntity> observeMailboxState();
    Object applyUpdate(long serverId, MailboxUpdate update);
    Object updateFolder(long serverId, FolderData folderData, SecurityPageUrlPerform action);
    Object getAccountPreviewByEmail(String email, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
    StateFlow<List<Mailbox>> observeMailboxes();
    StateFlow<Long> observeAccountCount();
    Object initializePersistentCache(long serverId, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
    Object awaitMailboxesInitialization(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
    Object getMailboxCountSummary(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
