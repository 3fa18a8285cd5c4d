package app.account.facade;

import kotlinx.coroutines.flow.StateFlow;

import mailbox.EntryItem;
import app.mailbox.MailboxEventEntity;
import account.preview.AccountPreview;
import app.identity.IdentityRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mail.data.event.MailboxCountSummary;
import security.SecurityPageType;

import java.util.List;

/**
 * Methods taking a Continuation follow the suspend calling convention. The continuation classes above
 * re-enter getAccountPreviewByEmail, initializePersistentCache, awaitMailboxesInitialization and
 * getMailboxCountSummary on the implementation.
 */
public interface MailboxFacade {
    void close();
    Object readAvatarData(long accountId, Continuation<? super IdentityRepository> continuation);
    Object updateMailbox(long mailboxId, MailboxEventEntity mailboxEvent, Continuation<? super Unit> continuation);
    kotlinx.coroutines.flow.Flow<MailboxEventEntity> observeMailboxState();
    Object applyUpdate(long serverId, Continuation<? super Unit> continuation);
    Object updateFolder(long serverId, SecurityPageType page, Continuation<? super Object> continuation);
    Object getAccountPreviewByEmail(String email, Continuation<? super AccountPreview> continuation);
    StateFlow<List<EntryItem>> observeMailboxes();
    StateFlow<Long> observeAccountCount();
    Object initializePersistentCache(long serverId, Continuation<? super Unit> continuation);
    Object awaitMailboxesInitialization(Continuation<? super Unit> continuation);
    Object getMailboxCountSummary(Continuation<? super MailboxCountSummary> continuation);

    /**
     * Starts the mailbox prefetcher; the name ModulesInitializer calls. The implementation does it
     * in close().
     */
    default void start() {
        close();
    }
}
