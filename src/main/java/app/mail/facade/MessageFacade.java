/*
 * Suspending message operations: trash emptying, marking read, search, snooze, sync, archive and
 * restore, flag and read-state changes, subject edits, draft sync, brief loading and cache
 * clearing. messageIdIsValid is the only synchronous member.
 */
package app.mail.facade;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.folder.FolderVisibility;
import app.mailbox2.MailboxFlagCheck;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods with a Continuation return a result or the suspension marker.
 */
public interface MessageFacade {
    Object messageTrashEmpty(long j, Continuation<? super Unit> continuation);
    Object messageMarkRead(long j, Continuation<? super Boolean> continuation);
    Object messageSearch(long j, FolderVisibility folderVisibility, long j2, Continuation<? super Unit> continuation);
    /**
     * The second argument is a boxed Long, so callers can pass null.
     */
    Object messageSnoozeSet(long j, Long l, Continuation<? super Unit> continuation);
    Object messageSyncAll(Continuation<? super Boolean> continuation);
    Object messageReadStateSet(long j, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    boolean messageIdIsValid(String str);
    Object messageArchive(long j, Continuation<? super Unit> continuation);
    /**
     * Resolves to a String, unlike messageArchive, which completes with Unit.
     */
    Object messageRestore(long j, Continuation<? super String> continuation);
    Object messageByMessageIdGet(String str, Continuation<? super Unit> continuation);
    Object messageFlagsSet(long j, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    /**
     * Resolves to a Flow<Long> instead of one value, so results arrive over time.
     */
    Object messageDraftsSync(Continuation<? super kotlinx.coroutines.flow.Flow<Long>> continuation);
    /**
     * Takes a flag check, an ItemFilter and a MessageFilterOption, the two filter types
     * MessagesBaseContinuation keeps while suspended.
     */
    Object messageBriefsLoad(MailboxFlagCheck flagCheck, ItemFilter itemFilter, MessageFilterOption messageFilterOption, Continuation<? super Object> continuation);
    Object messageCacheClear(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object messageSubjectSet(long j, String str, Continuation<? super Unit> continuation);
}
