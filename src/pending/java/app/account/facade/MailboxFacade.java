package app.account.facade;

import G5.r0_2;

import app.alert.di.SetHandledCoroutine;
import app.mailbox.model.Mailbox;
import app.mailbox.model.MailboxEventEntity;
import app.mailbox.settings.FolderData;
import app.settings6.SecurityPageUrlPerform;

import java.util.List;

/**
 * Methods taking an i5.d_2 follow the suspend calling convention. The continuation classes above
 * re-enter getAccountPreviewByEmail, initializePersistentCache, awaitMailboxesInitialization and
 * getMailboxCountSummary on the implementation.
 */
public interface MailboxFacade {
    void close();
    Object readAvatarData(long accountId, i5.d_2 continuation);
    Object updateMailbox(long mailboxId, MailboxEventEntity mailboxEvent, SetHandledCoroutine onMailboxChanged);
    G5.g_2<MailboxEventEntity> observeMailboxState();
    Object applyUpdate(long serverId, MailboxUpdate update);
    Object updateFolder(long serverId, FolderData folderData, SecurityPageUrlPerform action);
    Object getAccountPreviewByEmail(String email, i5.d_2 continuation);
    r0_2<List<Mailbox>> observeMailboxes();
    r0_2<Long> observeAccountCount();
    Object initializePersistentCache(long serverId, i5.d_2 continuation);
    Object awaitMailboxesInitialization(i5.d_2 continuation);
    Object getMailboxCountSummary(i5.d_2 continuation);
}
